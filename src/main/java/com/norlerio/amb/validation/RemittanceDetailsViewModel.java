/*
 * Backs the detail screen for one remittance. It holds lazily created LiveData states and starts
 * reactive chains that load invoices or transfers, submit the remittance and update its status.
 * Each chain is built from repository helpers and is given the Android main-thread scheduler as
 * its last step. It is then subscribed with an observer that pairs a success consumer with an
 * error consumer, and that observer is added to the inherited disposables. submit and updateStatus
 * both read the current remittance from getRemittance(), so it must be set first.
 */
package com.norlerio.amb.validation;

import s5.ErrorHandlers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.common.ui.ActionDispatcher;
import app.common.ui.BaseViewModel;

import kotlin.Lazy;

import app.remittance.tasks.ForecastUtils;
import app.remittance.tasks.RemittanceFileMapper;
import app.remittance.tasks.RemittanceLoadTask;
import app.remittance.tasks.RemittanceSubmitTask;
import app.remittance.tasks.RemittanceViewMapper;
import app.remittance.tasks.SyncTask;
import app.remittance.tasks.ValidateRemittancesHandler;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import com.norlerio.amb.database.entities.validation.Remittance;

import mappers.ErrorMapper;

import m5.b_2;

import kotlin.LazyKt;

import consumers.ResultConsumer;

import w5.j;

import ui.validation.dialog.LiveDataFactory;
import ui.validation.dialog.RemittanceDetailsCallback;

public final class RemittanceDetailsViewModel extends BaseViewModel {
    /**
     * Each state is created through LazyKt.lazy from a LiveDataFactory initializer, so its
     * LiveData is built only on the first getValue().
     */
    public final Lazy amountState;
    public final Lazy bankState;
    public final Lazy beneficiaryState;
    public final Lazy currencyState;
    public final Lazy dateState;
    public final Lazy errorState;
    public final Lazy ibanState;
    public final Lazy nameState;
    public final Lazy referenceState;

    public final String remittanceId;
    public final Lazy remittanceState;
    /**
     * Created once with argument 0 in the constructor and handed to the mappers of every load,
     * submit and update chain.
     */
    public final ForecastUtils repository;
    public final String reference;
    public final Lazy statusState;
    public final Lazy valueState;

    /**
     * remittanceId and reference are fixed for the instance's lifetime. loadInvoices and
     * loadTransfers use both, while updateStatus takes its reference as an argument.
     */
    public RemittanceDetailsViewModel(String remittanceId, String reference2) {
        this.remittanceId = remittanceId;
        this.reference = reference2;
        // Only the lazy holders are made here; no LiveData exists until a getter or callback first
        // reads one.
        this.remittanceState = LazyKt.lazy(LiveDataFactory.REMITTANCE_STATE);
        this.amountState = LazyKt.lazy(LiveDataFactory.AMOUNT_STATE);
        this.currencyState = LazyKt.lazy(LiveDataFactory.CURRENCY_STATE);
        this.beneficiaryState = LazyKt.lazy(LiveDataFactory.BENEFICIARY_STATE);
        this.dateState = LazyKt.lazy(LiveDataFactory.DATE_STATE);
        this.bankState = LazyKt.lazy(LiveDataFactory.BANK_STATE);
        this.statusState = LazyKt.lazy(LiveDataFactory.STATUS_STATE);
        this.nameState = LazyKt.lazy(LiveDataFactory.NAME_STATE);
        this.ibanState = LazyKt.lazy(LiveDataFactory.IBAN_STATE);
        this.referenceState = LazyKt.lazy(LiveDataFactory.REFERENCE_STATE);
        this.errorState = LazyKt.lazy(LiveDataFactory.ERROR_STATE);
        this.valueState = LazyKt.lazy(LiveDataFactory.VALUE_STATE);
        this.repository = new ForecastUtils(0);
    }

    public final MutableLiveData getRemittance() {
        // The first call creates the LiveData through LiveDataFactory.REMITTANCE_STATE, and later
        // calls return that same instance.
        return (MutableLiveData) this.remittanceState.getValue();
    }

    public final MutableLiveData getErrors() {
        return (MutableLiveData) this.errorState.getValue();
    }

