/*
 * Acts as a one-argument callback for the accounts screen, where the constructor's kind picks
 * which of six branches invoke runs against the AccountsActivity it holds. Kinds 0 and 1 take an
 * Account from a row tap. Kind 0 opens statements or starts a background lookup, and kind 1
 * launches the chart. Kind 2 pushes a new account list into the adapter, kind 4 toggles the
 * progress overlay, and kind 3 and any other kind consume a OneShotValue so that navigation
 * happens at most once per value. Every branch returns Unit.INSTANCE, so callers get nothing back
 * beyond the side effect.
 */
package app.accounts.ui;

import android.widget.FrameLayout;

import app.remittance.tasks.SyncTask;

import app.accounts.search.ChartBalancesFetcher;
import app.accounts.search.SessionTaskDispatcher;
import app.adapters.CallbackDispatcher;
import app.binding.ListScreenBinding;
import app.common.ui.CallbackHandler;
import app.common.ui.OneShotValue;
import app.screen.ScreenHandler;
import app.supervisor.objects.GroupAdapter;
import app.util2.AppUtils;

import kotlin.Unit;

import charting.BufferPolicy;

import com.norlerio.amb.accounts.charts.AccountsChartActivity;
import com.norlerio.amb.accounts.groups.GroupsOfAccountsActivity;
import com.norlerio.amb.accounts.subgroups_and_accounts.AccountsActivity;
import com.norlerio.amb.accounts.subgroups_and_accounts.GroupsOrAccountsViewModel;
import com.norlerio.amb.accounts.transactions.StatementsActivity;
import com.norlerio.amb.database.entities.accounts.Account;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import views.ViewFinder;

import mainthread.UiSchedulers;

import observers.ConsumerObserver;

import app.navigation.BalanceNavigator;
import app.sources.CallableObservable;
import observables.ObservableCombine;

import reactive.ReactiveSource;

import schedulers.BackgroundScheduler;

import tasks.EntryTask;

import java.util.List;

