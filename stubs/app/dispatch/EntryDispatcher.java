// Stand-in for a library producer holding a queue of pending values (its error path), named by SyncTask mode 2 in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package app.dispatch;

public class EntryDispatcher {
    public OrderQueue orderQueue;

    public void onError(Throwable error) {
        throw new UnsupportedOperationException("not in this build");
    }

    public static class OrderQueue {

        public void push(Object value, boolean last) {
            throw new UnsupportedOperationException("not in this build");
        }

        public Object poll() {
            throw new UnsupportedOperationException("not in this build");
        }
    }
}
