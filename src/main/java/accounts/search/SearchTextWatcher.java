package accounts.search;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import app.accounts.ui.GroupsOrAccountsBaseActivity;
import app.backtotop.TextWatcherBase;
import app.binding.ContentSearchBinding;
import app.treasury.forecast.TreasuryGroupsBaseActivity;

import com.norlerio.amb.accounts.groups.GroupsOfAccountsActivity;
import com.norlerio.amb.treasury.forecast_statements.ForecastStatementsActivity;

/**
 * The search fields of the accounts and treasury lists: the clear-text button beside the field
 * shows while the field holds text and hides when it is empty. kind tells what owner is: 0 and 4
 * a search screen's binding, 1 GroupsOfAccountsActivity, 2 a groups-or-accounts screen, 3
 * ForecastStatementsActivity and 5 a treasury groups-or-accounts screen.
 */
public final class SearchTextWatcher extends TextWatcherBase {
    public final int kind;
    public final Object owner;

    public SearchTextWatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        TextView clearButton;
        switch (this.kind) {
            case 0:
            case 4:
                clearButton = ((ContentSearchBinding) this.owner).labelTwo;
                break;
            case 1:
                clearButton = ((GroupsOfAccountsActivity) this.owner).binding.titleB;
                break;
            case 2:
                clearButton = ((GroupsOrAccountsBaseActivity) this.owner).getBinding().titleB;
                break;
            case 3:
                clearButton = ((ForecastStatementsActivity) this.owner).binding.titleB;
                break;
            default:
                clearButton = ((TreasuryGroupsBaseActivity) this.owner).getBinding().titleB;
                break;
        }
        clearButton.setVisibility(editable.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
