/*
 * Dialog fragment that inflates a layout with an OK button and keeps the root FrameLayout and that
 * button as a pair while its view exists. The constructor calls R(true) and S before any view is
 * built; u inflates the layout, wires the button to ViewClickListener variant 3 and returns the
 * root, and v calls the parent's v and then drops the pair.
 */
package app.alerts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.audit.ui.ViewClickListener;
import kotlin.Pair;

import com.norlerio.amb.R;

import h0.k_2;

import kotlin.jvm.internal.Intrinsics;

public final class UnavailableWidgetDialog extends k_2 {
    /**
     * Set in u and cleared in v, so it is null outside that window and readers must check it.
     */
    public Pair<FrameLayout, TextView> binding;

    public UnavailableWidgetDialog() {
        R(true);
        S(2131951914);
    }

    @Override
    public final View u(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558524, container, false);
        TextView buttonOk = (TextView) ViewBindings.findChildViewById(view, R.id.ouw_ok_button);
        // A missing OK button fails at once with the id's resource name in the message, rather
        // than later on setOnClickListener.
        if (buttonOk == null) {
            String resourceName = view.getResources().getResourceName(R.id.ouw_ok_button);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast assumes the layout's root view is a FrameLayout.
        this.binding = new Pair<>((FrameLayout) view, buttonOk);
        buttonOk.setOnClickListener(new ViewClickListener(3, this));
        Pair<FrameLayout, TextView> currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        FrameLayout frameLayout = currentBinding.getFirst();
        Intrinsics.checkNotNullExpressionValue(frameLayout, "bindingUnavailableWidgetModule.root");
        return frameLayout;
    }

    @Override
    public final void v() {
        super.v();
        this.binding = null;
    }
}
