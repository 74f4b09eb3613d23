package plugins;

import io.reactivex.plugins.RxJavaPlugins;

/** RxJava's RxJavaPlugins.onError under the names the code gives it. */
public final class CurrencyFormatter {
    private CurrencyFormatter() {
    }

    public static void reportError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
