package androidx.lifecycle;

/** Stands for androidx.lifecycle.Observer (lifecycle 2.3.1): b is onChanged. */
public interface A_2<T> extends Observer<T> {
    void b(T value);

    @Override
    default void onChanged(T value) {
        b(value);
    }
}
