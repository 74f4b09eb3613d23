/*
 * Holds typed references to the views of several footer-style layouts behind one ViewBinding type,
 * with kind recording which construction path filled it. The bind method looks up seven required
 * children inside an already inflated view and yields kind 1, and inflate builds the statements
 * footer layout and yields kind 2 with only its action view. The two-argument constructor always
 * yields kind 3 with just a container. Each path leaves every field it does not set null, so
 * callers must check kind before reading a field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlerio.amb.R;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 * Its layout and ids are named after its fields (see the resource list).
 * The kind tells which layout the views came from; each constructor fills the
 * fields its screen reads and leaves the others null.
 */
public final class FooterBinding implements ViewBinding {
    /**
     * Tag chosen per construction path: 1 from bind, 2 from inflate, 3 from the container
     * constructor, and caller-supplied otherwise; fields outside that path's set are null.
     */
    public final int kind;
    public final View root;
    public final View actionButton;
    public final View actionView;
    public final View backButton;
    public final View barButton;
    public final View btnAction;
    public final TextView captionText;
    public final FrameLayout container;
    public final View separator;
    public final View subtitle;
    public final TextView textView;
    /**
     * Always the same view as txtTitle when set, and null otherwise, so both names stay in step.
     */
    public final TextView title_text;
    public final TextView txtTitle;

    /**
     * Fills only textView and actionView, and takes kind from the caller instead of fixing it.
     */
    public FooterBinding(FrameLayout root, TextView textView, TextView actionView, int kind) {
        this.kind = kind;
        this.root = root;
        this.actionButton = null;
        this.actionView = actionView;
        this.backButton = null;
        this.barButton = null;
        this.btnAction = null;
        this.captionText = null;
        this.container = null;
        this.separator = null;
        this.subtitle = null;
        this.textView = textView;
        this.title_text = null;
        this.txtTitle = null;
    }

    /**
     * Kind is fixed at 3 here regardless of layout; only root and container are set.
     */
    public FooterBinding(View root, FrameLayout container) {
        this.kind = 3;
        this.root = root;
        this.actionButton = null;
        this.actionView = null;
        this.backButton = null;
        this.barButton = null;
        this.btnAction = null;
        this.captionText = null;
        this.container = container;
        this.separator = null;
        this.subtitle = null;
        this.textView = null;
        this.title_text = null;
        this.txtTitle = null;
    }

    /**
     * The single txtTitle argument is stored in both title_text and txtTitle, and separator stays
     * null on this path too.
     */
    public FooterBinding(View root, View actionButton, View barButton, View subtitle, View backButton, TextView txtTitle, View btnAction, TextView captionText, int kind) {
        this.kind = kind;
        this.root = root;
        this.actionButton = actionButton;
        this.actionView = null;
        this.backButton = backButton;
        this.barButton = barButton;
        this.btnAction = btnAction;
        this.captionText = captionText;
        this.container = null;
        this.separator = null;
        this.subtitle = subtitle;
        this.textView = null;
        this.title_text = txtTitle;
        this.txtTitle = txtTitle;
    }

    /**
     * Used by inflate with kind 2; only root and actionView are set.
     */
    public FooterBinding(View root, View actionView, int kind) {
        this.kind = kind;
        this.root = root;
        this.actionButton = null;
        this.actionView = actionView;
        this.backButton = null;
        this.barButton = null;
        this.btnAction = null;
        this.captionText = null;
        this.container = null;
        this.separator = null;
        this.subtitle = null;
        this.textView = null;
        this.title_text = null;
        this.txtTitle = null;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Looks up the seven children in a fixed order without inflating anything; the first id not
     * found ends the search, so a layout missing both bar_button and caption_text reports
     * bar_button.
     */
    public static FooterBinding bind(View rootView) {
        // Keeps the id of the lookup in progress so the error after the block can name the view
        // that was missing.
        int id;
        missingId: {
            id = R.id.action_button;
            View actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.bar_button;
            View barButton = ViewBindings.findChildViewById(rootView, id);
            if (barButton == null) {
                break missingId;
            }
            id = R.id.subtitle;
            View subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.back_button;
            View backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }
            id = R.id.btn_action;
            View btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }
            id = R.id.caption_text;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }
            return new FooterBinding(rootView, actionButton, barButton, subtitle, backButton, txtTitle, btnAction, captionText, 1);
        }
        // Reached only through a break, so id is the lookup that returned null; getResourceName
        // turns it into a readable resource name for the message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    /**
     * Inflates with attachToRoot false, so parent only supplies layout params and the caller must
     * add the returned root to a hierarchy itself.
     */
    public static FooterBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.statements_footer, parent, false);
        int id;
        missingId: {
            id = R.id.action_view;
            View actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }
            // Only action_view is required from this layout, and the result carries kind 2.
            return new FooterBinding(rootView, actionView, 2);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
