/*
 * Implements a one-argument Kotlin function whose behavior is picked by kind, with target
 * supplying the object it acts on. Cases fall into groups: loading and completion bookkeeping (0,
 * 2, 11), list and amount updates for order and transaction screens (3 to 7, 12, 13), string
 * helpers (1, 8), file-cache cleanup (9), storing fetched account transactions (10), failure
 * notice (15) and request senders (14, 16, 17, default). ActionDispatcher kind 0 reaches case 0
 * from BaseViewModel.bindSource. Any throwable a case raises, checked or not, leaves invoke
 * unchanged.
 */
package app.common.ui;

import app.accounts.query.TransactionQueries;
import app.adapters.VcoOrdersActivity;
import app.alerts.ui.AlertDaoHolder;
import app.audit.ui.AuditPagerAdapter;
import app.binding.ItemDetailBinding;
import app.coroutines.nodes.CoroutineNode;
import app.torbedor.OrderAdapter;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import app.remittance.tasks.ForecastUtils;
import app.request.RequestParams;
import app.screen.ScreenHandler;
import app.work.AccountsUtil;
import app.work.FutureHolder;

import amounts.AmountSummary;
import app.api.ApiService;
import collections.CollectionType;
import kotlin.Unit;
import io.reactivex.disposables.Disposable;
import errors.ErrorHandler;
import filestore.ErrorEvent;
import filestore.FileCache;
import app.format.CurrencyFormatter;
import kotlin.jvm.functions.Function1;
import androidx.work.impl.utils.futures.SettableFuture;
import app.audit.AuditErrorBinding;
import org.greenrobot.greendao.query.QueryBuilder;
import Q2.MultiTypeAdapter;
import runtime.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.norlerio.amb.R;
import com.norlerio.amb.accounts.data.AccountStatementsException;
import com.norlerio.amb.accounts.data.BalanceTransactionsResponse;
import com.norlerio.amb.accounts.transactionsdetails.TransactionsDetailsActivity;
import com.norlerio.amb.accounts.transactionsdetails.TransactionsDetailsViewModel;
import com.norlerio.amb.common.app.AmbApplication;
import com.norlerio.amb.database.entities.accounts.Account;
import com.norlerio.amb.database.entities.accounts.TransactionDao;
import com.norlerio.amb.database.entities.alerts.TransactionAlert;
import com.norlerio.amb.database.entities.alerts.TransactionAlertDao;
import com.norlerio.amb.network.ServerErrorException;
import com.norlerio.amb.network.model.RequestResponseK;
import com.norlerio.amb.validation.vco.torbedor.TORBEDOROrdersActivity;
import com.norlerio.amb.validation.vco.santander.SantanderOrdersActivity;
import com.norlerio.amb.validation.vco.unifi.UNIFIOrdersActivity;
import com.norlerio.amb.validation.vco.vcom400.VCOM400OrdersActivity;

