/*
 * Binds one screen that exists as two layouts, giving callers the same typed fields whichever
 * layout was used. Each static inflate method inflates its layout and looks up every required
 * child by id in a fixed order, throwing on the first one that is absent. When all are present, it
 * calls the matching constructor, and that constructor sets variant to 0 or 1. Several ids are
 * only checked for presence and never kept. The one field whose type differs between the layouts,
 * optionalGroup, is stored as Object, so callers must check variant before casting it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.norlerio.amb.common.views.ClippedToOutlineConstraintLayout;
import com.norlerio.amb.common.views.LinearLayoutWithAdapter;

import views.ViewFinder;
import app.util2.ContainerBinding;
import app.util2.ViewModelProviderWrapper;
import androidx.viewbinding.ViewBinding;

public final class DetailScreenBinding implements ViewBinding {
    /** 0 for the layout with an extra group, 1 for the layout with an included panel. */
    public final int variant;

    /**
     * Root frame of whichever layout was inflated; getRoot returns it for both variants.
     */
    public final FrameLayout rootView;

    public final ImageButton closeButton;

    public final Group groupFirst;

    public final Group groupSecond;

    public final Group groupThird;

    /**
     * Holds a Group when variant is 0 and a ViewModelProviderWrapper when variant is 1, which is
     * why it is typed Object; casting it to the type of the other variant throws
     * ClassCastException.
     */
    public final Object optionalGroup;

    /**
     * Built by passing the header view to BarBinding.bind, so it is a binding whose fields give
     * access to the header's children, not a view itself.
     */
    public final BarBinding header;

    public final LinearLayout contentLayout;

    public final ClippedToOutlineConstraintLayout outlineLayout;

    public final LinearLayoutWithAdapter listAdapterLayout;

    public final ConstraintLayout cardLayout;

    /**
     * Wraps the progress FrameLayout; both inflate methods build it from the same id in the same
     * way.
     */
    public final ContainerBinding progressPanel;

    public final NestedScrollView scrollView;

    /**
     * Which view fills each text field depends on the inflate method used, so the same field can
     * come from a different id in each variant.
     */
    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView bodyText;

    public final TextView captionText;

    public final TextView valueText;

    public final TextView labelText;

    public final TextView hintText;

    public final TextView footerText;

    public final TextView badgeText;

    /**
     * Built by FooterBinding.bind from the last view each inflate method looks up.
     */
    public final FooterBinding footer;

    /**
     * Constructor for the extra-group layout: overload resolution picks it when the sixth argument
     * is a Group, and it fixes variant to 0.
     */
    public DetailScreenBinding(
            final FrameLayout rootView,
            final ImageButton closeButton,
            final Group groupFirst,
            final Group groupSecond,
            final Group groupThird,
            final Group optionalGroup,
            final BarBinding header,
            final LinearLayout contentLayout,
            final ClippedToOutlineConstraintLayout outlineLayout,
            final LinearLayoutWithAdapter listAdapterLayout,
            final ConstraintLayout cardLayout,
            final ContainerBinding progressPanel,
            final NestedScrollView scrollView,
            final TextView titleText,
            final TextView subtitleText,
            final TextView bodyText,
            final TextView captionText,
            final TextView valueText,
            final TextView labelText,
            final TextView hintText,
            final TextView footerText,
            final TextView badgeText,
            final FooterBinding footer) {
        // Variant is set here rather than passed in, so it always agrees with the argument types
        // that selected this constructor.
        this.variant = 0;
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.groupFirst = groupFirst;
        this.groupSecond = groupSecond;
        this.groupThird = groupThird;
        this.optionalGroup = optionalGroup;
        this.header = header;
        this.contentLayout = contentLayout;
        this.outlineLayout = outlineLayout;
        this.listAdapterLayout = listAdapterLayout;
        this.cardLayout = cardLayout;
        this.progressPanel = progressPanel;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.captionText = captionText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.badgeText = badgeText;
        this.footer = footer;
    }

    /**
     * Constructor for the included-panel layout, selected when the eighth argument is a
     * ViewModelProviderWrapper. Its parameter order differs from the other constructor:
     * optionalGroup follows contentLayout, and cardLayout comes before outlineLayout. Callers must
     * pass arguments in exactly this order.
     */
    public DetailScreenBinding(
            final FrameLayout rootView,
            final ImageButton closeButton,
            final Group groupFirst,
            final Group groupSecond,
            final Group groupThird,
            final BarBinding header,
            final LinearLayout contentLayout,
            final ViewModelProviderWrapper optionalGroup,
            final ConstraintLayout cardLayout,
            final ClippedToOutlineConstraintLayout outlineLayout,
            final LinearLayoutWithAdapter listAdapterLayout,
            final ContainerBinding progressPanel,
            final NestedScrollView scrollView,
            final TextView titleText,
            final TextView subtitleText,
            final TextView bodyText,
            final TextView captionText,
            final TextView valueText,
            final TextView labelText,
            final TextView hintText,
            final TextView footerText,
            final TextView badgeText,
            final FooterBinding footer) {
        // Sets variant to 1 so callers can tell the layouts apart and cast optionalGroup to the
        // right type.
        this.variant = 1;
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.groupFirst = groupFirst;
        this.groupSecond = groupSecond;
        this.groupThird = groupThird;
        this.header = header;
        this.contentLayout = contentLayout;
        this.optionalGroup = optionalGroup;
        this.cardLayout = cardLayout;
        this.outlineLayout = outlineLayout;
        this.listAdapterLayout = listAdapterLayout;
        this.progressPanel = progressPanel;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.captionText = captionText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.badgeText = badgeText;
        this.footer = footer;
    }

    /** Inflates the layout with the extra group and binds its views; throws if a required view is missing. */
    public static DetailScreenBinding inflateWithExtraGroup(LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, so the caller must add getRoot()
        // to a container itself. The inflated root must be a FrameLayout, or the cast at the
        // constructor call throws ClassCastException.
        View view = inflater.inflate(2131558459, null, false);
        // Before each lookup, id is set to the id being searched for, so after a break it names
        // exactly the view that was missing.
        int id;
        // Every failed lookup breaks out of this labelled block to the throw below it, and only a
        // complete set of views reaches the return inside. For example, if the close button is
        // absent, id still holds the first id when the block exits. Its resource name is then
        // looked up and appended to the exception message.
        missingId: {
            id = 2131361896;
            // A null result is treated as a missing view; a view of a different class under this
            // id instead makes the cast throw ClassCastException, not the missing-view exception.
            ImageButton closeButton = (ImageButton) ViewFinder.findChildViewById(view, 2131361896);
            if (closeButton == null) break missingId;
            id = 2131362075;
            Group groupFirst = (Group) ViewFinder.findChildViewById(view, 2131362075);
            if (groupFirst == null) break missingId;
            id = 2131362076;
            Group groupSecond = (Group) ViewFinder.findChildViewById(view, 2131362076);
            if (groupSecond == null) break missingId;
            id = 2131362080;
            Group groupThird = (Group) ViewFinder.findChildViewById(view, 2131362080);
            if (groupThird == null) break missingId;
            id = 2131362087;
            Group optionalGroup = (Group) ViewFinder.findChildViewById(view, 2131362087);
            if (optionalGroup == null) break missingId;
            id = 2131362096;
            // The guidelines are only checked for existence and not stored in any field, yet the
            // bind still fails if any of them is absent.
            if ((Guideline) ViewFinder.findChildViewById(view, 2131362096) == null) break missingId;
            id = 2131362098;
            if ((Guideline) ViewFinder.findChildViewById(view, 2131362098) == null) break missingId;
            id = 2131362100;
            if ((Guideline) ViewFinder.findChildViewById(view, 2131362100) == null) break missingId;
            id = 2131362102;
            if ((Guideline) ViewFinder.findChildViewById(view, 2131362102) == null) break missingId;
            id = 2131362169;
            View headerView = ViewFinder.findChildViewById(view, 2131362169);
            if (headerView == null) break missingId;
            // Only the presence of the header view is checked here; its inner views are left to
            // BarBinding.bind.
            BarBinding header = BarBinding.bind(headerView);
            id = 2131362180;
            LinearLayout contentLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131362180);
            if (contentLayout == null) break missingId;
            id = 2131362233;
            ClippedToOutlineConstraintLayout outlineLayout =
                    (ClippedToOutlineConstraintLayout) ViewFinder.findChildViewById(view, 2131362233);
            if (outlineLayout == null) break missingId;
            id = 2131362234;
            LinearLayoutWithAdapter listAdapterLayout =
                    (LinearLayoutWithAdapter) ViewFinder.findChildViewById(view, 2131362234);
            if (listAdapterLayout == null) break missingId;
            id = 2131362280;
            ConstraintLayout cardLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, 2131362280);
            if (cardLayout == null) break missingId;
            id = 2131362314;
            // The progress view is fetched as a plain View and cast only after the null check. An
            // absent view therefore gives the missing-view exception, while a view that is not a
            // FrameLayout gives ClassCastException.
            View progressView = ViewFinder.findChildViewById(view, 2131362314);
            if (progressView == null) break missingId;
            FrameLayout progressRoot = (FrameLayout) progressView;
            // The same FrameLayout is passed as both the first and the third argument.
            ContainerBinding progressPanel = new ContainerBinding(progressRoot, 4, progressRoot);
            id = 2131362535;
            // These two views are checked for presence without any cast, so a view of any class
            // with the id passes.
            if (ViewFinder.findChildViewById(view, 2131362535) == null) break missingId;
            id = 2131362536;
            if (ViewFinder.findChildViewById(view, 2131362536) == null) break missingId;
            id = 2131362576;
            NestedScrollView scrollView = (NestedScrollView) ViewFinder.findChildViewById(view, 2131362576);
            if (scrollView == null) break missingId;
            id = 2131362666;
            TextView titleText = (TextView) ViewFinder.findChildViewById(view, 2131362666);
            if (titleText == null) break missingId;
            id = 2131362712;
            TextView subtitleText = (TextView) ViewFinder.findChildViewById(view, 2131362712);
            if (subtitleText == null) break missingId;
            id = 2131362721;
            TextView bodyText = (TextView) ViewFinder.findChildViewById(view, 2131362721);
            if (bodyText == null) break missingId;
            id = 2131362762;
            TextView captionText = (TextView) ViewFinder.findChildViewById(view, 2131362762);
            if (captionText == null) break missingId;
            id = 2131362779;
            // Text views checked here and further down without being assigned must exist for the
            // bind to succeed, but they are not exposed as fields.
            if ((TextView) ViewFinder.findChildViewById(view, 2131362779) == null) break missingId;
            id = 2131362780;
            if ((TextView) ViewFinder.findChildViewById(view, 2131362780) == null) break missingId;
            id = 2131362781;
            TextView valueText = (TextView) ViewFinder.findChildViewById(view, 2131362781);
            if (valueText == null) break missingId;
            id = 2131362793;
            if ((TextView) ViewFinder.findChildViewById(view, 2131362793) == null) break missingId;
            id = 2131362796;
            if ((TextView) ViewFinder.findChildViewById(view, 2131362796) == null) break missingId;
            id = 2131362801;
            if ((TextView) ViewFinder.findChildViewById(view, 2131362801) == null) break missingId;
            id = 2131362804;
            if ((TextView) ViewFinder.findChildViewById(view, 2131362804) == null) break missingId;
            id = 2131362808;
            if ((TextView) ViewFinder.findChildViewById(view, 2131362808) == null) break missingId;
            id = 2131362817;
            if ((TextView) ViewFinder.findChildViewById(view, 2131362817) == null) break missingId;
            id = 2131362819;
            if ((TextView) ViewFinder.findChildViewById(view, 2131362819) == null) break missingId;
            id = 2131362862;
            TextView labelText = (TextView) ViewFinder.findChildViewById(view, 2131362862);
            if (labelText == null) break missingId;
            id = 2131362902;
            TextView hintText = (TextView) ViewFinder.findChildViewById(view, 2131362902);
            if (hintText == null) break missingId;
            id = 2131362920;
            if ((TextView) ViewFinder.findChildViewById(view, 2131362920) == null) break missingId;
            id = 2131362924;
            TextView footerText = (TextView) ViewFinder.findChildViewById(view, 2131362924);
            if (footerText == null) break missingId;
            id = 2131362945;
            TextView badgeText = (TextView) ViewFinder.findChildViewById(view, 2131362945);
            if (badgeText == null) break missingId;
            id = 2131362998;
            if (ViewFinder.findChildViewById(view, 2131362998) == null) break missingId;
            id = 2131362999;
            if (ViewFinder.findChildViewById(view, 2131362999) == null) break missingId;
            id = 2131363010;
            // The footer is the last lookup, so reaching the return means every earlier check has
            // passed.
            View footerView = ViewFinder.findChildViewById(view, 2131363010);
            if (footerView == null) break missingId;
            FooterBinding footer = FooterBinding.bind(footerView);
            // Here optionalGroup is a Group in the sixth position, which selects the first
            // constructor and sets variant to 0.
            return new DetailScreenBinding((FrameLayout) view, closeButton, groupFirst, groupSecond, groupThird,
                    optionalGroup, header, contentLayout, outlineLayout, listAdapterLayout, cardLayout,
                    progressPanel, scrollView, titleText, subtitleText, bodyText, captionText, valueText,
                    labelText, hintText, footerText, badgeText, footer);
        }
        // getResourceName turns the failing id into its full resource name for the message; it
        // throws Resources.NotFoundException if the id is not a known resource.
        String resourceName = view.getResources().getResourceName(id);
        // Throwing here instead of returning null means a caller never receives a partly bound
        // object.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** Inflates the layout with the included panel and binds its views; throws if a required view is missing. */
    public static DetailScreenBinding inflateWithIncludedPanel(LayoutInflater inflater) {
        // Inflated the same way as the extra-group layout: no parent, not attached, and the root
        // must be a FrameLayout.
        View view = inflater.inflate(2131558485, null, false);
        int id;
        missingId: {
            id = 2131361896;
            ImageButton closeButton = (ImageButton) ViewFinder.findChildViewById(view, 2131361896);
            if (closeButton == null) break missingId;
            id = 2131362076;
            // Field names match the other layout, but several come from different ids. groupFirst
            // here uses the id that inflateWithExtraGroup uses for groupSecond. subtitleText and
            // bodyText are shifted the same way.
            Group groupFirst = (Group) ViewFinder.findChildViewById(view, 2131362076);
            if (groupFirst == null) break missingId;
            id = 2131362079;
            Group groupSecond = (Group) ViewFinder.findChildViewById(view, 2131362079);
            if (groupSecond == null) break missingId;
            id = 2131362090;
            Group groupThird = (Group) ViewFinder.findChildViewById(view, 2131362090);
            if (groupThird == null) break missingId;
            id = 2131362096;
            if ((Guideline) ViewFinder.findChildViewById(view, 2131362096) == null) break missingId;
            id = 2131362099;
            if ((Guideline) ViewFinder.findChildViewById(view, 2131362099) == null) break missingId;
            id = 2131362100;
            if ((Guideline) ViewFinder.findChildViewById(view, 2131362100) == null) break missingId;
            id = 2131362103;
            if ((Guideline) ViewFinder.findChildViewById(view, 2131362103) == null) break missingId;
            id = 2131362169;
            View headerView = ViewFinder.findChildViewById(view, 2131362169);
            if (headerView == null) break missingId;
            BarBinding header = BarBinding.bind(headerView);
            id = 2131362180;
            LinearLayout contentLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131362180);
            if (contentLayout == null) break missingId;
            id = 2131362233;
            // The id that the extra-group layout casts to an outline layout is used here for an
            // included view. That view is passed to ViewModelProviderWrapper.bind and stored as
            // optionalGroup.
            View includedView = ViewFinder.findChildViewById(view, 2131362233);
            if (includedView == null) break missingId;
            ViewModelProviderWrapper optionalGroup = ViewModelProviderWrapper.bind(includedView);
            id = 2131362280;
            ConstraintLayout cardLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, 2131362280);
            if (cardLayout == null) break missingId;
            id = 2131362302;
            // outlineLayout and listAdapterLayout are looked up under different ids than in the
            // extra-group layout, after cardLayout instead of before it.
            ClippedToOutlineConstraintLayout outlineLayout =
                    (ClippedToOutlineConstraintLayout) ViewFinder.findChildViewById(view, 2131362302);
            if (outlineLayout == null) break missingId;
            id = 2131362303;
            LinearLayoutWithAdapter listAdapterLayout =
                    (LinearLayoutWithAdapter) ViewFinder.findChildViewById(view, 2131362303);
            if (listAdapterLayout == null) break missingId;
            id = 2131362314;
            View progressView = ViewFinder.findChildViewById(view, 2131362314);
            if (progressView == null) break missingId;
            FrameLayout progressRoot = (FrameLayout) progressView;
            ContainerBinding progressPanel = new ContainerBinding(progressRoot, 4, progressRoot);
            id = 2131362536;
            if (ViewFinder.findChildViewById(view, 2131362536) == null) break missingId;
            id = 2131362576;
            NestedScrollView scrollView = (NestedScrollView) ViewFinder.findChildViewById(view, 2131362576);
            if (scrollView == null) break missingId;
            id = 2131362666;
            TextView titleText = (TextView) ViewFinder.findChildViewById(view, 2131362666);
            if (titleText == null) break missingId;
            id = 2131362721;
            TextView subtitleText = (TextView) ViewFinder.findChildViewById(view, 2131362721);
            if (subtitleText == null) break missingId;
            id = 2131362762;
            TextView bodyText = (TextView) ViewFinder.findChildViewById(view, 2131362762);
            if (bodyText == null) break missingId;
            id = 2131362796;
            if ((TextView) ViewFinder.findChildViewById(view, 2131362796) == null) break missingId;
            id = 2131362803;
            if ((TextView) ViewFinder.findChildViewById(view, 2131362803) == null) break missingId;
            id = 2131362805;
            if ((TextView) ViewFinder.findChildViewById(view, 2131362805) == null) break missingId;
            id = 2131362807;
            if ((TextView) ViewFinder.findChildViewById(view, 2131362807) == null) break missingId;
            id = 2131362819;
            if ((TextView) ViewFinder.findChildViewById(view, 2131362819) == null) break missingId;
            id = 2131362820;
            if ((TextView) ViewFinder.findChildViewById(view, 2131362820) == null) break missingId;
            id = 2131362858;
            TextView captionText = (TextView) ViewFinder.findChildViewById(view, 2131362858);
            if (captionText == null) break missingId;
            id = 2131362863;
            TextView valueText = (TextView) ViewFinder.findChildViewById(view, 2131362863);
            if (valueText == null) break missingId;
            id = 2131362866;
            TextView labelText = (TextView) ViewFinder.findChildViewById(view, 2131362866);
            if (labelText == null) break missingId;
            id = 2131362902;
            TextView hintText = (TextView) ViewFinder.findChildViewById(view, 2131362902);
            if (hintText == null) break missingId;
            id = 2131362921;
            if ((TextView) ViewFinder.findChildViewById(view, 2131362921) == null) break missingId;
            id = 2131362945;
            TextView footerText = (TextView) ViewFinder.findChildViewById(view, 2131362945);
            if (footerText == null) break missingId;
            id = 2131362946;
            TextView badgeText = (TextView) ViewFinder.findChildViewById(view, 2131362946);
            if (badgeText == null) break missingId;
            id = 2131362957;
            if ((TextView) ViewFinder.findChildViewById(view, 2131362957) == null) break missingId;
            id = 2131362958;
            if ((TextView) ViewFinder.findChildViewById(view, 2131362958) == null) break missingId;
            id = 2131362998;
            if (ViewFinder.findChildViewById(view, 2131362998) == null) break missingId;
            id = 2131363004;
            if (ViewFinder.findChildViewById(view, 2131363004) == null) break missingId;
            id = 2131363010;
            View footerView = ViewFinder.findChildViewById(view, 2131363010);
            if (footerView == null) break missingId;
            FooterBinding footer = FooterBinding.bind(footerView);
            // Passing a ViewModelProviderWrapper as the eighth argument selects the second
            // constructor, which sets variant to 1.
            return new DetailScreenBinding((FrameLayout) view, closeButton, groupFirst, groupSecond, groupThird,
                    header, contentLayout, optionalGroup, cardLayout, outlineLayout, listAdapterLayout,
                    progressPanel, scrollView, titleText, subtitleText, bodyText, captionText, valueText,
                    labelText, hintText, footerText, badgeText, footer);
        }
        // Same failure path as the other inflate method: the id left by the last assignment names
        // the missing view in the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        // Both branches return rootView, so the root is the same for either variant.
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }
}
