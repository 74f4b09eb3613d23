/*
 * Handles taps on a remittance row, with action chosen at construction. Action 0 toggles the
 * remittance in the selection list kept as host of the group adapter reached through
 * ordersTypeAdapter, then redraws that adapter. Any other action opens a details screen chosen
 * from the remittance's type and its hasSubRemittances flag, passing idRemittance as the
 * remittance_id extra. The adapter and remittance are captured when the listener is created.
 */
package app.remittances.adapters;

import app.remittances.data.Remittance;
import ui.validation.dialog.RemittanceDetailsBaseActivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norlerio.amb.validation.remittancedetails.RemittanceDetailsActivity;
import com.norlerio.amb.validation.vco.torbedor.TORBEDORRemittanceActivity;
import com.norlerio.amb.validation.vco.santander.SantanderRemittanceDetailsActivity;
import com.norlerio.amb.validation.vco.subremittances.VCOSubRemittancesActivity;
import com.norlerio.amb.validation.vco.unifi.UNIFIRemittanceDetailsActivity;
import com.norlerio.amb.validation.vco.vcom400.VCOM400RemittanceActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class RemittanceItemClickListener implements View.OnClickListener {
    public final int action;
    public final RemittancesAdapter adapter;
    public final Remittance remittance;

    public RemittanceItemClickListener(RemittancesAdapter adapter, Remittance remittance, int action) {
        this.action = action;
        this.adapter = adapter;
        this.remittance = remittance;
    }

    public final void onClick(View view) {
        Remittance remittance2 = this.remittance;
        RemittancesAdapter remittancesAdapter = this.adapter;
        switch (this.action) {
            case 0:
                RemittanceGroupAdapter remittanceGroupAdapter = remittancesAdapter.ordersTypeAdapter;
                // contains and remove rely on Remittance equality. Adding only when absent keeps
                // each remittance in the selection at most once, so a second tap removes it.
                if (!((ArrayList) remittanceGroupAdapter.host).contains(remittance2)) {
                    ((ArrayList) remittanceGroupAdapter.host).add(remittance2);
                } else {
                    ((ArrayList) remittanceGroupAdapter.host).remove(remittance2);
                }
                // notifyDataSetChanged rebinds every group, which also rebuilds each group's
                // nested RemittancesAdapter.
                remittanceGroupAdapter.notifyDataSetChanged();
                return;
            default:
                String str = remittance2.type;
                Context context = remittancesAdapter.activity;
                // The null check comes first, so str.equals below is never called on null. A
                // remittance without a type opens the generic details screen.
                if (str == null) {
                    String str2 = remittance2.idRemittance;
                    // The Kotlin intrinsic throws a NullPointerException if idRemittance is null,
                    // before any Intent is built. The same check repeats in each branch.
                    Intrinsics.checkNotNullExpressionValue(str2, "remittance.idRemittance");
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intent intent = new Intent(context, RemittanceDetailsActivity.class);
                    intent.putExtra("remittance_id", str2);
                    context.startActivity(intent);
                } else if (str.equals("UNIFI / VCO")) {
                    String str3 = remittance2.idRemittance;
                    Intrinsics.checkNotNullExpressionValue(str3, "remittance.idRemittance");
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intent intent2 = new Intent(context, UNIFIRemittanceDetailsActivity.class);
                    intent2.putExtra("remittance_id", str3);
                    context.startActivity(intent2);
                } else if (Intrinsics.areEqual(remittance2.type, "ConfirmingSantanderINT")) {
                    String str4 = remittance2.idRemittance;
                    Intrinsics.checkNotNullExpressionValue(str4, "remittance.idRemittance");
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intent intent3 = new Intent(context, SantanderRemittanceDetailsActivity.class);
                    intent3.putExtra("remittance_id", str4);
                    context.startActivity(intent3);
                } else if (Intrinsics.areEqual(remittance2.type, "VCOM400") && !remittance2.hasSubRemittances) {
                    String str5 = remittance2.idRemittance;
                    Intrinsics.checkNotNullExpressionValue(str5, "remittance.idRemittance");
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intent intent4 = new Intent(context, VCOM400RemittanceActivity.class);
                    intent4.putExtra("remittance_id", str5);
                    context.startActivity(intent4);
                } else if ((Intrinsics.areEqual(remittance2.type, "VCOM400") || Intrinsics.areEqual(remittance2.type, "PAYEXT 96A")) && remittance2.hasSubRemittances) {
                    String str6 = remittance2.idRemittance;
                    Intrinsics.checkNotNullExpressionValue(str6, "remittance.idRemittance");
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intent intent5 = new Intent(context, VCOSubRemittancesActivity.class);
                    intent5.putExtra("remittance_id", str6);
                    context.startActivity(intent5);
                } else if (Intrinsics.areEqual(remittance2.type, "PAYEXT 96A") && !remittance2.hasSubRemittances) {
                    String str7 = remittance2.idRemittance;
                    Intrinsics.checkNotNullExpressionValue(str7, "remittance.idRemittance");
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intent intent6 = new Intent(context, TORBEDORRemittanceActivity.class);
                    intent6.putExtra("remittance_id", str7);
                    context.startActivity(intent6);
                    return;
                }
                return;
        }
    }
}
