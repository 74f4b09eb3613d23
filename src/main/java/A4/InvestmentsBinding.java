/*
 * Holds the views of an investments layout so a screen can fill them in: a root frame, a bar
 * binding, a date text, a row, and deposits, loans and mutual cards, each with an amount text,
 * plus a deposits link. getRoot hands the frame to ViewBinding users, and the kind number is kept
 * as given.
 */
package A4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.norlerio.amb.common.views.ClippedToOutlineLinearLayout;

import app.binding.BarBinding;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 */
public final class InvestmentsBinding implements ViewBinding {
    public final int kind;
    public final FrameLayout root;
    public final BarBinding bar;
    public final TextView dateText;
    public final TextView depositsAmount;
    public final ClippedToOutlineLinearLayout depositsCard;
    public final TextView depositsLink;
    public final LinearLayout investmentsRow;
    public final TextView loansAmount;
    public final ClippedToOutlineLinearLayout loansCard;
    public final TextView mutualAmount;
    public final ClippedToOutlineLinearLayout mutualCard;

    /**
     * The arguments come in a different order from the fields: the three cards and the row come
     * before the texts, and kind comes last.
     */
    public InvestmentsBinding(FrameLayout root, BarBinding bar, ClippedToOutlineLinearLayout depositsCard, LinearLayout investmentsRow, ClippedToOutlineLinearLayout loansCard, ClippedToOutlineLinearLayout mutualCard, TextView depositsLink, TextView dateText, TextView depositsAmount, TextView loansAmount, TextView mutualAmount, int kind) {
        this.kind = kind;
        this.root = root;
        this.bar = bar;
        this.dateText = dateText;
        this.depositsAmount = depositsAmount;
        this.depositsCard = depositsCard;
        this.depositsLink = depositsLink;
        this.investmentsRow = investmentsRow;
        this.loansAmount = loansAmount;
        this.loansCard = loansCard;
        this.mutualAmount = mutualAmount;
        this.mutualCard = mutualCard;
    }

    @Override
    public View getRoot() {
        // The frame passed in as root is returned as is, so its children are the views held above.
        return root;
    }
}
