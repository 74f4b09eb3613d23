// Stand-in for firebase-components' ComponentContainer and datatransport's EventInternal builder (one renamed name), named by DispatchTask in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package binding;

public class AuditErrorBinding {

    public Object get(Class type) {
        throw new UnsupportedOperationException("not in this build");
    }

    public AuditErrorBinding toBuilder() {
        throw new UnsupportedOperationException("not in this build");
    }

    public AuditErrorBinding addMetadata(String name, String value) {
        throw new UnsupportedOperationException("not in this build");
    }

    public AuditErrorBinding build() {
        throw new UnsupportedOperationException("not in this build");
    }
}
