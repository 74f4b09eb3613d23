package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 * The kind tells which layout the views came from; each constructor fills the
 * fields its screen reads and leaves the others null.
 */
public final class PreviewPrinoVexBinding implements ViewBinding {
    public final int kind;
    public final FrameLayout root;
    public final Button actionButton;
    public final Object actionView;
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
    public final View rootLayout;
    public final TextView tvPush;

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

    public PreviewPrinoVexBinding(FrameLayout root, Button actionButton, BarBinding bar, Object actionView, TextView reasonText, TextView unused5, TextView unused6, TextView unused7, TextView unused8, TextView unused9, TextView unused10, TextView unused11, TextView unused12, TextView unused13, TextView unused14, TextView unused15, TextView unused16) {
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
        this.rootLayout = null;
        this.tvPush = null;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
