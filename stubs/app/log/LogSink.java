// Stand-in for a datatransport Clock implementation, named by ItemDetailBinding in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package app.log;

public class LogSink {
}
