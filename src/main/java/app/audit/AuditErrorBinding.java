/*
 * Holds references to the views of one inflated layout so that screens can reach them as fields.
 * One class covers nine view shapes: each constructor takes a root plus one screen's views, stores
 * them and sets every other field to null, and kind records which shape the caller built. Only
 * inflate builds an instance from a layout here. It inflates R.layout.audit_error and looks up
 * seven required children by id in a fixed order. It then either returns that shape with kind 13
 * or throws, naming the first id it could not find.
 */
package app.audit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norlerio.amb.R;
import com.norlerio.amb.common.views.ClippedToOutlineLinearLayout;
import com.norlerio.amb.common.views.TitleWithAmountLayout;

import app.binding.BarBinding;
import app.binding.FooterBinding;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 * Its layout and ids are named after its fields (see the resource list).
 * The kind tells which layout the views came from; each constructor fills the
 * fields its screen reads and leaves the others null.
 */
public final class AuditErrorBinding implements ViewBinding {
    /**
     * Identifies the shape. inflate sets 13, while the other constructors store whatever the
     * caller passes, and nothing checks that a value matches its constructor.
     */
    public final int kind;
    /**
     * Returned by getRoot; for inflate this is the inflated layout.
     */
    public final View root;
    public final TextView action;
    public final TextView actionText;
    /**
     * Typed as plain View because the constructor that sets it takes plain View arguments, so
     * callers must cast before using widget methods.
     */
    public final View applyButton;
    public final ImageButton backButton;
    /**
     * Typed View although its only setter passes a TextView, so callers that need setText must
     * cast.
     */
    public final View balance;
    /**
     * Two fields hold a BarBinding for different shapes: bar is set only by the
     * actionText/titleText constructor, and barBinding only by the ordersList/footer one.
     */
    public final BarBinding bar;
    public final BarBinding barBinding;
    public final TextView button;
    public final View cancelButton;
    public final TextView companyNameText;
    public final View container;
    public final TextView content;
    public final View datesList;
    public final View emptyLayout;
    /**
     * Typed Object because one constructor stores a BarBinding here and another a Button, so
     * readers must check kind or instanceof before casting.
     */
    public final Object first;
    public final FooterBinding footerBinding;
    public final ImageView image;
    /**
     * longTermLayout and shortTermLayout are set only by the first constructor, which takes both
     * TitleWithAmountLayout rows.
     */
    public final TitleWithAmountLayout longTermLayout;
    public final TextView message;
    public final TextView messageText;
    public final TextView module;
    /**
     * name, number and numberLabel are set from TextView arguments but kept as View.
     */
    public final View name;
    public final ImageView nextButton;
    public final View number;
    public final View numberLabel;
    public final View okButton;
    /**
     * When the ordersList constructor fills it, recyclerView refers to the same list, so code
     * reading either name reaches it.
     */
    public final RecyclerView ordersList;
    public final TextView pageText;
    public final ImageView previousButton;
    public final View recyclerView;
    public final View resultsText;
    public final View searchList;
    public final Button second;
    public final TitleWithAmountLayout shortTermLayout;
    public final TextView statusText;
    public final View tabLayout;
    /**
     * Holds a BarBinding in the first/second/third shape and is null in every other shape.
     */
    public final Object third;
    public final TextView title;
    public final TextView titleText;
    public final LinearLayout totalLayout;
    public final TextView totalText;
    public final View typesList;
    public final View viewPager;

    /**
     * Shape built around a LinearLayout total row and two TitleWithAmountLayout rows with the
     * company name and total text; every other view reads as null.
     */
    public AuditErrorBinding(ClippedToOutlineLinearLayout root, LinearLayout totalLayout, TitleWithAmountLayout longTermLayout, TitleWithAmountLayout shortTermLayout, TextView companyNameText, TextView totalText, int kind) {
        this.kind = kind;
        this.root = root;
        this.action = null;
        this.actionText = null;
        this.applyButton = null;
        this.backButton = null;
        this.balance = null;
        this.bar = null;
        this.barBinding = null;
        this.button = null;
        this.cancelButton = null;
        this.companyNameText = companyNameText;
        this.container = null;
        this.content = null;
        this.datesList = null;
        this.emptyLayout = null;
        this.first = null;
        this.footerBinding = null;
        this.image = null;
        this.longTermLayout = longTermLayout;
        this.message = null;
        this.messageText = null;
        this.module = null;
        this.name = null;
        this.nextButton = null;
        this.number = null;
        this.numberLabel = null;
        this.okButton = null;
        this.ordersList = null;
        this.pageText = null;
        this.previousButton = null;
        this.recyclerView = null;
        this.resultsText = null;
        this.searchList = null;
        this.second = null;
        this.shortTermLayout = shortTermLayout;
        this.statusText = null;
        this.tabLayout = null;
        this.third = null;
        this.title = null;
        this.titleText = null;
        this.totalLayout = totalLayout;
        this.totalText = totalText;
        this.typesList = null;
        this.viewPager = null;
    }

