/*
 * Pairs a File with a name string. The constructor checks only fileName for null, and equality
 * stays by identity.
 */
package app.remittance.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class NamedFile {

    public final File file;
    public final String fileName;

    public NamedFile(final File file, final String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        this.file = file;
        this.fileName = fileName;
    }

}
