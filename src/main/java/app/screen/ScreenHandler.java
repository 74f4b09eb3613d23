/*
 * Acts as a multi-role handler: the int kind chosen at construction decides what target holds, and
 * each method casts target to the type it needs. Constructors prepare those targets: the app-id
 * preferences with a backup-restore check, emoji-aware text helpers, shared API configurations, or
 * any object passed in. Static helpers build the date-grouped alert list from three local alert
 * tables, wrap accessibility collection-item info, and run account searches off the main thread.
 * Instance methods drive screens such as change password, parameters and supervisor objects by
 * building request parameters and subscribing callbacks. Calling a method on a handler whose
 * target is of another type fails with a ClassCastException.
 */
package app.screen;

import accessibility.ViewCommand;

import alerts.model.AlertsFilters;
import alerts.model.BalanceAlertData;
import alerts.model.HeaderDate;
import alerts.model.NegativeReceiptData;
import alerts.model.PageResult;
import alerts.model.TransactionAlertData;

import android.animation.Animator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.accounts.query.AccountQueries;
import app.accounts.query.BalanceWriter;
import app.accounts.query.TransactionQueries;
import app.accounts.search.ChartBalanceLoader;
import app.accounts.search.ChartBalancesFetcher;
import app.accounts.search.SearchAccountsTask;
import app.accounts.search.SessionTaskDispatcher;
import app.work.AccountsUtil;
import app.adapters.CallbackDispatcher;
import app.alerts.ui.AlertDaoHolder;
import app.alerts.ui.BalanceAlertQueries;
import app.alerts.ui.NegativeReceiptQueries;
import app.api.ApiConfig;
import app.auth.request.ActivityRequestHandler;
import container.AppContainer;
import app.format.CurrencyFormatter;
import app.listeners.ChangePasswordCallback;
import app.parameters.listeners.SessionLogoutCallback;
import app.remittances.adapters.ValidationResponseCallback;
import app.repository.ObjectSupervisorRepository;
import app.request.RequestParams;
import app.session.SessionEvent;
import app.session3.BiometricPrefs;
import app.startup.StartupDispatcher;
import app.supervisor.model.ObjectGroup;
import app.supervisor.objects.ObjectLoadCallback;
import app.treasury.util.SharedUtils;
import app.ui.Cancellable;
import app.ui.FragmentHost;
import errors.TextUtils2;
import androidx.core.content.ContextCompat;
import app.util2.DocumentDao;
import views.ViewFinder;

import javax.inject.Provider;

import app.collections.CollectionUtils;
import app.collections.CollectionUtils2;

import comparisons.ValueComparator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.greenrobot.greendao.query.QueryBuilder;

import datastore.DataStore;
import datastore.DataStoreImpl;

import emoji.EmojiEditableFactory;
import emoji.EmojiTextWatcher;
import emoji.TextViewHelper;

import events.Encoding;
import events.Event;
import events.Priority;
import events.TransportFactory;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function1;
import functions.SuspendFunction2;

import holder.ValueHolder;

import app.di.InstanceProvider;

import prefstore.UpdateTransform;

import runtime.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.android.schedulers.AndroidSchedulers;
import app.rx.Subscription;
import observers.Disposable;
import operators.Observable;
import observables.ObservableCombine;
import rx.operators.Single;
import schedulers.Scheduler;

import transport.TransportFactoryImpl;

import com.norlerio.amb.accounts.data.GroupType;
import com.norlerio.amb.alerts.negativereceipts.data.ReceiptOrder;
import com.norlerio.amb.database.entities.accounts.Account;
import com.norlerio.amb.database.entities.accounts.AccountDao;
import com.norlerio.amb.database.entities.accounts.Balance;
import com.norlerio.amb.database.entities.accounts.BalanceDao;
import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.accounts.Transaction;
import com.norlerio.amb.database.entities.accounts.TransactionDao;
import com.norlerio.amb.database.entities.alerts.BalanceAlert;
import com.norlerio.amb.database.entities.alerts.BalanceAlertDao;
import com.norlerio.amb.database.entities.alerts.NegativeReceipt;
import com.norlerio.amb.database.entities.alerts.NegativeReceiptDao;
import com.norlerio.amb.database.entities.alerts.TransactionAlert;
import com.norlerio.amb.database.entities.alerts.TransactionAlertDao;
import com.norlerio.amb.database.entities.supervisor.ObjectSupervisor;
import com.norlerio.amb.database.entities.supervisor.ObjectSupervisorDao;
import com.norlerio.amb.parameters.ParametersActivity;
import com.norlerio.amb.parameters.changepass.ChangePasswordActivity;
import com.norlerio.amb.supervisor.objectlist.SupervisorObjectsActivity;
import com.google.gson.internal.ObjectConstructor;
import com.kyleduo.switchbutton.SwitchButton;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Each interface method assumes target holds the matching type, such as a ValueHolder for get or a
 * DataStoreImpl for getData and updateData, so one instance only serves the interfaces its target
 * supports.
 */
