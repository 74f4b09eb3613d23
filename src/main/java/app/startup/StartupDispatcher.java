package app.startup;

import records.RecordPayload;

import messages.Message;

import app.alerts.ResponseHandler;
import app.accounts.search.ChartHasIdFilter;
import app.util.AppUtils;
import app.util2.ContainerBinding;
import app.util2.ViewModelProviderWrapper;

import binding.AuditErrorBinding;

import files.LibraryFileFilter;

import serialization.Serializer;

import versions.AppContainer;
import versions.VersionEntry;
import versions.VersionPublisher;

import loader.LibraryNames;

import events.ComponentRegistrar;
import events.FailureListener;

import reporting.ErrorReporter;

import tasks.Converter;
import tasks.TaskResult;

import install.LogSink;

import callbacks.StartupCallback;
import callbacks.StatusCodeProvider;

import components.ComponentHelper;
import components.ComponentInitializer;

import android.os.Build;
import android.util.Log;

import com.norlerio.amb.common.app.AmbApplication;
import com.getkeepsafe.relinker.MissingLibraryException;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * One class stands in for many single-method interfaces. The kind passed to the constructor picks
 * which branch each method takes, so the same instance gives different results for different
 * kinds.
 */
public final class StartupDispatcher implements FailureListener, SQLiteDatabase.LibraryLoader, StatusCodeProvider, ComponentInitializer, Converter, StartupCallback, ComponentRegistrar, ErrorReporter {
    public final int kind;

    public StartupDispatcher(int i) {
        this.kind = i;
    }

