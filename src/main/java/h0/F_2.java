package h0;

import androidx.fragment.app.FragmentManager;

/**
 * Stands for the activity's fragment manager (androidx.fragment.app.FragmentManagerImpl, fragment
 * 1.3.6) as t_2.m hands it out: A is its state-saved flag, read when it is handed out.
 */
public final class F_2 extends G_2 {
    public final boolean A;

    public F_2(FragmentManager manager) {
        super(manager);
        this.A = manager.isStateSaved();
    }
}
