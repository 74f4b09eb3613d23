package mappers;

import app.addthirdparty.ListPair;
import app.session3.BiometricPrefs;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.norlerio.amb.network.ServerErrorException;
import com.norlerio.amb.network.model.RequestResponse;
import com.norlerio.amb.network.model.RequestResponseK;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

import kotlin.Unit;

/**
 * Small steps of the request chains that hold nothing but their kind. As a map step, kinds 3 and
 * 4 check an authentication reply and every other kind hands on a reply's data; each throws the
 * reply's error as a ServerErrorException. As a zip step (18, 23) it pairs two lists; as a filter
 * (25) it lets a non-empty list through; as a consumer (5) it takes the device registration reply,
 * which needs nothing more; as a task listener (11) it stores the messaging token.
 */
@SuppressWarnings("rawtypes")
public final class ErrorMapper implements Function<Object, Object>, BiFunction<Object, Object, Object>,
        Predicate<Object>, Consumer<Object>, OnCompleteListener<Object> {
    public final int kind;

    public ErrorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) throws Exception {
        switch (this.kind) {
            case 3:
            case 4: {
                RequestResponseK response = (RequestResponseK) value;
                String error = response.getError();
                if (error != null && error.length() != 0) {
                    throw new ServerErrorException(error, response.getError400Field());
                }
                return Unit.INSTANCE;
            }
            default: {
                RequestResponse response = (RequestResponse) value;
                if (response.hasError()) {
                    throw new ServerErrorException(response.getError(), response.getError400Field());
                }
                return response.getData();
            }
        }
    }

    /** The first list and the second, as ListPair holds them. */
    @Override
    public Object apply(Object first, Object second) {
        return new ListPair((List) first, (List) second);
    }

    /** Lets the local list through only when it holds something; an empty one is fetched. */
    @Override
    public boolean test(Object value) {
        return !((List) value).isEmpty();
    }

    @Override
    public void accept(Object value) {
    }

    /** The token is stored where onNewToken stores it and the login reads it. */
    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            BiometricPrefs.getFirebase().store.putString("firebase_token", (String) task.getResult());
        }
    }
}
