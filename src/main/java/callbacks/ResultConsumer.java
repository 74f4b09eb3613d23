package callbacks;

import com.google.android.gms.tasks.OnSuccessListener;

/** The Tasks API's OnSuccessListener under the name ActionDispatcher gives it: handle is onSuccess. */
public interface ResultConsumer extends OnSuccessListener<Object> {
    void handle(Object value);

    @Override
    default void onSuccess(Object value) {
        handle(value);
    }
}
