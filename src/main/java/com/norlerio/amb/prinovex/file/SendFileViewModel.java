/*
 * Holds the transfer and mode that SendFileActivity.submitFile branches on, a repository created
 * with selector 26 for its file calls, and the status live data the screen observes.
 */
package com.norlerio.amb.prinovex.file;

import app.common.ui.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

import com.norlerio.amb.prinovex.preview.model.PrinoVex;

import storage.Cache;

public class SendFileViewModel extends BaseViewModel {
    public final Cache repository;
    public final MutableLiveData status;
    public final PrinoVex transfer;
    public final String mode;

    public SendFileViewModel(PrinoVex transfer, String mode) {
        this.repository = new Cache(26);
        this.status = new MutableLiveData();
        this.transfer = transfer;
        this.mode = mode;
    }
}
