// Stand-in for a datatransport event metadata row, named by DispatchTask in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package storage;

public class EventMetadata {
    public final String name;
    public final String value;

    public EventMetadata(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