    /**
     * FrameLayout shape with an image and four texts. FrameLayout is also the root of three other
     * shapes, so the root's type alone does not tell them apart.
     */
    public AuditErrorBinding(FrameLayout root, ImageView image, TextView button, TextView content, TextView module, TextView title, int kind) {
        this.kind = kind;
        this.root = root;
        this.action = null;
        this.actionText = null;
        this.applyButton = null;
        this.backButton = null;
        this.balance = null;
        this.bar = null;
        this.barBinding = null;
        this.button = button;
        this.cancelButton = null;
        this.companyNameText = null;
        this.container = null;
        this.content = content;
        this.datesList = null;
        this.emptyLayout = null;
        this.first = null;
        this.footerBinding = null;
        this.image = image;
        this.longTermLayout = null;
        this.message = null;
        this.messageText = null;
        this.module = module;
        this.name = null;
        this.nextButton = null;
        this.number = null;
        this.numberLabel = null;
        this.okButton = null;
        this.ordersList = null;
        this.pageText = null;
        this.previousButton = null;
        this.recyclerView = null;
        this.resultsText = null;
        this.searchList = null;
        this.second = null;
        this.shortTermLayout = null;
        this.statusText = null;
        this.tabLayout = null;
        this.third = null;
        this.title = title;
        this.titleText = null;
        this.totalLayout = null;
        this.totalText = null;
        this.typesList = null;
        this.viewPager = null;
    }

    /**
     * LinearLayout shape whose texts sit inside container; balance, name, number and numberLabel
     * take TextViews but are stored as View.
     */
    public AuditErrorBinding(LinearLayout root, LinearLayout container, TextView name, TextView number, TextView numberLabel, TextView balance, int kind) {
        this.kind = kind;
        this.root = root;
        this.action = null;
        this.actionText = null;
        this.applyButton = null;
        this.backButton = null;
        this.balance = balance;
        this.bar = null;
        this.barBinding = null;
        this.button = null;
        this.cancelButton = null;
        this.companyNameText = null;
        this.container = container;
        this.content = null;
        this.datesList = null;
        this.emptyLayout = null;
        this.first = null;
        this.footerBinding = null;
        this.image = null;
        this.longTermLayout = null;
        this.message = null;
        this.messageText = null;
        this.module = null;
        this.name = name;
        this.nextButton = null;
        this.number = number;
        this.numberLabel = numberLabel;
        this.okButton = null;
        this.ordersList = null;
        this.pageText = null;
        this.previousButton = null;
        this.recyclerView = null;
        this.resultsText = null;
        this.searchList = null;
        this.second = null;
        this.shortTermLayout = null;
        this.statusText = null;
        this.tabLayout = null;
        this.third = null;
        this.title = null;
        this.titleText = null;
        this.totalLayout = null;
        this.totalText = null;
        this.typesList = null;
        this.viewPager = null;
    }

    /**
     * ScrollView shape with previous and next image buttons alongside the message, page and status
     * texts.
     */
    public AuditErrorBinding(ScrollView root, ImageView nextButton, ImageView previousButton, TextView messageText, TextView pageText, TextView statusText, int kind) {
        this.kind = kind;
        this.root = root;
        this.action = null;
        this.actionText = null;
        this.applyButton = null;
        this.backButton = null;
        this.balance = null;
        this.bar = null;
        this.barBinding = null;
        this.button = null;
        this.cancelButton = null;
        this.companyNameText = null;
        this.container = null;
        this.content = null;
        this.datesList = null;
        this.emptyLayout = null;
        this.first = null;
        this.footerBinding = null;
        this.image = null;
        this.longTermLayout = null;
        this.message = null;
        this.messageText = messageText;
        this.module = null;
        this.name = null;
        this.nextButton = nextButton;
        this.number = null;
        this.numberLabel = null;
        this.okButton = null;
        this.ordersList = null;
        this.pageText = pageText;
        this.previousButton = previousButton;
        this.recyclerView = null;
        this.resultsText = null;
        this.searchList = null;
        this.second = null;
        this.shortTermLayout = null;
        this.statusText = statusText;
        this.tabLayout = null;
        this.third = null;
        this.title = null;
        this.titleText = null;
        this.totalLayout = null;
        this.totalText = null;
        this.typesList = null;
        this.viewPager = null;
    }

