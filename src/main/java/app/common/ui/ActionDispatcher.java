/*
 * Adapts one object to several callback interfaces and sends each call on to the target given at
 * construction. For accept and apply, kind picks the type target is cast to and the call made on
 * it. create, onFinished, handle and run ignore kind and each treat target as one fixed type.
 * BaseViewModel builds two of these: kind 0 wraps a CallbackHandler so accept forwards to it, and
 * kind 1 wraps the view model so run clears its loading flag. A kind paired with a target of the
 * wrong type fails with ClassCastException at the first cast.
 */
package app.common.ui;

import app.alerts.MenuViewModelObserver;
import app.alerts.MenuRequestFunction;
import app.auth.request.ActivityRequestHandler;
import app.backtotop.Callback;
import app.remittance.CommonRemittanceData;
import app.remittance.model.NamedFile;
import app.remittance.model.UNIFIRemittanceData;
import app.remittance.tasks.RemittanceFileMapper;
import app.remittance.tasks.RemittanceViewMapper;
import app.remittance.tasks.SyncTask;
import app.remittance.tasks.ValidateRemittancesHandler;

import callbacks.ResponseListener;
import callbacks.ResultConsumer;
import callbacks.RunnableTask;
import dialogs.ErrorDialogHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import app.di.AppContainer;
import invoice.InvoiceResult;
import mapping.ValueMapper;
import reactive.ReactiveSource;
import app.stats.RemittanceCount;
import runtime.Intrinsics;
import summary.RemittanceSummaryResult;
import views.ViewFinder;
import transfer.TransferResult;
import vcom.VcomInfoResult;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.norlerio.amb.home.MenuActivity;
import com.norlerio.amb.home.MenuViewModel;
import com.norlerio.amb.network.model.RequestResponse;
import com.norlerio.amb.validation.remittances.RemittancesActivity;
import com.norlerio.amb.validation.remittances.data.ValidateRemittancesResponse;

import java.util.List;

// Shared callback implementation; kind selects what target is and what is done with it.
public final class ActionDispatcher implements ResponseListener, RunnableTask, ResultConsumer, SupportSQLiteOpenHelper.Factory, Callback, ValueMapper {

    /**
     * Fixed at construction; only accept and apply read it.
     */
    public final int kind;

