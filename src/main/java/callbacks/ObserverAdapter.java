package callbacks;

import consumers.ConsumerAdapter;

/** The lambda adapter (ConsumerAdapter) under the name the code gives it here. */
public class ObserverAdapter extends ConsumerAdapter {

    public ObserverAdapter(int kind, Object target) {
        super(kind, target);
    }
}
