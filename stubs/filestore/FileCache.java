// Stand-in for androidx.datastore's SingleProcessDataStore (its file bookkeeping), named by CallbackHandler in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package filestore;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;

public class FileCache {
    public static final Object activeFilesLock = new Object();
    public static final Set<String> activeFiles = new HashSet<>();
    public MutableStateFlow state;

    public File getFile() {
        throw new UnsupportedOperationException("androidx.datastore is not in this build");
    }
}
