package app.flow;

public abstract class ChannelDefaults {
    public static final SharingStrategy DEFAULT_INSTANCE;

    static {
        SharingStrategy instance = SharingStrategy.DEFAULT;
        // Verifies that the instance is a function of arity 3.
        Q5.r_2.a(3, instance);
        // Assigned only after the check returns; a throwing check fails class initialization and
        // leaves the field unset.
        DEFAULT_INSTANCE = instance;
    }
}
