package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.norlerio.amb.common.views.LinearLayoutWithAdapter;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 */
public final class RemittanceItemBinding implements ViewBinding {
    public final int kind;
    public final LinearLayout root;
    public final LinearLayoutWithAdapter list;
    public final TextView title;

    public RemittanceItemBinding(LinearLayout root, LinearLayoutWithAdapter list, TextView title, int kind) {
        this.kind = kind;
        this.root = root;
        this.list = list;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
