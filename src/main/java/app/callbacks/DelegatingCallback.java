package app.callbacks;

import consumers.ConsumerAdapter;

/** The lambda adapter (ConsumerAdapter) under the name the Santander screen gives it. */
public class DelegatingCallback extends ConsumerAdapter {

    public DelegatingCallback(int kind, Object target) {
        super(kind, target);
    }
}
