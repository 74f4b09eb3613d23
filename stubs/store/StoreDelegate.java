// Stand-in for androidx.datastore-preferences' PreferenceDataStoreSingletonDelegate, named by app.treasury.util.SharedUtils in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package store;

public class StoreDelegate {

    public StoreDelegate(String name, Object produceMigrations, StoreDefaults defaults, Object scope) {
    }
}
