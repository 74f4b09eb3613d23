// Stand-in for androidx.datastore-preferences' delegate defaults, named by app.treasury.util.SharedUtils in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package store;

public final class StoreDefaults {
    public static final StoreDefaults DEFAULT = new StoreDefaults();

    private StoreDefaults() {
    }
}
