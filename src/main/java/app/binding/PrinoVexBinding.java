/*
 * Gathers the views of a payment form screen under a FrameLayout root, and exposes several of them
 * under two names that point to the same object. amountInput is firstInput, executionDateText is
 * fifthInput, progressBar is secondImageButton and debtorEmptyHint is actionButton, so a change
 * made through one name shows through the other. The constructor casts the loader argument from
 * Object, so only a WorkHolder or null gets past construction.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norlerio.amb.common.views.AppSwipeRefresh;

import app.util2.WorkHolder;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 */
public final class PrinoVexBinding implements ViewBinding {
    /**
     * root and rootLayout are the same FrameLayout, and getRoot returns it.
     */
    public final View root;
    public final Button actionButton;
    public final BarBinding bar;
    public final TextInputEditText fifthInput;
    public final ImageButton firstImageButton;
    public final TextInputEditText firstInput;
    public final TextInputLayout firstInputLayout;
    public final TextView firstText;
    public final TextInputEditText fourthInput;
    public final FrameLayout rootLayout;
    public final ImageButton secondImageButton;
    public final TextInputEditText secondInput;
    public final AppSwipeRefresh swipeRefresh;
    // The names the payment form's observers and clicks give its views. The debtor (from) account
    // has a placeholder field, a card and a change button; the creditor (to) account likewise; the
    // form below them (amount, currency, date, reason) shows once a creditor is chosen.
    public final TextInputEditText amountInput;
    public final TextInputEditText currencyInput;
    public final TextInputLayout currencyLayout;
    public final TextInputEditText executionDateText;
    public final TextInputEditText reasonInput;
    public final TextInputLayout focusModeView;
    public final ConstraintLayout rightsView;
    /**
     * Typed as ImageButton because the constructor assigns it the same object as
     * secondImageButton.
     */
    public final ImageButton progressBar;
    public final LinearLayout genericErrorView;
    public final ConstraintLayout warningCard;
    public final ConstraintLayout debtorEmptyView;
    public final Button debtorEmptyHint;
    public final LinearLayout creditorEmptyView;
    public final WorkHolder loader;
    public final TextView creditorBalance;
    public final TextView creditorName;
    public final TextView creditorNumber;
    public final TextView creditorNumberMissing;
    public final TextView debtorBalance;
    public final TextView debtorName;
    public final TextView debtorNumber;
    public final TextView debtorNumberMissing;

    /**
     * Thirty arguments, many sharing a type. The second and third are both TextInputLayout, six
     * are TextInputEditText, and the last nine are TextView, so swapping any two of a kind
     * compiles and wires the wrong view. secondInput, fourthInput, currencyInput and reasonInput
     * are each stored under one name only.
     */
    public PrinoVexBinding(FrameLayout rootLayout, TextInputLayout firstInputLayout, TextInputLayout focusModeView, ImageButton firstImageButton, ImageButton secondImageButton, Button actionButton, TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText currencyInput, TextInputEditText fourthInput, TextInputEditText fifthInput, TextInputEditText reasonInput, BarBinding bar, ConstraintLayout warningCard, TextInputLayout currencyLayout, ConstraintLayout rightsView, LinearLayout creditorEmptyView, ConstraintLayout debtorEmptyView, Object loader, LinearLayout genericErrorView, AppSwipeRefresh swipeRefresh, TextView firstText, TextView creditorBalance, TextView creditorName, TextView creditorNumber, TextView creditorNumberMissing, TextView debtorBalance, TextView debtorName, TextView debtorNumber, TextView debtorNumberMissing) {
        this.root = rootLayout;
        this.actionButton = actionButton;
        this.bar = bar;
        this.fifthInput = fifthInput;
        this.firstImageButton = firstImageButton;
        this.firstInput = firstInput;
        this.firstInputLayout = firstInputLayout;
        this.firstText = firstText;
        this.fourthInput = fourthInput;
        this.rootLayout = rootLayout;
        this.secondImageButton = secondImageButton;
        this.secondInput = secondInput;
        this.swipeRefresh = swipeRefresh;
        this.amountInput = firstInput;
        this.currencyInput = currencyInput;
        this.currencyLayout = currencyLayout;
        this.executionDateText = fifthInput;
        this.reasonInput = reasonInput;
        this.focusModeView = focusModeView;
        this.rightsView = rightsView;
        this.progressBar = secondImageButton;
        this.genericErrorView = genericErrorView;
        this.warningCard = warningCard;
        this.debtorEmptyView = debtorEmptyView;
        this.debtorEmptyHint = actionButton;
        this.creditorEmptyView = creditorEmptyView;
        // A null loader stays null; a non-null object of another type throws ClassCastException
        // here, before the remaining fields are set.
        this.loader = (WorkHolder) loader;
        this.creditorBalance = creditorBalance;
        this.creditorName = creditorName;
        this.creditorNumber = creditorNumber;
        this.creditorNumberMissing = creditorNumberMissing;
        this.debtorBalance = debtorBalance;
        this.debtorName = debtorName;
        this.debtorNumber = debtorNumber;
        this.debtorNumberMissing = debtorNumberMissing;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
