/*
 * Holds the views of two settings layouts in one class, with kind telling which constructor filled
 * the fields. The two constructors put different widget types into the same fields. Those fields
 * are declared with broad types such as View, ViewGroup or Object, so callers must cast them
 * according to kind. getRoot returns the FrameLayout root for either kind.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.norlerio.amb.common.views.ClippedToOutlineConstraintLayout;
import com.norlerio.amb.common.views.ClippedToOutlineLinearLayout;
import com.norlerio.amb.common.views.LinearLayoutWithAdapter;
import com.norlerio.amb.common.views.TitleWithAmountLayout;

import androidx.viewbinding.ViewBinding;
import app.util2.ContainerBinding;
import app.util2.ViewModelProviderWrapper;

public final class SettingsBinding implements ViewBinding {

    /**
     * 0 from the constructor taking TitleWithAmountLayout rows, 1 from the one taking the scroll
     * and adapter-backed list. getRoot does not depend on it.
     */
    public final int kind;
    public final FrameLayout root;
    public final View title;
    public final ViewGroup panel;
    public final LinearLayout list;
    public final BarBinding includedHeader;
    public final LinearLayout footerBar;
    /**
     * adapterHolder and bottomSheet are Object because kind 0 stores layouts in them, while kind 1
     * stores a ViewModelProviderWrapper and a nested ContainerBinding.
     */
    public final Object adapterHolder;
    public final ViewGroup container;
    public final Object bottomSheet;
    public final ViewGroup scroll;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView hintText;
    public final TextView valueText;
    public final TextView unitText;
    public final TextView captionText;
    public final View actionOne;
    public final View actionTwo;

    @Override
    public final View getRoot() {
        switch (kind) {
            case 0: return root;
            default: return root;
        }
    }

    /**
     * Kind 0: title, panel, list and adapterHolder receive TitleWithAmountLayout rows. container,
     * bottomSheet, scroll and actionOne receive ClippedToOutlineLinearLayouts, and actionTwo
     * receives a plain LinearLayout.
     */
    public SettingsBinding(FrameLayout root, TitleWithAmountLayout title, ClippedToOutlineLinearLayout container, LinearLayout footerBar, BarBinding includedHeader, TitleWithAmountLayout panel, ClippedToOutlineLinearLayout bottomSheet, TitleWithAmountLayout list, TitleWithAmountLayout adapterHolder, ClippedToOutlineLinearLayout scroll, ClippedToOutlineLinearLayout actionOne, LinearLayout actionTwo, TextView primaryText, TextView secondaryText, TextView hintText, TextView valueText, TextView unitText, TextView captionText) {
        this.kind = 0;
        this.root = root;
        this.title = title;
        this.container = container;
        this.footerBar = footerBar;
        this.includedHeader = includedHeader;
        this.panel = panel;
        this.bottomSheet = bottomSheet;
        this.list = list;
        this.adapterHolder = adapterHolder;
        this.scroll = scroll;
        this.actionOne = actionOne;
        this.actionTwo = actionTwo;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.hintText = hintText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.captionText = captionText;
    }

    /**
     * Kind 1: title holds an ImageButton, panel a ClippedToOutlineConstraintLayout, list a
     * LinearLayoutWithAdapter and scroll a NestedScrollView. actionOne and actionTwo are
     * TextViews, where kind 0 stores layouts in them.
     */
    public SettingsBinding(FrameLayout root, ImageButton title, ClippedToOutlineConstraintLayout panel, LinearLayoutWithAdapter list, BarBinding includedHeader, LinearLayout footerBar, ViewModelProviderWrapper adapterHolder, ConstraintLayout container, ContainerBinding bottomSheet, NestedScrollView scroll, TextView primaryText, TextView secondaryText, TextView hintText, TextView valueText, TextView unitText, TextView captionText, TextView actionOne, TextView actionTwo, FooterBinding sheetState) {
        this.kind = 1;
        this.root = root;
        this.title = title;
        this.panel = panel;
        this.list = list;
        this.includedHeader = includedHeader;
        this.footerBar = footerBar;
        this.adapterHolder = adapterHolder;
        this.container = container;
        this.bottomSheet = bottomSheet;
        this.scroll = scroll;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.hintText = hintText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.captionText = captionText;
        this.actionOne = actionOne;
        this.actionTwo = actionTwo;
    }
}
