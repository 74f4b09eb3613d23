package loaders;

import consumers.ConsumerAdapter;

/** The lambda adapter (ConsumerAdapter) under the name the code gives it here. */
public class FunctionWrapper extends ConsumerAdapter {

    public FunctionWrapper(int kind, Object target) {
        super(kind, target);
    }
}
