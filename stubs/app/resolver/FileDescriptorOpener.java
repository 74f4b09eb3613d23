// Stand-in for androidx.core's ContentResolver helper (openFileDescriptor), named by app.util2.AppUtils in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package app.resolver;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;

public final class FileDescriptorOpener {

    private FileDescriptorOpener() {
    }

    public static ParcelFileDescriptor open(ContentResolver resolver, Uri uri, String mode, CancellationSignal signal) throws FileNotFoundException {
        return resolver.openFileDescriptor(uri, mode, signal);
    }
}
