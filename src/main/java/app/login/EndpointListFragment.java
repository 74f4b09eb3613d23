/*
 * Non-cancelable dialog that lists server endpoints with a cancel and a confirm button.
 * onCreateView inflates the layout, checks for the list and both buttons, and keeps them in a
 * ComponentProvider. onViewCreated fills the list and attaches EndpointPickerClickListener kind 0
 * to secondView and kind 1 to thirdView. The adapter is kept in a field so the kind 1 listener can
 * read its selectedPosition. binding is valid only between onCreateView and onDestroyView.
 */
package app.login;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.ComponentProvider;

import app.support.ErrorCodeSet;
import views.ViewFinder;
import androidx.fragment.app.FragmentActivity;
import fragments.BaseDialogFragment;
import errors.TextUtils2;

import java.util.ArrayList;

public final class EndpointListFragment extends BaseDialogFragment {
    public ComponentProvider binding;

    public EndpointListFragment(LoginCallbacks loginCallbacks) {
        callbacks = loginCallbacks;
        // Back and outside taps do not close the dialog, so it ends only through its two buttons.
        setCancelable(false);
        setTheme(2131951914);
    }

    @Override
    public final void onViewCreated(View view) {
        ((RecyclerView) this.binding.firstView).setLayoutManager(new LinearLayoutManager(null, 1, false));
        // getActivity() is used as the adapter's inflation and colour context. It is taken here,
        // once the view exists.
        FragmentActivity context = getActivity();
        ArrayList list = new ArrayList<>();
        // Values 10 to 16 are skipped. Each remaining value gets a code and a label from
        // TextUtils2 and becomes one EndpointItem, in the order values(16) returns them.
        for (int error : ErrorCodeSet.values(16)) {
            if (error == 10 || error == 11 || error == 12 || error == 13 || error == 14 || error == 15 || error == 16) {
                continue;
            }
            int code = TextUtils2.codeFor(error);
            int labelRes = TextUtils2.labelFor(error);
            list.add(new EndpointItem(code, labelRes));
        }
        // The adapter is stored in the field before the buttons are wired. A confirm click reads
        // adapter.selectedPosition, so the field must be set by then.
        EndpointAdapter newAdapter = adapter = new EndpointAdapter(context, list);
        ((RecyclerView) this.binding.firstView).setAdapter(newAdapter);
        ((TextView) this.binding.secondView).setOnClickListener(new EndpointPickerClickListener(this, 0));
        ((TextView) this.binding.thirdView).setOnClickListener(new EndpointPickerClickListener(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Every lookup below throws a NullPointerException naming the missing resource instead of
        // returning a partial view.
        View inflate = layoutInflater.inflate(2131558512, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(inflate, 2131362476);
        if (recyclerView == null) {
            int i = 2131362476;
            String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
            NullPointerException nullPointerException = new NullPointerException(concat);
            throw nullPointerException;
        }
        TextView textView = (TextView) ViewFinder.findView(inflate, 2131362681);
        if (textView == null) {
            int n = 2131362681;
            String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(n));
            NullPointerException nullPointerException = new NullPointerException(concat);
            throw nullPointerException;
        }
        TextView textView2 = (TextView) ViewFinder.findView(inflate, 2131362871);
        if (textView2 == null) {
            int n = 2131362871;
            String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(n));
            NullPointerException nullPointerException = new NullPointerException(concat);
            throw nullPointerException;
        }
        FrameLayout frameLayout = (FrameLayout) inflate;
        // The list, the secondView button and the thirdView button are stored in that order, and
        // onViewCreated casts them back in the same order.
        this.binding = new ComponentProvider(frameLayout, recyclerView, textView, textView2, 4);
        return frameLayout;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this, binding is null until onCreateView runs again, so any later use of it
        // throws.
        this.binding = null;
    }

    public final LoginCallbacks callbacks;
    public EndpointAdapter adapter;
}
