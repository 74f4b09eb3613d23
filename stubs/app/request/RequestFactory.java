// Stand-in for datatransport's WorkScheduler, named by ItemDetailBinding in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package app.request;

public interface RequestFactory {
}