    /**
     * Does nothing for every kind, so the exception is dropped.
     */
    @Override
    public final void accept(Exception exc) {
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 6 returns the formatted payload as UTF-8 bytes, and kinds 9 and 11 delegate to the
        // response handlers. Any other kind casts obj to Message, so a wrong type fails with
        // ClassCastException.
        switch (this.kind) {
            case 6:
                RecordPayload recordPayload = (RecordPayload) obj;
                return PayloadFormatter.instance.format(recordPayload).getBytes(Charset.forName("UTF-8"));
            case 9:
                return (Integer) ResponseHandler.alertsHandler.invoke(obj);
            case 11:
                return (Boolean) ResponseHandler.logoutHandler.invoke(obj);
            default:
                Message message = (Message) obj;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    Serializer.encoder.encode(message, byteArrayOutputStream);
                } catch (IOException e) {
                    // ignored, the bytes written so far are returned
                }
                // After an IOException this can be a partial or empty array, with no sign that
                // encoding failed.
                return byteArrayOutputStream.toByteArray();
        }
    }

    @Override
    public final Object create(AuditErrorBinding auditErrorBinding) {
        // Kinds without a case of their own, including unexpected ones, fall through to the
        // default registrar call rather than failing.
        switch (this.kind) {
            case 12:
                return TransportRegistrar.a(auditErrorBinding);
            case 13:
                return FirebaseInstallationsRegistrar.a(auditErrorBinding);
            case 17:
                return FirebaseMessagingRegistrar.a(auditErrorBinding);
            case 21:
                Set set = auditErrorBinding.getAll(ComponentHelper.of(VersionEntry.class));
                // lazily create the shared container
                AppContainer container = AppContainer.instance;
                if (container == null) {
                    synchronized (AppContainer.class) {
                        // Reading the field again under the lock means callers that raced past the
                        // first check still share one container.
                        container = AppContainer.instance;
                        if (container == null) {
                            container = new AppContainer(0);
                            AppContainer.instance = container;
                        }
                    }
                }
                return new VersionPublisher(set, container);
            case 23:
                return FirebaseSessionsRegistrar.e(auditErrorBinding);
            case 24:
                return FirebaseSessionsRegistrar.f(auditErrorBinding);
            case 25:
                return FirebaseSessionsRegistrar.a(auditErrorBinding);
            case 26:
                return FirebaseSessionsRegistrar.b(auditErrorBinding);
            case 27:
                return FirebaseSessionsRegistrar.d(auditErrorBinding);
            default:
                return FirebaseSessionsRegistrar.c(auditErrorBinding);
        }
    }

    @Override
    public final Object getStatusCode(TaskResult taskResult) {
        // Only kind 14 yields 403; every other kind yields -1.
        switch (this.kind) {
            case 14:
                return 403;
            default:
                return -1;
        }
    }

    /**
     * The context and name checks run inside the loop, so an empty array returns without checking
     * anything. A null or empty name throws and skips the names after it, while earlier names stay
     * loaded.
     */
    @Override
    public final void loadLibraries(String[] strArr) {
        try {
            for (String str : strArr) {
                ViewModelProviderWrapper viewModelProviderWrapper = new ViewModelProviderWrapper(6);
                AmbApplication context = AmbApplication.current;
                if (context == null) {
                    throw new IllegalArgumentException("Given context is null");
                }
                if (str == null || str.length() == 0) {
                    throw new IllegalArgumentException("Given library is either null or empty");
                }
                viewModelProviderWrapper.log("Beginning load of %s...", str);
                HashSet hashSet = (HashSet) viewModelProviderWrapper.loaded;
                if (hashSet.contains(str)) {
                    viewModelProviderWrapper.log("%s already loaded previously!", str);
                } else {
                    try {
                        // The normal system lookup is tried first; only an UnsatisfiedLinkError
                        // leads to copying the library out of the archive.
                        System.loadLibrary(str);
                        hashSet.add(str);
                        viewModelProviderWrapper.log("%s (%s) was loaded normally!", str, null);
                    } catch (UnsatisfiedLinkError e) {
                        viewModelProviderWrapper.log("Loading the library normally failed: %s", Log.getStackTraceString(e));
                        viewModelProviderWrapper.log("%s (%s) was not loaded normally, re-linking...", str, null);
                        File file = viewModelProviderWrapper.libraryFile(context, str);
                        // An existing file is loaded as it is, without extracting it again.
                        if (!file.exists()) {
                            File dir = context.getDir("lib", 0);
                            File currentFile = viewModelProviderWrapper.libraryFile(context, str);
                            String c = LibraryNames.mapLibraryName(str);
                            // Removes other files matching the mapped name in the lib directory,
                            // keeping only the current target path.
                            File[] listFiles = dir.listFiles(new LibraryFileFilter(c));
                            if (listFiles != null) {
                                for (File oldFile : listFiles) {
                                    if (!oldFile.getAbsolutePath().equals(currentFile.getAbsolutePath())) {
                                        oldFile.delete();
                                    }
                                }
                            }
                            // When SUPPORTED_ABIS is empty, CPU_ABI is used, with CPU_ABI2 added
                            // only if it is non-empty.
                            String[] abis = Build.SUPPORTED_ABIS;
                            if (abis.length <= 0) {
                                String str3 = Build.CPU_ABI2;
                                if (str3 != null && str3.length() != 0) {
                                    abis = new String[]{Build.CPU_ABI, str3};
                                } else {
                                    abis = new String[]{Build.CPU_ABI};
                                }
                            }
                            String c2 = LibraryNames.mapLibraryName(str);
                            ContainerBinding containerBinding = LogSink.findLibrary(context, abis, c2, viewModelProviderWrapper);
                            // No matching archive entry for any ABI ends here. If listing what
                            // exists fails too, that error's text is reported in place of the
                            // list.
                            if (containerBinding == null) {
                                String[] stringArray;
                                try {
                                    stringArray = LogSink.listLibraries(context, c2);
                                } catch (Exception e4) {
                                    stringArray = new String[]{e4.toString()};
                                }
                                throw new MissingLibraryException(AppUtils.appendTwoStrings(new StringBuilder("Could not find '").append(c2).append("'. Looked for: ").append(Arrays.toString(abis)).append(", but only found: "), Arrays.toString(stringArray), "."));
                            }
                            // at most five extraction attempts, then loading is tried anyway
                            int i = 0;
                            while (true) {
                                ZipFile zipFile = (ZipFile) containerBinding.first;
                                // The archive is closed on both exits. After five failed attempts,
                                // loading still goes ahead with whatever the file holds, so a bad
                                // copy surfaces as an error from System.load.
                                if (i >= 5) {
                                    try {
                                        zipFile.close();
                                    } catch (IOException unused) {
                                    }
                                    break;
                                }
                                i++;
                                boolean extracted = false;
                                try {
                                    viewModelProviderWrapper.log("Found %s! Extracting...", c2);
                                    boolean created;
                                    try {
                                        // An existing file is reused; the output stream below
                                        // truncates it before writing.
                                        created = file.exists() || file.createNewFile();
                                    } catch (IOException e3) {
                                        created = false;
                                    }
                                    if (created) {
                                        InputStream inputStream = null;
                                        FileOutputStream fileOutputStream = null;
                                        try {
                                            inputStream = zipFile.getInputStream((ZipEntry) containerBinding.second);
                                            fileOutputStream = new FileOutputStream(file);
                                            byte[] bArr = new byte[4096];
                                            long j = 0;
                                            while (true) {
                                                int read = inputStream.read(bArr);
                                                if (read == -1) {
                                                    break;
                                                }
                                                fileOutputStream.write(bArr, 0, read);
                                                j += (long) read;
                                            }
                                            fileOutputStream.flush();
                                            // Syncing puts the bytes on disk before the length
                                            // check and before System.load reads the file.
                                            fileOutputStream.getFD().sync();
                                            // Success means bytes copied equal the file length,
                                            // e.g. three full 4096-byte reads give 12288 and the
                                            // file must report 12288.
                                            extracted = j == file.length();
                                        } catch (IOException e2) {
                                            // the next attempt starts over
                                        } finally {
                                            LogSink.closeQuietly(inputStream);
                                            LogSink.closeQuietly(fileOutputStream);
                                        }
                                        if (extracted) {
                                            // Readable and executable by everyone, but writable
                                            // only by the owner.
                                            file.setReadable(true, false);
                                            file.setExecutable(true, false);
                                            file.setWritable(true);
                                        }
                                    }
                                } catch (Throwable th) {
                                    // Any other throwable still closes the archive before it
                                    // propagates, so the file handle is not leaked.
                                    try {
                                        ((ZipFile) containerBinding.first).close();
                                    } catch (IOException unused) {
                                    }
                                    throw th;
                                }
                                if (extracted) {
                                    try {
                                        zipFile.close();
                                    } catch (IOException unused) {
                                    }
                                    break;
                                }
                            }
                        }
                        String absolutePath = file.getAbsolutePath();
                        System.load(absolutePath);
                        hashSet.add(str);
                        viewModelProviderWrapper.log("%s (%s) was re-linked!", str, null);
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Rethrows checked throwables unchanged through a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Ignores kind; every instance applies the same predicate.
        return (Boolean) ChartHasIdFilter.hasIdPredicate.invoke(obj);
    }

    // rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // This method never returns; the return type only lets callers write "throw
        // sneakyThrow(...)" so the compiler sees the branch end.
        throw (T) thrown;
    }
}
