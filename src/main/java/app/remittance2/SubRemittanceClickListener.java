/*
 * Click handler for one sub-remittance row that opens the matching detail screen for it. The row's
 * remittanceType picks the target activity by exact, case-sensitive match: "VCOM400" opens the
 * VCOM400 screen, "PAYEXT 96A" opens the TORBEDOR screen, and any other type makes the click do
 * nothing. Both launches start from the adapter's activity as Context and pass the same two
 * extras: the item's remittance id and the info's sub-remittance key.
 */
package app.remittance2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import app.remittanceitems.VcomInfoItem;
import com.norlerio.amb.validation.remittances.data.VCOMRemittanceInfo;
import com.norlerio.amb.validation.vco.torbedor.TORBEDORSubRemittanceActivity;
import com.norlerio.amb.validation.vco.vcom400.VCOM400SubRemittanceActivity;
import kotlin.jvm.internal.Intrinsics;
import ui.validation.dialog.RemittanceDetailsBaseActivity;

public final class SubRemittanceClickListener implements View.OnClickListener {
    public final VcomInfoItem item;
    public final VcoSubRemittancesAdapter adapter;
    public final VCOMRemittanceInfo remittanceInfo;

    public SubRemittanceClickListener(
            VcomInfoItem vcomInfoItem,
            VcoSubRemittancesAdapter vcoSubRemittancesAdapter,
            VCOMRemittanceInfo remittanceInfo
    ) {
        item = vcomInfoItem;
        adapter = vcoSubRemittancesAdapter;
        this.remittanceInfo = remittanceInfo;
    }

    @Override
    public final void onClick(View view) {
        VcomInfoItem vcomItem = item;
        VcoSubRemittancesAdapter adapter = this.adapter;
        // Checks that the captured adapter is non-null; its activity is the Context used for the
        // launch.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        VCOMRemittanceInfo remittanceInfo = this.remittanceInfo;
        String type = vcomItem.remittanceType;
        boolean equals = type.equals("VCOM400");
        String remittanceId = vcomItem.remittanceId;
        Context context = adapter.activity;
        if (equals) {
            String subRemittanceKey = remittanceInfo.getSubRemittanceKey();
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, VCOM400SubRemittanceActivity.class);
            // The sub-remittance key may be null, in which case the extra is stored as null and
            // left to the receiving activity.
            intent.putExtra("remittance_id", remittanceId);
            intent.putExtra("sub_remittance_key", subRemittanceKey);
            context.startActivity(intent);
        } else if (type.equals("PAYEXT 96A")) {
            String subRemittanceKey2 = remittanceInfo.getSubRemittanceKey();
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent2 = new Intent(context, TORBEDORSubRemittanceActivity.class);
            intent2.putExtra("remittance_id", remittanceId);
            intent2.putExtra("sub_remittance_key", subRemittanceKey2);
            context.startActivity(intent2);
        }
    }
}
