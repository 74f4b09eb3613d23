package h0;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Stands for androidx.fragment.app.DialogFragment (fragment 1.3.6) under its renamed name. The
 * library's callbacks run their own work first and then hand on to the renamed ones the app
 * overrides: s onAttach, t onCreate, u onCreateView, D onViewCreated, v onDestroyView, y onPause.
 * J is requireActivity, K requireContext, h getActivity, n getString, N setArguments, O
 * startActivity. j_2 holds the arguments as the library sets them; G_3 is the flag the app's
 * renamed callbacks set where they stand for the library's own (the library sets its own flag
 * itself). Dialog members: Q onCreateDialog, R setCancelable, S setStyle with STYLE_NORMAL, T
 * show, P dismiss (allowStateLoss chooses dismissAllowingStateLoss; the callers never pass
 * fromOnDismiss true), p and q isAdded (both used so by the callers).
 */
public class k_2 extends DialogFragment {
    public boolean G_3;
    public Bundle j_2;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        this.j_2 = args;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentActivity activity = getActivity();
        if (activity instanceof t_2) {
            s((t_2) activity);
        }
    }

    public void s(t_2 activity) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        t(savedInstanceState);
    }

    public void t(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return u(inflater, container);
    }

    public View u(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        D(view);
    }

    public void D(View view) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        v();
    }

    public void v() {
    }

    @Override
    public void onPause() {
        super.onPause();
        y();
    }

    public void y() {
    }

    public final FragmentActivity J() { return requireActivity(); }

    public final Context K() { return requireContext(); }

    public final FragmentActivity h() { return getActivity(); }

    public final String n(int resId) { return getString(resId); }

    public final void N(Bundle args) { setArguments(args); }

    public final void O(Intent intent) { startActivity(intent); }

    public final boolean p() { return isAdded(); }

    public final boolean q() { return isAdded(); }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return Q();
    }

    public Dialog Q() {
        return super.onCreateDialog(null);
    }

    public final void R(boolean cancelable) { setCancelable(cancelable); }

    public final void S(int theme) { setStyle(DialogFragment.STYLE_NORMAL, theme); }

    public final void T(G_2 manager, String tag) { show(manager.manager, tag); }

    public final void T(FragmentManager manager, String tag) { show(manager, tag); }

    public final void P(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
