package containers;

import android.content.Context;
import android.view.GestureDetector;

import androidx.core.view.GestureDetectorCompat;

/**
 * Holds one object for whoever built it, chosen by kind: the root view of a title-and-amount row
 * (kind 17, read through root), the screen a remittance details adapter reports to (kind 4, read
 * through owner), or, built from a context and a gesture listener, the gesture detector of the
 * alerts list's swipe helper (kind 29).
 */
public final class AppContainer {
    public final int kind;
    public final Object root;
    public final Object owner;

    public AppContainer(int kind, Object target) {
        this.kind = kind;
        this.root = target;
        this.owner = target;
    }

    public AppContainer(Context context, GestureDetector.OnGestureListener listener, int kind) {
        this(kind, new GestureDetectorCompat(context, listener));
    }
}
