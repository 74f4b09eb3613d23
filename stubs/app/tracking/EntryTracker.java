// Stand-in for Crashlytics' UserMetadata.SerializeableKeysMap, named by ItemDetailBinding in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package app.tracking;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public class EntryTracker {
    public final Object owner;
    public final Object entryRef = new AtomicMarkableReference<>(null, false);
    public final Object taskRef = new AtomicReference<>(null);

    public EntryTracker(Object owner, boolean internal) {
        this.owner = owner;
    }
}
