// Stand-in for datatransport's TransportFactoryImpl, named by ScreenHandler in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package transport;

import events.Encoding;
import events.Event;
import events.EventEncoder;
import events.TransportFactory;

public class TransportFactoryImpl implements TransportFactory {

    public Transport getTransport(String name, Encoding encoding, EventEncoder transformer) {
        throw new UnsupportedOperationException("datatransport is not in this build");
    }

    public static class Transport {

        public void schedule(Event event, Object callback) {
            throw new UnsupportedOperationException("datatransport is not in this build");
        }
    }
}
