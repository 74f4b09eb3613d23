/*
 * Result callback tied to a StatementsViewModel that writes each result into one of its live-data
 * holders, chosen by mode. Mode 0 stores a string in statementsData, modes 1 and 2 store a list in
 * balanceData, and any other mode handles a Throwable. Each holder is fetched through getValue on
 * the view model's field, so observers of that MutableLiveData see the update. Because setValue is
 * used, LiveData requires these calls to run on the main thread.
 */
package app.statements;

import androidx.lifecycle.MutableLiveData;

import app.common.ui.OneShotValue;

import com.norlerio.amb.accounts.data.AccountStatementsException;
import com.norlerio.amb.accounts.transactions.StatementsViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StatementsViewModelObserver extends Lambda implements Function1 {
   public final int mode;
   public final StatementsViewModel viewModel;

   public StatementsViewModelObserver(StatementsViewModel viewModel, int mode) {
      super(1);
      this.mode = mode;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object o) {
      switch (mode) {
         case 0: {
            String s = (String)o;
            ((MutableLiveData)this.viewModel.statementsData.getValue()).setValue(s);
            return Unit.INSTANCE;
         }

         case 1: {
            List list = (List)o;
            ((MutableLiveData)this.viewModel.balanceData.getValue()).setValue(list);
            return Unit.INSTANCE;
         }

         case 2: {
            List list = (List) o;
            ((MutableLiveData) this.viewModel.balanceData.getValue()).setValue(list);
            return Unit.INSTANCE;
         }

         default: {
            Throwable error = (Throwable) o;
            boolean isAccountError = error instanceof AccountStatementsException;
            Unit unit = Unit.INSTANCE;
            StatementsViewModel viewModel = this.viewModel;
            // Statement errors raise a one-shot event, anything else goes to the generic error handling
            if (isAccountError) {
               ((MutableLiveData) viewModel.pendingData.getValue()).setValue(new OneShotValue(unit));
            } else {
               // Failures that are not AccountStatementsException go through the view model's
               // postError.
               viewModel.postError(error);
            }
            return unit;
         }
      }
   }
}