import org.greenrobot.greendao.AbstractDao;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class CallbackHandler extends Lambda implements Function1 {

    /**
     * Fixed at construction; negative values and values above 17 take the default branch, which
     * treats target as ForecastUtils.
     */
    public final int kind;

    public final Object target;

    public CallbackHandler(int kind, Object target) {
        // Arity 1 matches the single-argument invoke.
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                // Reached through ActionDispatcher kind 0 from bindSource. The Disposable is only
                // cast, not stored, and postValue lets this run off the main thread.
                case 0:
                    Disposable cancellable = (Disposable) obj;
                    ((BaseViewModel) this.target).loadingState.postValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                // Maps one element to text. An element that is the collection itself prints as a
                // fixed marker, so a collection containing itself does not recurse into its own
                // string. Other elements go through String.valueOf, so null prints as "null".
                case 1:
                    if (obj == ((CollectionType) this.target)) {
                        return "(this Collection)";
                    }
                    return String.valueOf(obj);
                case 2:
                    Throwable th = (Throwable) obj;
                    FutureHolder futureHolder = (FutureHolder) this.target;
                    // Null means the work ended without error; the future must already be done by
                    // then, or IllegalArgumentException is thrown.
                    if (th == null) {
                        if (futureHolder.future.isDone()) {
                            return Unit.INSTANCE;
                        }
                        throw new IllegalArgumentException("Failed requirement.");
                    } else if (th instanceof CancellationException) {
                        futureHolder.future.cancel(true);
                        return Unit.INSTANCE;
                    } else {
                        SettableFuture settableFuture = futureHolder.future;
                        // Only one level of wrapping is removed. An exception whose cause is an
                        // IOException fails the future with that IOException; one with no cause is
                        // stored as is.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            th = cause;
                        }
                        settableFuture.setException(th);
                        return Unit.INSTANCE;
                    }
                // A null summary leaves the displayed amount as it was.
                case 3:
                    AmountSummary amountSummary = (AmountSummary) obj;
                    if (amountSummary != null) {
                        VcoOrdersActivity vcoOrdersActivity = (VcoOrdersActivity) this.target;
                        ItemDetailBinding vcoOrdersBinding = vcoOrdersActivity.getVcoOrdersBinding();
                        ((TextView) vcoOrdersBinding.clock).setText(CurrencyFormatter.format(amountSummary.currency, amountSummary.amount));
                    }
                    return Unit.INSTANCE;
                // For a non-null list, the results label shows its size (five orders formats
                // ov_results with 5). The adapter's items are then replaced wholesale, and
                // notifyDataSetChanged redraws all rows. A null list changes nothing.
                case 4:
                    List list = (List) obj;
                    if (list != null) {
                        TORBEDOROrdersActivity payextOrdersActivity = (TORBEDOROrdersActivity) this.target;
                        ItemDetailBinding vcoOrdersBinding2 = payextOrdersActivity.getVcoOrdersBinding();
                        ((TextView) vcoOrdersBinding2.endEntry).setText(payextOrdersActivity.getString(R.string.ov_results, Integer.valueOf(list.size())));
                        OrderAdapter orderAdapter = payextOrdersActivity.ordersAdapter;
                        if (orderAdapter != null) {
                            orderAdapter.items = list;
                            orderAdapter.notifyDataSetChanged();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("payext96aOrdersAdapter");
                            throw null;
                        }
                    }
                    return Unit.INSTANCE;
                // Same steps as kind 4 on another orders screen, with that screen's adapter.
                case 5:
                    List list2 = (List) obj;
                    if (list2 != null) {
                        SantanderOrdersActivity santanderOrdersActivity = (SantanderOrdersActivity) this.target;
                        ItemDetailBinding binding = santanderOrdersActivity.getVcoOrdersBinding();
                        ((TextView) binding.endEntry).setText(santanderOrdersActivity.getString(R.string.ov_results, Integer.valueOf(list2.size())));
                        OrderAdapter adapter = santanderOrdersActivity.ordersAdapter;
                        if (adapter != null) {
                            adapter.items = list2;
                            adapter.notifyDataSetChanged();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("santanderOrdersAdapter");
                            throw null;
                        }
                    }
                    return Unit.INSTANCE;
                // Like kind 4, but the label lives in this screen's binding, which is checked
                // before the adapter.
                case 6:
                    List list3 = (List) obj;
                    if (list3 != null) {
                        UNIFIOrdersActivity unifiOrdersActivity = (UNIFIOrdersActivity) this.target;
                        AuditErrorBinding auditErrorBinding = unifiOrdersActivity.binding;
                        if (auditErrorBinding != null) {
                            ((TextView) auditErrorBinding.resultsText).setText(unifiOrdersActivity.getString(R.string.ov_results, Integer.valueOf(list3.size())));
                            MultiTypeAdapter multiTypeAdapter = unifiOrdersActivity.ordersAdapter;
                            if (multiTypeAdapter != null) {
                                multiTypeAdapter.items = list3;
                                multiTypeAdapter.notifyDataSetChanged();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("ordersAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return Unit.INSTANCE;
                // Same steps as kind 4 on another orders screen.
                case 7:
                    List list4 = (List) obj;
                    if (list4 != null) {
                        VCOM400OrdersActivity vcomOrdersActivity = (VCOM400OrdersActivity) this.target;
                        ItemDetailBinding vcoOrdersBinding3 = vcomOrdersActivity.getVcoOrdersBinding();
                        ((TextView) vcoOrdersBinding3.endEntry).setText(vcomOrdersActivity.getString(R.string.ov_results, Integer.valueOf(list4.size())));
                        OrderAdapter orderAdapter2 = vcomOrdersActivity.ordersAdapter;
                        if (orderAdapter2 != null) {
                            orderAdapter2.items = list4;
                            orderAdapter2.notifyDataSetChanged();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("vcom400OrdersAdapter");
                            throw null;
                        }
                    }
                    return Unit.INSTANCE;
                // Cuts an inclusive IntRange out of the target string; the end is last + 1 because
                // subSequence excludes its end. Example: "abcdef" with 1..3 gives "bcd", and an
                // empty range such as 3..2 gives "".
                case 8:
                    IntProgression it = (IntRange) obj;
                    Intrinsics.checkNotNullParameter(it, "it");
                    String str2 = (String) this.target;
                    Intrinsics.checkNotNullParameter(str2, "<this>");
                    return str2.subSequence(it.getFirst(), it.getLast() + 1).toString();
                // A non-null throwable is published to state with setValue, which needs the main
                // thread. The file's absolute path is removed from the static activeFiles in both
                // cases, while holding activeFilesLock.
                case 9:
                    Throwable th2 = (Throwable) obj;
                    if (th2 != null) {
                        ((FileCache) this.target).state.setValue(new ErrorEvent(th2));
                    }
                    Object obj2 = FileCache.activeFilesLock;
                    FileCache fileCache = (FileCache) this.target;
                    synchronized (obj2) {
                        FileCache.activeFiles.remove(fileCache.getFile().getAbsolutePath());
                    }
                    return Unit.INSTANCE;
                // Handles a balance-transactions response for the Account in target. A null or
                // empty error string counts as success. Otherwise ServerErrorException carries the
                // error and its field.
                case 10:
                    RequestResponseK requestResponseK = (RequestResponseK) obj;
                    Intrinsics.checkNotNullParameter(requestResponseK, "requestResponse");
                    if (requestResponseK.getError() == null || requestResponseK.getError().length() == 0) {
                        Object data = requestResponseK.getData();
                        Intrinsics.checkNotNull(data);
                        BalanceTransactionsResponse balanceTransactionsResponse = (BalanceTransactionsResponse) data;
                        // The statements option is saved whether it is on or off. apply updates
                        // the in-memory preferences at once and writes to disk asynchronously.
                        boolean optionAccountStatements = balanceTransactionsResponse.getOptionAccountStatements();
                        SharedPreferences.Editor edit = AmbApplication.current.getSharedPreferences("accounts_dao_file", 0).edit();
                        edit.putBoolean("account_statements", optionAccountStatements);
                        edit.apply();
                        // Option on: the stored rows are replaced and the account is returned.
                        // Option off: the cache is cleared and AccountStatementsException is
                        // thrown, so the caller gets no Account.
                        if (balanceTransactionsResponse.getOptionAccountStatements()) {
                            List balanceTransactions = balanceTransactionsResponse.getTransactions();
                            Account account = (Account) this.target;
                            Intrinsics.checkNotNullParameter(account, "account");
                            String accountId = account.getAccountId();
                            Intrinsics.checkNotNullExpressionValue(accountId, "account.accountId");
                            String balanceId = account.getLastBalance().getBalanceId();
                            Intrinsics.checkNotNullExpressionValue(balanceId, "account.lastBalance.balanceId");
                            Intrinsics.checkNotNullParameter(balanceTransactions, "balanceTransactions");
                            TransactionDao transactionDao = TransactionQueries.transactionDao;
                            AbstractDao abstractDao2 = TransactionQueries.transactionDao;
                            // The delete matches both the account id and the id of the account's
                            // last balance, so rows of other balances stay. The new list is then
                            // inserted with insertInTx. Delete and insert are separate calls, and
                            // this order keeps old rows for that balance from sitting beside the
                            // new ones.
                            QueryBuilder queryBuilder = abstractDao2.queryBuilder();
                            queryBuilder.where(TransactionDao.Properties.AccountId.eq(accountId), TransactionDao.Properties.BalanceId.eq(balanceId));
                            queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
                            abstractDao2.insertInTx(balanceTransactions);
                            List<TransactionAlert> transactionAlerts = balanceTransactionsResponse.getTransactionAlerts();
                            Account account2 = (Account) this.target;
                            String accountId2 = account2.getAccountId();
                            Intrinsics.checkNotNullExpressionValue(accountId2, "account.accountId");
                            String balanceId2 = account2.getLastBalance().getBalanceId();
                            Intrinsics.checkNotNullExpressionValue(balanceId2, "account.lastBalance.balanceId");
                            Intrinsics.checkNotNullParameter(transactionAlerts, "transactionAlerts");
                            TransactionAlertDao transactionAlertDao = AlertDaoHolder.transactionAlertDao;
                            // Stored alerts for the same account and balance are read, then passed
                            // with the fresh alerts to syncAlerts.
                            QueryBuilder queryBuilder2 = AlertDaoHolder.transactionAlertDao.queryBuilder();
                            queryBuilder2.where(TransactionAlertDao.Properties.AccountId.eq(accountId2), TransactionAlertDao.Properties.BalanceId.eq(balanceId2));
                            List<? extends TransactionAlert> dbTransactionAlerts = queryBuilder2.list();
                            Intrinsics.checkNotNullExpressionValue(dbTransactionAlerts, "dbTransactionAlerts");
                            AlertDaoHolder.syncAlerts(transactionAlerts, dbTransactionAlerts);
                            // Returns the same Account object held in target, not a reloaded one.
                            return (Account) this.target;
                        }
                        AccountsUtil.clearCache();
                        throw new AccountStatementsException();
                    }
                    throw new ServerErrorException(requestResponseK.getError(), requestResponseK.getError400Field());
                // The throwable is not examined: the node completes with Unit whether the work
                // ended normally or with an error.
                case 11:
                    Throwable th3 = (Throwable) obj;
                    Unit unit = Unit.INSTANCE;
                    ((CoroutineNode) this.target).complete(unit);
                    return unit;
                // The adapter gets the list first, and the pager then moves to the view model's
                // saved transactionPosition, so the position points into the new items. A missing
                // adapter or view model raises an uninitialized-property error naming that field.
                case 12:
                    List list5 = (List) obj;
                    TransactionsDetailsActivity transactionsDetailsActivity = (TransactionsDetailsActivity) this.target;
                    AuditPagerAdapter transactionDetailsAdapter = transactionsDetailsActivity.adapter;
                    if (transactionDetailsAdapter != null) {
                        Intrinsics.checkNotNullExpressionValue(list5, "transactions");
                        transactionDetailsAdapter.items = list5;
                        transactionDetailsAdapter.notifyDataSetChanged();
                        TransactionsDetailsViewModel viewModel = transactionsDetailsActivity.transactionsDetailsViewModel;
                        if (viewModel != null) {
                            transactionsDetailsActivity.setCurrentPage(viewModel.transactionPosition);
                            return Unit.INSTANCE;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("transactionsDetailsViewModel");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("transactionDetailsAdapter");
                    throw null;
                // The value held by uiState is cast to MutableLiveData and set to the list;
                // setValue needs the main thread.
                case 13:
                    List list6 = (List) obj;
                    ((MutableLiveData) ((TransactionsDetailsViewModel) this.target).uiState.getValue()).setValue(list6);
                    return Unit.INSTANCE;
                // target is a ScreenHandler whose own target is the ApiService. The request map
                // goes to the endpoint from AccountsUtil, and send's result is returned as is.
                case 14:
                    RequestParams it2 = (RequestParams) obj;
                    Intrinsics.checkNotNullParameter(it2, "requestBody");
                    ApiService requestClient = (ApiService) ((ScreenHandler) this.target).target;
                    String endpoint = AccountsUtil.getUrlEndpoint();
                    Intrinsics.checkNotNullExpressionValue(endpoint, "getUrlEndpoint()");
                    LinkedHashMap body = it2.params;
                    Intrinsics.checkNotNullExpressionValue(body, "requestBody.body");
                    return requestClient.send(endpoint, body);
                // The throwable's content is not used; only the failure is signalled.
                case 15:
                    Throwable th4 = (Throwable) obj;
                    ((ErrorHandler) this.target).notifyFailure();
                    return Unit.INSTANCE;
                // Kinds 16, 17 and default send the same endpoint and params and differ only in
                // the service method: send, sendTotal or sendAmount.
                case 16:
                    RequestParams requestBody = (RequestParams) obj;
                    Intrinsics.checkNotNullParameter(requestBody, "requestBody");
                    return ((ForecastUtils) this.target).service.send(AccountsUtil.getUrlEndpoint(), requestBody.params);
                case 17:
                    RequestParams requestBody2 = (RequestParams) obj;
                    Intrinsics.checkNotNullParameter(requestBody2, "requestBody");
                    return ((ForecastUtils) this.target).service.sendTotal(AccountsUtil.getUrlEndpoint(), requestBody2.params);
                default:
                    RequestParams requestBody3 = (RequestParams) obj;
                    Intrinsics.checkNotNullParameter(requestBody3, "requestBody");
                    return ((ForecastUtils) this.target).service.sendAmount(AccountsUtil.getUrlEndpoint(), requestBody3.params);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception unchanged, including checked ones.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
