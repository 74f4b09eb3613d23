/*
 * One binding type for several layouts: each of its eight constructors takes the views of one
 * layout, stores them in the matching fields and sets the rest to null, and kind tells which
 * layout filled the object. bind wraps a view the caller already has and checks eight children;
 * inflate creates a balance_row and checks twelve. Both throw NullPointerException naming the
 * first missing id and fix their kind at 7 and 8. The actionText constructor fixes 9; the others
 * store the kind they are given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.norlerio.amb.R;
import com.norlerio.amb.common.views.AppSwipeRefresh;
import com.norlerio.amb.common.views.ClippedToOutlineConstraintLayout;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 * Its layout and ids are named after its fields (see the resource list).
 * The kind tells which layout the views came from; each constructor fills the
 * fields its screen reads and leaves the others null.
 */
public final class BarBinding implements ViewBinding {
    /**
     * Comes from the constructor argument, except in the actionText constructor, which always
     * stores 9; bind stores 7 and inflate 8. Nothing here keeps a caller from passing one of these
     * values to another constructor, so kind only identifies the layout while callers keep their
     * values apart.
     */
    public final int kind;
    /**
     * Typed View because the root class varies by layout: a FrameLayout for most constructors, a
     * ClippedToOutlineConstraintLayout for the reference constructor, and whatever view is given
     * to bind. A cast is only sound once kind shows which.
     */
    public final View root;
    public final TextView accountText;
    public final TextView actionText;
    public final TextView alertsLabel;
    public final View alertView;
    public final TextView amountText;
    public final Button applyButton;
    public final ImageButton backButton;
    public final TextView bankNameView;
    /**
     * A nested BarBinding, filled by the backButton and actionText constructors; header and
     * toolbar are the nested bindings of two other layouts, so a screen reaches its inner binding
     * through only one of the three names.
     */
    public final BarBinding bar;
    public final TextView beneficiaryText;
    public final ImageButton button;
    public final TextView cancelView;
    /**
     * cbAra through cbUnreadAlerts are set only by the applyButton constructor and are null for
     * every other kind.
     */
    public final TextView cbAra;
    public final TextView cbBalanceAlerts;
    public final TextView cbPsr;
    public final TextView cbReadAlerts;
    public final TextView cbTransactionAlerts;
    public final TextView cbUnreadAlerts;
    /**
     * Typed View: the button constructor and the balance row constructor both pass a LinearLayout
     * here, and the other constructors leave it null.
     */
    public final View container;
    public final TextView creditAccountText;
    public final TextView currencyView;
    public final TextView dateText;
    public final TextView dateView;
    public final TextView directClicText;
    public final TextView directSignText;
    public final View dividerView;
    public final LinearLayout firstLayout;
    public final TextView firstLink;
    public final LinearLayout firstRow;
    public final FrameLayout frameButton;
    public final TextView groupsLabel;
    public final BarBinding header;
    public final TextView homeButton;
    public final TextView indirectClicText;
    public final TextView indirectSignText;
    /**
     * list, recycler and listView name a layout's RecyclerView, filled by the backButton, button
     * and balance row constructors in turn; the ones that do not match the layout are null.
     */
    public final RecyclerView list;
    public final View listView;
    public final View logoView;
    public final TextView operationView;
    /**
     * Holds a FrameLayout from the button constructor and a LinearLayout from the balance row
     * constructor, so its class depends on kind and a cast made without checking kind can fail.
     */
    public final View panel;
    public final TextView parametersLabel;
    public final LinearLayout primaryLayout;
    public final Group providerReferenceGroup;
    public final TextView providerReferenceText;
    public final RecyclerView recycler;
    public final Group referenceGroup;
    public final TextView referenceText;
    /**
     * refresh is filled by the backButton and button constructors and swipeRefresh by the
     * actionText one; each layout's refresh view sits under one of the two names only.
     */
    public final AppSwipeRefresh refresh;
    public final Button resetButton;
    public final View rowView;
    public final LinearLayout secondaryLayout;
    public final LinearLayout secondLayout;
    public final TextView secondLink;
    public final LinearLayout secondRow;
    public final TextView selectedGroupView;
    public final TextView supervisorLabel;
    public final AppSwipeRefresh swipeRefresh;
    public final SwitchButton switchButton;
    public final LinearLayout thirdRow;
    public final TextView titleA;
    public final TextView titleB;
    public final TextView titleView;
    public final BarBinding toolbar;
    public final TextView treasuryLabel;
    public final TextView validationLabel;
    public final View valueBalanceView;
    public final TextView valueView;
    public final TextView versionText;

