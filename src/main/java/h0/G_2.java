package h0;

import androidx.fragment.app.FragmentManager;

/**
 * Stands for androidx.fragment.app.FragmentManager (fragment 1.3.6) under its renamed name: hands
 * on to the manager it wraps. H is isStateSaved.
 */
public class G_2 {
    public final FragmentManager manager;

    public G_2(FragmentManager manager) {
        this.manager = manager;
    }

    public final boolean H() { return manager.isStateSaved(); }
}
