package C0;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** androidx.viewbinding.ViewBinding under its renamed name, whose getRoot the code names b. */
public interface a_2 extends ViewBinding {

    View b();

    @Override
    default View getRoot() {
        return b();
    }
}
