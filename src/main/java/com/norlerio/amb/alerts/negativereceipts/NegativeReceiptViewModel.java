/*
 * Holds a ScreenHandler built with 23, which the details activity uses as its loader's repository,
 * and the receipt LiveData that the activity observes.
 */
package com.norlerio.amb.alerts.negativereceipts;

import app.common.ui.BaseViewModel;
import app.screen.ScreenHandler;

import androidx.lifecycle.MutableLiveData;

public final class NegativeReceiptViewModel extends BaseViewModel {
    public final ScreenHandler repository = new ScreenHandler(23);
    public final MutableLiveData receiptLiveData = new MutableLiveData();
}
