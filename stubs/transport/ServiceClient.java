// Stand-in for datatransport's Uploader, named by SessionTaskDispatcher and ItemDetailBinding in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package transport;

import android.content.Context;

import java.util.concurrent.Executor;

import app.buffer.BufferPolicy;
import app.log.LogSink;
import app.net.NetworkConfig;
import app.request.RequestFactory;
import app.schedule.ScheduleBuffer;
import storage.AnalyticsSink;
import storage.ReportStore;

public class ServiceClient {
    public Object store;

    public ServiceClient(Context context, NetworkConfig backends, ReportStore store, RequestFactory scheduler, Executor executor, ScheduleBuffer guard, LogSink clock, BufferPolicy uptimeClock, AnalyticsSink metrics) {
        this.store = store;
    }
}
