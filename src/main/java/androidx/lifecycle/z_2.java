package androidx.lifecycle;

/**
 * Stands for androidx.lifecycle.MutableLiveData (lifecycle 2.3.1) under its renamed name:
 * d is getValue, e is observe, g is setValue, f and post are postValue.
 */
public class z_2<T> extends MutableLiveData<T> {
    public z_2() {
        super();
    }

    public z_2(T value) {
        super(value);
    }

    public final T d() { return getValue(); }

    public final void e(LifecycleOwner owner, Observer<? super T> observer) { observe(owner, observer); }

    public final void f(T value) { postValue(value); }

    public final void g(T value) { setValue(value); }

    public final void post(T value) { postValue(value); }
}
