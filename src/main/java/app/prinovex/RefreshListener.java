package app.prinovex;

/**
 * Marks the host of the execution date picker (DatePickerFragment keeps it as callback); the
 * picked date goes to the host's view model.
 */
public interface RefreshListener {
}
