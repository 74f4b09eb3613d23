// Stand-in for datatransport's Clock, named by ItemDetailBinding and SessionTaskDispatcher in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package app.time;

public class Clock {

    public long getTime() {
        return System.currentTimeMillis();
    }
}
