package support;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Work handed to an executor, chosen by kind. Kind 8, the only one the app makes, fetches the
 * messaging token and completes the source with it, or with the failure.
 */
public final class CallableWrapper implements Runnable {
    public final Object target;
    public final int kind;
    public final Object source;

    public CallableWrapper(Object target, int kind, Object source) {
        this.target = target;
        this.kind = kind;
        this.source = source;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        TaskCompletionSource<String> completion = (TaskCompletionSource<String>) source;
        try {
            completion.setResult(Tasks.await(((FirebaseMessaging) target).getToken()));
        } catch (Exception e) {
            completion.setException(e);
        }
    }
}