    /**
     * Differs from the next constructor only in its fifth parameter, LinearLayout here against
     * FrameLayout there, so the static type of that argument picks the overload and with it which
     * fields get set; a bare null there does not compile, as neither overload is more specific.
     * firstLayout and secondLayout come fourth and fifth, and selectedGroupView is the first of
     * the three trailing TextViews.
     */
    public BarBinding(FrameLayout root, ImageButton backButton, BarBinding bar, LinearLayout firstLayout, LinearLayout secondLayout, AppSwipeRefresh refresh, RecyclerView list, TextView selectedGroupView, TextView unused8, TextView unused9, int kind) {
        this.kind = kind;
        this.root = root;
        this.accountText = null;
        this.actionText = null;
        this.alertsLabel = null;
        this.alertView = null;
        this.amountText = null;
        this.applyButton = null;
        this.backButton = backButton;
        this.bankNameView = null;
        this.bar = bar;
        this.beneficiaryText = null;
        this.button = null;
        this.cancelView = null;
        this.cbAra = null;
        this.cbBalanceAlerts = null;
        this.cbPsr = null;
        this.cbReadAlerts = null;
        this.cbTransactionAlerts = null;
        this.cbUnreadAlerts = null;
        this.container = null;
        this.creditAccountText = null;
        this.currencyView = null;
        this.dateText = null;
        this.dateView = null;
        this.directClicText = null;
        this.directSignText = null;
        this.dividerView = null;
        this.firstLayout = firstLayout;
        this.firstLink = null;
        this.firstRow = null;
        this.frameButton = null;
        this.groupsLabel = null;
        this.header = null;
        this.homeButton = null;
        this.indirectClicText = null;
        this.indirectSignText = null;
        this.list = list;
        this.listView = null;
        this.logoView = null;
        this.operationView = null;
        this.panel = null;
        this.parametersLabel = null;
        this.primaryLayout = null;
        this.providerReferenceGroup = null;
        this.providerReferenceText = null;
        this.recycler = null;
        this.referenceGroup = null;
        this.referenceText = null;
        this.refresh = refresh;
        this.resetButton = null;
        this.rowView = null;
        this.secondaryLayout = null;
        this.secondLayout = secondLayout;
        this.secondLink = null;
        this.secondRow = null;
        this.selectedGroupView = selectedGroupView;
        this.supervisorLabel = null;
        this.swipeRefresh = null;
        this.switchButton = null;
        this.thirdRow = null;
        this.titleA = null;
        this.titleB = null;
        this.titleView = null;
        this.toolbar = null;
        this.treasuryLabel = null;
        this.validationLabel = null;
        this.valueBalanceView = null;
        this.valueView = null;
        this.versionText = null;
    }

    /**
     * The fifth argument, a FrameLayout, selects this overload and is kept as panel; the fourth, a
     * LinearLayout, becomes container. The three trailing TextViews go to titleA, titleView and
     * titleB in that order, so the middle one is titleView, not titleB, and the nested binding is
     * kept as toolbar, not bar.
     */
    public BarBinding(FrameLayout root, ImageButton button, BarBinding toolbar, LinearLayout container, FrameLayout panel, AppSwipeRefresh refresh, RecyclerView recycler, TextView titleA, TextView titleView, TextView titleB, int kind) {
        this.kind = kind;
        this.root = root;
        this.accountText = null;
        this.actionText = null;
        this.alertsLabel = null;
        this.alertView = null;
        this.amountText = null;
        this.applyButton = null;
        this.backButton = null;
        this.bankNameView = null;
        this.bar = null;
        this.beneficiaryText = null;
        this.button = button;
        this.cancelView = null;
        this.cbAra = null;
        this.cbBalanceAlerts = null;
        this.cbPsr = null;
        this.cbReadAlerts = null;
        this.cbTransactionAlerts = null;
        this.cbUnreadAlerts = null;
        this.container = container;
        this.creditAccountText = null;
        this.currencyView = null;
        this.dateText = null;
        this.dateView = null;
        this.directClicText = null;
        this.directSignText = null;
        this.dividerView = null;
        this.firstLayout = null;
        this.firstLink = null;
        this.firstRow = null;
        this.frameButton = null;
        this.groupsLabel = null;
        this.header = null;
        this.homeButton = null;
        this.indirectClicText = null;
        this.indirectSignText = null;
        this.list = null;
        this.listView = null;
        this.logoView = null;
        this.operationView = null;
        this.panel = panel;
        this.parametersLabel = null;
        this.primaryLayout = null;
        this.providerReferenceGroup = null;
        this.providerReferenceText = null;
        this.recycler = recycler;
        this.referenceGroup = null;
        this.referenceText = null;
        this.refresh = refresh;
        this.resetButton = null;
        this.rowView = null;
        this.secondaryLayout = null;
        this.secondLayout = null;
        this.secondLink = null;
        this.secondRow = null;
        this.selectedGroupView = null;
        this.supervisorLabel = null;
        this.swipeRefresh = null;
        this.switchButton = null;
        this.thirdRow = null;
        this.titleA = titleA;
        this.titleB = titleB;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.treasuryLabel = null;
        this.validationLabel = null;
        this.valueBalanceView = null;
        this.valueView = null;
        this.versionText = null;
    }

