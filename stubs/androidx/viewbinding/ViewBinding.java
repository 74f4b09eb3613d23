/*
 * Stand-in for androidx.viewbinding.ViewBinding (the view binding runtime is not served here).
 * Every generated-style binding class implements it and hands out the root of its layout.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
