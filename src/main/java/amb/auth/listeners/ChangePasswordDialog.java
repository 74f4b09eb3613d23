/*
 * Full-screen, non-cancelable dialog that collects a new password, checks it against the session's
 * current password and starts the change request. onCreate binds to the activity-scoped
 * AuthenticationViewModel and watches progressState, which closes the dialog, and lockState, which
 * toggles the header frame, through ChangePasswordObserver. onCreateView inflates the form and
 * attaches ChangePasswordClickListener to three buttons. submitPasswordChange runs the request on
 * the IO scheduler, delivers results on the main thread and hands them to PasswordChangeAction
 * cases 0 to 2, which write back into those LiveData values. The binding exists only between
 * onCreateView and onDestroyView.
 */
package amb.auth.listeners;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.norlerio.amb.R;
import com.norlerio.amb.auth.authentication.AuthenticationViewModel;

import app.work.AccountsUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.binding.EditEntryBinding;

import functions.ConsumerFunction;

import app.listeners.ActivityEditorActionListener;

import androidx.fragment.app.FragmentActivity;
import errors.TextUtils2;
import fragments.WorkerSession;

import views.ViewFinder;

import app.remittance.details.ForwardingObserver;

import plugins.CurrencyFormatter;

import reactive.Pipeline;

import storage.Cache;

import app.auth.callbacks.ApiRequestFunction;
import app.auth.callbacks.AuthResultHandler;

import schedulers.BackgroundSchedulers;

import container.AppContainer;

import app.treasury.util.SharedUtils;

import sources.CallableSource;
import observables.ObservableCombine;

import subscribers.CallbackDisposable;
import app.observers.ResultObserver;

import app.remittance.tasks.AccountDataTask;

import app.util2.ViewModelProviderWrapper;
import app.util2.AppUtils;

public final class ChangePasswordDialog extends WorkerSession {
    /**
     * Set in onCreateView and cleared in onDestroyView; submitPasswordChange and
     * ChangePasswordObserver read it, so they need a live view.
     */
    public EditEntryBinding binding;
    /**
     * Taken from the activity's ViewModelProvider in onCreate, so the hosting activity shares it
     * and it outlives this dialog.
     */
    public AuthenticationViewModel viewModel;

    public ChangePasswordDialog() {
        // Not cancelable; the only shown ways to close are the cancel button and the progressState
        // observer.
        setCancelable(false);
        setDialogStyle(R.style.FullScreenDialog);
    }

