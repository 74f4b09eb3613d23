package app.transactions.details;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

public final class ViewModelFactory extends Lambda implements P5.a_2 {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory(0);

    @Override
    public final Object a() {
        // Each call returns a new MutableLiveData, while INSTANCE itself is shared.
        return new MutableLiveData();
    }

    public ViewModelFactory(int arity) {
        super(arity);
    }
}
