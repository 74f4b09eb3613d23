package app.transactions.details;

import androidx.lifecycle.z_2;

public final class ViewModelFactory extends Q5.j implements P5.a_2 {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory(0);

    @Override
    public final Object a() {
        // Each call returns a new z_2, while INSTANCE itself is shared.
        return new z_2();
    }

    public ViewModelFactory(int arity) {
        super(arity);
    }
}
