/*
 * Wraps a Kotlin lambda as a LiveData Observer: onChanged forwards each new value to the lambda's
 * invoke, and getFunctionDelegate exposes the same lambda. variant only picks the type the lambda
 * is cast to: CallbackHandler for 0 to 4 and 6, SubGroupsLambda for 5, TreasuryAccountsHandler
 * otherwise, so a mismatched pair fails with ClassCastException on first use. equals and hashCode
 * both go through the wrapped lambda, so two wrappers around the same lambda are equal even when
 * their variants differ, which matters wherever observers are compared or kept in hashed
 * collections.
 */
package app.adapters;

import androidx.lifecycle.Observer;

import app.common.ui.CallbackHandler;

import app.accounts.ui.SubGroupsLambda;

import app.treasury.forecast.TreasuryAccountsHandler;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

public final class FunctionObserver implements Observer, FunctionAdapter {
    /**
     * Only selects the cast target; it changes which type function must be, not what any method
     * does with it.
     */
    public final int variant;
    /**
     * The wrapped lambda, and the only state used by onChanged, equals and hashCode.
     */
    public final Lambda function;

    public FunctionObserver(Lambda lambda, int variant) {
        this.variant = variant;
        this.function = lambda;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        switch (this.variant) {
            case 0:
                return (CallbackHandler) this.function;
            case 1:
                return (CallbackHandler) this.function;
            case 2:
                return (CallbackHandler) this.function;
            case 3:
                return (CallbackHandler) this.function;
            case 4:
                return (CallbackHandler) this.function;
            case 5:
                return (SubGroupsLambda) this.function;
            case 6:
                return (CallbackHandler) this.function;
            default:
                return (TreasuryAccountsHandler) this.function;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.variant) {
            case 0:
                ((CallbackHandler) this.function).invoke(obj);
                return;
            case 1:
                ((CallbackHandler) this.function).invoke(obj);
                return;
            case 2:
                ((CallbackHandler) this.function).invoke(obj);
                return;
            case 3:
                ((CallbackHandler) this.function).invoke(obj);
                return;
            case 4:
                ((CallbackHandler) this.function).invoke(obj);
                return;
            case 5:
                ((SubGroupsLambda) this.function).invoke(obj);
                return;
            case 6:
                ((CallbackHandler) this.function).invoke(obj);
                return;
            default:
                ((TreasuryAccountsHandler) this.function).invoke(obj);
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isEqual;
        switch (this.variant) {
            case 0:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    Function<?> delegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    isEqual = ((CallbackHandler) this.function).equals(delegate);
                } else {
                    isEqual = false;
                }
                break;
            case 1:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    Function<?> delegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    isEqual = ((CallbackHandler) this.function).equals(delegate);
                } else {
                    isEqual = false;
                }
                break;
            case 2:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    Function<?> delegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    isEqual = ((CallbackHandler) this.function).equals(delegate);
                } else {
                    isEqual = false;
                }
                break;
            case 3:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    Function<?> delegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    isEqual = ((CallbackHandler) this.function).equals(delegate);
                } else {
                    isEqual = false;
                }
                break;
            case 4:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    Function<?> delegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    isEqual = ((CallbackHandler) this.function).equals(delegate);
                } else {
                    isEqual = false;
                }
                break;
            case 5:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    Function<?> delegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    isEqual = ((SubGroupsLambda) this.function).equals(delegate);
                } else {
                    isEqual = false;
                }
                break;
            case 6:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    Function<?> delegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    isEqual = ((CallbackHandler) this.function).equals(delegate);
                } else {
                    isEqual = false;
                }
                break;
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    Function<?> delegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    isEqual = ((TreasuryAccountsHandler) this.function).equals(delegate);
                } else {
                    isEqual = false;
                }
                break;
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        switch (this.variant) {
            case 0:
                return ((CallbackHandler) this.function).hashCode();
            case 1:
                return ((CallbackHandler) this.function).hashCode();
            case 2:
                return ((CallbackHandler) this.function).hashCode();
            case 3:
                return ((CallbackHandler) this.function).hashCode();
            case 4:
                return ((CallbackHandler) this.function).hashCode();
            case 5:
                return ((SubGroupsLambda) this.function).hashCode();
            case 6:
                return ((CallbackHandler) this.function).hashCode();
            default:
                return ((TreasuryAccountsHandler) this.function).hashCode();
        }
    }
}
