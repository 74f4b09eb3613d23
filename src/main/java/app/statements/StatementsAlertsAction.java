/*
 * Zero-argument callback bound to a StatementsActivity. Mode 0 opens AlertsActivity, and any other
 * mode calls the activity's loadStatements. The adapter keeps instances in alertsAction and
 * loadMoreAction, and StatementsRowClickListener invokes them on taps. Returning Unit lets it
 * serve as a Kotlin Function0.
 */
package app.statements;

import android.content.Intent;

import com.norlerio.amb.accounts.transactions.StatementsActivity;
import com.norlerio.amb.alerts.alertshome.AlertsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StatementsAlertsAction extends Lambda implements Function0 {
   public final int mode;
   public final StatementsActivity activity;

   public StatementsAlertsAction(StatementsActivity activity, int mode) {
      super(0);
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      StatementsActivity activity = this.activity;
      switch (mode) {
         case 0:
            activity.startActivity(new Intent(activity, AlertsActivity.class));
            return unit;

         default:
            activity.loadStatements();
            return unit;
      }
   }
}
