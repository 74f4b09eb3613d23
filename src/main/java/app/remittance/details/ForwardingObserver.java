/*
 * Adapts a Kotlin one-argument function into a LiveData Observer. onChanged hands each value to
 * the wrapped function. Equality and hashing follow that function, so two adapters around the same
 * function compare equal.
 */
package app.remittance.details;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.Observer;

public class ForwardingObserver implements Observer, FunctionAdapter {
   public final int kind;
   public final Lambda delegate;

   public ForwardingObserver(Function1 delegate, int kind) {
      this.kind = kind;
      this.delegate = (Lambda) delegate;
   }

   @Override
   public final Function1 getFunctionDelegate() {
      return (Function1) delegate;
   }

   @Override
   public final void onChanged(Object value) {
      ((Function1) delegate).invoke(value);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = false;
      // Any object that is both an Observer and a FunctionAdapter counts as equal when its
      // function delegate equals this one's, whatever its class or kind.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         result = delegate.equals(((FunctionAdapter) other).getFunctionDelegate());
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return delegate.hashCode();
   }
}