    public final void loadInvoices() {
        ForecastUtils forecastUtils = this.repository;
        String remittanceId = this.remittanceId;
        String reference = this.reference;
        // Same chain as loadTransfers() except for the numeric codes passed to the helpers and
        // callbacks; keep the two in step when changing either.
        b_2 source = new w5.c_2(ForecastUtils.createSearch(remittanceId), new ActionDispatcher(6, new RemittanceFileMapper(1, forecastUtils, reference)), 3).e(B5.f_2.a).b(AndroidSchedulers.mainThread());
        // Errors go to the shared ErrorHandlers.DEFAULT sink rather than to a callback on this view
        // model, unlike submit and updateStatus.
        Consumer errorSink = ErrorHandlers.DEFAULT;
        // Success results reach this view model through RemittanceDetailsCallback with code 3,
        // wrapped in a ResultConsumer.
        u5.d_2 observer = new u5.d_2(new ResultConsumer(16, new RemittanceDetailsCallback(this, 3)), errorSink);
        source.c(observer);
        // The observer is registered in the inherited disposables after subscribing, as in every
        // chain here.
        this.disposables.a(observer);
    }

    public final void loadTransfers() {
        ForecastUtils forecastUtils = this.repository;
        String remittanceId = this.remittanceId;
        String reference = this.reference;
        b_2 source = new w5.c_2(ForecastUtils.createSearch(remittanceId), new ActionDispatcher(13, new RemittanceFileMapper(2, forecastUtils, reference)), 3).e(B5.f_2.a).b(AndroidSchedulers.mainThread());
        Consumer errorSink = ErrorHandlers.DEFAULT;
        // Successes go to callback code 7; errors go to the shared default sink, as in
        // loadInvoices.
        u5.d_2 observer = new u5.d_2(new ResultConsumer(19, new RemittanceDetailsCallback(this, 7)), errorSink);
        source.c(observer);
        this.disposables.a(observer);
    }

    public final void submit() {
        // Does nothing while a request is already loading.
        if (isNotLoading()) {
            ForecastUtils forecastUtils = this.repository;
            String remittanceId = this.remittanceId;
            // load reads the remittance through RemittanceLoadTask with code 0 and maps its errors
            // with ErrorMapper(25); it is joined with sync further down.
            w5.c_2 load = new w5.c_2(new j(new RemittanceLoadTask(remittanceId, 0)), new ErrorMapper(25), 2);
            Object value = getRemittance().getValue();
            // Throws NullPointerException if no remittance has been posted yet, because SyncTask
            // needs the current value.
            Intrinsics.checkNotNull(value);
            b_2 source = new j(new RemittanceLoadTask(remittanceId, 2)).a(new ActionDispatcher(4, new RemittanceViewMapper(forecastUtils, 5)));
            // bindSource wraps only the sync part, so load is not passed through it.
            w5.c_2 sync = bindSource(new w5.c_2(source, new ActionDispatcher(5, new SyncTask(remittanceId, 0, (Remittance) value)), 3));
            b_2 combined = new w5.c_2(load, sync, 5).e(B5.f_2.a).b(AndroidSchedulers.mainThread());
            // Unlike the load methods, both success and error go to callbacks on this view model,
            // with codes 8 and 9.
            u5.d_2 observer = new u5.d_2(new ResultConsumer(23, new RemittanceDetailsCallback(this, 8)), new ResultConsumer(13, new RemittanceDetailsCallback(this, 9)));
            combined.c(observer);
            this.disposables.a(observer);
        }
    }

    /**
     * reference2 is used here instead of the instance reference, and isValid goes to both the
     * submit task and ValidateRemittancesHandler.
     */
    public final void updateStatus(String reference2, boolean isValid) {
        Remittance remittance = (Remittance) getRemittance().getValue();
        // With no remittance set, the call returns without starting a chain or reporting an error.
        if (remittance != null) {
            ForecastUtils forecastUtils = this.repository;
            b_2 source = new j(new RemittanceSubmitTask(isValid, reference2, remittance)).a(new ActionDispatcher(8, new RemittanceViewMapper(forecastUtils, 6)));
            // Here bindSource wraps the whole scheduled chain, unlike submit where it wraps only
            // the sync step.
            b_2 scheduled = bindSource(new w5.c_2(source, new ActionDispatcher(9, new ValidateRemittancesHandler(isValid)), 3).e(B5.f_2.a).b(AndroidSchedulers.mainThread()));
            u5.d_2 observer = new u5.d_2(new ResultConsumer(14, new RemittanceDetailsCallback(this, 10)), new ResultConsumer(15, new RemittanceDetailsCallback(this, 11)));
            scheduled.c(observer);
            this.disposables.a(observer);
        }
    }
}