    /**
     * A FrameLayout second parameter, where the two constructors above take an ImageButton, tells
     * this overload apart. The rows, switch and links land in firstRow, secondRow, thirdRow,
     * switchButton, firstLink, secondLink and versionText, the nested binding in header, and all
     * list, refresh and title fields stay null.
     */
    public BarBinding(FrameLayout root, FrameLayout frameButton, BarBinding header, LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, SwitchButton switchButton, TextView firstLink, TextView secondLink, TextView versionText, int kind) {
        this.kind = kind;
        this.root = root;
        this.accountText = null;
        this.actionText = null;
        this.alertsLabel = null;
        this.alertView = null;
        this.amountText = null;
        this.applyButton = null;
        this.backButton = null;
        this.bankNameView = null;
        this.bar = null;
        this.beneficiaryText = null;
        this.button = null;
        this.cancelView = null;
        this.cbAra = null;
        this.cbBalanceAlerts = null;
        this.cbPsr = null;
        this.cbReadAlerts = null;
        this.cbTransactionAlerts = null;
        this.cbUnreadAlerts = null;
        this.container = null;
        this.creditAccountText = null;
        this.currencyView = null;
        this.dateText = null;
        this.dateView = null;
        this.directClicText = null;
        this.directSignText = null;
        this.dividerView = null;
        this.firstLayout = null;
        this.firstLink = firstLink;
        this.firstRow = firstRow;
        this.frameButton = frameButton;
        this.groupsLabel = null;
        this.header = header;
        this.homeButton = null;
        this.indirectClicText = null;
        this.indirectSignText = null;
        this.list = null;
        this.listView = null;
        this.logoView = null;
        this.operationView = null;
        this.panel = null;
        this.parametersLabel = null;
        this.primaryLayout = null;
        this.providerReferenceGroup = null;
        this.providerReferenceText = null;
        this.recycler = null;
        this.referenceGroup = null;
        this.referenceText = null;
        this.refresh = null;
        this.resetButton = null;
        this.rowView = null;
        this.secondaryLayout = null;
        this.secondLayout = null;
        this.secondLink = secondLink;
        this.secondRow = secondRow;
        this.selectedGroupView = null;
        this.supervisorLabel = null;
        this.swipeRefresh = null;
        this.switchButton = switchButton;
        this.thirdRow = thirdRow;
        this.titleA = null;
        this.titleB = null;
        this.titleView = null;
        this.toolbar = null;
        this.treasuryLabel = null;
        this.validationLabel = null;
        this.valueBalanceView = null;
        this.valueView = null;
        this.versionText = versionText;
    }

