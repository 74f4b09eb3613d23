package fragmentcallbacks;

/**
 * Ties a list adapter to the fragment that shows it: the currency picker's adapter
 * (MultiTypeAdapter kind 4) reaches its CurrencyListFragment through target when a row is
 * tapped (DetailClickListener).
 */
public final class FragmentCallback {
    public final Object target;

    public FragmentCallback(Object target) {
        this.target = target;
    }
}
