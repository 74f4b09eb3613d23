package alerts;

import fragment.DialogPage;

/**
 * A dialog whose close button (ViewClickListener variant 3) only closes it.
 */
public class SimpleDialog extends DialogPage {
}
