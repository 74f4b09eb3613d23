/*
 * Routes the preview screen's clicks by a code fixed at construction. The code either returns to
 * the form or builds a save request from the view model's current values. That request runs
 * asynchronously, and its outcome is fed back into the view model.
 */
package app.preview;

import android.view.View;

import com.norlerio.amb.database.entities.prinovex.PrinoVexAccount;
import com.norlerio.amb.prinovex.preview.PreviewPrinoVexActivity;
import com.norlerio.amb.prinovex.preview.PreviewPrinoVexViewModel;

import app.addthirdparty.LiveDataCallback;
import app.prinovex.PrinoVexMapper;
import app.prinovex.SavePrinoVexRequest;
import app.rx.Subscription;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import mappers.ErrorMapper;
import observables.ObservableCombine;
import observers.Disposable;
import operators.Observable;
import schedulers.Scheduler;

/**
 * Buttons of the transfer preview: code 0 goes back to the form, any other code orders the
 * transfer (savePrinoVex) as previewed. The ordered transfer goes to the view model's
 * rightsStatus, an error to its error event.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final PreviewPrinoVexActivity activity;
    public final int code;

    public ButtonClickListener(PreviewPrinoVexActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (this.code) {
            case 0:
                this.activity.handleBack();
                return;
            default:
                PreviewPrinoVexViewModel viewModel = this.activity.viewModel;
                // Values are read from the LiveData at click time, so the request holds what the
                // preview shows now; a value never set comes through as null.
                SavePrinoVexRequest request = new SavePrinoVexRequest(
                        (PrinoVexAccount) viewModel.debtorAccount.getValue(),
                        (PrinoVexAccount) viewModel.creditAccount.getValue(),
                        (String) viewModel.amount.getValue(),
                        viewModel.currency.getCurrencyCode(),
                        (Long) viewModel.executionDate.getValue(),
                        (String) viewModel.reason.getValue(),
                        (Integer) viewModel.transferType.getValue());
                Subscription source = new Observable(request).flatMap(new PrinoVexMapper(viewModel.cache, 2));
                // Subscribing on the io scheduler keeps the request off the main thread. Observing
                // on the main thread delivers both the result callback and the error callback
                // there.
                Subscription bound = viewModel.bindSource(new ObservableCombine(source, new ErrorMapper(21), 3)
                        .subscribeOn(Scheduler.io).observeOn(AndroidSchedulers.mainThread()));
                // Failures go to the view model's postError, so they end up as its error event.
                Disposable observer = new Disposable(new LiveDataCallback(viewModel.rightsStatus, 2),
                        (Consumer<Throwable>) viewModel::postError);
                bound.subscribe(observer);
                // Adding the observer to the view model's disposables ties its disposal to that of
                // the view model's other subscriptions.
                viewModel.disposables.add(observer);
                return;
        }
    }
}
