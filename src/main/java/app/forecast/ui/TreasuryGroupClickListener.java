/*
 * Routes clicks on a treasury group row to callbacks stored on the group adapter. With classId 0
 * the group goes to the one-argument sheet callback, and with any other id the group and the
 * adapter's current items value go to the two-argument callback. Both callbacks are read from the
 * adapter when the click happens, so callbacks assigned after binding still apply, and a null
 * callback makes the click do nothing.
 */
package app.forecast.ui;

import android.view.View;

import altevik.GroupListAdapter;
import com.norlerio.amb.database.entities.treasury.TreasuryGroup;
import com.norlerio.amb.treasury.forecast_statements.ForecastDate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TreasuryGroupClickListener implements View.OnClickListener {
    public final int classId;
    public final GroupListAdapter adapter;
    public final TreasuryGroup group;

    public TreasuryGroupClickListener(GroupListAdapter groupListAdapter, TreasuryGroup treasuryGroup, int i) {
        this.classId = i;
        this.adapter = groupListAdapter;
        this.group = treasuryGroup;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                GroupListAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                TreasuryGroup treasuryGroup = this.group;
                Intrinsics.checkNotNullParameter(treasuryGroup, "$treasuryGroup");
                Lambda itemListener = (Lambda) adapter.sheet;
                if (itemListener != null) {
                    ((Function1) itemListener).invoke(treasuryGroup);
                    return;
                }
                return;
            default:
                GroupListAdapter adapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                TreasuryGroup treasuryGroup2 = this.group;
                // items is written by the forecast date observer; it must hold a ForecastDate or
                // null here, or the cast throws.
                Lambda dateListener = (Lambda) adapter2.callback;
                if (dateListener != null) {
                    ((Function2) dateListener).invoke(treasuryGroup2, (ForecastDate) adapter2.items);
                    return;
                }
                return;
        }
    }
}
