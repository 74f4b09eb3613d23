package androidx.lifecycle;

/** Stands for androidx.lifecycle.Lifecycle.State (lifecycle 2.3.1) under its renamed name. */
public final class m_2 {
    public static final Lifecycle.State STARTED = Lifecycle.State.STARTED;

    private m_2() {
    }
}
