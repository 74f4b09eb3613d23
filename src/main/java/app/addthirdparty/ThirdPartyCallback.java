package app.addthirdparty;

/**
 * Marks the host of the countries picker (CountriesDialogFragment keeps it as host); the picked
 * country goes to the host's view model.
 */
public interface ThirdPartyCallback {
}
