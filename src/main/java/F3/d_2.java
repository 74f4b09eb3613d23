package F3;

import com.google.android.gms.tasks.OnFailureListener;

/** The Tasks API's OnFailureListener under its renamed name, whose onFailure the code names p. */
public interface d_2 extends OnFailureListener {

    void p(Exception exception);

    @Override
    default void onFailure(Exception exception) {
        p(exception);
    }
}
