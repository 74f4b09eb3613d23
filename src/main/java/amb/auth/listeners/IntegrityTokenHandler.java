/*
 * Continues a password change once an integrity token has arrived. Invoked with an
 * IntegrityTokenResponse, it sends the stored old password and the token in an AccountDataTask
 * built with 4. The request passes through ApiRequestFunction and ErrorMapper, runs on the IO
 * scheduler and delivers results on the main thread. Success runs a SyncTask carrying the new
 * password, and failure runs PasswordChangeAction case 3, which posts the error and clears
 * loadingState. The observer is kept in the view model's disposables.
 */
package amb.auth.listeners;

import com.norlerio.amb.auth.authentication.AuthenticationViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import functions.ConsumerFunction;

import kotlin.Unit;

import mappers.ErrorMapper;

import kotlin.jvm.functions.Function1;

import com.google.android.play.core.integrity.IntegrityTokenResponse;

import kotlin.jvm.internal.Lambda;

import reactive.Pipeline;

import storage.Cache;

import app.auth.callbacks.ApiRequestFunction;

import schedulers.BackgroundSchedulers;

import sources.CallableSource;
import observables.ObservableCombine;

import app.observers.ResultObserver;

import app.remittance.tasks.AccountDataTask;
import app.remittance.tasks.SyncTask;

public final class IntegrityTokenHandler extends Lambda implements Function1 {
    public final AuthenticationViewModel viewModel;
    public final String oldPassword;
    public final String newPassword;

    public IntegrityTokenHandler(AuthenticationViewModel authenticationViewModel, String str, String str2) {
        super(1);
        this.viewModel = authenticationViewModel;
        this.oldPassword = str;
        this.newPassword = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        IntegrityTokenResponse integrityTokenResponse = (IntegrityTokenResponse) obj;
        String str = this.newPassword;
        AuthenticationViewModel authenticationViewModel = this.viewModel;
        Cache cache = authenticationViewModel.cache;
        // The token sits where ChangePasswordDialog's task puts the new password; the new password
        // is kept only for the follow-up SyncTask.
        AccountDataTask accountDataTask = new AccountDataTask(4, this.oldPassword, integrityTokenResponse.token());
        Pipeline pipeline = new ObservableCombine(new CallableSource(accountDataTask).andThen(new CommentViewHolder(12, new ApiRequestFunction(cache, 1))), new ErrorMapper(4), 3).subscribeOn(BackgroundSchedulers.IO).observeOn(AndroidSchedulers.mainThread());
        SyncTask syncTask = new SyncTask(10, authenticationViewModel, str);
        ConsumerFunction consumerFunction = new ConsumerFunction(29, syncTask);
        PasswordChangeAction passwordChangeAction = new PasswordChangeAction(authenticationViewModel, 3);
        CommentViewHolder errorHandler = new CommentViewHolder(0, passwordChangeAction);
        ResultObserver resultObserver = new ResultObserver(consumerFunction, errorHandler);
        // Unlike submitPasswordChange, subscribe is not wrapped in a try block here, so anything
        // it throws goes straight to the caller of invoke.
        pipeline.subscribe(resultObserver);
        authenticationViewModel.disposables.add(resultObserver);
        // The outcome arrives later through the callbacks; the return value only satisfies
        // Function1.
        return Unit.INSTANCE;
    }
}