public class ScreenHandler implements DataStore, SheetState, ObjectConstructor, ViewCommand, Provider {
    // Selects which role this handler plays and how target is interpreted.
    public final int kind;
    /**
     * Final and set exactly once by whichever constructor ran; its runtime type depends on that
     * constructor and, in the int-only constructor, on kind.
     */
    public final Object target;

    /**
     * Stores the pair unchanged; the caller must pick a target whose type matches the methods that
     * will later be called on this handler.
     */
    public ScreenHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The cast throws ClassCastException when the function is not a Lambda subclass, so only
     * lambda-backed functions can be wrapped here.
     */
    public ScreenHandler(Function1 function) {
        this.kind = 8;
        this.target = (Lambda) function;
    }

    /**
     * A marker file in the no-backup directory tells a fresh install apart from a restored one,
     * because that directory is not restored while shared preferences can be. Fresh install: prefs
     * are empty, the marker is created and nothing is cleared. Restored device: prefs hold entries
     * but the marker is absent, so the prefs are wiped.
     */
    public ScreenHandler(Context context) {
        this.kind = 11;
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.target = prefs;
        File noBackup = ContextCompat.getNoBackupFilesDir(context);
        File marker = new File(noBackup, "com.google.android.gms.appid-no-backup");
        // Once the marker exists, every later construction skips the check, so the clearing can
        // happen at most once per install.
        if (!marker.exists()) {
            boolean exists;
            try {
                // createNewFile returns false when the file already exists at that moment, and
                // then no clearing is done.
                if (marker.createNewFile()) {
                    synchronized (this) {
                        // The flag is true when the prefs are empty, despite its name; reading and
                        // clearing both lock this instance.
                        exists = prefs.getAll().isEmpty();
                    }
                    if (!exists) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        synchronized (this) {
                            // commit writes synchronously, so the cleared state is on disk before
                            // the constructor returns.
                            prefs.edit().clear().commit();
                        }
                    }
                }
            } catch (IOException error) {
                // A failure to create the marker is only logged, at debug level when enabled;
                // construction goes on with the prefs left as they were.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + error.getMessage());
                }
            }
        }
    }

    public ScreenHandler(TextView textView) {
        this.kind = 22;
        // The TextView is not kept directly; target is a TextViewHelper built around it.
        this.target = new TextViewHelper(textView);
    }

    public ScreenHandler(EditText editText) {
        this.kind = 21;
        // The holder keeps the EditText and its watcher together so both can be reached later
        // through target.
        DocumentDao holder = new DocumentDao();
        holder.editText = editText;
        EmojiTextWatcher watcher = new EmojiTextWatcher(editText);
        holder.watcher = watcher;
        // The watcher is attached before the editable factory is swapped, so it is in place for
        // any text set afterwards.
        editText.addTextChangedListener(watcher);
        // Double-checked lazy creation of the process-wide factory: the second null check inside
        // LOCK stops two threads from each publishing their own instance.
        if (EmojiEditableFactory.instance == null) {
            synchronized (EmojiEditableFactory.LOCK) {
                if (EmojiEditableFactory.instance == null) {
                    EmojiEditableFactory factory = new EmojiEditableFactory();
                    try {
                        // A failed class lookup is swallowed, and the factory is still published
                        // below.
                        EmojiEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EmojiEditableFactory.class.getClassLoader());
                    } catch (Throwable ignore) {
                    }
                    EmojiEditableFactory.instance = factory;
                }
            }
        }
        // Every EditText passed here shares the single factory instance, so its editables are
        // created by that factory.
        editText.setEditableFactory(EmojiEditableFactory.instance);
        this.target = holder;
    }

    /**
     * Kinds 13 and 23 reuse the shared ApiConfig instances; every other kind gets a fresh
     * DefaultTarget that is handed this handler before the constructor has returned.
     */
    public ScreenHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 13:
                this.target = ApiConfig.defaultInstance;
                return;
            case 23:
                this.target = ApiConfig.alternateInstance;
                return;
            default:
                this.target = new DefaultTarget(this);
                return;
        }
    }

    /**
     * Builds one flat list for the alerts screen from the balance, transaction and
     * negative-receipt tables. Each distinct date yields a HeaderDate followed by that date's
     * balance, transaction and receipt entries, in that order. The two counts in the PageResult do
     * not depend on the filters.
     */
    public static PageResult buildAlertList(AlertsFilters filters) {
        Iterable loadedBalance;
        Iterable loadedTransactions;
        Iterable loadedReceipts;

        // A type is loaded only when it is enabled and hasUnreadOrRead holds. When
        // hasUnreadAndRead holds, the whole table is read by date descending with no IsRead
        // condition; otherwise readAlerts picks IsRead true and its absence picks IsRead false.
        if (filters.balanceAlerts && filters.hasUnreadOrRead()) {
            if (filters.hasUnreadAndRead()) {
                QueryBuilder qb = BalanceAlertQueries.balanceAlertDao.queryBuilder();
                qb.orderDesc(BalanceAlertDao.Properties.Date);
                loadedBalance = qb.list();
            } else if (filters.readAlerts) {
                loadedBalance = BalanceAlertQueries.queryBalanceAlerts(BalanceAlertDao.Properties.IsRead.eq(true));
            } else {
                loadedBalance = BalanceAlertQueries.queryBalanceAlerts(BalanceAlertDao.Properties.IsRead.eq(false));
            }
        } else {
            // Disabled types become empty lists, so the grouping loops below simply find nothing
            // for them.
            loadedBalance = new ArrayList();
        }

        if (filters.transactionAlerts && filters.hasUnreadOrRead()) {
            if (filters.hasUnreadAndRead()) {
                QueryBuilder qb2 = AlertDaoHolder.transactionAlertDao.queryBuilder();
                qb2.orderDesc(TransactionAlertDao.Properties.Date);
                loadedTransactions = qb2.list();
            } else if (filters.readAlerts) {
                loadedTransactions = AlertDaoHolder.queryTransactionAlerts(TransactionAlertDao.Properties.IsRead.eq(true));
            } else {
                loadedTransactions = AlertDaoHolder.queryTransactionAlerts(TransactionAlertDao.Properties.IsRead.eq(false));
            }
        } else {
            loadedTransactions = new ArrayList();
        }

        // The branch order matters. With both receipt types on, no ReceiptType condition is added;
        // the later branches therefore see exactly one type on. Example: PSR on, ARA off, read
        // only gives IsRead true plus ReceiptType PSR.
        if (filters.hasUnreadOrRead() && filters.negativeReceiptsARA && filters.negativeReceiptsPSR) {
            if (filters.hasUnreadAndRead()) {
                QueryBuilder qb3 = NegativeReceiptQueries.negativeReceiptDao.queryBuilder();
                qb3.orderDesc(NegativeReceiptDao.Properties.ReceptionDate);
                loadedReceipts = qb3.list();
            } else if (filters.readAlerts) {
                loadedReceipts = NegativeReceiptQueries.queryNegativeReceipts(NegativeReceiptDao.Properties.IsRead.eq(true));
            } else {
                loadedReceipts = NegativeReceiptQueries.queryNegativeReceipts(NegativeReceiptDao.Properties.IsRead.eq(false));
            }
        } else if (filters.hasUnreadOrRead() && filters.negativeReceiptsPSR) {
            if (filters.hasUnreadAndRead()) {
                loadedReceipts = NegativeReceiptQueries.queryNegativeReceipts(NegativeReceiptDao.Properties.ReceiptType.eq("PSR"));
            } else if (filters.readAlerts) {
                loadedReceipts = NegativeReceiptQueries.queryNegativeReceipts(NegativeReceiptDao.Properties.IsRead.eq(true), NegativeReceiptDao.Properties.ReceiptType.eq("PSR"));
            } else {
                loadedReceipts = NegativeReceiptQueries.queryNegativeReceipts(NegativeReceiptDao.Properties.IsRead.eq(false), NegativeReceiptDao.Properties.ReceiptType.eq("PSR"));
            }
        } else if (filters.hasUnreadOrRead() && filters.negativeReceiptsARA) {
            if (filters.hasUnreadAndRead()) {
                loadedReceipts = NegativeReceiptQueries.queryNegativeReceipts(NegativeReceiptDao.Properties.ReceiptType.eq("ARA"));
            } else if (filters.readAlerts) {
                loadedReceipts = NegativeReceiptQueries.queryNegativeReceipts(NegativeReceiptDao.Properties.IsRead.eq(true), NegativeReceiptDao.Properties.ReceiptType.eq("ARA"));
            } else {
                loadedReceipts = NegativeReceiptQueries.queryNegativeReceipts(NegativeReceiptDao.Properties.IsRead.eq(false), NegativeReceiptDao.Properties.ReceiptType.eq("ARA"));
            }
        } else {
            // Reached when neither receipt type is enabled or when hasUnreadOrRead is false.
            loadedReceipts = new ArrayList();
        }

        List collectedData = new ArrayList();
        List dates = new ArrayList();
        // The list is presized from the source size when one is available, then filled with one
        // date per alert.
        List balanceDates = new ArrayList(CollectionUtils2.collectionSizeOrDefault(loadedBalance));
        for (Object a : loadedBalance) {
            balanceDates.add(((BalanceAlert) a).getDate());
        }
        dates.addAll(balanceDates);
        List transactionDates = new ArrayList(CollectionUtils2.collectionSizeOrDefault(loadedTransactions));
        for (Object a : loadedTransactions) {
            transactionDates.add(((TransactionAlert) a).getDate());
        }
        dates.addAll(transactionDates);
        List receiptDates = new ArrayList(CollectionUtils2.collectionSizeOrDefault(loadedReceipts));
        for (Object a : loadedReceipts) {
            receiptDates.add(((NegativeReceipt) a).getReceptionDate());
        }
        dates.addAll(receiptDates);

        // Duplicates are dropped so each date gets one header. Example: balance dates [5, 3],
        // transaction [5], receipts [7] give [5, 3, 5, 7] and then [5, 3, 7], which
        // ValueComparator orders before the loop.
        List uniqueDates = CollectionUtils.distinct(dates);
        List sortedDates = CollectionUtils.sortedWith(uniqueDates, ValueComparator.INSTANCE);

        // One header per distinct date, followed by the alerts of that date.
        for (Object dateObj : sortedDates) {
            // Each sorted entry is unboxed here; every date in the list must be a non-null Number.
            long date = ((Number) dateObj).longValue();

            collectedData.add(new HeaderDate(date));

            List balancesAtDate = new ArrayList();
            for (Object balance : loadedBalance) {
                Long alertDate = ((BalanceAlert) balance).getDate();
                // Long is compared with a long, so the value is unboxed and numbers are compared,
                // not references; the null check guards that unboxing.
                if (alertDate != null && alertDate == date) {
                    balancesAtDate.add(balance);
                }
            }

            // Each balance alert is enriched in memory. Its Balance row is found by balanceId and
            // its Account by accountId; checkNotNull throws when either is missing, which aborts
            // the whole list build.
            for (Object balanceObj : balancesAtDate) {
                BalanceAlert alert = (BalanceAlert) balanceObj;

                BalanceDao balanceDao = BalanceWriter.balanceDao;
                String balanceId = alert.getBalanceId();
                QueryBuilder balanceQuery = BalanceWriter.balanceDao.queryBuilder();
                balanceQuery.where(BalanceDao.Properties.BalanceId.eq(balanceId));
                Balance destinationBalance = (Balance) balanceQuery.unique();
                Intrinsics.checkNotNull(destinationBalance);

                AccountDao accountDao = AccountQueries.accountDao;
                String accountId = alert.getAccountId();
                Account account = AccountQueries.findAccount(accountId);
                Intrinsics.checkNotNull(account);

                alert.setSocietyName(account.getCompanyName());
                alert.setAccountName(AccountsUtil.accountLabel(account));
                // Every amount shown for this alert is formatted in the account's currency, the
                // thresholds included.
                alert.setBalanceOperation(CurrencyFormatter.formatAmount(destinationBalance.getOperation(), account.getCurrency()));
                alert.setBalanceValue(CurrencyFormatter.formatAmount(destinationBalance.getValue(), account.getCurrency()));
                alert.setDisplayBalanceUpperThreshold(CurrencyFormatter.formatAmount(alert.getBalanceUpperThreshold(), account.getCurrency()));
                alert.setDisplayBalanceLowerThreshold(CurrencyFormatter.formatAmount(alert.getBalanceLowerThreshold(), account.getCurrency()));

                // The alert entity itself was mutated by the setters above before being wrapped.
                collectedData.add(new BalanceAlertData(alert));
            }

            List transactionsAtDate = new ArrayList();
            for (Object transaction : loadedTransactions) {
                Long alertDate2 = ((TransactionAlert) transaction).getDate();
                if (alertDate2 != null && alertDate2 == date) {
                    transactionsAtDate.add(transaction);
                }
            }

            // Same enrichment for transaction alerts, using the linked Transaction row for the
            // amount and the account for currency, company and label.
            for (Object transactionObj2 : transactionsAtDate) {
                TransactionAlert alert = (TransactionAlert) transactionObj2;
                TransactionDao transactionDao = TransactionQueries.transactionDao;
                String transactionId = alert.getTransactionId();
                QueryBuilder transactionQuery = TransactionQueries.transactionDao.queryBuilder();
                transactionQuery.where(TransactionDao.Properties.TransactionId.eq(transactionId));
                Transaction destinationTransaction = (Transaction) transactionQuery.unique();
                Intrinsics.checkNotNull(destinationTransaction);

                AccountDao accountDao2 = AccountQueries.accountDao;
                String accountId2 = alert.getAccountId();
                Account account2 = AccountQueries.findAccount(accountId2);
                Intrinsics.checkNotNull(account2);

                alert.setDisplayTransactionLowerThreshold(CurrencyFormatter.formatAmount(alert.getTransactionLowerThreshold(), account2.getCurrency()));
                alert.setDisplayTransactionUpperThreshold(CurrencyFormatter.formatAmount(alert.getTransactionUpperThreshold(), account2.getCurrency()));
                alert.setTransactionAmount(CurrencyFormatter.formatAmount(destinationTransaction.getAmount(), account2.getCurrency()));
                alert.setSocietyName(account2.getCompanyName());
                alert.setAccountName(AccountsUtil.accountLabel(account2));

                collectedData.add(new TransactionAlertData(alert));
            }

            List receiptsAtDate = new ArrayList();
            for (Object receipt : loadedReceipts) {
                // The reception date is a primitive long, so no null check is needed.
                long alertDate3 = ((NegativeReceipt) receipt).getReceptionDate();
                if (alertDate3 == date) {
                    receiptsAtDate.add(receipt);
                }
            }

            for (Object a : receiptsAtDate) {
                NegativeReceipt negativeReceipt = (NegativeReceipt) a;

                // ARA receipts compute their displayed total from the rejected orders; every other
                // receipt type formats its stored totalAmount instead.
                if (Intrinsics.areEqual(negativeReceipt.getReceiptType(), "ARA")) {
                    String amountStr = "-";
                    // A stored total of "-" means there is no amount, and "-" is shown unchanged.
                    if (!Intrinsics.areEqual(negativeReceipt.getTotalAmount(), "-")) {
                        Iterable rejectedOrders = negativeReceipt.getReceiptOrders();
                        List currencies = new ArrayList(CollectionUtils2.collectionSizeOrDefault(rejectedOrders));
                        for (Object order : rejectedOrders) {
                            currencies.add(((ReceiptOrder) order).getCurrency());
                        }
                        List distinctCurrencies = CollectionUtils.distinct(currencies);
                        // A total is only shown when all rejected orders share one currency.
                        if (distinctCurrencies.size() == 1) {
                            // Example: orders EUR "10.5" and EUR "4.5" give the single currency
                            // EUR and a sum of 15.0, passed to formatCurrency. EUR mixed with USD,
                            // or no orders at all (zero distinct currencies), gives an empty
                            // string.
                            String formatCurrency = (String) distinctCurrencies.get(0);
                            // With one distinct currency this filter keeps every order.
                            List filteredOrders = new ArrayList();
                            for (Object order : rejectedOrders) {
                                if (Intrinsics.areEqual(((ReceiptOrder) order).getCurrency(), distinctCurrencies.get(0))) {
                                    filteredOrders.add(order);
                                }
                            }
                            double amount = 0.0;
                            Iterator iterator = filteredOrders.iterator();
                            while (iterator.hasNext()) {
                                ReceiptOrder filteredOrder = (ReceiptOrder) iterator.next();
                                String orderAmount = filteredOrder.getAmount();
                                // Double.parseDouble throws NumberFormatException on a non-numeric
                                // amount and NullPointerException on null, which ends the whole
                                // build.
                                amount += Double.parseDouble(orderAmount);
                            }
                            amountStr = CurrencyFormatter.formatCurrency(formatCurrency, amount);
                        } else {
                            amountStr = "";
                        }
                    }
                    collectedData.add(new NegativeReceiptData(negativeReceipt, amountStr));
                } else {
                    String amountStr = "-";
                    if (!Intrinsics.areEqual(negativeReceipt.getTotalAmount(), "-")) {
                        String totalAmount = negativeReceipt.getTotalAmount();
                        // The stored total must parse as a number whenever it is not "-".
                        amountStr = CurrencyFormatter.formatTotal(Double.parseDouble(totalAmount));
                    }
                    collectedData.add(new NegativeReceiptData(negativeReceipt, amountStr));
                }
            }
        }

        // The unread count comes from AppUtils, and the total is the sum of all three table row
        // counts, each cast from long to int. Example: a filter showing only unread balance alerts
        // still reports every alert of every type in the total.
        int totalUnreadAlert = app.util2.AppUtils.countUnreadAlerts();
        int totalAlertsCount = (int) BalanceAlertQueries.balanceAlertDao.count() + (int) AlertDaoHolder.transactionAlertDao.count() + (int) NegativeReceiptQueries.negativeReceiptDao.count();
        return new PageResult((ArrayList) collectedData, totalUnreadAlert, totalAlertsCount);
    }

    public static ScreenHandler createCollectionItem(boolean selected, int rowIndex, int rowSpan, int columnIndex, int columnSpan) {
        // Arguments map to row index, row span, column index, column span, heading fixed to false,
        // and the selected flag; kind 0 marks this wrapper.
        return new ScreenHandler(0, AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected));
    }

    /**
     * Filtering runs on the io scheduler and the result is delivered on the Android main thread,
     * so subscribers may touch views.
     */
    public static Single searchAccounts(List accounts, String searchedText) {
        SearchAccountsTask task = new SearchAccountsTask(0, searchedText, accounts);
        return new Observable(task).subscribeOn(Scheduler.io).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Differs from searchAccounts only in the task's first argument and in taking groups rather
     * than accounts.
     */
    public static Single searchAccountGroups(List accountsGroups, String searchedText) {
        SearchAccountsTask task = new SearchAccountsTask(1, searchedText, accountsGroups);
        return new Observable(task).subscribeOn(Scheduler.io).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Object get() {
        // Returns whatever the ValueHolder target currently holds, read at call time.
        return ((ValueHolder) this.target).value;
    }

    @Override
    public Object updateData(SuspendFunction2 suspendFunction2, ContinuationImpl continuationImpl) {
        // The suspend function is wrapped in an UpdateTransform, with null as its second argument,
        // before the call is delegated to the DataStoreImpl target.
        UpdateTransform wrapper = new UpdateTransform(suspendFunction2, null);
        return ((DataStoreImpl) this.target).updateData(wrapper, continuationImpl);
    }

    @Override
    public void finish() {
        // Kind 25 holds an Animator, which is ended so it jumps to its final state; every other
        // kind is treated as a Cancellable.
        switch (this.kind) {
            case 25:
                ((Animator) this.target).end();
                break;
            default:
                ((Cancellable) this.target).cancel();
                break;
        }
    }

    /**
     * Target must be the ChangePasswordActivity. Field mapping: secondField is the old password,
     * lastField the new one, and firstField the confirmation. The keyboard is hidden first so the
     * toast or the response is not covered.
     */
    public void changePassword() {
        ChangePasswordActivity activity = (ChangePasswordActivity) this.target;
        ViewFinder.hideKeyboard(activity);
        String oldPassword = activity.binding.secondField.getText().toString();
        String newPassword = activity.binding.lastField.getText().toString();
        String confirmPassword = activity.binding.firstField.getText().toString();

        int checkCode = SharedUtils.checkPasswordStrength(oldPassword, newPassword, confirmPassword);
        // Only code 1 lets the request go out; any other code is turned into a message by
        // TextUtils2 and shown as a toast, and nothing is sent.
        if (checkCode != 1) {
            String message = TextUtils2.messageFor(checkCode);
            AccountsUtil.showToast(activity, message, 0);
            return;
        }

        RequestParams params = new RequestParams("change_pass");
        // RequestParams.addParam takes the value first and the key second.
        params.addParam(oldPassword, "old_pass");
        params.addParam(newPassword, "new_pass");
        String deviceId = AppContainer.getInstance().getUniqueAppId();
        // The device id is put into the parameter map directly rather than through addParam.
        params.params.put("unique_app_id", deviceId);

        // The request is tied to the activity; CallbackDispatcher kind 5 and
        // ChangePasswordCallback are the two handlers given to the Disposable.
        ActivityRequestHandler requestHandler = new ActivityRequestHandler(activity);
        Subscription request = requestHandler.fetchData(params);
        CallbackDispatcher callback = new CallbackDispatcher(5, this);
        ChangePasswordCallback subscriber = new ChangePasswordCallback(activity);
        request.subscribe(new Disposable(callback, subscriber));
    }

    @Override
    public boolean perform(View view) {
        // Closes the drawer only when the view's gravity, resolved against the layout direction,
        // has a left or right bit, and its lock mode is not 2 (locked open). Example: START
        // gravity in a right-to-left layout resolves to RIGHT and qualifies.
        DrawerLayout layout = (DrawerLayout) this.target;
        if ((GravityCompat.getAbsoluteGravity(((DrawerLayout.LayoutParams) view.getLayoutParams()).gravity, ViewCompat.getLayoutDirection(view)) & (Gravity.LEFT | Gravity.RIGHT)) != 0 && layout.getDrawerLockMode(view) != 2) {
            // Closing is animated, and true reports that the command was handled; any other view
            // returns false and nothing happens.
            layout.closeDrawer(view, true);
            return true;
        }
        return false;
    }

    @Override
    public Object construct() {
        Constructor constructor = (Constructor) this.target;
        try {
            // Passing null as the varargs array calls the constructor with no arguments.
            return constructor.newInstance(null);
        } catch (InstantiationException exception) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", exception);
        } catch (InvocationTargetException exception) {
            // The constructor's own exception is unwrapped, so the RuntimeException's cause is the
            // real failure and not the reflection wrapper.
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", exception.getTargetException());
        } catch (IllegalAccessException exception) {
            // An inaccessible constructor is treated as a broken precondition and raised as an
            // Error, not as a recoverable exception.
            throw new AssertionError(exception);
        }
    }

    public AccessibilityNodeInfoCompat createNodeInfo(int i) {
        return null;
    }

    @Override
    public Flow getData() {
        // Exposes the DataStoreImpl target's data flow directly, with no transformation.
        return ((DataStoreImpl) this.target).data;
    }

    public void requestBiometricDisable() {
        // The off-pending flag is set before the request is sent; restoreBiometricSwitch is what
        // resets it to false.
        BiometricPrefs.getApp().setBiometricOffPending(true);
        ParametersActivity activity = (ParametersActivity) this.target;
        ActivityRequestHandler requestHandler = new ActivityRequestHandler(activity);
        Subscription request = requestHandler.saveBiometric(false);
        // The same callback class is used with variants 0 and 1 as the two handlers of the save
        // request.
        SessionLogoutCallback success = new SessionLogoutCallback(this, 0);
        SessionLogoutCallback error = new SessionLogoutCallback(this, 1);
        request.subscribe(new Disposable(success, error));
    }

    public AccessibilityNodeInfoCompat findFocus(int i) {
        return null;
    }

    public void loadSupervisorObjects() {
        List supervisors = new ArrayList();
        // Ordering is type ascending, then date descending, then name ascending, so each group
        // below receives its objects newest first and, within a date, by name.
        QueryBuilder queryBuilder = ObjectSupervisorRepository.getInstance().database.session.getObjectSupervisorDao().queryBuilder();
        queryBuilder.orderAsc(ObjectSupervisorDao.Properties.ObjectType);
        queryBuilder.orderDesc(ObjectSupervisorDao.Properties.Date);
        queryBuilder.orderAsc(ObjectSupervisorDao.Properties.Name);
        List objectSupervisors = queryBuilder.list();

        // Group the objects by their type, keeping the query order.
        if (!objectSupervisors.isEmpty()) {
            // typeMap only records which types already have a group. Groups are appended in
            // first-seen order, which follows the type ordering. Example: rows (A, day 2), (A, day
            // 1), (B, day 3) give A with two objects and then B with one.
            HashMap typeMap = new HashMap();
            for (Object item : objectSupervisors) {
                ObjectSupervisor supervisor = (ObjectSupervisor) item;
                if (typeMap.get(supervisor.getObjectType()) != null) {
                    for (Object groupItem : supervisors) {
                        ObjectGroup group = (ObjectGroup) groupItem;
                        // The matching group is found by a linear scan comparing type values;
                        // types are used as HashMap keys and are compared with compareTo, so a
                        // null type would fail.
                        if (group.type.compareTo(supervisor.getObjectType()) == 0) {
                            group.objects.add(supervisor);
                            break;
                        }
                    }
                } else {
                    ObjectGroup group = new ObjectGroup();
                    group.objects = new ArrayList();
                    group.type = supervisor.getObjectType();
                    group.objects.add(supervisor);
                    typeMap.put(supervisor.getObjectType(), supervisor.getObjectType());
                    supervisors.add(group);
                }
            }
        }

        // The flag defaults to true when the key is absent. A non-supervisor always sees the empty
        // layout with its own text, even though the adapter below still receives the groups.
        boolean isSupervisor = BiometricPrefs.getSupervisor().prefs.getBoolean("sueprvisor_user", true);
        SupervisorObjectsActivity activity = (SupervisorObjectsActivity) this.target;
        if (isSupervisor) {
            if (supervisors.isEmpty()) {
                activity.binding.emptyText.setText(2131886844);
                activity.binding.emptyLayout.setVisibility(View.VISIBLE);
                activity.binding.listLayout.setVisibility(View.GONE);
            } else {
                activity.binding.emptyLayout.setVisibility(View.GONE);
                activity.binding.listLayout.setVisibility(View.VISIBLE);
            }
        } else {
            activity.binding.emptyText.setText(2131886845);
            activity.binding.emptyLayout.setVisibility(View.VISIBLE);
            activity.binding.listLayout.setVisibility(View.GONE);
        }

        ((ArrayList) activity.adapter.items).clear();
        activity.adapter.source = supervisors;
        activity.adapter.notifyDataSetChanged();
    }

    public ObservableCombine buildAccountsRequest(GroupType type, String searchedText, String filterType) {
        // The loader is the source. Its output is mapped through CallbackDispatcher kind 28
        // wrapping a fetcher in mode 1, then combined in mode 3 with a kind-29 callback wrapping a
        // fetcher in mode 2.
        ChartBalanceLoader provider = new ChartBalanceLoader(type, searchedText, filterType, 0);
        Subscription observable = new Observable(provider);

        Subscription balanceSubscription = observable.map(new CallbackDispatcher(28, new ChartBalancesFetcher(this, 1)));
        CallbackDispatcher operationCallback = new CallbackDispatcher(29, new ChartBalancesFetcher(this, 2));

        return new ObservableCombine(balanceSubscription, operationCallback, 3);
    }

    public void fetchObjectValidation() {
        SupervisorObjectsActivity activity = (SupervisorObjectsActivity) this.target;
        ActivityRequestHandler requestHandler = new ActivityRequestHandler(activity);

        // Session id, device id, unique app id and language are all added, and the session token
        // is sent as a separate argument of the API call.
        RequestParams params = new RequestParams("LoadObjectValidation");
        params.addSessionId();
        params.addDeviceId();
        params.addUniqueAppId();
        params.addLanguage();

        Subscription request = requestHandler.subscribe(ApiConfig.apiService.loadObjectValidation(AccountsUtil.getSessionToken(), params.params));

        // CallbackDispatcher kind 14 and ObjectLoadCallback are the two handlers for this
        // response, both bound to this screen.
        CallbackDispatcher callback = new CallbackDispatcher(14, this);
        ObjectLoadCallback subscriber = new ObjectLoadCallback(activity);
        request.subscribe(new Disposable(callback, subscriber));
    }

    public void sendSessionEvent(SessionEvent sessionEvent) {
        // The transport factory is taken from the InstanceProvider only when an event is sent, not
        // when the handler is built.
        TransportFactory factory = (TransportFactory) ((InstanceProvider) this.target).get();
        Encoding encoding = new Encoding("json");
        // The dispatcher in mode 17 transforms the session event for the json-encoded transport,
        // and the event is scheduled at default priority with a StartupDispatcher in mode 20.
        SessionTaskDispatcher transformer = new SessionTaskDispatcher(17, this);
        ((TransportFactoryImpl) factory).getTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer).schedule(new Event(sessionEvent, Priority.DEFAULT, null), new StartupDispatcher(20));
    }

    public void refresh() {
        // Delegates to the host's controller; target must be a FragmentHost.
        FragmentHost activity = (FragmentHost) this.target;
        activity.controller.update();
    }

    /**
     * Undoes requestBiometricDisable's pending state, but does nothing when biometric login is
     * already off.
     */
    public void restoreBiometricSwitch() {
        // Runs only while biometric login is on. It clears the pending switch-off and sets the
        // switch to checked without firing its change listener, so the switch's handler does not
        // run again.
        if (BiometricPrefs.getApp().isBiometricEnabled()) {
            BiometricPrefs.getApp().setBiometricOffPending(false);
            ParametersActivity activity = (ParametersActivity) this.target;
            activity.binding.switchButton.setCheckedImmediatelyNoEvent(true);
        }
    }

    public boolean performAction(int i, int i2, Bundle bundle) {
        return false;
    }

    public void submitValidation(ArrayList list, boolean validate) {
        // Flattens the list into indexed form keys. Example: at index 0 the inline keys are
        // Object[0][typeObject], Object[0][action], Object[0][name] and Object[0][validation]. The
        // id key is built by joinWithInt from the index and two fragments. An empty list sends
        // only the method name.
        RequestParams params = new RequestParams("ValidationObjectSubmission");

        for (int i = 0; i < list.size(); i++) {
            ObjectSupervisor supervisor = (ObjectSupervisor) list.get(i);

            String objectKey = app.util.AppUtils.joinWithInt(i, "Object[", "][idObject]");
            String objectId = supervisor.getValidObjectId();
            params.addParam(objectId, objectKey);

            String typeKey = "Object[" + i + "][typeObject]";
            String objectType = supervisor.getObjectType();
            params.addParam(objectType, typeKey);

            String actionKey = "Object[" + i + "][action]";
            String objectAction = supervisor.getAction();
            params.addParam(objectAction, actionKey);

            String nameKey = "Object[" + i + "][name]";
            String objectName = supervisor.getName();
            params.addParam(objectName, nameKey);

            // Every object in one call gets the same decision: "validate" when validate is true,
            // otherwise "reject".
            if (validate) {
                String validationKey = "Object[" + i + "][validation]";
                params.addParam("validate", validationKey);
            } else {
                String validationKey = "Object[" + i + "][validation]";
                params.addParam("reject", validationKey);
            }
        }

        SupervisorObjectsActivity activity = (SupervisorObjectsActivity) this.target;
        ActivityRequestHandler requestHandler = new ActivityRequestHandler(activity);

        Subscription request = requestHandler.submit(params);

        // The validate flag is passed to the response callback so it knows which decision was
        // submitted.
        ValidationResponseCallback callback = new ValidationResponseCallback(this, validate, 2);
        ObjectLoadCallback subscriber = new ObjectLoadCallback(activity);
        request.subscribe(new Disposable(callback, subscriber));
    }
}
