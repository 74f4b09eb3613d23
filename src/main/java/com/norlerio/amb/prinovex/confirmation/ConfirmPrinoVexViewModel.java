package com.norlerio.amb.prinovex.confirmation;

import app.common.ui.BaseViewModel;

import views.ViewFinder;

import android.content.Intent;

import androidx.lifecycle.z_2;

import com.norlerio.amb.prinovex.preview.model.PrinoVex;

public class ConfirmPrinoVexViewModel extends BaseViewModel {
    public final PrinoVex prinoVex;
    public final int confirmMode;
    public final z_2 showLoading;
    public final z_2 showBankUrl;
    public final z_2 showError;
    public boolean isFinished;

    /**
     * All three flags start false. The confirm mode defaults to 1 when the extra is absent, and
     * isFinished starts false.
     */
    public ConfirmPrinoVexViewModel(Intent intent) {
        showLoading = new z_2(Boolean.FALSE);
        showBankUrl = new z_2(Boolean.FALSE);
        showError = new z_2(Boolean.FALSE);
        prinoVex = (PrinoVex) ViewFinder.getParcelable(intent, "EXTRA_UNIT_TRANSFER", PrinoVex.class);
        confirmMode = intent.getIntExtra("EXTRA_CONFIRM_MODE", 1);
    }
}
