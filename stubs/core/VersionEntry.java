// Stand-in for firebase-common's LibraryVersion, named by DispatchTask in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package core;

public class VersionEntry {

    public VersionEntry(String name, String version) {
    }
}
