// Stand-in for datatransport's BackendRegistry, named by ItemDetailBinding in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package app.net;

public interface NetworkConfig {
}
