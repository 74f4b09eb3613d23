// Stand-in for datatransport's Uploader, named by DispatchTask in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package upload;

public class EventUploader {
    public Object eventStore;
    public Object metricsStore;
}
