/*
 * Gathers the views of several different layouts in one type. Each constructor takes the views of
 * one layout, stores them in the matching fields and sets every other field to null, and kind
 * records the value its caller passed. Only bind looks views up itself: it searches seven button
 * ids under the given root and builds a binding of kind 12, while the other constructors receive
 * views their callers already found. A field is usable only for layouts whose constructor fills
 * it, so readers must expect null elsewhere.
 */
package app.buttons;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlerio.amb.R;
import com.norlerio.amb.common.views.ClippedToOutlineConstraintLayout;
import com.norlerio.amb.common.views.LinearLayoutWithAdapter;

import app.binding.BarBinding;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 * Its layout and ids are named after its fields (see the resource list).
 * The kind tells which layout the views came from; each constructor fills the
 * fields its screen reads and leaves the others null.
 */
public final class DocumentBinding implements ViewBinding {
    /**
     * Set from the last constructor argument. bind always passes 12, other values come from
     * callers, and nothing here checks it.
     */
    public final int kind;
    /**
     * Typed View because the constructors take a ClippedToOutlineConstraintLayout, a FrameLayout,
     * a LinearLayout or any View as root.
     */
    public final View root;
    /**
     * Filled, together with amountText and beneficiaryText, only by the constructors rooted at
     * ClippedToOutlineConstraintLayout; null for every other layout.
     */
    public final TextView accountText;
    /**
     * Only the constructor taking an ImageButton, a BarBinding and a RecyclerView fills it.
     */
    public final TextView action;
    /**
     * Declared as View although its constructor receives a TextView, so setting its text needs a
     * cast.
     */
    public final View actionButton;
    public final TextView amountText;
    /**
     * appBar and bar both hold a BarBinding but come from different constructors: appBar only from
     * the error layout, bar from the titleText and list layouts. Code reading one finds the other
     * null.
     */
    public final BarBinding appBar;
    /**
     * This field and the other labels of the audit constructor (value, detail1, subtitle, note,
     * infoLabel, countLabel, title) arrive as TextView but are stored as View, so callers cast
     * before setting text.
     */
    public final View auditInProgressLabel;
    /**
     * Receives a LinearLayout but keeps it only as a View.
     */
    public final View auditLayout;
    public final BarBinding bar;
    public final TextView beneficiaryText;
    /**
     * Only the error layout fills this, alongside errorTitle and errorMessage.
     */
    public final TextView btnBack;
    /**
     * This field and btnValidate, buttonLayout, buttonsLayout, layButtons, validateButton and
     * viewOrdersButton are set only by the all-View constructor. bind gives all seven non-null
     * views, and every other constructor leaves them null.
     */
    public final View btnSecondary;
    public final View btnValidate;
    /**
     * button is the ImageButton of the list layout, while iconView holds the LinearLayout layout's
     * ImageButton as a View. The two never come from the same constructor.
     */
    public final ImageButton button;
    public final View buttonLayout;
    public final View buttonsLayout;
    /**
     * Receives a Button but is typed View.
     */
    public final View buttonView;
    public final View countLabel;
    /**
     * Only the first constructor can set it. The three-text constructor delegates with null, so
     * rows built that way hold null here.
     */
    public final TextView dateText;
    public final View detail1;
    public final TextView errorMessage;
    public final TextView errorTitle;
    /**
     * Accepts any View from the LinearLayout-rooted constructor.
     */
    public final View extraView;
    /**
     * firstLayout and secondLayout always come together, from the constructor that also takes bar
     * and titleText.
     */
    public final LinearLayout firstLayout;
    public final View iconView;
    public final View infoLabel;
    /**
     * Receives a LinearLayoutWithAdapter but is typed View, whereas orderDetailsList, the other
     * LinearLayoutWithAdapter, keeps its own type.
     */
    public final View innerView;
    public final View layButtons;
    /**
     * list keeps its RecyclerView type, while listView holds a RecyclerView from another
     * constructor as a plain View; only list can be used without a cast.
     */
    public final RecyclerView list;
    public final View listView;
    public final View note;
    public final LinearLayoutWithAdapter orderDetailsList;
    public final LinearLayout secondLayout;
    public final View subtitle;
    public final View title;
    /**
     * Filled by the constructor with firstLayout, bar and secondLayout. The audit constructor's
     * title goes to title, not here.
     */
    public final TextView titleText;
    public final View validateButton;
    public final View value;
    public final View viewOrdersButton;

