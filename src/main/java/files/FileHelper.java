package files;

import java.io.File;

/**
 * File helpers for the app's private storage.
 */
public final class FileHelper {

    private FileHelper() {
    }

    /** Deletes the file, or the folder with everything under it. */
    public static void deleteRecursive(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        file.delete();
    }
}
