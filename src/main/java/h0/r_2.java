package h0;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Stands for androidx.fragment.app.Fragment (fragment 1.3.6) under its renamed name. The
 * library's callbacks run their own work first and then hand on to the renamed ones the app
 * overrides: t onCreate, u onCreateView, D onViewCreated, v onDestroyView, z onResume. J is
 * requireActivity, K requireContext, h getActivity, n and o getString, N setArguments, O
 * startActivity. j_2 holds the arguments and Q the view lifecycle owner, as the library sets
 * them; G_3 is the flag the app's renamed callbacks set where they stand for the library's own
 * (the library sets its own flag itself).
 */
public class r_2 extends Fragment {
    public boolean G_3;
    public Bundle j_2;
    public N_2 Q;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        this.j_2 = args;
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
        this.Q = new N_2(getViewLifecycleOwner());
        D(view);
    }

    public void D(View view) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        v();
        this.Q = null;
    }

    public void v() {
    }

    @Override
    public void onResume() {
        super.onResume();
        z();
    }

    public void z() {
    }

    public final FragmentActivity J() { return requireActivity(); }

    public final Context K() { return requireContext(); }

    public final FragmentActivity h() { return getActivity(); }

    public final String n(int resId) { return getString(resId); }

    public final String o(int resId, Object... formatArgs) { return getString(resId, formatArgs); }

    public final void N(Bundle args) { setArguments(args); }

    public final void O(Intent intent) { startActivity(intent); }
}