    /**
     * Row layout: sets accountText, amountText, beneficiaryText and dateText, with every other
     * view field null. dateText is null when reached through the three-text constructor.
     */
    public DocumentBinding(ClippedToOutlineConstraintLayout root, TextView accountText, TextView amountText, TextView beneficiaryText, TextView dateText, int kind) {
        this.kind = kind;
        this.root = root;
        this.accountText = accountText;
        this.action = null;
        this.actionButton = null;
        this.amountText = amountText;
        this.appBar = null;
        this.auditInProgressLabel = null;
        this.auditLayout = null;
        this.bar = null;
        this.beneficiaryText = beneficiaryText;
        this.btnBack = null;
        this.btnSecondary = null;
        this.btnValidate = null;
        this.button = null;
        this.buttonLayout = null;
        this.buttonsLayout = null;
        this.buttonView = null;
        this.countLabel = null;
        this.dateText = dateText;
        this.detail1 = null;
        this.errorMessage = null;
        this.errorTitle = null;
        this.extraView = null;
        this.firstLayout = null;
        this.iconView = null;
        this.infoLabel = null;
        this.innerView = null;
        this.layButtons = null;
        this.list = null;
        this.listView = null;
        this.note = null;
        this.orderDetailsList = null;
        this.secondLayout = null;
        this.subtitle = null;
        this.title = null;
        this.titleText = null;
        this.validateButton = null;
        this.value = null;
        this.viewOrdersButton = null;
    }

    /** The three-text order row (no date), as the UNIFI order list shows it. */
    public DocumentBinding(ClippedToOutlineConstraintLayout root, TextView accountText, TextView amountText, TextView beneficiaryText, int kind) {
        // Delegating keeps the field assignments in one place.
        this(root, accountText, amountText, beneficiaryText, null, kind);
    }

    /**
     * Audit layout: each argument goes to the field of the same name. Parameter order differs from
     * field order, so positional callers must follow this signature.
     */
    public DocumentBinding(FrameLayout root, TextView actionButton, LinearLayout auditLayout, LinearLayoutWithAdapter innerView, TextView value, TextView auditInProgressLabel, TextView detail1, TextView subtitle, TextView note, TextView infoLabel, TextView countLabel, TextView title, int kind) {
        this.kind = kind;
        this.root = root;
        this.accountText = null;
        this.action = null;
        this.actionButton = actionButton;
        this.amountText = null;
        this.appBar = null;
        this.auditInProgressLabel = auditInProgressLabel;
        this.auditLayout = auditLayout;
        this.bar = null;
        this.beneficiaryText = null;
        this.btnBack = null;
        this.btnSecondary = null;
        this.btnValidate = null;
        this.button = null;
        this.buttonLayout = null;
        this.buttonsLayout = null;
        this.buttonView = null;
        this.countLabel = countLabel;
        this.dateText = null;
        this.detail1 = detail1;
        this.errorMessage = null;
        this.errorTitle = null;
        this.extraView = null;
        this.firstLayout = null;
        this.iconView = null;
        this.infoLabel = infoLabel;
        this.innerView = innerView;
        this.layButtons = null;
        this.list = null;
        this.listView = null;
        this.note = note;
        this.orderDetailsList = null;
        this.secondLayout = null;
        this.subtitle = subtitle;
        this.title = title;
        this.titleText = null;
        this.validateButton = null;
        this.value = value;
        this.viewOrdersButton = null;
    }

    /**
     * LinearLayout-rooted layout: a Button, an ImageButton, a RecyclerView and one extra view,
     * each kept in a View-typed field.
     */
    public DocumentBinding(LinearLayout root, Button buttonView, ImageButton iconView, RecyclerView listView, View extraView, int kind) {
        this.kind = kind;
        this.root = root;
        this.accountText = null;
        this.action = null;
        this.actionButton = null;
        this.amountText = null;
        this.appBar = null;
        this.auditInProgressLabel = null;
        this.auditLayout = null;
        this.bar = null;
        this.beneficiaryText = null;
        this.btnBack = null;
        this.btnSecondary = null;
        this.btnValidate = null;
        this.button = null;
        this.buttonLayout = null;
        this.buttonsLayout = null;
        this.buttonView = buttonView;
        this.countLabel = null;
        this.dateText = null;
        this.detail1 = null;
        this.errorMessage = null;
        this.errorTitle = null;
        this.extraView = extraView;
        this.firstLayout = null;
        this.iconView = iconView;
        this.infoLabel = null;
        this.innerView = null;
        this.layButtons = null;
        this.list = null;
        this.listView = listView;
        this.note = null;
        this.orderDetailsList = null;
        this.secondLayout = null;
        this.subtitle = null;
        this.title = null;
        this.titleText = null;
        this.validateButton = null;
        this.value = null;
        this.viewOrdersButton = null;
    }

