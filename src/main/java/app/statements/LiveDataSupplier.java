/*
 * Zero-argument factories that return a new, empty MutableLiveData on every invoke. The three
 * shared instances differ only in mode, and every mode builds the same kind of holder, so each
 * call gives its caller a separate object.
 */
package app.statements;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LiveDataSupplier extends Lambda implements Function0 {
   public static final LiveDataSupplier balanceLiveData = new LiveDataSupplier(0, 0);
   public static final LiveDataSupplier transactionLiveData = new LiveDataSupplier(0, 1);
   public static final LiveDataSupplier loadingLiveData = new LiveDataSupplier(0, 2);

   public final int mode;

   public LiveDataSupplier(int arity, int mode) {
      super(arity);
      this.mode = mode;
   }

   @Override
   public final Object invoke() {
      switch (mode) {
         case 0:
            return new MutableLiveData();

         case 1:
            return new MutableLiveData();

         default:
            return new MutableLiveData();
      }
   }
}
