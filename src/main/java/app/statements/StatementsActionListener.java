/*
 * Handles clicks on the statements screen, and the mode given at construction picks the behaviour.
 * It reads the activity's binding and statementsViewModel fields when the click happens. If either
 * is still null, the click throws UninitializedPropertyAccessException instead of acting. Mode 1
 * delegates to the activity's handleBack.
 */
package app.statements;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import layouts.LayoutBinding;
import feedback.NullCheck;

import com.norlerio.amb.accounts.transactions.StatementsActivity;
import com.norlerio.amb.accounts.transactions.StatementsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class StatementsActionListener implements View.OnClickListener {
   public final int mode;
   public final StatementsActivity activity;

   public StatementsActionListener(StatementsActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      StatementsActivity activity = this.activity;
      // mode 0: back to the top of the list, 1: back, otherwise: show the current statements value
      switch (mode) {
         case 0:
            Intrinsics.checkNotNullParameter(activity, "this$0");
            LayoutBinding binding = activity.binding;
            // binding stays null until the activity assigns it, so a click before that point fails
            // here rather than scrolling.
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            binding.recyclerView.smoothScrollToPosition(0);
            break;

         case 1:
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.handleBack();
            break;

         default:
            Intrinsics.checkNotNullParameter(activity, "this$0");
            StatementsViewModel model = activity.statementsViewModel;
            if (model == null) {
               Intrinsics.throwUninitializedPropertyAccessException("statementsViewModel");
               throw null;
            }
            // statementsData.getValue() yields the MutableLiveData holder, and its own getValue is
            // the string. The message is shown only when that string is non-null.
            if ((String) ((MutableLiveData) model.statementsData.getValue()).getValue() != null) {
               // The view model field is read and checked again before the string is formatted
               // into the message.
               StatementsViewModel viewModel = activity.statementsViewModel;
               if (viewModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("statementsViewModel");
                  throw null;
               }
               String string = activity.getString(2131886107, ((MutableLiveData) viewModel.statementsData.getValue()).getValue());
               NullCheck.showMessage(NullCheck.messageType(3), view, string);
            }
            break;
      }
   }
}
