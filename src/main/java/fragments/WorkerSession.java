package fragments;

/**
 * Stands for androidx.fragment.app.DialogFragment (fragment 1.3.6) under the renamed name
 * WorkerSession (also named fragment.WorkerSession): the members of BaseDialogFragment, and
 * setDialogStyle(theme) is k_2.S, formatString is getString with format arguments.
 */
public class WorkerSession extends BaseDialogFragment {
    public final void setDialogStyle(int theme) { S(theme); }

    public final String formatString(int resId, Object... formatArgs) { return getString(resId, formatArgs); }
}
