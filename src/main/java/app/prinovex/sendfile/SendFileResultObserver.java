/*
 * Handles the responses of a file send request and feeds them into SendFileViewModel, with the id
 * fixed at construction choosing how the response object is read. Id 0 receives a download result,
 * decodes its Base64 content and saves it in the public Downloads folder. Before Android 10 it
 * writes through the file system, and from then on through MediaStore. Id 2 records only the file
 * name, while id 1 and any other id pass a Throwable to the view model as an error.
 */
package app.prinovex.sendfile;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;

import com.norlerio.amb.common.app.AmbApplication;
import com.norlerio.amb.prinovex.addthirdparty.ValidationException;
import com.norlerio.amb.prinovex.file.SendFileViewModel;
import com.norlerio.amb.prinovex.preview.model.PrinoVex;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import listeners.ResponseListener;

public final class SendFileResultObserver implements ResponseListener {
    public final int id;
    public final SendFileViewModel viewModel;

    public SendFileResultObserver(SendFileViewModel viewModel, int i) {
        this.id = i;
        this.viewModel = viewModel;
    }

    @Override
    public final void onResponse(Object obj) {
        Uri insert;
        int i = this.id;
        SendFileViewModel model = this.viewModel;
        switch (i) {
            case 0:
                // The cast assumes id 0 is only registered for responses carrying a PrinoVex; any
                // other type fails with ClassCastException.
                PrinoVex transfer = (PrinoVex) obj;
                String fileName = transfer.getFileName();
                model.transfer.setFileName(fileName);
                // API level 29 is Android 10, where MediaStore.Downloads first exists, so older
                // devices write straight to the public directory.
                if (Build.VERSION.SDK_INT < 29) {
                    try {
                        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                        File file = new File(downloads, transfer.getFileName());
                        // Rejects a file name such as ../x that would resolve outside Downloads;
                        // the IOException lands in the catch below and is posted as an error.
                        if (!isInside(downloads, file)) {
                            throw new IOException("File name resolves outside the downloads directory");
                        }
                        // An existing file is deleted first so createNewFile can succeed. If
                        // either step fails, nothing is written and the error is posted.
                        if ((!file.exists() || file.delete()) && file.createNewFile()) {
                            byte[] b = Base64.decode(transfer.getFileContent(), 0);
                            try (FileOutputStream stream = new FileOutputStream(file)) {
                                stream.write(b);
                            }
                        } else {
                            throw new IOException("File could not be created");
                        }
                    } catch (IOException unused) {
                        model.postError(new ValidationException(2131886770));
                    }
                } else {
                    ContentValues contentValues = new ContentValues();
                    // These keys are the MediaStore display name, MIME type and relative path
                    // columns, and the row is always typed as XML whatever the file name.
                    contentValues.put("_display_name", transfer.getFileName());
                    contentValues.put("mime_type", "application/xml");
                    contentValues.put("relative_path", Environment.DIRECTORY_DOWNLOADS);
                    ContentResolver resolver = AmbApplication.current.getContentResolver();
                    insert = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
                    if (insert == null) {
                        model.postError(new ValidationException(2131886770));
                    } else {
                        try (OutputStream stream2 = resolver.openOutputStream(insert)) {
                            // openOutputStream may return null; try-with-resources accepts a null
                            // resource and skips closing it.
                            if (stream2 != null) {
                                stream2.write(Base64.decode(transfer.getFileContent(), 0));
                            } else {
                                model.postError(new ValidationException(2131886770));
                            }
                        } catch (IOException unused) {
                            model.postError(new ValidationException(2131886770));
                        }
                    }
                }
                // Reached on both storage paths, including after an error was posted above.
                model.status.setValue(Boolean.TRUE);
                return;
            case 1:
                Throwable throwable = (Throwable) obj;
                model.postError(throwable);
                return;
            // Records the returned name without writing any file content.
            case 2:
                PrinoVex prinoVex = (PrinoVex) obj;
                model.transfer.setFileName(prinoVex.getFileName());
                model.status.setValue(Boolean.TRUE);
                return;
            default:
                Throwable mailError = (Throwable) obj;
                model.postError(mailError);
                return;
        }
    }

    private static boolean isInside(File base, File file) throws IOException {
        // Canonical paths resolve .. segments and symbolic links. The added separator stops a
        // sibling such as /a/Download2 from passing as inside /a/Download.
        String basePath = base.getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        return file.getCanonicalPath().startsWith(basePath);
    }
}
