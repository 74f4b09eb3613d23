package app.transactions.details;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

public final class ViewModelFactory extends Lambda implements Function0 {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory(0);

    @Override
    public final Object invoke() {
        // Each call returns a new MutableLiveData, while INSTANCE itself is shared.
        return new MutableLiveData();
    }

    public ViewModelFactory(int arity) {
        super(arity);
    }
}
