/*
 * Gathers the views of a search screen behind one object so callers can use typed public fields
 * instead of looking views up by id. The views include a back button, a text field, a nested
 * header binding, several layout containers, a results list and six labels. Nothing is found or
 * checked here: a caller supplies views it has already located, and getRoot hands back the root
 * frame.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ContentSearchBinding implements ViewBinding {
    public final int variant;

    public final FrameLayout rootView;

    public final ImageButton backButton;

    public final EditText searchField;

    /**
     * A binding object rather than a view, so the header's own children are reached through its
     * fields instead of being looked up again.
     */
    public final BarBinding header;

    public final ConstraintLayout toolbarLayout;

    public final LinearLayout chipsLayout;

    public final ConstraintLayout emptyStateLayout;

    public final RecyclerView resultsList;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;

    public final TextView labelFive;

    public final TextView labelSix;

    public ContentSearchBinding(
            final FrameLayout rootView,
            final ImageButton backButton,
            final EditText searchField,
            final BarBinding header,
            final ConstraintLayout toolbarLayout,
            final LinearLayout chipsLayout,
            final ConstraintLayout emptyStateLayout,
            final RecyclerView resultsList,
            final TextView labelOne,
            final TextView labelTwo,
            final TextView labelThree,
            final TextView labelFour,
            final TextView labelFive,
            final TextView labelSix,
            final int variant) {
        // The constructor only stores the references in the order given and does no null checks,
        // so a null argument stays null and fails with a NullPointerException only where that
        // field is later used.
        this.variant = variant;
        this.rootView = rootView;
        this.backButton = backButton;
        this.searchField = searchField;
        this.header = header;
        this.toolbarLayout = toolbarLayout;
        this.chipsLayout = chipsLayout;
        this.emptyStateLayout = emptyStateLayout;
        this.resultsList = resultsList;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
    }

    @Override
    public View getRoot() {
        // Both branches return rootView, so the stored variant value never changes the result.
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }
}