    /**
     * Its required type depends on which interface method is called and, for accept and apply, on
     * kind; it is cast on every call.
     */
    public final Object target;

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        // Kinds with no case here, such as 1 or 27, reach default and treat target as a
        // MenuViewModelObserver.
        switch (this.kind) {
            // Used by BaseViewModel.bindSource: the value is passed to CallbackHandler kind 0,
            // which casts it to Disposable and posts true to loadingState.
            case 0:
                ((CallbackHandler) this.target).invoke(obj);
                return;
            case 2:
                final RequestResponse requestResponse = (RequestResponse) obj;
                // target must be an AppContainer whose activity is a RemittancesActivity.
                final RemittancesActivity remittancesActivity = (RemittancesActivity) ((AppContainer) this.target).activity;
                // The four refresh steps run only when handleResponse returns true; on false the
                // response gets no further handling here.
                if (new ActivityRequestHandler(remittancesActivity).handleResponse(requestResponse)) {
                    ViewFinder.notifyResponse(requestResponse);
                    ErrorDialogHelper.refresh(remittancesActivity);
                    remittancesActivity.updateCounters();
                    remittancesActivity.loadRemittances();
                    return;
                }
                return;
            // Kinds 23 to 26 and 28 behave exactly like default.
            case 23:
                ((MenuViewModelObserver) this.target).invoke(obj);
                return;
            case 24:
                ((MenuViewModelObserver) this.target).invoke(obj);
                return;
            case 25:
                ((MenuViewModelObserver) this.target).invoke(obj);
                return;
            case 26:
                ((MenuViewModelObserver) this.target).invoke(obj);
                return;
            case 28:
                ((MenuViewModelObserver) this.target).invoke(obj);
                return;
            default:
                ((MenuViewModelObserver) this.target).invoke(obj);
                return;
        }
    }

    /**
     * Places the database file in the app's no-backup directory, with target as the Context. Only
     * the given configuration's name and callback are carried into the rebuilt one. A null or
     * empty name throws IllegalArgumentException before any helper is made.
     */
    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        Context context = (Context) this.target;
        SupportSQLiteOpenHelper.Callback callback = configuration.callback;
        Intrinsics.checkNotNullParameter(callback, "callback");
        String name = configuration.name;
        if (name != null && name.length() != 0) {
            SupportSQLiteOpenHelper.Configuration noBackupConfiguration = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).noBackupDirectory(true).build();
            return new FrameworkSQLiteOpenHelperFactory().create(noBackupConfiguration);
        }
        throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
    }

    /**
     * target must be a MenuActivity; its menu is reloaded with loadMenu(true). If menuViewModel
     * was never assigned, the uninitialized-property error names that field and no reload happens.
     */
    @Override
    public void onFinished() {
        MenuActivity activity = (MenuActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        MenuViewModel menuViewModel = activity.menuViewModel;
        if (menuViewModel != null) {
            menuViewModel.loadMenu(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("menuViewModel");
            throw null;
        }
    }

    /**
     * Ignores kind: every instance forwards the value to target as a MenuViewModelObserver.
     */
    @Override
    public void handle(Object obj) {
        ((MenuViewModelObserver) this.target).invoke(obj);
    }

    /**
     * Ignores kind; bindSource creates this with kind 1 as its end action. postValue lets the flag
     * be cleared from a background thread, and observers see false on the next main-thread update.
     */
    @Override
    public void run() {
        BaseViewModel viewModel = (BaseViewModel) this.target;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.loadingState.postValue(Boolean.FALSE);
    }

    /**
     * Each kind calls invoke on target and casts the result to the type that kind returns, so a
     * mismatched result fails here with ClassCastException. Kinds without a case, such as 15, 16
     * or any above 21, use default and a MenuRequestFunction.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 3:
                return (CommonRemittanceData) ((RemittanceViewMapper) this.target).invoke(obj);
            case 4:
                return (ReactiveSource) ((RemittanceViewMapper) this.target).invoke(obj);
            case 5:
                return (List) ((SyncTask) this.target).invoke(obj);
            case 6:
                return (InvoiceResult) ((RemittanceFileMapper) this.target).invoke(obj);
            case 7:
                return (UNIFIRemittanceData) ((RemittanceViewMapper) this.target).invoke(obj);
            case 8:
                return (ReactiveSource) ((RemittanceViewMapper) this.target).invoke(obj);
            case 9:
                return (ValidateRemittancesResponse) ((ValidateRemittancesHandler) this.target).invoke(obj);
            case 10:
                return (RemittanceSummaryResult) ((RemittanceViewMapper) this.target).invoke(obj);
            case 11:
                return (ReactiveSource) ((RemittanceViewMapper) this.target).invoke(obj);
            case 12:
                return (NamedFile) ((RemittanceFileMapper) this.target).invoke(obj);
            case 13:
                return (TransferResult) ((RemittanceFileMapper) this.target).invoke(obj);
            case 14:
                return (VcomInfoResult) ((RemittanceViewMapper) this.target).invoke(obj);
            case 17:
                return (ReactiveSource) ((MenuRequestFunction) this.target).invoke(obj);
            case 18:
                return (RemittanceCount) ((MenuRequestFunction) this.target).invoke(obj);
            case 19:
                return (ReactiveSource) ((MenuRequestFunction) this.target).invoke(obj);
            case 20:
                return (Integer) ((MenuRequestFunction) this.target).invoke(obj);
            case 21:
                return (ReactiveSource) ((MenuRequestFunction) this.target).invoke(obj);
            default:
                return (ReactiveSource) ((MenuRequestFunction) this.target).invoke(obj);
        }
    }
}
