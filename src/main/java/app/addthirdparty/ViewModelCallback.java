/*
 * Passes reactive results into the add-third-party view model. Index 0 unpacks a ListPair into
 * selectedAccounts (first) and pendingItems (second), which the click listener later hands to the
 * groups and countries dialogs. Any other index forwards a Throwable to postError, as the save
 * flow does with index 1.
 */
package app.addthirdparty;

import com.norlerio.amb.prinovex.addthirdparty.AddThirdPartyViewModel;

import app.rxfunctions.ResponseListener;

public final class ViewModelCallback implements ResponseListener {
    public final int callbackIndex;
    public final AddThirdPartyViewModel model;

    public ViewModelCallback(AddThirdPartyViewModel viewModel, int index) {
        this.callbackIndex = index;
        this.model = viewModel;
    }

    @Override
    public final void accept(Object value) {
        switch (this.callbackIndex) {
            case 0:
                ListPair pair = (ListPair)value;
                AddThirdPartyViewModel viewModel = this.model;
                viewModel.getClass();
                viewModel.selectedAccounts = pair.first;
                viewModel.pendingItems = pair.second;
                break;
            default:
                Throwable error = (Throwable)value;
                this.model.postError(error);
                break;
        }
    }
}