    /**
     * Takes two Buttons, the six cb TextViews and cancelView. The cb views arrive in the
     * alphabetical order of their names, cbAra to cbUnreadAlerts, and share one type, so a
     * misplaced argument compiles and swaps two views on screen.
     */
    public BarBinding(FrameLayout root, Button applyButton, Button resetButton, TextView cbAra, TextView cbBalanceAlerts, TextView cbPsr, TextView cbReadAlerts, TextView cbTransactionAlerts, TextView cbUnreadAlerts, TextView cancelView, int kind) {
        this.kind = kind;
        this.root = root;
        this.accountText = null;
        this.actionText = null;
        this.alertsLabel = null;
        this.alertView = null;
        this.amountText = null;
        this.applyButton = applyButton;
        this.backButton = null;
        this.bankNameView = null;
        this.bar = null;
        this.beneficiaryText = null;
        this.button = null;
        this.cancelView = cancelView;
        this.cbAra = cbAra;
        this.cbBalanceAlerts = cbBalanceAlerts;
        this.cbPsr = cbPsr;
        this.cbReadAlerts = cbReadAlerts;
        this.cbTransactionAlerts = cbTransactionAlerts;
        this.cbUnreadAlerts = cbUnreadAlerts;
        this.container = null;
        this.creditAccountText = null;
        this.currencyView = null;
        this.dateText = null;
        this.dateView = null;
        this.directClicText = null;
        this.directSignText = null;
        this.dividerView = null;
        this.firstLayout = null;
        this.firstLink = null;
        this.firstRow = null;
        this.frameButton = null;
        this.groupsLabel = null;
        this.header = null;
        this.homeButton = null;
        this.indirectClicText = null;
        this.indirectSignText = null;
        this.list = null;
        this.listView = null;
        this.logoView = null;
        this.operationView = null;
        this.panel = null;
        this.parametersLabel = null;
        this.primaryLayout = null;
        this.providerReferenceGroup = null;
        this.providerReferenceText = null;
        this.recycler = null;
        this.referenceGroup = null;
        this.referenceText = null;
        this.refresh = null;
        this.resetButton = resetButton;
        this.rowView = null;
        this.secondaryLayout = null;
        this.secondLayout = null;
        this.secondLink = null;
        this.secondRow = null;
        this.selectedGroupView = null;
        this.supervisorLabel = null;
        this.swipeRefresh = null;
        this.switchButton = null;
        this.thirdRow = null;
        this.titleA = null;
        this.titleB = null;
        this.titleView = null;
        this.toolbar = null;
        this.treasuryLabel = null;
        this.validationLabel = null;
        this.valueBalanceView = null;
        this.valueView = null;
        this.versionText = null;
    }

    /**
     * The only constructor with a ClippedToOutlineConstraintLayout root, which keeps it apart from
     * the FrameLayout overloads. The two Groups come first, providerReferenceGroup then
     * referenceGroup, and the seven TextViews follow in alphabetical order with
     * providerReferenceText and referenceText last, so the group and text of one reference sit far
     * apart in the call.
     */
    public BarBinding(ClippedToOutlineConstraintLayout root, Group providerReferenceGroup, Group referenceGroup, TextView accountText, TextView amountText, TextView beneficiaryText, TextView creditAccountText, TextView dateText, TextView providerReferenceText, TextView referenceText, int kind) {
        this.kind = kind;
        this.root = root;
        this.accountText = accountText;
        this.actionText = null;
        this.alertsLabel = null;
        this.alertView = null;
        this.amountText = amountText;
        this.applyButton = null;
        this.backButton = null;
        this.bankNameView = null;
        this.bar = null;
        this.beneficiaryText = beneficiaryText;
        this.button = null;
        this.cancelView = null;
        this.cbAra = null;
        this.cbBalanceAlerts = null;
        this.cbPsr = null;
        this.cbReadAlerts = null;
        this.cbTransactionAlerts = null;
        this.cbUnreadAlerts = null;
        this.container = null;
        this.creditAccountText = creditAccountText;
        this.currencyView = null;
        this.dateText = dateText;
        this.dateView = null;
        this.directClicText = null;
        this.directSignText = null;
        this.dividerView = null;
        this.firstLayout = null;
        this.firstLink = null;
        this.firstRow = null;
        this.frameButton = null;
        this.groupsLabel = null;
        this.header = null;
        this.homeButton = null;
        this.indirectClicText = null;
        this.indirectSignText = null;
        this.list = null;
        this.listView = null;
        this.logoView = null;
        this.operationView = null;
        this.panel = null;
        this.parametersLabel = null;
        this.primaryLayout = null;
        this.providerReferenceGroup = providerReferenceGroup;
        this.providerReferenceText = providerReferenceText;
        this.recycler = null;
        this.referenceGroup = referenceGroup;
        this.referenceText = referenceText;
        this.refresh = null;
        this.resetButton = null;
        this.rowView = null;
        this.secondaryLayout = null;
        this.secondLayout = null;
        this.secondLink = null;
        this.secondRow = null;
        this.selectedGroupView = null;
        this.supervisorLabel = null;
        this.swipeRefresh = null;
        this.switchButton = null;
        this.thirdRow = null;
        this.titleA = null;
        this.titleB = null;
        this.titleView = null;
        this.toolbar = null;
        this.treasuryLabel = null;
        this.validationLabel = null;
        this.valueBalanceView = null;
        this.valueView = null;
        this.versionText = null;
    }

