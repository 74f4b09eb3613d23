/*
 * Groups an input field and three text views under a root frame, exposing them as public final
 * fields that the constructor sets once; getRoot returns the frame.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class EditTextBinding implements ViewBinding {
    public final int variant;

    public final FrameLayout rootView;

    public final EditText inputField;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public EditTextBinding(
            final FrameLayout rootView,
            final EditText inputField,
            final TextView firstText,
            final TextView secondText,
            final TextView thirdText,
            final int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.inputField = inputField;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public View getRoot() {
        // Every branch returns rootView, so any stored variant, including values the constructor
        // never checks such as negatives, yields the same root.
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }
}
