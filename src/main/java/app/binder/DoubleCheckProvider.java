/*
 * Memoizing Provider: of wraps a Factory, and get runs it once, caches the result and returns that
 * object on later calls. A sentinel and a lock make concurrent callers share one value. If the
 * factory throws, nothing is stored and the next call retries.
 */
package app.binder;

public final class DoubleCheckProvider implements Provider {
    /**
     * Sentinel meaning no value yet, so a factory result of null is cached like any other value.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance;
    public volatile Factory factory;

    public static DoubleCheckProvider of(Factory factory) {
        if ((Object) factory instanceof DoubleCheckProvider) {
            return (DoubleCheckProvider) (Object) factory;
        }
        DoubleCheckProvider doubleCheckProvider = new DoubleCheckProvider();
        doubleCheckProvider.instance = UNINITIALIZED;
        doubleCheckProvider.factory = factory;
        return doubleCheckProvider;
    }

    @Override
    // Provider
    public final Object get() {
        Object result = this.instance;
        // Double-checked lazy creation; the factory is released once the value is stored
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.factory.get();
                    Object currentInstance;

                    // Re-read after the factory call because the factory may call get on this
                    // provider again. The lock is reentrant, so that nested call can store a value
                    // first; a different result here is rejected.
                    currentInstance = this.instance;
                    if (currentInstance == UNINITIALIZED) {
                        this.instance = result;
                    } else if (currentInstance != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + result + ". " + "This is likely due to a circular dependency.");
                    }
                    this.factory = null;
                }
            }
        }
        return result;
    }
}
