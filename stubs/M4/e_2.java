// Stand-in for firebase-encoders-json's JsonValueObjectEncoderContext, named by CallbackDispatcher in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package M4;

import java.io.Writer;

public class e_2 {
    public final Writer b;

    public e_2(Writer writer, Object objectEncoders, Object valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.b = writer;
    }

    public e_2 h(Object value) {
        throw new UnsupportedOperationException("firebase-encoders is not in this build");
    }

    public void j() {
        throw new UnsupportedOperationException("firebase-encoders is not in this build");
    }
}
