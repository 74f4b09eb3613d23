/*
 * Handles clicks on the add-third-party screen, and buttonIndex chooses the action. Index 0 goes
 * back through the activity. Indexes 1 and 2 open searchable pick lists filled from lists held in
 * the view model. Any other index checks the form and submits it. Submission reads the text fields
 * and the view model's selections and stops at the first failed check by posting a
 * ValidationException; otherwise it sends a SaveThirdPartyRequest through a reactive chain whose
 * subscription is tracked in viewModel.disposables, and results reach the screen only through the
 * view model's LiveData and postError.
 */
package app.addthirdparty;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.norlerio.amb.database.entities.prinovex.ThirdPartyGroup;
import com.norlerio.amb.prinovex.addthirdparty.AddThirdPartyActivity;
import com.norlerio.amb.prinovex.addthirdparty.AddThirdPartyViewModel;
import com.norlerio.amb.prinovex.addthirdparty.ValidationException;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Objects;

import app.prinovex.SaveThirdPartyRequest;
import app.prinovex.PrinoVexMapper;

import storage.Cache;
import app.rx.Subscription;
import operators.Observable;
import observables.ObservableCombine;
import schedulers.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import mappers.ErrorMapper;
import observers.Disposable;

public final class AddThirdPartyClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final AddThirdPartyActivity activity;

    public AddThirdPartyClickListener(AddThirdPartyActivity host, int index) {
        this.buttonIndex = index;
        this.activity = host;
    }

    public final void onClick(View view) {
        AddThirdPartyActivity owner = this.activity;
        switch (this.buttonIndex) {
            case 0:
                owner.handleBack();
                return;
            case 1:
                // pendingItems is handed to the countries dialog under "bundle_countries", the key
                // that CountriesDialogFragment reads back; the cast requires it to be an
                // ArrayList.
                ArrayList countries = ((ArrayList) owner.viewModel.pendingItems);
                CountriesDialogFragment countriesDialog = new CountriesDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("bundle_countries", countries);
                countriesDialog.setArguments(bundle);
                countriesDialog.show(owner.getSupportFragmentManager(), "countries");
                return;
            case 2:
                // selectedAccounts goes to the groups dialog under its own key,
                // "bundle_third_party_groups", separate from the countries key.
                ArrayList groups = ((ArrayList) owner.viewModel.selectedAccounts);
                ThirdPartyGroupsDialogFragment dialog = new ThirdPartyGroupsDialogFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("bundle_third_party_groups", groups);
                dialog.setArguments(bundle2);
                dialog.show(owner.getSupportFragmentManager(), "third_party_groups");
                return;
            default:
                AddThirdPartyViewModel viewModel = owner.viewModel;
                Editable text = owner.binding.nameInput.getText();
                Editable text2 = owner.binding.bankNameInput.getText();
                Editable text3 = owner.binding.accountNumberInput.getText();
                // The bank name is optional: a null field leaves it as the empty string, and
                // otherwise it is sent trimmed.
                String strTrim = "";
                if (text2 != null) {
                    // The result of getClass() is unused; the call only throws
                    // NullPointerException if viewModel is null.
                    viewModel.getClass();
                    strTrim = text2.toString().trim();
                }
                // errorLiveData holds the chosen ThirdPartyGroup here, not an error. The group is
                // checked first, so when several fields are empty only the group error is posted.
                MutableLiveData group = viewModel.errorLiveData;
                if (group.getValue() == null) {
                    viewModel.postError(new ValidationException(2131886154));
                    return;
                }
                // The name must contain non-blank text, but the request gets the untrimmed text,
                // so " Acme " passes and keeps its spaces.
                if (text == null || text.toString().trim().isEmpty()) {
                    viewModel.postError(new ValidationException(2131886155));
                    return;
                }
                // successLiveData holds the chosen country code that goes into the request.
                MutableLiveData country = viewModel.successLiveData;
                if (country.getValue() == null) {
                    viewModel.postError(new ValidationException(2131886153));
                    return;
                }
                // The account number is only tested for emptiness and is never trimmed, so a value
                // made only of spaces passes this check.
                if (text3 == null || text3.toString().isEmpty()) {
                    viewModel.postError(new ValidationException(2131886152));
                    return;
                }
                // The whole text is matched only when ibanType is "IBAN": two capital letters, two
                // digits, then 1 to 30 letters or digits, so 5 to 34 characters in all.
                // "ES9121000418450200051332" passes, "es91..." fails on the lowercase prefix, and
                // "OTHR" skips the check.
                if (viewModel.ibanType.equals("IBAN") && !text3.toString().matches("[A-Z]{2}[0-9]{2}[a-zA-Z0-9]{1,30}")) {
                    viewModel.postError(new ValidationException(2131886778));
                    return;
                }
                ThirdPartyGroup groupVal = (ThirdPartyGroup) group.getValue();
                int i = viewModel.accountType;
                String tittle = text.toString();
                String strTittleValue = (String) country.getValue();
                String strNumberValue = viewModel.ibanType;
                String strNumberValue2 = text3.toString();
                // validator is passed into the PrinoVexMapper that flatMaps the request;
                // getClass() only forces a NullPointerException if it is null.
                Cache mapperSaveThird = viewModel.validator;
                mapperSaveThird.getClass();
                SaveThirdPartyRequest request = new SaveThirdPartyRequest(groupVal, i, tittle, strTrim, strTittleValue, strNumberValue, strNumberValue2);
                Subscription chained = new Observable(request).flatMap(new PrinoVexMapper(mapperSaveThird, 3));
                ErrorMapper mapSuccess = new ErrorMapper(22);
                // Work runs on the io scheduler and results arrive on the Android main thread,
                // where LiveData.setValue in the callbacks must be called.
                Subscription scheduled = viewModel.bindSource(new ObservableCombine(chained, mapSuccess, 3).subscribeOn(Scheduler.io).observeOn(AndroidSchedulers.mainThread()));
                MutableLiveData loading = viewModel.loadingLiveData;
                // This fails with NullPointerException before anything is subscribed if the
                // LiveData is missing.
                Objects.requireNonNull(loading);
                // A success posts the returned PrinoVexAccount to loadingLiveData. An error
                // goes through postError.
                LiveDataCallback cbLoading = new LiveDataCallback(loading, 0);
                ViewModelCallback cbError = new ViewModelCallback(viewModel, 1);
                Disposable d = new Disposable(cbLoading, cbError);
                scheduled.subscribe(d);
                // The Disposable is tracked with the view model's other subscriptions.
                viewModel.disposables.add(d);
                return;
        }
    }
}