    public final void submitPasswordChange() {
        FragmentActivity activity = getActivity();
        EditEntryBinding editEntryBinding = this.binding;
        // Both keyboards are hidden before anything else, even when validation then fails.
        ViewFinder.hideKeyboard(activity, (EditText) editEntryBinding.detailView);
        FragmentActivity activity2 = getActivity();
        EditEntryBinding editEntryBinding2 = this.binding;
        ViewFinder.hideKeyboard(activity2, (EditText) editEntryBinding2.content);
        // The current password comes from the session, not from the form; the hidden footer field
        // is never read.
        String sessionPassword = AppContainer.getInstance().getSessionPassword();
        EditEntryBinding editEntryBinding3 = this.binding;
        String obj = ((EditText) editEntryBinding3.detailView).getText().toString();
        EditEntryBinding editEntryBinding4 = this.binding;
        // The session password, the detailView text and the content text are checked together;
        // only a result of 1 lets the request go ahead, and any other code is turned into a
        // message by TextUtils2.messageFor and shown in the activity.
        int checkPasswordStrength = SharedUtils.checkPasswordStrength(sessionPassword, obj, ((EditText) editEntryBinding4.content).getText().toString());
        if (checkPasswordStrength != 1) {
            AccountsUtil.showMessage(getActivity(), TextUtils2.messageFor(checkPasswordStrength));
            return;
        }
        AuthenticationViewModel authenticationViewModel = this.viewModel;
        // The task carries the session password and the new one; its result goes through
        // ApiRequestFunction and is combined with AuthResultHandler, which also receives the new
        // password, subscribed on IO and observed on the main thread.
        AccountDataTask accountDataTask = new AccountDataTask(3, sessionPassword, obj);
        Cache cache = authenticationViewModel.cache;
        Pipeline pipeline = new ObservableCombine(new CallableSource(accountDataTask).andThen(new CommentViewHolder(10, new ApiRequestFunction(cache, 0))), new CommentViewHolder(11, new AuthResultHandler(cache, obj, 0)), 3).subscribeOn(BackgroundSchedulers.IO).observeOn(AndroidSchedulers.mainThread());
        // Case 0 sets lockState to true, case 1 handles success and case 2 receives the Throwable
        // on failure.
        PasswordChangeAction passwordChangeAction = new PasswordChangeAction(authenticationViewModel, 0);
        ConsumerFunction consumerFunction = new ConsumerFunction(26, passwordChangeAction);
        PasswordChangeAction passwordChangeAction2 = new PasswordChangeAction(authenticationViewModel, 1);
        ConsumerFunction consumerFunction2 = new ConsumerFunction(27, passwordChangeAction2);
        PasswordChangeAction passwordChangeAction3 = new PasswordChangeAction(authenticationViewModel, 2);
        ConsumerFunction consumerFunction3 = new ConsumerFunction(28, passwordChangeAction3);
        // ResultObserver gets the success and error callbacks; the lock callback is given to
        // CallbackDisposable at subscribe time instead.
        ResultObserver resultObserver = new ResultObserver(consumerFunction2, consumerFunction3);
        // A NullPointerException from subscribe passes through unchanged; any other Throwable goes
        // to SharedUtils.rethrowFatal, is then reported, and is finally wrapped as the cause of a
        // new NullPointerException, so callers see only that type.
        try {
            pipeline.subscribe(new CallbackDisposable(resultObserver, consumerFunction));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            SharedUtils.rethrowFatal(th);
            CurrencyFormatter.reportError(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
        // Registered in the view model's disposables rather than with the dialog, so the request
        // is not tied to the dialog's view.
        authenticationViewModel.disposables.add(resultObserver);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requireActivity() throws IllegalStateException if the dialog is not attached when
        // onCreate runs.
        AuthenticationViewModel authenticationViewModel = new ViewModelProviderWrapper(requireActivity()).get(AuthenticationViewModel.class);
        this.viewModel = authenticationViewModel;
        ((MutableLiveData) authenticationViewModel.progressState.getValue()).observe(this, new ForwardingObserver(new ChangePasswordObserver(this, 0), 20));
        AuthenticationViewModel authenticationViewModel2 = this.viewModel;
        ((MutableLiveData) authenticationViewModel2.lockState.getValue()).observe(this, new ForwardingObserver(new ChangePasswordObserver(this, 1), 20));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        EditEntryBinding inflateForm = EditEntryBinding.inflateEditor(layoutInflater, viewGroup);
        this.binding = inflateForm;
        // The footer field is hidden but still set up as a password input; only detailView and
        // content are read on submit.
        EditText editText = (EditText) inflateForm.footer;
        AppUtils.makeGone(editText);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        ((EditText) inflateForm.detailView).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        EditText editText2 = (EditText) inflateForm.content;
        editText2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Editor actions on the second password field go to ActivityEditorActionListener, which
        // receives this dialog.
        editText2.setOnEditorActionListener(new ActivityEditorActionListener(7, this));
        TextView textView = (TextView) inflateForm.titleView;
        // Index 0 cancels, 1 submits and 2 shows the password requirements, as handled in
        // ChangePasswordClickListener.
        ChangePasswordClickListener changePasswordClickListener = new ChangePasswordClickListener(this, 0);
        textView.setOnClickListener(changePasswordClickListener);
        TextView textView2 = (TextView) inflateForm.subtitleView;
        ChangePasswordClickListener changePasswordClickListener2 = new ChangePasswordClickListener(this, 1);
        textView2.setOnClickListener(changePasswordClickListener2);
        TextView textView3 = (TextView) inflateForm.amountView;
        ChangePasswordClickListener changePasswordClickListener3 = new ChangePasswordClickListener(this, 2);
        textView3.setOnClickListener(changePasswordClickListener3);
        EditEntryBinding editEntryBinding = this.binding;
        FrameLayout root = (FrameLayout) editEntryBinding.root;
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // This drops the view references once the view is gone, so any later read of binding would
        // throw NullPointerException.
        this.binding = null;
    }
}
