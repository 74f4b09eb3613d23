package containers;

import java.util.HashSet;

/**
 * The set of subscriptions a disposal.DisposableSet holds (RxJava's OpenHashSet), under the name
 * BaseViewModel gives it.
 */
public final class Disposable extends HashSet<io.reactivex.disposables.Disposable> {
}
