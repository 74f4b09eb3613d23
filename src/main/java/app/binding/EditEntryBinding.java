/*
 * Holds typed references to the views of several inflated layouts in one shared class. An int kind
 * records which constructor filled the fields. Every constructor writes into the same nine Object
 * fields, so what a field such as footer or content holds depends on kind, and callers must cast
 * it to the type the matching constructor took. The two static factories inflate a layout, look up
 * each required child by ID through ViewFinder in a fixed order, and either return a binding or
 * throw on the first missing child. getRoot chooses the root view by kind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.common.views.TitleWithAmountLayout;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class EditEntryBinding implements ViewBinding {

    /**
     * Kinds 0 to 4 keep a FrameLayout in root, and any other value takes its root from header. The
     * typed constructors fix kind at 5, 4, 2 and 1. The general constructor takes it from the
     * caller, as inflateEditor does with 3.
     */
    public final int kind;
    /**
     * The fields are typed Object because each kind stores a different widget type in them. Cast a
     * field only to the type that the constructor for the current kind received.
     */
    public final Object root;
    public final Object footer;
    public final Object detailView;
    public final Object content;
    public final Object header;
    public final Object titleView;
    public final Object subtitleView;
    public final Object amountView;

    @Override
    public View getRoot() {
        // For kinds 0 to 4 the root field is cast to FrameLayout, so such a binding built with any
        // other root type throws ClassCastException here. Kind 5 and any value outside 0 to 4
        // return header cast to LinearLayout instead of root.
        switch (kind) {
            case 0: return (FrameLayout) root;
            case 1: return (FrameLayout) root;
            case 2: return (FrameLayout) root;
            case 3: return (FrameLayout) root;
            case 4: return (FrameLayout) root;
            default: return (LinearLayout) header;
        }
    }

    /**
     * Stores every argument unchanged, including kind. getRoot's cast therefore only succeeds if
     * the caller pairs the kind with a root, or header, of the matching type.
     */
    public EditEntryBinding(Object root, Object footer, Object detailView, Object content, Object header, Object titleView, Object subtitleView, Object amountView, int kind) {
        this.kind = kind;
        this.root = root;
        this.footer = footer;
        this.detailView = detailView;
        this.content = content;
        this.header = header;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.amountView = amountView;
    }

    /**
     * Kind 5: root also receives a LinearLayout here, but getRoot returns header for this kind.
     */
    public EditEntryBinding(LinearLayout header, TextView titleView, LinearLayout root, LinearLayout footer, TextView subtitleView, TextView amountView, TextView detailView, TextView content) {
        this.kind = 5;
        this.header = header;
        this.titleView = titleView;
        this.root = root;
        this.footer = footer;
        this.subtitleView = subtitleView;
        this.amountView = amountView;
        this.detailView = detailView;
        this.content = content;
    }

    /**
     * Kind 4, built by inflateDetail. content is declared as a plain View, and every other child
     * has a concrete widget type.
     */
    public EditEntryBinding(FrameLayout root, LinearLayout header, TextView titleView, TextView subtitleView, TextView amountView, TextView footer, TextView detailView, View content) {
        this.kind = 4;
        this.root = root;
        this.header = header;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.amountView = amountView;
        this.footer = footer;
        this.detailView = detailView;
        this.content = content;
    }

    /**
     * Kind 2: content holds a nested BarBinding rather than a view, and header holds a TextView
     * rather than a layout.
     */
    public EditEntryBinding(FrameLayout root, ImageButton footer, BarBinding content, RecyclerView detailView, TextView titleView, TextView subtitleView, TextView amountView, TextView header) {
        this.kind = 2;
        this.root = root;
        this.footer = footer;
        this.content = content;
        this.detailView = detailView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.amountView = amountView;
        this.header = header;
    }

    /**
     * Kind 1: footer and detailView hold TitleWithAmountLayout rows, and content holds a nested
     * BarBinding.
     */
    public EditEntryBinding(FrameLayout root, BarBinding content, LinearLayout header, TitleWithAmountLayout footer, TitleWithAmountLayout detailView, TextView titleView, TextView subtitleView, TextView amountView) {
        this.kind = 1;
        this.root = root;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.detailView = detailView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.amountView = amountView;
    }

    /**
     * Inflates the detail layout against parent without attaching it, then checks seven children
     * one after another, stopping at the first that is absent. The inflated root must be a
     * FrameLayout for the final cast. The result has kind 4 through the typed constructor.
     */
    public static EditEntryBinding inflateDetail(LayoutInflater inflater, ViewGroup parent) {
        View inflate = inflater.inflate(2131558542, parent, false);
        // id always holds the ID being looked up at that moment. When a lookup returns null and
        // control falls out of the nested ifs, id names the missing view for the error message.
        int id = 2131362301;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(inflate, 2131362301);
        if (linearLayout != null) {
            id = 2131362634;
            TextView textView = (TextView) ViewFinder.findChildView(inflate, 2131362634);
            if (textView != null) {
                id = 2131362650;
                TextView textView2 = (TextView) ViewFinder.findChildView(inflate, 2131362650);
                if (textView2 != null) {
                    id = 2131362718;
                    TextView textView3 = (TextView) ViewFinder.findChildView(inflate, 2131362718);
                    if (textView3 != null) {
                        id = 2131362847;
                        TextView textView4 = (TextView) ViewFinder.findChildView(inflate, 2131362847);
                        if (textView4 != null) {
                            id = 2131362976;
                            TextView textView5 = (TextView) ViewFinder.findChildView(inflate, 2131362976);
                            if (textView5 != null) {
                                id = 2131362991;
                                View childView = ViewFinder.findChildView(inflate, 2131362991);
                                if (childView != null) {
                                    // Lookup results map onto the kind-4 constructor in order. The
                                    // five TextViews become titleView, subtitleView, amountView,
                                    // footer and detailView, and the last untyped child becomes
                                    // content.
                                    return new EditEntryBinding((FrameLayout) inflate, linearLayout, textView, textView2, textView3, textView4, textView5, childView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the saved id into its
        // resource name, so the exception message identifies which required view the layout
        // lacked.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates the editor layout and builds a kind-3 binding through the general constructor, so
     * getRoot casts root to FrameLayout. The three EditTexts go to footer, detailView and content,
     * the FrameLayout child to header, and the three TextViews to titleView, subtitleView and
     * amountView.
     */
    public static EditEntryBinding inflateEditor(LayoutInflater inflater, ViewGroup parent) {
        View inflate = inflater.inflate(2131558508, parent, false);
        int id = 2131362013;
        EditText editText = (EditText) ViewFinder.findChildView(inflate, 2131362013);
        if (editText != null) {
            id = 2131362026;
            EditText editText2 = (EditText) ViewFinder.findChildView(inflate, 2131362026);
            if (editText2 != null) {
                id = 2131362031;
                EditText editText3 = (EditText) ViewFinder.findChildView(inflate, 2131362031);
                if (editText3 != null) {
                    id = 2131362172;
                    // This LinearLayout must exist but is not stored. A layout without it still
                    // aborts here with its ID.
                    if ((LinearLayout) ViewFinder.findChildView(inflate, 2131362172) != null) {
                        id = 2131362268;
                        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildView(inflate, 2131362268);
                        if (frameLayout != null) {
                            id = 2131362681;
                            TextView textView = (TextView) ViewFinder.findChildView(inflate, 2131362681);
                            if (textView != null) {
                                id = 2131362871;
                                TextView textView2 = (TextView) ViewFinder.findChildView(inflate, 2131362871);
                                if (textView2 != null) {
                                    id = 2131362882;
                                    TextView textView3 = (TextView) ViewFinder.findChildView(inflate, 2131362882);
                                    if (textView3 != null) {
                                        return new EditEntryBinding((FrameLayout) inflate, editText, editText2, editText3, frameLayout, textView, textView2, textView3, 3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the lookup that failed. The thrown message carries its resource name.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
