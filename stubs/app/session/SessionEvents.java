// Stand-in for firebase-sessions' SessionEvents (its JSON encoder), named by SessionTaskDispatcher in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package app.session;

public final class SessionEvents {

    public static final Encoder SESSION_EVENT_ENCODER = new Encoder();

    private SessionEvents() {
    }

    public static final class Encoder {

        public String encode(SessionEvent event) {
            throw new UnsupportedOperationException("firebase-sessions is not in this build");
        }
    }
}