    /**
     * List shape with a back button, bar binding, results text and footer binding.
     */
    public AuditErrorBinding(FrameLayout root, ImageButton backButton, BarBinding barBinding, RecyclerView ordersList, TextView resultsText, FooterBinding footerBinding, int kind) {
        this.kind = kind;
        this.root = root;
        this.action = null;
        this.actionText = null;
        this.applyButton = null;
        this.backButton = backButton;
        this.balance = null;
        this.bar = null;
        this.barBinding = barBinding;
        this.button = null;
        this.cancelButton = null;
        this.companyNameText = null;
        this.container = null;
        this.content = null;
        this.datesList = null;
        this.emptyLayout = null;
        this.first = null;
        this.footerBinding = footerBinding;
        this.image = null;
        this.longTermLayout = null;
        this.message = null;
        this.messageText = null;
        this.module = null;
        this.name = null;
        this.nextButton = null;
        this.number = null;
        this.numberLabel = null;
        this.okButton = null;
        this.ordersList = ordersList;
        this.pageText = null;
        this.previousButton = null;
        // The same RecyclerView as ordersList, stored under the second name as well.
        this.recyclerView = ordersList;
        this.resultsText = resultsText;
        this.searchList = null;
        this.second = null;
        this.shortTermLayout = null;
        this.statusText = null;
        this.tabLayout = null;
        this.third = null;
        this.title = null;
        this.titleText = null;
        this.totalLayout = null;
        this.totalText = null;
        this.typesList = null;
        this.viewPager = null;
    }

    /**
     * Same root type and first two views as the ordersList shape, but here the bar goes to bar
     * instead of barBinding, and two texts replace the results text and the footer; kind is what
     * tells the two shapes apart.
     */
    public AuditErrorBinding(FrameLayout root, ImageButton backButton, BarBinding bar, RecyclerView recyclerView, TextView actionText, TextView titleText, int kind) {
        this.kind = kind;
        this.root = root;
        this.action = null;
        this.actionText = actionText;
        this.applyButton = null;
        this.backButton = backButton;
        this.balance = null;
        this.bar = bar;
        this.barBinding = null;
        this.button = null;
        this.cancelButton = null;
        this.companyNameText = null;
        this.container = null;
        this.content = null;
        this.datesList = null;
        this.emptyLayout = null;
        this.first = null;
        this.footerBinding = null;
        this.image = null;
        this.longTermLayout = null;
        this.message = null;
        this.messageText = null;
        this.module = null;
        this.name = null;
        this.nextButton = null;
        this.number = null;
        this.numberLabel = null;
        this.okButton = null;
        this.ordersList = null;
        this.pageText = null;
        this.previousButton = null;
        this.recyclerView = recyclerView;
        this.resultsText = null;
        this.searchList = null;
        this.second = null;
        this.shortTermLayout = null;
        this.statusText = null;
        this.tabLayout = null;
        this.third = null;
        this.title = null;
        this.titleText = titleText;
        this.totalLayout = null;
        this.totalText = null;
        this.typesList = null;
        this.viewPager = null;
    }

    /**
     * Tab shape with a TabLayout, ViewPager2 and empty layout; its bar binding goes to the Object
     * field first, not to bar or barBinding.
     */
    public AuditErrorBinding(LinearLayout root, BarBinding first, LinearLayout emptyLayout, TabLayout tabLayout, TextView action, ViewPager2 viewPager, int kind) {
        this.kind = kind;
        this.root = root;
        this.action = action;
        this.actionText = null;
        this.applyButton = null;
        this.backButton = null;
        this.balance = null;
        this.bar = null;
        this.barBinding = null;
        this.button = null;
        this.cancelButton = null;
        this.companyNameText = null;
        this.container = null;
        this.content = null;
        this.datesList = null;
        this.emptyLayout = emptyLayout;
        // Stored as Object, so a reader expecting the Button that the next shape keeps here would
        // get ClassCastException.
        this.first = first;
        this.footerBinding = null;
        this.image = null;
        this.longTermLayout = null;
        this.message = null;
        this.messageText = null;
        this.module = null;
        this.name = null;
        this.nextButton = null;
        this.number = null;
        this.numberLabel = null;
        this.okButton = null;
        this.ordersList = null;
        this.pageText = null;
        this.previousButton = null;
        this.recyclerView = null;
        this.resultsText = null;
        this.searchList = null;
        this.second = null;
        this.shortTermLayout = null;
        this.statusText = null;
        this.tabLayout = tabLayout;
        this.third = null;
        this.title = null;
        this.titleText = null;
        this.totalLayout = null;
        this.totalText = null;
        this.typesList = null;
        this.viewPager = viewPager;
    }

