/*
 * Holds the views of one forecast item row so callers reach them through fields instead of
 * repeated lookups. The constructor only stores the references it is given, and getRoot returns
 * the same outer layout that is also kept as rootLayout, so both fields name one view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.norlerio.amb.common.views.LinearLayoutWithAdapter;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 */
public final class ForecastItemBinding implements ViewBinding {
    public final int kind;
    public final View root;
    public final TextView companyText;
    public final TextView detailText;
    public final LinearLayout headerLayout;
    public final TextView nameText;
    public final TextView placeholderText;
    public final LinearLayout rootLayout;
    public final TextView typeText;
    public final LinearLayoutWithAdapter valuesList;

    /**
     * The text views arrive in the order type, name, placeholder, company, detail, which differs
     * from the field order; all share one type, so a swap compiles and shows text in the wrong
     * view.
     */
    public ForecastItemBinding(LinearLayout rootLayout, LinearLayout headerLayout, LinearLayoutWithAdapter valuesList, LinearLayout unused3, TextView typeText, TextView nameText, TextView placeholderText, TextView companyText, TextView detailText, int kind) {
        this.kind = kind;
        this.root = rootLayout;
        this.companyText = companyText;
        this.detailText = detailText;
        this.headerLayout = headerLayout;
        this.nameText = nameText;
        this.placeholderText = placeholderText;
        this.rootLayout = rootLayout;
        this.typeText = typeText;
        this.valuesList = valuesList;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
