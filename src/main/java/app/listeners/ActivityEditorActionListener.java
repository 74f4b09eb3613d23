/*
 * Sends the keyboard action key of text fields on several screens to the matching screen method.
 * Each listener is built with an integer kind and a screen object. On every editor action, the
 * kind picks the type the object is cast to and the action id it waits for. Kinds 1 to 5 and 8 to
 * 10 wait for SEARCH and pass the field's current text to a view model. The other kinds wait for
 * DONE and call a method on the screen, or on an object it holds, without passing the text. The
 * listener never reports the action as consumed.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.accounts.ui.GroupsOrAccountsBaseActivity;
import amb.auth.listeners.ChangePasswordDialog;
import app.login.UrlEditFragment;
import app.treasury.forecast.TreasuryGroupsBaseActivity;

import com.norlerio.amb.accounts.charts.search.SearchGroupsOrAccountsActivity;
import com.norlerio.amb.accounts.charts.search.SearchGroupsOrAccountsViewModel;
import com.norlerio.amb.accounts.groups.GroupsOfAccountsActivity;
import com.norlerio.amb.accounts.subgroups_and_accounts.AccountsActivity;
import com.norlerio.amb.accounts.subgroups_and_accounts.SubGroupsActivity;
import com.norlerio.amb.auth.authentication.AuthenticationActivity;
import com.norlerio.amb.auth.biometric.RegisterBiometricActivity;
import com.norlerio.amb.auth.initialisation.LoginActivity;
import com.norlerio.amb.parameters.changepass.ChangePasswordActivity;
import com.norlerio.amb.treasury.forecast_statements.ForecastStatementsActivity;
import com.norlerio.amb.treasury.forecast_statements.search.SearchTreasuryActivity;
import com.norlerio.amb.treasury.forecast_statements.search.SearchTreasuryViewModel;
import com.norlerio.amb.treasury.forecast_statements.subgroups.ForecastAccountsActivity;
import com.norlerio.amb.treasury.forecast_statements.subgroups.TreasurySubGroupsActivity;

/**
 * Implementor of {@link TextView.OnEditorActionListener} shared by several
 * screens; the kind given at construction selects the target screen.
 */
public final class ActivityEditorActionListener implements TextView.OnEditorActionListener {

    /**
     * Kind code chosen by the caller. Values 0 to 12 each select one screen type below, and any
     * other value falls through to the login screen.
     */
    public final int actionListener;
    /**
     * Screen object that the kind expects. It is cast on every editor action, so a mismatched pair
     * throws ClassCastException at the first action, even one whose id would be ignored.
     */
    public final Object activity;

    /**
     * Stores both values without checking that they agree; nothing is checked until onEditorAction
     * runs.
     */
    public ActivityEditorActionListener(int actionContext, Object activityContext) {
        this.actionListener = actionContext;
        this.activity = activityContext;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Each case casts first and only then compares actionId, so any other action id does
        // nothing. The order of the cases has no effect, as 7 before 6 and 12 before 11 show.
        switch (actionListener) {
            case 0:
                ChangePasswordActivity changePwdActivity = (ChangePasswordActivity)activity;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    changePwdActivity.presenter.changePassword();
                }
                break;
            case 1:
                SearchGroupsOrAccountsActivity searchActivity = (SearchGroupsOrAccountsActivity)activity;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is read once before the branch, so both searches get the same
                    // query. For example, with three groups loaded, searching "cash" calls
                    // searchGroups("cash"); with none loaded, it calls searchAccounts("cash").
                    final String searchQueryValue = v.getText().toString();
                    final SearchGroupsOrAccountsViewModel viewModel = searchActivity.searchGroupsOrAccountsViewModel;
                    // A non-empty groups list leads to a group search, and an empty one leads to
                    // an account search.
                    if (!viewModel.groups.isEmpty()) {
                        searchActivity.searchGroupsOrAccountsViewModel.searchGroups(searchQueryValue);
                    } else {
                        searchActivity.searchGroupsOrAccountsViewModel.searchAccounts(searchQueryValue);
                    }
                }
                break;
            case 2:
                GroupsOfAccountsActivity groupsOfAccountsActivity = (GroupsOfAccountsActivity)activity;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    groupsOfAccountsActivity.viewModel.searchAccounts(v.getText().toString());
                }
                break;
            case 3:
                // The cast names AccountsActivity, so only that subtype is accepted, while the
                // search goes through the base type's getViewModel. Kind 4 does the same with
                // SubGroupsActivity but searches groups.
                GroupsOrAccountsBaseActivity accountsActivity = (AccountsActivity)activity;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    accountsActivity.getViewModel().searchAccounts(v.getText().toString());
                }
                break;
            case 4:
                GroupsOrAccountsBaseActivity subGroupsActivity = (SubGroupsActivity)activity;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    subGroupsActivity.getViewModel().searchGroups(v.getText().toString());
                }
                break;
            case 5:
                ForecastStatementsActivity forecastStatementsActivity = (ForecastStatementsActivity)activity;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    forecastStatementsActivity.forecastStatementsViewModel.search(v.getText().toString());
                }
                break;
            case 7:
                // This object is a dialog, and kind 12 takes a fragment, so the field named
                // activity can hold any screen object.
                ChangePasswordDialog changePasswordDialog = (ChangePasswordDialog)activity;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    changePasswordDialog.submitPasswordChange();
                }
                break;
            case 6:
                AuthenticationActivity authenticationActivity = (AuthenticationActivity)activity;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    authenticationActivity.submitPassword();
                }
                break;
            case 12:
                UrlEditFragment changeUrlFragment = (UrlEditFragment)activity;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    changeUrlFragment.submit();
                }
                break;
            case 11:
                RegisterBiometricActivity registerBiometricActivity = (RegisterBiometricActivity)activity;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The submit goes to the screen's biometricState object, not to the screen
                    // itself.
                    registerBiometricActivity.biometricState.onSubmit();
                }
                break;
            case 8:
                SearchTreasuryActivity searchTreasuryActivity = (SearchTreasuryActivity)activity;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    SearchTreasuryViewModel viewModel = searchTreasuryActivity.searchTreasuryViewModel;
                    // Kind 1's rule applied to treasury data: a non-empty treasuryGroups list
                    // filters groups, and an empty one filters accounts. Here the text is read
                    // inside each branch.
                    if (!viewModel.treasuryGroups.isEmpty()) {
                        searchTreasuryActivity.searchTreasuryViewModel.filterGroups(v.getText().toString());
                    } else {
                        searchTreasuryActivity.searchTreasuryViewModel.filterAccounts(v.getText().toString());
                    }
                }
                break;
            case 9:
                // Like kinds 3 and 4, kinds 9 and 10 cast to the concrete treasury screen and call
                // through TreasuryGroupsBaseActivity.
                TreasuryGroupsBaseActivity forecastAccountsActivity = (ForecastAccountsActivity)activity;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    forecastAccountsActivity.getViewModel().searchAccounts(v.getText().toString());
                }
                break;
            case 10:
                TreasuryGroupsBaseActivity treasurySubGroupsActivity = (TreasurySubGroupsActivity)activity;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    treasurySubGroupsActivity.getViewModel().searchGroups(v.getText().toString());
                }
                break;
            default:
                // Catches every kind not listed, such as 13 or -1, so any unlisted value must come
                // paired with a LoginActivity.
                LoginActivity loginActivity = (LoginActivity)activity;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    loginActivity.attemptLogin();
                }
                break;
        }
        // False tells the TextView the action was not consumed, so the TextView still applies its
        // own default handling.
        return false;
    }

}
