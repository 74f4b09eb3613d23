/*
 * One-argument observer whose mode picks which part of the activity an emitted value updates. Mode
 * 0 sets the title text, 1 shows errors, 2 handles a one-shot navigation event, 3 toggles progress
 * visibility, and any other mode replaces the adapter's list. Every branch returns Unit. It reads
 * the activity's binding and statementsAdapter, which throw UninitializedPropertyAccessException
 * while unset, so it must only receive values after the activity has assigned them.
 */
package app.statements;

import android.widget.FrameLayout;
import android.widget.TextView;

import layouts.LayoutBinding;
import app.util2.AppUtils;
import errors.BalanceFormatter;

import com.norlerio.amb.accounts.groups.GroupsOfAccountsActivity;
import com.norlerio.amb.accounts.transactions.StatementsActivity;

import app.common.ui.OneShotValue;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatementsObserver extends Lambda implements Function1 {
   public final int mode;
   public final StatementsActivity activity;

   public StatementsObserver(StatementsActivity activity, int mode) {
      super(1);
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object o) {
      switch (mode) {
         case 0:
            String title = (String) o;
            // A null title leaves the current text unchanged.
            if (title != null) {
               LayoutBinding binding = this.activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               binding.titleView.setText(title);
            }
            return Unit.INSTANCE;
         case 1:
            Throwable error = (Throwable) o;
            // A null error is ignored, so clearing the error value shows nothing.
            if (error != null) {
               BalanceFormatter.showError(this.activity, error);
            }
            return Unit.INSTANCE;
         case 2:
            if (((Unit) ((OneShotValue) o).consume()) != null) {
               this.activity.navigateTo(GroupsOfAccountsActivity.class);
            }
            return Unit.INSTANCE;
         case 3:
            Boolean visible = (Boolean) o;
            LayoutBinding binding = this.activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            // A null Boolean throws here instead of being treated as false.
            Intrinsics.checkNotNullExpressionValue(visible, "visible");
            boolean booleanValue = visible;
            FrameLayout progress = binding.progressLayout;
            if (booleanValue) {
               Intrinsics.checkNotNullExpressionValue(progress, "layProgressLoader");
               AppUtils.makeVisible(progress);
            } else {
               Intrinsics.checkNotNullExpressionValue(progress, "layProgressLoader");
               AppUtils.makeGone(progress);
            }
            return Unit.INSTANCE;

         default:
            List statements = (List) o;
            StatementsAdapter adapter = this.activity.statementsAdapter;
            if (adapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("statementsAdapter");
               throw null;
            }
            Intrinsics.checkNotNullExpressionValue(statements, "statements");
            // The adapter keeps the emitted list object itself. notifyDataSetChanged rebinds every
            // row, which also recomputes which row closes the list.
            adapter.statements = statements;
            adapter.notifyDataSetChanged();
            return Unit.INSTANCE;
      }
   }
}