    /**
     * Message shape with two buttons and a bar binding: the buttons go to first and second, and
     * the bar goes to the Object field third.
     */
    public AuditErrorBinding(FrameLayout root, Button first, Button second, BarBinding third, TextView action, TextView message, int kind) {
        this.kind = kind;
        this.root = root;
        this.action = action;
        this.actionText = null;
        this.applyButton = null;
        this.backButton = null;
        this.balance = null;
        this.bar = null;
        this.barBinding = null;
        this.button = null;
        this.cancelButton = null;
        this.companyNameText = null;
        this.container = null;
        this.content = null;
        this.datesList = null;
        this.emptyLayout = null;
        this.first = first;
        this.footerBinding = null;
        this.image = null;
        this.longTermLayout = null;
        this.message = message;
        this.messageText = null;
        this.module = null;
        this.name = null;
        this.nextButton = null;
        this.number = null;
        this.numberLabel = null;
        this.okButton = null;
        this.ordersList = null;
        this.pageText = null;
        this.previousButton = null;
        this.recyclerView = null;
        this.resultsText = null;
        this.searchList = null;
        this.second = second;
        this.shortTermLayout = null;
        this.statusText = null;
        this.tabLayout = null;
        this.third = third;
        this.title = null;
        this.titleText = null;
        this.totalLayout = null;
        this.totalText = null;
        this.typesList = null;
        this.viewPager = null;
    }

    /**
     * The only shape that inflate builds; inflate passes its views in this parameter order: apply,
     * cancel, the three lists, ok, then the title text.
     */
    public AuditErrorBinding(View root, View applyButton, View cancelButton, View datesList, View typesList, View searchList, View okButton, TextView titleText, int kind) {
        this.kind = kind;
        this.root = root;
        this.action = null;
        this.actionText = null;
        this.applyButton = applyButton;
        this.backButton = null;
        this.balance = null;
        this.bar = null;
        this.barBinding = null;
        this.button = null;
        this.cancelButton = cancelButton;
        this.companyNameText = null;
        this.container = null;
        this.content = null;
        this.datesList = datesList;
        this.emptyLayout = null;
        this.first = null;
        this.footerBinding = null;
        this.image = null;
        this.longTermLayout = null;
        this.message = null;
        this.messageText = null;
        this.module = null;
        this.name = null;
        this.nextButton = null;
        this.number = null;
        this.numberLabel = null;
        this.okButton = okButton;
        this.ordersList = null;
        this.pageText = null;
        this.previousButton = null;
        this.recyclerView = null;
        this.resultsText = null;
        this.searchList = searchList;
        this.second = null;
        this.shortTermLayout = null;
        this.statusText = null;
        this.tabLayout = null;
        this.third = null;
        this.title = null;
        this.titleText = titleText;
        this.totalLayout = null;
        this.totalText = null;
        this.typesList = typesList;
        this.viewPager = null;
    }

    /**
     * Returns the root that the constructor stored, which for inflate is the layout before it is
     * attached to any parent.
     */
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates without attaching, so parent only supplies layout params and the caller must add
     * getRoot() to a parent itself. Returns a kind 13 binding or throws NullPointerException.
     */
    public static AuditErrorBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.audit_error, parent, false);
        // Declared outside the block so that the code after it still knows which lookup failed.
        int id;
        // Every failed lookup breaks out of this labeled block to the throw below; only a complete
        // set of views returns from inside it.
        missingId: {
            id = R.id.apply_button;
            // findChildViewById searches below rootView. Because the lookups run in a fixed order,
            // when several ids are absent the first one in that order is the one reported.
            View applyButton = ViewBindings.findChildViewById(rootView, id);
            if (applyButton == null) {
                break missingId;
            }
            id = R.id.cancel_button;
            View cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.dates_list;
            View datesList = ViewBindings.findChildViewById(rootView, id);
            if (datesList == null) {
                break missingId;
            }
            id = R.id.types_list;
            View typesList = ViewBindings.findChildViewById(rootView, id);
            if (typesList == null) {
                break missingId;
            }
            id = R.id.search_list;
            View searchList = ViewBindings.findChildViewById(rootView, id);
            if (searchList == null) {
                break missingId;
            }
            id = R.id.ok_button;
            View okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }
            id = R.id.title_text;
            // The generic result is cast to TextView on assignment, so a view of another class
            // under title_text throws ClassCastException rather than the missing-view error.
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            return new AuditErrorBinding(rootView, applyButton, cancelButton, datesList, typesList, searchList, okButton, titleText, 13);
        }
        // getResourceName gives the full name, such as package:id/ok_button, so the message names
        // the exact id.
        String missingIdName = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so a layout that lacks one of these ids fails at inflation
        // time instead of later, when a field is read.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
