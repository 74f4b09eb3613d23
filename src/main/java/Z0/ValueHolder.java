package Z0;

import app.buttons.DocumentBinding;
/**
 * Holds one DocumentBinding, assigned once in the constructor.
 */
public final class ValueHolder {
    public final DocumentBinding value;

    public ValueHolder(DocumentBinding documentBinding) {
        this.value = documentBinding;
    }
}
