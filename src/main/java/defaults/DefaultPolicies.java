package defaults;

/**
 * The callbacks of RxJava's plain subscribe() under the names the code gives them: bufferPolicy
 * ignores each value, logSink is the "error not handled" consumer.
 */
public final class DefaultPolicies {
    public static final policies.BufferPolicy bufferPolicy = value -> { };
    public static final s5.ErrorHandlers logSink = s5.ErrorHandlers.DEFAULT;
}
