/*
 * Holds the confirmation screen's state. The PrinoVex and the confirm mode are read once from the
 * launching intent. Three Boolean LiveData flags start false, and the activity sets them.
 */
package com.norlerio.amb.prinovex.confirmation;

import app.common.ui.BaseViewModel;

import views.ViewFinder;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.norlerio.amb.prinovex.preview.model.PrinoVex;

public class ConfirmPrinoVexViewModel extends BaseViewModel {
    public final PrinoVex prinoVex;
    public final int confirmMode;
    public final MutableLiveData showLoading;
    public final MutableLiveData showBankUrl;
    public final MutableLiveData showError;
    /**
     * Starts false and is never set in this class; ConfirmPrinoVexActivity checks it in onResume.
     */
    public boolean isFinished;

    public ConfirmPrinoVexViewModel(Intent intent) {
        showLoading = new MutableLiveData(Boolean.FALSE);
        showBankUrl = new MutableLiveData(Boolean.FALSE);
        showError = new MutableLiveData(Boolean.FALSE);
        prinoVex = ViewFinder.getParcelable(intent, "EXTRA_UNIT_TRANSFER", PrinoVex.class);
        // Defaults to 1 when the extra is absent, which falls into the activity's default
        // branches.
        confirmMode = intent.getIntExtra("EXTRA_CONFIRM_MODE", 1);
    }
}
