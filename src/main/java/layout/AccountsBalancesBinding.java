/*
 * Holds the views of one screen in a single object, so callers read fields instead of looking
 * views up. The constructor stores each view it is given in a final field, and getRoot returns the
 * outer FrameLayout, as the ViewBinding contract asks. The credit and debit halves mirror each
 * other: each has a section container, bank and intercompany rows, a footer and a total. The
 * toolbar is itself a nested binding. Nothing here inflates or finds views, so the caller must
 * pass views from the same inflated layout.
 */
package layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.norlerio.amb.common.views.ClippedToOutlineLinearLayout;
import com.norlerio.amb.common.views.TitleWithAmountLayout;

import app.binding.BarBinding;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 */
public final class AccountsBalancesBinding implements ViewBinding {
    /**
     * Kept exactly as the constructor's last argument gives it; this class gives the number no
     * meaning of its own.
     */
    public final int kind;
    public final FrameLayout root;
    public final TitleWithAmountLayout creditBank;
    public final LinearLayout creditFooter;
    public final TitleWithAmountLayout creditIntercompany;
    public final ClippedToOutlineLinearLayout creditSection;
    public final TextView creditTotal;
    public final TextView date;
    public final TextView dateLink;
    public final TitleWithAmountLayout debitBank;
    public final LinearLayout debitFooter;
    public final TitleWithAmountLayout debitIntercompany;
    public final ClippedToOutlineLinearLayout debitSection;
    public final TextView debitTotal;
    public final BarBinding toolbar;

    /**
     * Parameters come in a different order from the fields and are matched by position. Swapping
     * two views of the same type, such as creditTotal and debitTotal, still compiles but binds
     * each field to the wrong view.
     */
    public AccountsBalancesBinding(FrameLayout root, BarBinding toolbar, ClippedToOutlineLinearLayout creditSection, TitleWithAmountLayout creditBank, TitleWithAmountLayout creditIntercompany, LinearLayout creditFooter, ClippedToOutlineLinearLayout debitSection, TitleWithAmountLayout debitBank, TitleWithAmountLayout debitIntercompany, LinearLayout debitFooter, TextView dateLink, TextView date, TextView creditTotal, TextView debitTotal, int kind) {
        this.kind = kind;
        this.root = root;
        this.creditBank = creditBank;
        this.creditFooter = creditFooter;
        this.creditIntercompany = creditIntercompany;
        this.creditSection = creditSection;
        this.creditTotal = creditTotal;
        this.date = date;
        this.dateLink = dateLink;
        this.debitBank = debitBank;
        this.debitFooter = debitFooter;
        this.debitIntercompany = debitIntercompany;
        this.debitSection = debitSection;
        this.debitTotal = debitTotal;
        this.toolbar = toolbar;
    }

    /**
     * Returns the outer FrameLayout, the view a host adds to its window or parent.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