    /**
     * Has no kind parameter and always stores 9. It shares its count of ten parameters with the
     * constructor below, but its FrameLayout root and BarBinding second argument set it apart. It
     * fills primaryLayout, secondaryLayout and swipeRefresh, not the firstLayout, secondLayout and
     * refresh that the first constructor uses.
     */
    public BarBinding(FrameLayout root, BarBinding bar, LinearLayout primaryLayout, LinearLayout secondaryLayout, AppSwipeRefresh swipeRefresh, TextView actionText, TextView directClicText, TextView directSignText, TextView indirectClicText, TextView indirectSignText) {
        this.kind = 9;
        this.root = root;
        this.accountText = null;
        this.actionText = actionText;
        this.alertsLabel = null;
        this.alertView = null;
        this.amountText = null;
        this.applyButton = null;
        this.backButton = null;
        this.bankNameView = null;
        this.bar = bar;
        this.beneficiaryText = null;
        this.button = null;
        this.cancelView = null;
        this.cbAra = null;
        this.cbBalanceAlerts = null;
        this.cbPsr = null;
        this.cbReadAlerts = null;
        this.cbTransactionAlerts = null;
        this.cbUnreadAlerts = null;
        this.container = null;
        this.creditAccountText = null;
        this.currencyView = null;
        this.dateText = null;
        this.dateView = null;
        this.directClicText = directClicText;
        this.directSignText = directSignText;
        this.dividerView = null;
        this.firstLayout = null;
        this.firstLink = null;
        this.firstRow = null;
        this.frameButton = null;
        this.groupsLabel = null;
        this.header = null;
        this.homeButton = null;
        this.indirectClicText = indirectClicText;
        this.indirectSignText = indirectSignText;
        this.list = null;
        this.listView = null;
        this.logoView = null;
        this.operationView = null;
        this.panel = null;
        this.parametersLabel = null;
        this.primaryLayout = primaryLayout;
        this.providerReferenceGroup = null;
        this.providerReferenceText = null;
        this.recycler = null;
        this.referenceGroup = null;
        this.referenceText = null;
        this.refresh = null;
        this.resetButton = null;
        this.rowView = null;
        this.secondaryLayout = secondaryLayout;
        this.secondLayout = null;
        this.secondLink = null;
        this.secondRow = null;
        this.selectedGroupView = null;
        this.supervisorLabel = null;
        this.swipeRefresh = swipeRefresh;
        this.switchButton = null;
        this.thirdRow = null;
        this.titleA = null;
        this.titleB = null;
        this.titleView = null;
        this.toolbar = null;
        this.treasuryLabel = null;
        this.validationLabel = null;
        this.valueBalanceView = null;
        this.valueView = null;
        this.versionText = null;
    }

