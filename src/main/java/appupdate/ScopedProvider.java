/*
 * Memoizing wrapper around a c_2 provider. The first a() call runs the delegate once under
 * double-checked locking and caches the result for all later calls. UNSET marks the empty state,
 * so a null result is cached like any other.
 */
package appupdate;

import appupdate.c_2;

public final class ScopedProvider implements c_2 {
  public static final Object UNSET = new Object();

  public volatile Object instance;

  public volatile c_2 delegate;

  /** Returns a {@link ScopedProvider} which scopes the given provider. */
  public static c_2 of(c_2 delegate) {
    // Wrapping a provider that is already scoped returns it unchanged instead of nesting a second
    // cache.
    if (delegate instanceof ScopedProvider) {
      return delegate;
    }

    ScopedProvider scopedProvider = new ScopedProvider();
    scopedProvider.instance = UNSET;
    scopedProvider.delegate = delegate;
    return scopedProvider;
  }

  @Override
  public final Object a() {
    Object result = this.instance;
    // Unsynchronized fast path; because instance is volatile, a result published by one thread is
    // seen by the others.
    if (result == UNSET) {
      synchronized (this) {
        result = this.instance;
        if (result == UNSET) {
          result = delegate.a();

          // Rechecked because delegate.a() can re-enter this provider; a nested result that is a
          // different object is rejected, and the same object is accepted.
          Object currentInstance = this.instance;
          if (currentInstance != UNSET && currentInstance != result) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning "
                    + "different results: "
                    + currentInstance
                    + " & "
                    + result
                    + ". This is likely due to a "
                    + "circular dependency.");
          }

          this.instance = result;
          // Dropping the delegate after caching releases it; later calls never reach it, since
          // instance is no longer UNSET.
          delegate = null;
        }
      }
    }

    return result;
  }
}
