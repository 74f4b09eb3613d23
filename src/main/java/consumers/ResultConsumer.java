package consumers;

import altevik.ErrorDialogCallback;

import app.auth.request.ActivityRequestHandler;
import app.backtotop.Callback;
import app.backtotop.DispatchTask;

import com.norlerio.amb.validation.ValidationActivity;

/**
 * The lambda adapter (ConsumerAdapter) under the name the validation screens give it. Kind 24 is
 * the validation screen's swipe refresh, with the activity as target.
 */
public class ResultConsumer extends ConsumerAdapter implements Callback {

    public ResultConsumer(int kind, Object target) {
        super(kind, target);
    }

    /** Fetches the remittances again, handled as onResume handles them when none are stored. */
    @Override
    public void onFinished() {
        ValidationActivity activity = (ValidationActivity) this.target;
        m5.b_2 source = new ActivityRequestHandler(activity).loadRemittances();
        source.c(new u5.d_2(new DispatchTask(activity.presenter, 14, activity), new ErrorDialogCallback(activity, 1)));
    }
}