    /**
     * FrameLayout-rooted layout with two LinearLayouts, a BarBinding stored in bar, and a title
     * text.
     */
    public DocumentBinding(FrameLayout root, LinearLayout firstLayout, BarBinding bar, LinearLayout secondLayout, TextView titleText, int kind) {
        this.kind = kind;
        this.root = root;
        this.accountText = null;
        this.action = null;
        this.actionButton = null;
        this.amountText = null;
        this.appBar = null;
        this.auditInProgressLabel = null;
        this.auditLayout = null;
        this.bar = bar;
        this.beneficiaryText = null;
        this.btnBack = null;
        this.btnSecondary = null;
        this.btnValidate = null;
        this.button = null;
        this.buttonLayout = null;
        this.buttonsLayout = null;
        this.buttonView = null;
        this.countLabel = null;
        this.dateText = null;
        this.detail1 = null;
        this.errorMessage = null;
        this.errorTitle = null;
        this.extraView = null;
        this.firstLayout = firstLayout;
        this.iconView = null;
        this.infoLabel = null;
        this.innerView = null;
        this.layButtons = null;
        this.list = null;
        this.listView = null;
        this.note = null;
        this.orderDetailsList = null;
        this.secondLayout = secondLayout;
        this.subtitle = null;
        this.title = null;
        this.titleText = titleText;
        this.validateButton = null;
        this.value = null;
        this.viewOrdersButton = null;
    }

    /**
     * Same row fields as the first constructor, but with the order details list in place of
     * dateText, which stays null here.
     */
    public DocumentBinding(ClippedToOutlineConstraintLayout root, LinearLayoutWithAdapter orderDetailsList, TextView accountText, TextView amountText, TextView beneficiaryText, int kind) {
        this.kind = kind;
        this.root = root;
        this.accountText = accountText;
        this.action = null;
        this.actionButton = null;
        this.amountText = amountText;
        this.appBar = null;
        this.auditInProgressLabel = null;
        this.auditLayout = null;
        this.bar = null;
        this.beneficiaryText = beneficiaryText;
        this.btnBack = null;
        this.btnSecondary = null;
        this.btnValidate = null;
        this.button = null;
        this.buttonLayout = null;
        this.buttonsLayout = null;
        this.buttonView = null;
        this.countLabel = null;
        this.dateText = null;
        this.detail1 = null;
        this.errorMessage = null;
        this.errorTitle = null;
        this.extraView = null;
        this.firstLayout = null;
        this.iconView = null;
        this.infoLabel = null;
        this.innerView = null;
        this.layButtons = null;
        this.list = null;
        this.listView = null;
        this.note = null;
        this.orderDetailsList = orderDetailsList;
        this.secondLayout = null;
        this.subtitle = null;
        this.title = null;
        this.titleText = null;
        this.validateButton = null;
        this.value = null;
        this.viewOrdersButton = null;
    }

    /**
     * FrameLayout-rooted layout with an ImageButton, a BarBinding stored in bar rather than
     * appBar, a RecyclerView and an action text.
     */
    public DocumentBinding(FrameLayout root, ImageButton button, BarBinding bar, RecyclerView list, TextView action, int kind) {
        this.kind = kind;
        this.root = root;
        this.accountText = null;
        this.action = action;
        this.actionButton = null;
        this.amountText = null;
        this.appBar = null;
        this.auditInProgressLabel = null;
        this.auditLayout = null;
        this.bar = bar;
        this.beneficiaryText = null;
        this.btnBack = null;
        this.btnSecondary = null;
        this.btnValidate = null;
        this.button = button;
        this.buttonLayout = null;
        this.buttonsLayout = null;
        this.buttonView = null;
        this.countLabel = null;
        this.dateText = null;
        this.detail1 = null;
        this.errorMessage = null;
        this.errorTitle = null;
        this.extraView = null;
        this.firstLayout = null;
        this.iconView = null;
        this.infoLabel = null;
        this.innerView = null;
        this.layButtons = null;
        this.list = list;
        this.listView = null;
        this.note = null;
        this.orderDetailsList = null;
        this.secondLayout = null;
        this.subtitle = null;
        this.title = null;
        this.titleText = null;
        this.validateButton = null;
        this.value = null;
        this.viewOrdersButton = null;
    }

