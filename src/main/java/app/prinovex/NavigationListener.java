package app.prinovex;

/**
 * Marks the host of the currency picker (CurrencyListFragment keeps it as listener); the picked
 * currency goes to the host's view model.
 */
public interface NavigationListener {
}
