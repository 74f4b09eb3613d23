package consumers;

import consumers.ConsumerAdapter;

/** The lambda adapter (ConsumerAdapter) under the name the code gives it here. */
public class ConsumerWrapper extends ConsumerAdapter {

    public ConsumerWrapper(int kind, Object target) {
        super(kind, target);
    }
}