    /**
     * Error layout: its BarBinding goes to appBar, and bar stays null.
     */
    public DocumentBinding(FrameLayout root, BarBinding appBar, TextView btnBack, TextView errorTitle, TextView errorMessage, int kind) {
        this.kind = kind;
        this.root = root;
        this.accountText = null;
        this.action = null;
        this.actionButton = null;
        this.amountText = null;
        this.appBar = appBar;
        this.auditInProgressLabel = null;
        this.auditLayout = null;
        this.bar = null;
        this.beneficiaryText = null;
        this.btnBack = btnBack;
        this.btnSecondary = null;
        this.btnValidate = null;
        this.button = null;
        this.buttonLayout = null;
        this.buttonsLayout = null;
        this.buttonView = null;
        this.countLabel = null;
        this.dateText = null;
        this.detail1 = null;
        this.errorMessage = errorMessage;
        this.errorTitle = errorTitle;
        this.extraView = null;
        this.firstLayout = null;
        this.iconView = null;
        this.infoLabel = null;
        this.innerView = null;
        this.layButtons = null;
        this.list = null;
        this.listView = null;
        this.note = null;
        this.orderDetailsList = null;
        this.secondLayout = null;
        this.subtitle = null;
        this.title = null;
        this.titleText = null;
        this.validateButton = null;
        this.value = null;
        this.viewOrdersButton = null;
    }

    /**
     * Used by bind. All arguments are plain View in the order bind finds them, and kind is stored
     * as passed.
     */
    public DocumentBinding(View root, View viewOrdersButton, View buttonLayout, View layButtons, View btnValidate, View btnSecondary, View validateButton, View buttonsLayout, int kind) {
        this.kind = kind;
        this.root = root;
        this.accountText = null;
        this.action = null;
        this.actionButton = null;
        this.amountText = null;
        this.appBar = null;
        this.auditInProgressLabel = null;
        this.auditLayout = null;
        this.bar = null;
        this.beneficiaryText = null;
        this.btnBack = null;
        this.btnSecondary = btnSecondary;
        this.btnValidate = btnValidate;
        this.button = null;
        this.buttonLayout = buttonLayout;
        this.buttonsLayout = buttonsLayout;
        this.buttonView = null;
        this.countLabel = null;
        this.dateText = null;
        this.detail1 = null;
        this.errorMessage = null;
        this.errorTitle = null;
        this.extraView = null;
        this.firstLayout = null;
        this.iconView = null;
        this.infoLabel = null;
        this.innerView = null;
        this.layButtons = layButtons;
        this.list = null;
        this.listView = null;
        this.note = null;
        this.orderDetailsList = null;
        this.secondLayout = null;
        this.subtitle = null;
        this.title = null;
        this.titleText = null;
        this.validateButton = validateButton;
        this.value = null;
        this.viewOrdersButton = viewOrdersButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Looks up seven required ids under rootView in a fixed order, and each must be found. The
     * first missing one breaks out of the labelled block with id still naming it. For example, a
     * layout with everything but btn_secondary gets past btn_validate and then throws a message
     * naming btn_secondary.
     */
    public static DocumentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.view_orders_button;
            View viewOrdersButton = ViewBindings.findChildViewById(rootView, id);
            if (viewOrdersButton == null) {
                break missingId;
            }
            id = R.id.button_layout;
            View buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }
            id = R.id.lay_buttons;
            View layButtons = ViewBindings.findChildViewById(rootView, id);
            if (layButtons == null) {
                break missingId;
            }
            id = R.id.btn_validate;
            View btnValidate = ViewBindings.findChildViewById(rootView, id);
            if (btnValidate == null) {
                break missingId;
            }
            id = R.id.btn_secondary;
            View btnSecondary = ViewBindings.findChildViewById(rootView, id);
            if (btnSecondary == null) {
                break missingId;
            }
            id = R.id.validate_button;
            View validateButton = ViewBindings.findChildViewById(rootView, id);
            if (validateButton == null) {
                break missingId;
            }
            id = R.id.buttons_layout;
            View buttonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonsLayout == null) {
                break missingId;
            }
            // Every field outside these seven is null in the result, and kind is 12.
            return new DocumentBinding(rootView, viewOrdersButton, buttonLayout, layButtons, btnValidate, btnSecondary, validateButton, buttonsLayout, 12);
        }
        // getResourceName turns the id into package:type/entry text for the message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
