package tasks;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Play services' OnSuccessListener under the name its implementer gives it (DispatchTask, kind 2,
 * which hands the Play Integrity token on to the server): onSuccess is verifyPlayIntegrity.
 */
public interface SuccessListener extends OnSuccessListener<Object> {

    void verifyPlayIntegrity(Object result);

    @Override
    default void onSuccess(Object result) {
        verifyPlayIntegrity(result);
    }
}
