/*
 * Builds an orders screen: initViews inflates the layout and gathers its required child views into
 * an ItemDetailBinding, createContentView hands that binding's root to the base activity, and
 * onActivityReady wires the screen up from the intent extras. The binding and the OrdersViewModel
 * live in fields whose getters throw a Kotlin uninitialized-property exception when read before
 * being set. So initViews must run before createContentView or onActivityReady, and
 * getOrdersViewModel works only after onActivityReady has run. Once the screen is ready, the view
 * model's live data drives it through an observer tied to this activity's lifecycle.
 */
package app.adapters;

import app.backtotop.BackToTopAnimator;
import app.backtotop.ScrollVisibilityListener;
import app.binding.BarBinding;
import app.binding.FooterBinding;
import app.binding.ItemDetailBinding;
import app.common.ui.CallbackHandler;
import app.navigation.BaseActivity;
import app.screens.ValidationScreen;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.validation.vco.OrdersViewModel;

public abstract class VcoOrdersActivity extends BaseActivity implements ValidationScreen {

    public static final int NO_FLAGS;

    public ItemDetailBinding vcoOrdersBinding;
    public OrdersViewModel ordersViewModel;

    static {
        NO_FLAGS = 0;
    }

    /**
     * Returns the binding that initViews stored; a null field is reported by property name instead
     * of as a bare NullPointerException.
     */
    public final ItemDetailBinding getVcoOrdersBinding() {
        ItemDetailBinding itemDetailBinding = vcoOrdersBinding;
        if (itemDetailBinding != null) {
            return itemDetailBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vcoOrdersBinding");
        throw null;
    }

    @Override
    public final View createContentView() {
        FrameLayout root = (FrameLayout) getVcoOrdersBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "vcoOrdersBinding.root");
        return root;
    }

    @Override
    public final void initViews() {
        // The layout is inflated without a parent, so it is not attached here, and the returned
        // root is the inflated layout itself, which the binding holds as a FrameLayout.
        View rootView = getLayoutInflater().inflate(2131558483, null, false);
        // missingId is set to each view's ID just before that view is looked up, so a null lookup
        // leaves the exception below naming exactly that view; if the bar view is absent, for
        // example, the message names its resource rather than the image button's.
        int missingId = 2131361896;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(rootView, 2131361896);
        if (imageButton != null) {
            missingId = 2131362169;
            View barView = ViewBindings.findChildViewById(rootView, 2131362169);
            if (barView != null) {
                BarBinding barBinding = BarBinding.bind(barView);
                missingId = 2131362486;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131362486);
                if (recyclerView != null) {
                    missingId = 2131362642;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131362642);
                    if (textView != null) {
                        missingId = 2131362861;
                        TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131362861);
                        if (secondTextView != null) {
                            missingId = 2131363010;
                            View footerView = ViewBindings.findChildViewById(rootView, 2131363010);
                            if (footerView != null) {
                                this.vcoOrdersBinding = new ItemDetailBinding(
                                        (FrameLayout) rootView,
                                        imageButton,
                                        barBinding,
                                        recyclerView,
                                        textView,
                                        secondTextView,
                                        FooterBinding.bind(footerView),
                                        3);
                                // Returning here is the only way past the exception; any missing
                                // view falls through to it.
                                return;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public void onActivityReady(Bundle savedInstanceState) {
        // A null extra leaves the subtitle as laid out, but the null is still passed to
        // RemittanceArgs below.
        String stringExtra = getIntent().getStringExtra("sub_remittance_key");
        if (stringExtra != null) {
            TextView textView = (TextView) ((FooterBinding) getVcoOrdersBinding().pending).subtitle;
            // The extra must parse as a decimal integer; "2" gives a subtitle formatted with 3.
            int visitNumber = Integer.parseInt(stringExtra);
            // The key is zero-based; the shown number starts at one.
            textView.setText(getString(2131886732, visitNumber + 1));
        }
        bindMenuButtons((BarBinding) getVcoOrdersBinding().name);
        RemittanceArgs args = new RemittanceArgs(getIntent().getStringExtra("remittance_id"), stringExtra);
        // RemittanceArgs acts as the factory, so the view model is built from the two intent
        // extras; the provider hands back the same instance for as long as this activity's
        // view-model store survives, for example across a rotation.
        ordersViewModel = new ViewModelProvider(this, args).get(OrdersViewModel.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(null, 1, false);
        RecyclerView recyclerView = (RecyclerView) getVcoOrdersBinding().startEntry;
        // Orientation 1 is vertical and not reversed, and the same manager is passed to
        // ScrollVisibilityListener so the listener works with the manager that lays out this list;
        // the details observer below is registered with this activity as lifecycle owner, so it
        // gets updates only while the activity is started.
        recyclerView.setLayoutManager(linearLayoutManager);
        ((RecyclerView) getVcoOrdersBinding().startEntry).addOnScrollListener(new ScrollVisibilityListener(
                new BackToTopAnimator((ImageButton) getVcoOrdersBinding().holder, 1.0f),
                linearLayoutManager));
        ((FooterBinding) getVcoOrdersBinding().pending).backButton.setOnClickListener(new ClickHandler(this, 0));
        ((ImageButton) getVcoOrdersBinding().holder).setOnClickListener(new ClickHandler(this, 1));
        ((MutableLiveData) getOrdersViewModel().detailsLiveData.a()).observe(this, new FunctionObserver(new CallbackHandler(3, this), 0));
    }

    /**
     * Set only in onActivityReady; reading it earlier throws the named uninitialized-property
     * exception.
     */
    public final OrdersViewModel getOrdersViewModel() {
        OrdersViewModel ordersViewModel = this.ordersViewModel;
        if (ordersViewModel != null) {
            return ordersViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ordersViewModel");
        throw null;
    }
}
