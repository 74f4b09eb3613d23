// Stand-in for Crashlytics' FileStore, named by ItemDetailBinding in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package app.storage;

public interface StorageSource {
}
