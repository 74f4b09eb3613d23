// Stand-in for a firebase-common LibraryVersionComponent version extractor, named by DispatchTask in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package storage;

public class ErrorMapper {
    public int type;
}
