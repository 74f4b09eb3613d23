/*
 * Multi-purpose callback object: it implements many listener and task interfaces, and which
 * interface method the caller invokes, together with the kind number in methods that switch on it,
 * decides what target and argument are cast to. The paths cover event-store work (deleting events,
 * recording drop counts, loading a batch of events with their metadata), building component values
 * with tracing or version data, server responses for several screens, and relaying entered text,
 * events, intents and integrity tokens. All three fields are set once at construction, so each
 * instance serves one purpose.
 */
package app.backtotop;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tasks.CompletionListener;
import tasks.PendingTask;
import tasks.SuccessListener;
import tasks.TaskContinuation;

import app.login.ChangePassResponseHandler;
import app.login.LoginCallbacks;
import app.login.LoginStepCallback;
import app.repository.ObjectSupervisorRepository;
import app.repository.SupervisorDetailsRepository;
import app.repository.TreasuryRepository;
import app.auth.request.ActivityRequestHandler;
import app.request.RequestParams;
import app.screen.ScreenHandler;
import app.util.AppUtils;
import app.util2.ViewModelProviderWrapper;
import app.dialog.MessageFragment;
import app.work.AccountsUtil;
import ui.ActivityRefresher;
import ui.validation.dialog.StringCallback;
import ui.validation.dialog.ValidationPresenter;

import app.api.ApiConfig;
import state.LoginState;
import binding.AuditErrorBinding;
import app.widget.BiometricPresenter;
import collection.KeyedMap;
import components.ComponentDefinition;
import components.ComponentFactory;
import container.AppContainer;
import core.VersionEntry;
import events.Event;
import events.EventHandler;
import com.google.android.play.core.integrity.IntegrityTokenResponse;
import listener.ResponseListener;
import metrics.DropReason;
import observer.ResponseObserver;
import priority.EventPriority;
import request.ApiRequest;
import ui.validation.filter.ValidationFilter;
import session.SessionUpdater;
import sync.GuardedTask;
import transport.EventContext;
import upload.EventUploader;

import androidx.fragment.app.FragmentManager;

import storage.DatabaseFunction;
import storage.ErrorMapper;
import storage.EventMetadata;
import storage.EventStore;
import storage.EventStoreConfig;
import storage.PersistedEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import worker.WorkerSession;

import messaging.IntentProcessor;
import messaging.PendingRequests;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Trace;

import com.norlerio.amb.R;
import com.norlerio.amb.auth.biometric.RegisterBiometricActivity;
import com.norlerio.amb.auth.initialisation.LoginActivity;
import com.norlerio.amb.common.app.AmbApplication;
import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.supervisor.ObjectSupervisor;
import com.norlerio.amb.database.entities.supervisor.SupervisorObjectDetails;
import com.norlerio.amb.database.entities.treasury.AccountTreasuryBalance;
import com.norlerio.amb.database.entities.treasury.CurrencyReport;
import com.norlerio.amb.database.entities.treasury.DateCurrencyReport;
import com.norlerio.amb.database.entities.treasury.Financings;
import com.norlerio.amb.database.entities.treasury.Investments;
import com.norlerio.amb.database.entities.treasury.LeasingBankBorrowing;
import com.norlerio.amb.database.entities.treasury.LeasingBankBorrowingSubtype;
import com.norlerio.amb.database.entities.treasury.MutualFund;
import com.norlerio.amb.network.model.RequestResponse;
import com.norlerio.amb.parameters.changepass.data.ChangePassResponse;
import com.norlerio.amb.supervisor.objectdetails.ObjectDetailsActivity;
import com.norlerio.amb.supervisor.objectdetails.data.ObjectDetailsResponse;
import com.norlerio.amb.supervisor.objectdetails.data.Rubric;
import com.norlerio.amb.supervisor.objectdetails.data.SubRubric;
import com.norlerio.amb.supervisor.objectdetails.data.SubRubricDetail;
import com.norlerio.amb.supervisor.objectlist.SupervisorObjectsActivity;
import com.norlerio.amb.treasury.analysisreport.data.AnalysisReportResponse;
import com.norlerio.amb.validation.ValidationActivity;
import com.norlerio.amb.validation.remittances.RemittancesActivity;
import com.google.firebase.FirebaseCommonRegistrar;

