package functions;

import com.google.android.gms.tasks.OnFailureListener;
import com.norlerio.amb.auth.authentication.AuthenticationViewModel;

import consumers.ConsumerAdapter;

/**
 * The lambda adapter (ConsumerAdapter) under the name most chains give it. Kind 25 is also the
 * failure listener of the login's integrity token request, with the view model as target.
 */
public class ConsumerFunction extends ConsumerAdapter implements OnFailureListener {

    public ConsumerFunction(int kind, Object target) {
        super(kind, target);
    }

    /** Without a token the login stops: the error is shown and loading, raised by login, ends. */
    @Override
    public void onFailure(Exception exception) {
        AuthenticationViewModel viewModel = (AuthenticationViewModel) this.target;
        viewModel.postError(exception);
        viewModel.loadingState.postValue(Boolean.FALSE);
    }
}
