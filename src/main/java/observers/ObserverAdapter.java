package observers;

import app.remittance.details.ForwardingObserver;

import kotlin.jvm.functions.Function1;

/** The LiveData observer that hands each value to a lambda (ForwardingObserver), as the chart names it. */
public class ObserverAdapter extends ForwardingObserver {

    public ObserverAdapter(Function1 delegate, int kind) {
        super(delegate, kind);
    }
}