/**
 * Instances hold no state beyond the three final fields. If the kind does not match the target and
 * argument types, the mismatch surfaces as a ClassCastException when the method runs.
 */
public final class DispatchTask implements SwipeRefreshLayout.OnRefreshListener, WorkerSession, StringCallback, SuccessListener, ResponseListener, CompletionListener, TaskContinuation, ComponentFactory, GuardedTask, DatabaseFunction, EventHandler {
    /**
     * Selects the branch in the methods that switch on it; methods without a switch ignore it.
     */
    public final int kind;
    /**
     * The object the work is done on or for; each method casts it to the type it expects.
     */
    public final Object target;
    /**
     * Its type depends on the method and kind, e.g. a Callback for onRefresh or an iterable of
     * events for kind 9.
     */
    public final Object argument;

    /**
     * Parameters come in the order target, kind, argument, which differs from the field order.
     */
    public DispatchTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /** Kind 0: the refresh gesture of an AppSwipeRefresh, handed to its callback. */
    @Override
    public final void onRefresh() {
        ((Callback) this.argument).onFinished();
    }

    /**
     * Runs as a guarded task and returns no result. Kind 9 deletes events, and every other kind
     * records drop counts.
     */
    @Override
    public final Object executeTask() {
        switch (this.kind) {
            case 9:
                EventStore eventStore = (EventStore) ((EventUploader) this.target).eventStore;
                Iterable iterable = (Iterable) this.argument;
                // Empty input skips the delete, so no statement is built with an empty id list.
                if (iterable.iterator().hasNext()) {
                    // The result is appended right after IN, so it must form the whole bracketed
                    // id list.
                    String idList = EventStore.toIdList(iterable);
                    eventStore.getDatabase().compileStatement("DELETE FROM events WHERE _id in " + idList).execute();
                    break;
                }
                break;
            default:
                EventUploader uploader = (EventUploader) this.target;
                // Maps a string key to a count, and each entry becomes one drop record in the
                // uploader's metrics store.
                HashMap map = (HashMap) this.argument;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // The Integer count widens to long; for example, an entry valued 3 records 3
                    // drops under its key.
                    long count = ((Integer) entry.getValue()).intValue();
                    String str = (String) entry.getKey();
                    // Every entry is recorded with the same drop reason.
                    DropReason reason = DropReason.INVALID_PAYLOD;
                    ((EventStore) uploader.metricsStore).recordEventDropped(count, reason, str);
                }
                break;
        }
        // Both branches fall through to here.
        return null;
    }

    /**
     * Runs with the open SQLiteDatabase passed in as obj. It returns at most loadBatchSize events,
     * with the context's own priority first, and each event carries its stored metadata.
     */
    @Override
    public final Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        EventStore eventStore = (EventStore) this.target;
        EventStoreConfig config = eventStore.config;
        // The context's own priority is loaded first and capped at the full batch size.
        int limit = config.loadBatchSize;
        final EventContext eventContext = (EventContext) this.argument;
        ArrayList persistedEvents = eventStore.loadEvents(database, eventContext, limit);
        // Fill the batch with events of the other priorities
        for (EventPriority priority : EventPriority.values()) {
            if (priority != eventContext.priority) {
                int size = persistedEvents.size();
                // Example: a batch size of 50 with 30 already loaded leaves 20 for the next
                // priority; once nothing remains, the loop stops.
                int remaining = config.loadBatchSize - size;
                if (remaining <= 0) {
                    break;
                }
                // withPriority supplies the context used to query that priority's events.
                persistedEvents.addAll(eventStore.loadEvents(database, eventContext.withPriority(priority), remaining));
            }
        }
        // Maps each event id (boxed as a Long) to the set of name/value pairs read for it.
        HashMap map = new HashMap();
        StringBuilder sb = new StringBuilder();
        // Builds the IN clause from the loaded ids; for example, ids 4, 7 and 9 give event_id IN
        // (4,7,9).
        sb.append("event_id IN (");
        for (int i = 0; i < persistedEvents.size(); i++) {
            sb.append(((PersistedEvent) persistedEvents.get(i)).id);
            if (i < persistedEvents.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        // Only metadata rows of the loaded events are read, and columns 0, 1 and 2 are event_id,
        // name and value in that order.
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // The first row for an event creates its set, and later rows for the same event
                // add to it.
                Set metadata = (Set) map.get(eventId);
                if (metadata == null) {
                    metadata = new HashSet();
                    map.put(eventId, metadata);
                }
                metadata.add(new EventMetadata(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // Closed in finally so the cursor is released even if reading a row throws.
            cursor.close();
        }
        // Attach the stored metadata to each loaded event
        ListIterator listIterator = persistedEvents.listIterator();
        while (listIterator.hasNext()) {
            PersistedEvent persistedEvent = (PersistedEvent) listIterator.next();
            // Events with no metadata rows are left as loaded.
            if (map.containsKey(persistedEvent.id)) {
                // Events are rebuilt through their builder rather than changed. The copy keeps the
                // same id and context.
                AuditErrorBinding builder = persistedEvent.event.toBuilder();
                long eventId = persistedEvent.id;
                for (EventMetadata entry : (Set<EventMetadata>) map.get(eventId)) {
                    builder.addMetadata(entry.name, entry.value);
                }
                listIterator.set(new PersistedEvent(eventId, persistedEvent.context, builder.build()));
            }
        }
        return persistedEvents;
    }

    @Override
    public final Object createValue(AuditErrorBinding auditErrorBinding) {
        // Kind 6 yields a version entry named by target; any other kind delegates to a wrapped
        // component factory inside a trace section.
        switch (this.kind) {
            case 6:
                ErrorMapper errorMapper = (ErrorMapper) this.argument;
                // The Context is fetched from the container passed in, keyed by its class.
                Context context = (Context) auditErrorBinding.get(Context.class);
                String value;
                // errorMapper.type picks the value: 7 gives the target SDK, 8 the minimum SDK, 9
                // the device form factor, and anything else the installer package.
                switch (errorMapper.type) {
                    case 7:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        // A null ApplicationInfo yields an empty string instead of failing.
                        value = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                        break;
                    case 8:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        value = applicationInfo2 != null ? String.valueOf(applicationInfo2.minSdkVersion) : "";
                        break;
                    case 9:
                        // The checks run in order and the first match wins; a device reporting
                        // none of the four features gets an empty string.
                        value = context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                                : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                                : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                                : context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded"
                                : "";
                        break;
                    default:
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        // Spaces and slashes become underscores, so an installer name "a b/c"
                        // becomes "a_b_c"; a null installer gives an empty string.
                        value = installerPackageName != null ? installerPackageName.replace(' ', '_').replace('/', '_') : "";
                        break;
                }
                // The entry's name comes from target and its value from the switch above.
                return new VersionEntry((String) this.target, value);
            default:
                String sectionName = (String) this.target;
                ComponentDefinition component = (ComponentDefinition) this.argument;
                try {
                    // Opens a trace section named by target around the factory call; finally ends
                    // the section even when creation throws.
                    Trace.beginSection(sectionName);
                    // The wrapped definition's factory builds the value from the same container.
                    return component.factory.createValue(auditErrorBinding);
                } finally {
                    Trace.endSection();
                }
        }
    }

    @Override
    public final void handleResponse(Object obj) {
        int kind = this.kind;
        Object argument = this.argument;
        final RequestResponse requestResponse = (RequestResponse) obj;
        // Kind 3 stores supervisor object details and opens them, 7 stores treasury analysis
        // reports, 12 handles a password change from the biometric screen, and any other kind
        // refreshes the validation list.
        switch (kind) {
            case 3:
                SupervisorObjectsActivity supervisorObjectsActivity = (SupervisorObjectsActivity) ((ScreenHandler) this.target).target;
                // ActivityRequestHandler decides whether the response is usable; when it returns
                // false, nothing in this branch runs.
                if (new ActivityRequestHandler(supervisorObjectsActivity).handleResponse(requestResponse)) {
                    List data = (List) requestResponse.getData();
                    // Only the first element of the response data list is used, here and below.
                    ObjectSupervisor supervisorObject = ((ObjectDetailsResponse) data.get(0)).getSupervisorObject();
                    // The object type is appended to the id before the row is updated; for
                    // example, id 123 with type DOM becomes 123DOM.
                    supervisorObject.setIdObject(supervisorObject.getIdObject() + supervisorObject.getObjectType());
                    // The local row id comes from the object the request was made for, so the
                    // update hits the existing row.
                    supervisorObject.setId(((ObjectSupervisor) argument).getId());
                    ObjectSupervisorRepository.getInstance().database.session.getObjectSupervisorDao().update(supervisorObject);
                    // Each successful branch stores the session id returned with the response.
                    AppContainer.getInstance().setSessionId(requestResponse.getSessionId());
                    SupervisorObjectDetails details = new SupervisorObjectDetails();
                    details.setObjectId(supervisorObject.getIdObject());
                    details.setRubrics(((ObjectDetailsResponse) ((List) requestResponse.getData()).get(0)).getRubrics());
                    details.setComment(((ObjectDetailsResponse) ((List) requestResponse.getData()).get(0)).getSupervisorObject().getComment());
                    // Only a DOM object with action CREER has its details filtered, taken from the
                    // first sub-rubric of the first rubric; both lists must be non-empty, or
                    // get(0) throws.
                    if (supervisorObject.getObjectType().equals("DOM") && supervisorObject.getAction().equals("CREER")) {
                        List subRubricDetails = ((details.getRubrics().get(0)).getSubRubrics().get(0)).getSubRubricDetails();
                        // Filter the details depending on whether a non-empty IBAN is present
                        boolean hasIban = false;
                        Iterator iterator = subRubricDetails.iterator();
                        while (iterator.hasNext()) {
                            SubRubricDetail detail = (SubRubricDetail) iterator.next();
                            if (detail.getFieldName().equals("IBAN") && !detail.getNewValue().isEmpty()) {
                                hasIban = true;
                                break;
                            }
                        }
                        // ValidationFilter mode 0 is used when an IBAN is filled in and mode 1
                        // otherwise; removeIf drops the rows the filter matches.
                        subRubricDetails.removeIf(new ValidationFilter(hasIban ? 0 : 1));
                        // Merge a second account-type row into the first one and drop it
                        int index = 0;
                        // Holds the first account-type row found; a later match is treated as the
                        // duplicate to merge into it.
                        SubRubricDetail accountType = null;
                        while (index < subRubricDetails.size()) {
                            String fieldName = ((SubRubricDetail) subRubricDetails.get(index)).getFieldName();
                            // Both the French and the English field name count as the account-type
                            // row.
                            if (fieldName.equals("Nature du compte") || fieldName.equals("Type of account")) {
                                if (accountType == null) {
                                    accountType = (SubRubricDetail) subRubricDetails.get(index);
                                } else {
                                    SubRubricDetail duplicate = (SubRubricDetail) subRubricDetails.get(index);
                                    // The first row takes the second row's value only when that
                                    // value is non-empty and different; for example, first empty
                                    // and second X leaves the first row as X.
                                    if (!duplicate.getNewValue().isEmpty() && !accountType.getNewValue().equals(duplicate.getNewValue())) {
                                        accountType.setNewValue(duplicate.getNewValue());
                                    }
                                    subRubricDetails.remove(index);
                                    // Only one duplicate is merged. The loop stops right after
                                    // removing it, so index never has to be adjusted for the
                                    // shifted list.
                                    break;
                                }
                            }
                            index++;
                        }
                    }
                    // The details are inserted as a new row while the object row was updated
                    // above, and the details screen then opens.
                    SupervisorDetailsRepository.getInstance().manager.session.getSupervisorObjectDetailsDao().insertInTx(new SupervisorObjectDetails[]{details});
                    Intent intent = new Intent(supervisorObjectsActivity, ObjectDetailsActivity.class);
                    // The details screen receives the updated object, with its combined id, under
                    // the object_details key.
                    intent.putExtra("object_details", supervisorObject);
                    supervisorObjectsActivity.startActivity(intent);
                }
                break;
            case 7:
                common.AnalysisReportPresenter viewModelProviderWrapper = (common.AnalysisReportPresenter) this.target;
                Activity activity = (Activity) argument;
                if (new ActivityRequestHandler(activity).handleResponse(requestResponse)) {
                    // The flag marking reports as stored locally is set before the data is
                    // written; apply saves the preference asynchronously.
                    SharedPreferences.Editor editorEdit = AmbApplication.current.getSharedPreferences("storage_treasury_prefs", 0).edit();
                    editorEdit.putBoolean("local_analysis_reports", true);
                    editorEdit.apply();
                    // The issuer option from the response is saved in the same preference file
                    // under its own key.
                    boolean isOptionTreasuryIssuer = ((AnalysisReportResponse) requestResponse.getData()).isOptionTreasuryIssuer();
                    SharedPreferences.Editor editorEdit2 = AmbApplication.current.getSharedPreferences("storage_treasury_prefs", 0).edit();
                    editorEdit2.putBoolean("option_treasury_issuer", isOptionTreasuryIssuer);
                    editorEdit2.apply();
                    AppContainer.getInstance().setSessionId(requestResponse.getSessionId());
                    TreasuryRepository treasuryRepository = TreasuryRepository.getInstance();
                    List<CurrencyReport> reportsByCurrency = ((AnalysisReportResponse) requestResponse.getData()).getReportsByCurrency();
                    // All treasury data is cleared first, so the inserts replace earlier reports
                    // instead of adding to them.
                    treasuryRepository.clearAll();
                    AppContainer appContainer = AppContainer.getInstance();
                    // Currency reports go in first; then, for each date report, its child sections
                    // are inserted, and the date reports themselves come last.
                    appContainer.daoSession.getCurrencyReportDao().insertInTx(reportsByCurrency);
                    for (CurrencyReport currencyReport : reportsByCurrency) {
                        List<DateCurrencyReport> dateCurrencyReports = currencyReport.getDateCurrencyReports();
                        for (DateCurrencyReport dateCurrencyReport : dateCurrencyReports) {
                            AccountTreasuryBalance accountTreasuryBalances = dateCurrencyReport.getAccountTreasuryBalances();
                            // A section that is missing or has no currency is skipped, while the
                            // net situation is inserted for every date report.
                            if (!(accountTreasuryBalances == null || accountTreasuryBalances.getCurrency() == null)) {
                                // The balance header is inserted on its own, then its balance
                                // lines in one transaction.
                                appContainer.daoSession.getAccountTreasuryBalanceDao().insert(accountTreasuryBalances);
                                appContainer.daoSession.getTreasuryBalanceDao().insertInTx(accountTreasuryBalances.getBalances());
                            }
                            Financings financings = dateCurrencyReport.getFinancings();
                            if (!(financings == null || financings.getCurrency() == null)) {
                                appContainer.daoSession.getFinancingsDao().insert(financings);
                                appContainer.daoSession.getIntraGroupBorrowingDao().insertInTx(financings.getIntraGroupBorrowings());
                                appContainer.daoSession.getCreditLineDao().insertInTx(financings.getCreditLines());
                                List<LeasingBankBorrowing> leasingBankBorrowings = financings.getLeasingBankBorrowings();
                                appContainer.daoSession.getLeasingBankBorrowingDao().insertInTx(leasingBankBorrowings);
                                Iterator<LeasingBankBorrowing> it = leasingBankBorrowings.iterator();
                                while (it.hasNext()) {
                                    LeasingBankBorrowing leasingBankBorrowing = it.next();
                                    for (LeasingBankBorrowingSubtype leasingBankBorrowingSubtype : leasingBankBorrowing.getLeasingBankBorrowingSubtypes()) {
                                        // Each subtype takes its parent's financing type before it
                                        // is inserted.
                                        leasingBankBorrowingSubtype.setFinancingType(leasingBankBorrowing.getFinancingType());
                                        appContainer.daoSession.getLeasingBankBorrowingSubtypeDao().insert(leasingBankBorrowingSubtype);
                                    }
                                }
                            }
                            Investments investments = dateCurrencyReport.getInvestments();
                            if (!(investments == null || investments.getCurrency() == null)) {
                                appContainer.daoSession.getInvestmentsDao().insert(investments);
                                List<MutualFund> mutualFunds = investments.getMutualFunds();
                                appContainer.daoSession.getDepositLoanDao().insertInTx(investments.getDepositsLoans());
                                appContainer.daoSession.getMutualFundDao().insertInTx(mutualFunds);
                                Iterator<MutualFund> it2 = mutualFunds.iterator();
                                while (it2.hasNext()) {
                                    appContainer.daoSession.getMutualFundCompanyDao().insertInTx(it2.next().getMutualFundCompanies());
                                }
                            }
                            appContainer.daoSession.getNetSituationDao().insert(dateCurrencyReport.getNetSituation());
                        }
                        // A currency's date reports are inserted in one transaction, after all of
                        // their children.
                        appContainer.daoSession.getDateCurrencyReportDao().insertInTx(dateCurrencyReports);
                    }
                    // The presenter reloads its reports and then its views, once all inserts have
                    // run.
                    viewModelProviderWrapper.refreshReports();
                    viewModelProviderWrapper.refreshViews();
                }
                break;
            case 12:
                BiometricPresenter biometricPasswordHandler = (BiometricPresenter) this.target;
                boolean hasError = requestResponse.hasError();
                RegisterBiometricActivity registerBiometricActivity = biometricPasswordHandler.activity;
                // The error string is parsed as an HTTP status and mapped: code 7 shows a
                // session-expired toast and code 6 a forced-update message. The error must be
                // numeric text, or parseInt throws.
                if (hasError && AppUtils.codeFromHttpStatus(Integer.parseInt(requestResponse.getError())) == 7) {
                    AccountsUtil.showToast(registerBiometricActivity, registerBiometricActivity.getString(R.string.session_expired), 0);
                    // The dialog is closed on the expired-session, forced-update and
                    // successful-change paths only; a rejected or unsuccessful response leaves it
                    // open.
                    registerBiometricActivity.dialogHelper.dismiss(false, false);
                } else if (requestResponse.hasError() && AppUtils.codeFromHttpStatus(Integer.parseInt(requestResponse.getError())) == 6) {
                    MessageFragment messageFragment = new MessageFragment(1);
                    FragmentManager fragmentManager = registerBiometricActivity.getSupportFragmentManager();
                    if (!messageFragment.isAdded()) {
                        messageFragment.show(fragmentManager, "force_update");
                    }
                    registerBiometricActivity.dialogHelper.dismiss(false, false);
                } else if (new ActivityRequestHandler(registerBiometricActivity).handleResponse(requestResponse)) {
                    // The password held in argument is saved only when the server reports that the
                    // change succeeded.
                    if (((ChangePassResponse) requestResponse.getData()).isChangePassOk()) {
                        AppContainer.getInstance().savePassword((String) argument);
                        AppContainer.getInstance().setSessionId(requestResponse.getSessionId());
                        biometricPasswordHandler.onPasswordChanged();
                        registerBiometricActivity.dialogHelper.dismiss(false, false);
                    }
                } else {
                    // Reached when the handler rejects the response, with no specific error code
                    // matched above.
                    AccountsUtil.showToast(registerBiometricActivity, registerBiometricActivity.getString(R.string.all_data_not_retrieved_message), 0);
                }
                break;
            default:
                ValidationPresenter validationPresenter = (ValidationPresenter) this.target;
                Activity hostActivity = (Activity) argument;
                if (new ActivityRequestHandler(hostActivity).handleResponse(requestResponse)) {
                    // On success the session is updated, the host activity refreshed and the
                    // validation list reloaded, in that order.
                    SessionUpdater.update(requestResponse);
                    ActivityRefresher.refresh(hostActivity);
                    ((ValidationActivity) validationPresenter.activity).refreshList();
                }
                break;
        }
    }

    /**
     * Receives text from a dialog and submits the list held in argument for validation together
     * with that text, passing false as the flag.
     */
    @Override
    public final void onTextEntered(String text) {
        RemittancesActivity remittancesActivity = (RemittancesActivity) this.target;
        remittancesActivity.dataLoader.submitValidation((ArrayList) this.argument, false, text);
    }

    /**
     * Sends one event to two handlers, target first and argument second; if the first throws, the
     * second is not called.
     */
    @Override
    public final void forwardEvent(Event event) {
        EventHandler firstHandler = (EventHandler) this.target;
        firstHandler.forwardEvent(event);
        EventHandler secondHandler = (EventHandler) this.argument;
        secondHandler.forwardEvent(event);
    }

    /**
     * Removes the pending request keyed by argument, then returns the task unchanged so the chain
     * continues with it.
     */
    @Override
    public final Object removeEntry(PendingTask task) {
        PendingRequests pendingRequests = (PendingRequests) this.target;
        Object key = this.argument;
        // The lock is the PendingRequests object itself, so other code that locks it cannot see
        // the map in the middle of the removal.
        synchronized (pendingRequests) {
            ((KeyedMap) pendingRequests.requests).remove((String) key);
        }
        return task;
    }

    /**
     * Completes the intent held in argument; the task passed in is not used.
     */
    @Override
    public final void launchIntent(PendingTask task) {
        IntentProcessor intentProcessor = (IntentProcessor) this.target;
        intentProcessor.complete((Intent) this.argument);
    }

    /**
     * Sends the integrity token, with the nonce stored on the change-pass handler, to the server
     * for verification. The result is routed to login step 0 and to the login callbacks.
     */
    @Override
    public final void verifyPlayIntegrity(Object obj) {
        IntegrityTokenResponse integrityToken = (IntegrityTokenResponse) obj;
        ActivityRequestHandler activityRequestHandler = (ActivityRequestHandler) this.target;
        // The token is read from the integrity response handed to this success callback.
        String token = integrityToken.token();
        ChangePassResponseHandler changePassResponseHandler = (ChangePassResponseHandler) this.argument;
        LoginState loginState = changePassResponseHandler.session;
        LoginActivity loginActivity = loginState.activity;
        // A new handler bound to the login activity subscribes the request; the target handler is
        // used only to hide its progress at the end.
        ActivityRequestHandler activityRequestHandler2 = new ActivityRequestHandler(loginActivity);
        RequestParams requestParams = new RequestParams("playIntegrityVerify");
        requestParams.addParam(changePassResponseHandler.nonce, "nonce");
        requestParams.addParam(token, "playIntegrityToken");
        // The client type is added alongside the nonce and the token.
        requestParams.addClientType();
        ApiRequest apiRequest = activityRequestHandler2.subscribe(ApiConfig.service.verifyIntegrity(AccountsUtil.getClientInfo(), requestParams.params));
        LoginStepCallback myHandler = new LoginStepCallback(loginState, 0);
        LoginCallbacks responseListener = new LoginCallbacks(loginActivity);
        apiRequest.subscribe(new ResponseObserver(myHandler, responseListener));
        // Progress is hidden once the request is subscribed, after the response observer is
        // attached.
        activityRequestHandler.hideProgress();
    }
}
