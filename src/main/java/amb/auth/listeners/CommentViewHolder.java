package amb.auth.listeners;

import consumers.ConsumerAdapter;

/** The lambda adapter (ConsumerAdapter) under the name the code gives it here. */
public class CommentViewHolder extends ConsumerAdapter {

    public CommentViewHolder(int kind, Object target) {
        super(kind, target);
    }
}