    /**
     * The root is a plain View, so bind can pass any view without a cast. The labels arrive in
     * alphabetical order with logoView, the only ImageView, fifth; bind passes 7 as kind.
     */
    public BarBinding(View root, TextView alertsLabel, TextView groupsLabel, TextView homeButton, ImageView logoView, TextView parametersLabel, TextView supervisorLabel, TextView treasuryLabel, TextView validationLabel, int kind) {
        this.kind = kind;
        this.root = root;
        this.accountText = null;
        this.actionText = null;
        this.alertsLabel = alertsLabel;
        this.alertView = null;
        this.amountText = null;
        this.applyButton = null;
        this.backButton = null;
        this.bankNameView = null;
        this.bar = null;
        this.beneficiaryText = null;
        this.button = null;
        this.cancelView = null;
        this.cbAra = null;
        this.cbBalanceAlerts = null;
        this.cbPsr = null;
        this.cbReadAlerts = null;
        this.cbTransactionAlerts = null;
        this.cbUnreadAlerts = null;
        this.container = null;
        this.creditAccountText = null;
        this.currencyView = null;
        this.dateText = null;
        this.dateView = null;
        this.directClicText = null;
        this.directSignText = null;
        this.dividerView = null;
        this.firstLayout = null;
        this.firstLink = null;
        this.firstRow = null;
        this.frameButton = null;
        this.groupsLabel = groupsLabel;
        this.header = null;
        this.homeButton = homeButton;
        this.indirectClicText = null;
        this.indirectSignText = null;
        this.list = null;
        this.listView = null;
        this.logoView = logoView;
        this.operationView = null;
        this.panel = null;
        this.parametersLabel = parametersLabel;
        this.primaryLayout = null;
        this.providerReferenceGroup = null;
        this.providerReferenceText = null;
        this.recycler = null;
        this.referenceGroup = null;
        this.referenceText = null;
        this.refresh = null;
        this.resetButton = null;
        this.rowView = null;
        this.secondaryLayout = null;
        this.secondLayout = null;
        this.secondLink = null;
        this.secondRow = null;
        this.selectedGroupView = null;
        this.supervisorLabel = supervisorLabel;
        this.swipeRefresh = null;
        this.switchButton = null;
        this.thirdRow = null;
        this.titleA = null;
        this.titleB = null;
        this.titleView = null;
        this.toolbar = null;
        this.treasuryLabel = treasuryLabel;
        this.validationLabel = validationLabel;
        this.valueBalanceView = null;
        this.valueView = null;
        this.versionText = null;
    }

    /**
     * Fourteen parameters in the alphabetical order of their fields after root; container, panel
     * and rowView are all LinearLayouts and several others are TextViews, so a swap compiles.
     * inflate calls it with kind 8.
     */
    public BarBinding(FrameLayout root, View alertView, TextView bankNameView, LinearLayout container, TextView currencyView, TextView dateView, View dividerView, RecyclerView listView, TextView operationView, LinearLayout panel, LinearLayout rowView, TextView valueBalanceView, TextView valueView, int kind) {
        this.kind = kind;
        this.root = root;
        this.accountText = null;
        this.actionText = null;
        this.alertsLabel = null;
        this.alertView = alertView;
        this.amountText = null;
        this.applyButton = null;
        this.backButton = null;
        this.bankNameView = bankNameView;
        this.bar = null;
        this.beneficiaryText = null;
        this.button = null;
        this.cancelView = null;
        this.cbAra = null;
        this.cbBalanceAlerts = null;
        this.cbPsr = null;
        this.cbReadAlerts = null;
        this.cbTransactionAlerts = null;
        this.cbUnreadAlerts = null;
        this.container = container;
        this.creditAccountText = null;
        this.currencyView = currencyView;
        this.dateText = null;
        this.dateView = dateView;
        this.directClicText = null;
        this.directSignText = null;
        this.dividerView = dividerView;
        this.firstLayout = null;
        this.firstLink = null;
        this.firstRow = null;
        this.frameButton = null;
        this.groupsLabel = null;
        this.header = null;
        this.homeButton = null;
        this.indirectClicText = null;
        this.indirectSignText = null;
        this.list = null;
        this.listView = listView;
        this.logoView = null;
        this.operationView = operationView;
        this.panel = panel;
        this.parametersLabel = null;
        this.primaryLayout = null;
        this.providerReferenceGroup = null;
        this.providerReferenceText = null;
        this.recycler = null;
        this.referenceGroup = null;
        this.referenceText = null;
        this.refresh = null;
        this.resetButton = null;
        this.rowView = rowView;
        this.secondaryLayout = null;
        this.secondLayout = null;
        this.secondLink = null;
        this.secondRow = null;
        this.selectedGroupView = null;
        this.supervisorLabel = null;
        this.swipeRefresh = null;
        this.switchButton = null;
        this.thirdRow = null;
        this.titleA = null;
        this.titleB = null;
        this.titleView = null;
        this.toolbar = null;
        this.treasuryLabel = null;
        this.validationLabel = null;
        this.valueBalanceView = valueBalanceView;
        this.valueView = valueView;
        this.versionText = null;
    }

