package Z0;

import app.util2.ContainerBinding;
/**
 * Holds one ContainerBinding, assigned once in the constructor.
 */
public final class ValueHolder {
    public final ContainerBinding value;

    public ValueHolder(ContainerBinding documentBinding) {
        this.value = documentBinding;
    }
}
