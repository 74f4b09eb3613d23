/*
 * Dialog fragment that inflates a layout with two text views and attaches UpdatePromptListener to
 * both. u builds binding and wires the listeners in one pass, and v clears binding again.
 */
package app.dialog;

import app.binding.TitleBinding;
import views.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import h0.k_2;

public final class UpdateDialogFragment extends k_2 {
    public TitleBinding binding;

    public UpdateDialogFragment() {
        R(false);
        S(2131951914);
    }

    @Override // h0.k_2
    public final View u(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(2131558506, viewGroup, false);
        // id holds the view ID currently being looked up, so the exception names the first view
        // that is missing.
        int id = 2131362682;
        TextView textView = (TextView) ViewFinder.findView(inflate, 2131362682);
        if (textView != null) {
            id = 2131362965;
            TextView textView2 = (TextView) ViewFinder.findView(inflate, 2131362965);
            if (textView2 != null) {
                this.binding = new TitleBinding((FrameLayout) inflate, textView, textView2);
                // The first text view gets mode 0, which records the check time and calls P.
                // titleText gets mode 1, which also starts an ACTION_VIEW intent for the app's
                // store listing.
                textView.setOnClickListener(new UpdatePromptListener(this, 0));
                TitleBinding titleBinding = this.binding;
                // binding was assigned just above, so checkNotNull passes here; it throws
                // NullPointerException only when binding is null.
                Intrinsics.checkNotNull(titleBinding);
                titleBinding.titleText.setOnClickListener(new UpdatePromptListener(this, 1));
                TitleBinding titleBinding2 = this.binding;
                Intrinsics.checkNotNull(titleBinding2);
                FrameLayout rootView = titleBinding2.rootView;
                Intrinsics.checkNotNullExpressionValue(rootView, "binding.root");
                return rootView;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override // h0.k_2
    public final void v() {
        super.v();
        this.binding = null;
    }
}
