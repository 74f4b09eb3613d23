/*
 * View model for the add-third-party form. It holds the form's current selections and three
 * MutableLiveData streams. At construction it starts a menu request and a payment-accounts
 * request, scheduled onto B5.f_2.a, and the combined result goes to a ViewModelCallback. Errors go
 * to ErrorHandlers.DEFAULT.
 */
package com.norlerio.amb.prinovex.addthirdparty;

import io.reactivex.functions.Consumer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.common.ui.BaseViewModel;

import app.alerts.MenuRequestCallable;

import androidx.lifecycle.MutableLiveData;

import storage.Cache;

import java.util.ArrayList;
import java.util.List;

import m5.b_2;
import m5.f_2;

import app.addthirdparty.ViewModelCallback;

import s5.ErrorHandlers;

import w5.j;

import mappers.ErrorMapper;

import app.prinovex.PaymentAccountsCallable;

public class AddThirdPartyViewModel extends BaseViewModel {

    /**
     * Created with the number 26 and handed to PaymentAccountsCallable in the constructor, so the
     * accounts request works with this same instance.
     */
    public final Cache validator = new Cache(26);
    public String ibanType;
    public List pendingItems;
    public int accountType;
    public List selectedAccounts;
    public final MutableLiveData errorLiveData;
    public final MutableLiveData successLiveData;
    public final MutableLiveData loadingLiveData;

    public AddThirdPartyViewModel() {
        selectedAccounts = new ArrayList<>();
        errorLiveData = new MutableLiveData();
        successLiveData = new MutableLiveData();
        loadingLiveData = new MutableLiveData();
        // Starting form state is account type 0 and identifier type "IBAN", with both lists empty.
        accountType = 0;
        ibanType = "IBAN";
        pendingItems = new ArrayList<>();
        MenuRequestCallable menuRequest = new MenuRequestCallable(6);
        b_2 menuSingle = new j(menuRequest);
        f_2 ioScheduler = B5.f_2.a;
        w5.i menuResult = menuSingle.e(ioScheduler).b(AndroidSchedulers.mainThread());
        PaymentAccountsCallable accountsRequest = new PaymentAccountsCallable(validator, 0);
        // Both requests are combined and their result is delivered on the main thread
        b_2 combined = track(b_2.f(menuResult, new j(accountsRequest).e(ioScheduler).b(AndroidSchedulers.mainThread()), new ErrorMapper(23)).e(ioScheduler).b(AndroidSchedulers.mainThread()));
        // ViewModelCallback with selector 0 and this view model receives the combined result.
        ViewModelCallback onSuccess = new ViewModelCallback(this, 0);
        Consumer onError = ErrorHandlers.DEFAULT;
        u5.d_2 observer = new u5.d_2(onSuccess, onError);
        combined.c(observer);
        // The observer goes into the inherited disposables, so the subscription is held alongside
        // the view model's other work.
        disposables.add(observer);
    }
}