public final class AccountsActionHandler extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke. Values other than 0 to 4 fall through to the default branch,
     * which expects a OneShotValue holding a String account id.
     */
    public final int kind;
    public final AccountsActivity activity;

    public AccountsActionHandler(AccountsActivity accountsActivity, int i) {
        // Declares arity 1 to the Kotlin Lambda base, matching Function1.
        super(1);
        this.kind = i;
        this.activity = accountsActivity;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        final AccountsActivity accountsActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Account account = (Account) obj;
                Intrinsics.checkNotNullParameter(account, "account");
                // Accounts for which getHas7Balances is true go straight to the statements screen.
                // Other accounts first run a background pipeline, and its outcome decides what
                // happens next.
                if (account.getHas7Balances()) {
                    String accountId = account.getAccountId();
                    Intrinsics.checkNotNullExpressionValue(accountId, "account.accountId");
                    BalanceNavigator.openStatements(accountsActivity, accountId, null);
                } else {
                    GroupsOrAccountsViewModel viewModel = accountsActivity.getViewModel();
                    ScreenHandler screenHandler = viewModel.searchEngine;
                    // getClass() serves only as a null check on searchEngine: a null field throws
                    // a NullPointerException here, before any pipeline objects are built.
                    screenHandler.getClass();
                    EntryTask entryTask = new EntryTask(1, account);
                    ReactiveSource source = new CallableObservable(entryTask);
                    ChartBalancesFetcher chartBalancesFetcher = new ChartBalancesFetcher(screenHandler, 3);
                    // The account is wrapped in a callable source, and the result of that source
                    // is mapped through a ChartBalancesFetcher built from searchEngine.
                    ReactiveSource mapped = source.map(new CallbackDispatcher(26, chartBalancesFetcher));
                    CallbackHandler callbackHandler = new CallbackHandler(10, account);
                    CallbackDispatcher callbackDispatcher = new CallbackDispatcher(27, callbackHandler);
                    // The mapped source is combined with a handler bound to the same account. It
                    // is set to subscribe on the background scheduler and deliver on the main
                    // thread, and it is then passed through viewModel.track before anyone
                    // subscribes.
                    ReactiveSource playIf = viewModel.track(new ObservableCombine(mapped, callbackDispatcher, 3).subscribeOn(BackgroundScheduler.INSTANCE).observeOn(UiSchedulers.mainThread()));
                    // The observer is built from two dispatchers. The first wraps a SyncTask bound
                    // to the view model and account. The second wraps GroupsObserver kind 4, which
                    // takes Throwables: it raises errorData for AccountStatementsException and
                    // posts any other error.
                    SyncTask accountConsumer = new SyncTask(viewModel, 5, account);
                    SessionTaskDispatcher sessionTaskDispatcher = new SessionTaskDispatcher(7, accountConsumer);
                    GroupsObserver groupsObserver = new GroupsObserver(viewModel, 4);
                    SessionTaskDispatcher sessionTaskDispatcher2 = new SessionTaskDispatcher(8, groupsObserver);
                    ConsumerObserver observer = new ConsumerObserver(sessionTaskDispatcher, sessionTaskDispatcher2);
                    playIf.subscribe(observer);
                    // The subscribed observer is added to the view model's disposables collection,
                    // so the subscription is held there rather than by this callback.
                    viewModel.disposables.add(observer);
                }
                return unit;
            case 1:
                Account account2 = (Account) obj;
                Intrinsics.checkNotNullParameter(account2, "account");
                int i2 = AccountsChartActivity.INITIAL_STATE;
                GroupsOrAccountsBaseActivity activity = accountsActivity;
                GroupsOrAccountsViewModel chartViewModel = activity.getViewModel();
                String groupId = activity.getViewModel().groupId;
                // Opens the chart for one account, passing a null group, the account, the current
                // view model's groupId, and 4 as the last argument. SubGroupsLambda kind 1 passes
                // the group instead and leaves the account and id null.
                BufferPolicy.launch(activity, chartViewModel.groupType, null, account2, groupId, 4);
                return unit;
            case 2:
                List accounts = (List) obj;
                GroupAdapter groupAdapter = accountsActivity.accountsAdapter;
                // accountsAdapter is a late-initialised property. Reaching this branch before the
                // activity sets it throws UninitializedPropertyAccessException naming the
                // property.
                if (groupAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("accountsAdapter");
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(accounts, "accounts");
                // The whole list is replaced and every row is redrawn by notifyDataSetChanged.
                // Scrolling to position 0 afterwards shows the start of the new results instead of
                // the old scroll offset.
                groupAdapter.items = accounts;
                groupAdapter.notifyDataSetChanged();
                accountsActivity.getBinding().recycler.scrollToPosition(0);
                return unit;
            case 3:
                // Navigation happens only when consume() yields a non-null value, so a value that
                // yields null does nothing.
                if (((OneShotValue) obj).consume() != null) {
                    accountsActivity.navigateTo(GroupsOfAccountsActivity.class);
                }
                return unit;
            case 4:
                Boolean bool = (Boolean) obj;
                ListScreenBinding binding = accountsActivity.getBinding();
                Intrinsics.checkNotNullExpressionValue(bool, "visible");
                // Showing the overlay also hides the soft keyboard from the search input. Hiding
                // the overlay calls makeGone and leaves the keyboard as it is.
                if (bool.booleanValue()) {
                    FrameLayout frameLayout = binding.frame;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "layProgressLoader");
                    AppUtils.makeVisible(frameLayout);
                    ViewFinder.hideKeyboard(accountsActivity, binding.input);
                } else {
                    FrameLayout frameLayout2 = binding.frame;
                    Intrinsics.checkNotNullExpressionValue(frameLayout2, "layProgressLoader");
                    AppUtils.makeGone(frameLayout2);
                }
                return unit;
            default:
                // The OneShotValue carries an account id String here. A null from consume() skips
                // opening statements.
                String str = (String) ((OneShotValue) obj).consume();
                if (str != null) {
                    BalanceNavigator.openStatements(accountsActivity, str, null);
                }
                return unit;
        }
    }
}
