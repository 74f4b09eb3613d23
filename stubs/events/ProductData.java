// Stand-in for datatransport's ProductData, named by events.Event in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package events;

public class ProductData {
}
