/*
 * Serves two different screens with one class, told apart by kind. The kind 1 constructor fills
 * the app bar, a balance card, twelve switch buttons, a back text and a push text. The kind 2
 * constructor fills a bar, an action button and text, a reason text, a loader and the amount,
 * account, date and type texts. Fields belonging to the other screen are null, so code must know
 * which constructor built the binding before reading a field.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;

import app.util2.WorkHolder;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 * The kind tells which layout the views came from; each constructor fills the
 * fields its screen reads and leaves the others null.
 */
public final class PreviewPrinoVexBinding implements ViewBinding {
    /**
     * 1 for the switch screen, 2 for the transfer preview; only the constructors set it, and it is
     * final.
     */
    public final int kind;
    public final FrameLayout root;
    public final Button actionButton;
    public final TextView actionView;
    public final BarBinding appBar;
    public final BarBinding bar;
    public final TextView btnBack;
    public final LinearLayout cardBalance;
    public final SwitchButton cbBalance;
    public final SwitchButton cbBeneficiaryAccounts;
    public final SwitchButton cbBeneficiaryData;
    public final SwitchButton cbCompanies;
    public final SwitchButton cbIntTransferTemplates;
    public final SwitchButton cbIssuerAccounts;
    public final SwitchButton cbLoadingMethod;
    public final SwitchButton cbProfiles;
    public final SwitchButton cbPsrAra;
    public final SwitchButton cbRemittances;
    public final SwitchButton cbTransaction;
    public final SwitchButton cbUsers;
    public final TextView reasonText;
    /**
     * Null for kind 1; for kind 2 it is the same FrameLayout as root.
     */
    public final View rootLayout;
    public final TextView tvPush;
    // The transfer preview (kind 2) shows the loader, the amount, the debtor and creditor accounts,
    // the execution date and the transfer type.
    public WorkHolder loader;
    public TextView amountText;
    public TextView creditorBalance;
    public TextView creditorName;
    public TextView creditorNumber;
    public TextView creditorNumberMissing;
    public TextView debtorBalance;
    public TextView debtorName;
    public TextView debtorNumber;
    public TextView debtorNumberMissing;
    public TextView executionDateText;
    public TextView transferTypeText;

    /**
     * The switches arrive in an order unlike their fields; for example, cbBalance comes after
     * cbLoadingMethod. All twelve share one type, so a swap compiles and ties a switch to the
     * wrong setting.
     */
    public PreviewPrinoVexBinding(FrameLayout root, BarBinding appBar, LinearLayout cardBalance, SwitchButton cbBeneficiaryAccounts, SwitchButton cbBeneficiaryData, SwitchButton cbCompanies, SwitchButton cbIntTransferTemplates, SwitchButton cbIssuerAccounts, SwitchButton cbLoadingMethod, SwitchButton cbBalance, SwitchButton cbTransaction, SwitchButton cbProfiles, SwitchButton cbPsrAra, SwitchButton cbRemittances, SwitchButton cbUsers, TextView btnBack, TextView tvPush) {
        this.kind = 1;
        this.root = root;
        this.actionButton = null;
        this.actionView = null;
        this.appBar = appBar;
        this.bar = null;
        this.btnBack = btnBack;
        this.cardBalance = cardBalance;
        this.cbBalance = cbBalance;
        this.cbBeneficiaryAccounts = cbBeneficiaryAccounts;
        this.cbBeneficiaryData = cbBeneficiaryData;
        this.cbCompanies = cbCompanies;
        this.cbIntTransferTemplates = cbIntTransferTemplates;
        this.cbIssuerAccounts = cbIssuerAccounts;
        this.cbLoadingMethod = cbLoadingMethod;
        this.cbProfiles = cbProfiles;
        this.cbPsrAra = cbPsrAra;
        this.cbRemittances = cbRemittances;
        this.cbTransaction = cbTransaction;
        this.cbUsers = cbUsers;
        this.reasonText = null;
        this.rootLayout = null;
        this.tvPush = tvPush;
    }

    /**
     * Stores root a second time as rootLayout. actionView and reasonText go to final fields, while
     * the amount, account, date and type texts go to the non-final group. Thirteen of the
     * seventeen arguments are TextView, so their order must match this signature exactly.
     */
    public PreviewPrinoVexBinding(FrameLayout root, Button actionButton, BarBinding bar, WorkHolder loader, TextView amountText, TextView actionView, TextView creditorBalance, TextView creditorName, TextView creditorNumber, TextView creditorNumberMissing, TextView debtorBalance, TextView debtorName, TextView debtorNumber, TextView debtorNumberMissing, TextView executionDateText, TextView reasonText, TextView transferTypeText) {
        this.kind = 2;
        this.root = root;
        this.actionButton = actionButton;
        this.actionView = actionView;
        this.appBar = null;
        this.bar = bar;
        this.btnBack = null;
        this.cardBalance = null;
        this.cbBalance = null;
        this.cbBeneficiaryAccounts = null;
        this.cbBeneficiaryData = null;
        this.cbCompanies = null;
        this.cbIntTransferTemplates = null;
        this.cbIssuerAccounts = null;
        this.cbLoadingMethod = null;
        this.cbProfiles = null;
        this.cbPsrAra = null;
        this.cbRemittances = null;
        this.cbTransaction = null;
        this.cbUsers = null;
        this.reasonText = reasonText;
        this.rootLayout = root;
        this.tvPush = null;
        this.loader = loader;
        this.amountText = amountText;
        this.creditorBalance = creditorBalance;
        this.creditorName = creditorName;
        this.creditorNumber = creditorNumber;
        this.creditorNumberMissing = creditorNumberMissing;
        this.debtorBalance = debtorBalance;
        this.debtorName = debtorName;
        this.debtorNumber = debtorNumber;
        this.debtorNumberMissing = debtorNumberMissing;
        this.executionDateText = executionDateText;
        this.transferTypeText = transferTypeText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
