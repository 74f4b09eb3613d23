// Stand-in for Crashlytics' KeysMap, named by ItemDetailBinding in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package app.cache;

public class CacheEntry {

    public boolean update(String value) {
        throw new UnsupportedOperationException("firebase-crashlytics is not in this build");
    }
}
