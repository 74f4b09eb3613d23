/*
 * Writes each value it receives into one MutableLiveData, and callbackIndex chooses the cast: 0
 * for PrinoVexAccount, 1 for List, and any other for PrinoVex. A value of the wrong type throws
 * ClassCastException, and setValue must run on the main thread, which the save flow ensures with
 * observeOn.
 */
package app.addthirdparty;

import androidx.lifecycle.MutableLiveData;

import com.norlerio.amb.database.entities.prinovex.PrinoVexAccount;
import com.norlerio.amb.prinovex.preview.model.PrinoVex;

import java.util.List;

import app.rxfunctions.ResponseListener;

public final class LiveDataCallback implements ResponseListener {
    public final int callbackIndex;
    public final MutableLiveData target;

    public LiveDataCallback(MutableLiveData liveData, int index) {
        this.callbackIndex = index;
        this.target = liveData;
    }

    @Override
    public final void accept(Object value) {
        switch(this.callbackIndex) {
            case 0:
                this.target.setValue((PrinoVexAccount) value);
                break;
            case 1:
                this.target.setValue((List) value);
                break;
            default:
                this.target.setValue((PrinoVex) value);
                break;
        }
    }
}
