package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold:
 * the order-reference row of the validation report (amount, due date, reference).
 * The kind tells which layout the views came from.
 */
public final class EntryDispatcher implements ViewBinding {
    public final int kind;
    public final View root;
    public final TextView amount;
    public final TextView dueDate;
    public final TextView reference;

    public EntryDispatcher(LinearLayout root, TextView amount, TextView dueDate, TextView reference, int kind) {
        this.kind = kind;
        this.root = root;
        this.amount = amount;
        this.dueDate = dueDate;
        this.reference = reference;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