    /**
     * Returns the root the constructor stored, of whatever class that layout uses.
     */
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Does not inflate: rootView is a view the caller already has, and it is not added anywhere.
     * Each lookup is assigned to a typed local, so a child of the wrong class throws
     * ClassCastException at that line instead of the message below.
     */
    public static BarBinding bind(View rootView) {
        // Set before each lookup so that, on a break, it holds the id not found: if every label up
        // to treasury_label exists but validation_label does not, the message names
        // validation_label.
        int id;
        missingId: {
            id = R.id.alerts_label;
            TextView alertsLabel = ViewBindings.findChildViewById(rootView, id);
            if (alertsLabel == null) {
                break missingId;
            }
            id = R.id.groups_label;
            TextView groupsLabel = ViewBindings.findChildViewById(rootView, id);
            if (groupsLabel == null) {
                break missingId;
            }
            id = R.id.home_button;
            TextView homeButton = ViewBindings.findChildViewById(rootView, id);
            if (homeButton == null) {
                break missingId;
            }
            id = R.id.logo_view;
            ImageView logoView = ViewBindings.findChildViewById(rootView, id);
            if (logoView == null) {
                break missingId;
            }
            id = R.id.parameters_label;
            TextView parametersLabel = ViewBindings.findChildViewById(rootView, id);
            if (parametersLabel == null) {
                break missingId;
            }
            id = R.id.supervisor_label;
            TextView supervisorLabel = ViewBindings.findChildViewById(rootView, id);
            if (supervisorLabel == null) {
                break missingId;
            }
            id = R.id.treasury_label;
            TextView treasuryLabel = ViewBindings.findChildViewById(rootView, id);
            if (treasuryLabel == null) {
                break missingId;
            }
            id = R.id.validation_label;
            TextView validationLabel = ViewBindings.findChildViewById(rootView, id);
            if (validationLabel == null) {
                break missingId;
            }
            // kind 7 marks this layout; every field other than root, the seven labels and logoView
            // is null.
            return new BarBinding(rootView, alertsLabel, groupsLabel, homeButton, logoView, parametersLabel, supervisorLabel, treasuryLabel, validationLabel, 7);
        }
        // Only reached by a break; when all eight children are found the return inside the block
        // skips it.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    /**
     * Inflates balance_row with attachToRoot false and no option to attach, so the caller adds the
     * row. The root is cast to FrameLayout only after all twelve children are found, so a missing
     * child is reported first, and a layout whose root is not a FrameLayout then fails with
     * ClassCastException.
     */
    public static BarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false parent may be null; the row's own layout parameters are then not
        // applied.
        View rootView = inflater.inflate(R.layout.balance_row, parent, false);
        int id;
        missingId: {
            id = R.id.alert_view;
            View alertView = ViewBindings.findChildViewById(rootView, id);
            if (alertView == null) {
                break missingId;
            }
            id = R.id.bank_name_view;
            TextView bankNameView = ViewBindings.findChildViewById(rootView, id);
            if (bankNameView == null) {
                break missingId;
            }
            // container and panel are looked up as LinearLayouts here, while the button
            // constructor puts a FrameLayout in panel, so code reading panel has to know which
            // layout it came from.
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.currency_view;
            TextView currencyView = ViewBindings.findChildViewById(rootView, id);
            if (currencyView == null) {
                break missingId;
            }
            id = R.id.date_view;
            TextView dateView = ViewBindings.findChildViewById(rootView, id);
            if (dateView == null) {
                break missingId;
            }
            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }
            id = R.id.list_view;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }
            id = R.id.operation_view;
            TextView operationView = ViewBindings.findChildViewById(rootView, id);
            if (operationView == null) {
                break missingId;
            }
            id = R.id.panel;
            LinearLayout panel = ViewBindings.findChildViewById(rootView, id);
            if (panel == null) {
                break missingId;
            }
            id = R.id.row_view;
            LinearLayout rowView = ViewBindings.findChildViewById(rootView, id);
            if (rowView == null) {
                break missingId;
            }
            id = R.id.value_balance_view;
            TextView valueBalanceView = ViewBindings.findChildViewById(rootView, id);
            if (valueBalanceView == null) {
                break missingId;
            }
            id = R.id.value_view;
            TextView valueView = ViewBindings.findChildViewById(rootView, id);
            if (valueView == null) {
                break missingId;
            }
            // kind 8 marks the balance row; list, recycler, refresh and the nested bindings stay
            // null.
            return new BarBinding((FrameLayout) rootView, alertView, bankNameView, container, currencyView, dateView, dividerView, listView, operationView, panel, rowView, valueBalanceView, valueView, 8);
        }
        // As in bind, id holds the last id tried, the one that came back null, so the message
        // names it.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
