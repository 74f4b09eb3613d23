// Stand-in for Crashlytics' MetaDataStore, named by ItemDetailBinding in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package app.cache;

import app.storage.StorageSource;

public class CacheStore {

    public CacheStore(StorageSource storage) {
    }
}
