/*
 * Click listener for rows inside the statements list. It forwards each tap to a callback stored on
 * StatementsAdapter, reading the field at click time so later assignments take effect. Mode 1 runs
 * loadMoreAction, and mode 0 and every other mode run alertsAction. A null callback turns the
 * click into a no-op.
 */
package app.statements;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class StatementsRowClickListener implements View.OnClickListener {
   public final int mode;
   public final StatementsAdapter adapter;

   public StatementsRowClickListener(StatementsAdapter adapter, int mode) {
      this.mode = mode;
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View view) {
      switch (mode) {
         case 0: {
            StatementsAdapter adapter = this.adapter;
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            StatementsAlertsAction action = adapter.alertsAction;
            if (action != null) {
               action.invoke();
            }
            break;
         }
         case 1: {
            StatementsAdapter adapter = this.adapter;
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            StatementsAlertsAction loadMoreAction = adapter.loadMoreAction;
            if (loadMoreAction != null) {
               loadMoreAction.invoke();
            }
            break;
         }
         default: {
            StatementsAdapter adapter = this.adapter;
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            StatementsAlertsAction action = adapter.alertsAction;
            if (action != null) {
               action.invoke();
            }
            break;
         }
      }
   }
}
