/*
 * One dialog fragment class that covers three layouts picked by kind. Kind 0 has a single
 * clickable text view, kind 1 a footer with HTML text and an action view, and any other kind a
 * progress bar whose color can come from a bundle. The constructor, u, D, v and y all switch on
 * kind, and binding holds a different binding type per kind. Each cast in D is therefore valid
 * only for the kind that u built.
 */
package app.dialog;

import app.binding.FooterBinding;
import app.transactiondetails.ClickDispatcher;
import app.util2.SingleViewBinding;
import androidx.viewbinding.ViewBinding;
import app.util2.WorkHolder;
import views.ViewFinder;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.BaseBundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import h0.k_2;

public final class MessageFragment extends k_2 {
    public ViewBinding binding;
    public final int kind;

    public MessageFragment(int i) {
        super();
        this.kind = i;
        // Every kind calls R(false); kind 2 passes a different value to S than kinds 0 and 1 and
        // any other value.
        switch (i) {
            case 1:
                R(false);
                S(2131951914);
                return;
            case 2:
                R(false);
                S(2131951967);
                return;
            default:
                R(false);
                S(2131951914);
                return;
        }
    }

    @Override // h0.k_2
    public final void D(View view) {
        switch (this.kind) {
            // For kind 0, u stored a SingleViewBinding, so this cast holds only while kind and binding
            // agree.
            case 0:
                ((TextView) ((SingleViewBinding) this.binding).childView).setOnClickListener(new ClickDispatcher(1, this));
                return;
            // The footer text is a string resource parsed as HTML with flags 0
            // (Html.FROM_HTML_MODE_LEGACY) and with no image getter or tag handler.
            case 1:
                ((FooterBinding) this.binding).textView.setText(Html.fromHtml(n(2131886360), 0, null, null));
                ((FooterBinding) this.binding).actionView.setOnClickListener(new ClickDispatcher(2, this));
                return;
            default:
                // If j_2 is null, the progress bar keeps its own tint; if the bundle has no
                // "progress_color", getInt returns 0 and the tint is fully transparent.
                BaseBundle baseBundle = this.j_2;
                if (baseBundle != null) {
                    // SRC_ATOP paints the given color only over the opaque pixels of the
                    // indeterminate drawable, so its shape is kept.
                    int i = baseBundle.getInt("progress_color");
                    ((ProgressBar) ((WorkHolder) this.binding).secondary).getIndeterminateDrawable().setColorFilter(new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_ATOP));
                    return;
                }
                return;
        }
    }

    @Override // h0.k_2
    public final View u(LayoutInflater inflater, ViewGroup viewGroup) {
        // Each branch checks its required views and throws NullPointerException naming the missing
        // resource; kind 1 tracks the looked-up ID in i so the message names the first absent one.
        switch (this.kind) {
            case 0:
                View inflate = inflater.inflate(2131558507, viewGroup, false);
                TextView textView = (TextView) ViewFinder.findView(inflate, 2131362872);
                if (textView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131362872)));
                }
                FrameLayout frameLayout = (FrameLayout) inflate;
                this.binding = new SingleViewBinding(frameLayout, 3, textView);
                return frameLayout;
            case 1:
                View inflate2 = inflater.inflate(2131558513, viewGroup, false);
                int i = 2131362744;
                TextView textView2 = (TextView) ViewFinder.findView(inflate2, 2131362744);
                if (textView2 != null) {
                    i = 2131362753;
                    TextView textView3 = (TextView) ViewFinder.findView(inflate2, 2131362753);
                    if (textView3 != null) {
                        FrameLayout frameLayout2 = (FrameLayout) inflate2;
                        this.binding = new FooterBinding(frameLayout2, textView2, textView3, 0);
                        return frameLayout2;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i)));
            default:
                View inflate3 = inflater.inflate(2131558517, viewGroup, false);
                ProgressBar progressBar = (ProgressBar) ViewFinder.findView(inflate3, 2131362454);
                if (progressBar == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(2131362454)));
                }
                FrameLayout frameLayout3 = (FrameLayout) inflate3;
                this.binding = new WorkHolder(frameLayout3, 3, progressBar);
                return frameLayout3;
        }
    }

    @Override // h0.k_2
    public final void v() {
        // All branches do the same thing: they call the superclass and then drop the binding,
        // which stays null until u runs again.
        switch (this.kind) {
            case 0:
                super.v();
                this.binding = null;
                return;
            case 1:
                super.v();
                this.binding = null;
                return;
            default:
                super.v();
                this.binding = null;
                return;
        }
    }

    @Override // h0.k_2
    public void y() {
        // Kind 2 sets G_3 and calls P(false, false) in place of the superclass's y; every other
        // kind only calls super.y().
        switch (this.kind) {
            case 2:
                this.G_3 = true;
                P(false, false);
                return;
            default:
                super.y();
                return;
        }
    }
}
