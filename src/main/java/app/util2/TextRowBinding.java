package app.util2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.norlerio.amb.R;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 * Its layout and ids are named after its fields (see the resource list).
 */
public final class TextRowBinding implements ViewBinding {
    public final View root;
    public final TextView text;

    public TextRowBinding(View root, TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** The row is the text itself (the layout's root, as the adapters that cast the root read it). */
    public static TextRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        TextView text = (TextView) inflater.inflate(R.layout.text_row, parent, false);
        return new TextRowBinding(text, text);
    }
}
