/*
 * Shows a filter sheet of six on/off toggles for alerts, editing a temporary filter set held in a
 * view model obtained from the host activity. onCreate fetches the view model and seeds its
 * temporary filters from the applied ones. onCreateView inflates the layout, checks that each
 * required view exists, builds the binding, draws the toggles and attaches one AlertClickListener
 * per control. Click handling and refreshToggles both draw labels through updateToggleLabel. The
 * binding exists only between onCreateView and onDestroyView, so toggle drawing works only inside
 * that window.
 */
package app.alerts.ui;

import app.util2.ViewModelProviderWrapper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norlerio.amb.alerts.alertshome.AlertsViewModel;

import views.ViewFinder;
import alerts.model.AlertsFilters;
import app.binding.BarBinding;
import app.util.ColorResolver;
import app.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AlertsFragment extends BaseFragment {
    /**
     * Set in onCreateView and nulled in onDestroyView; every reader checks it with checkNotNull,
     * which throws NullPointerException outside that window.
     */
    public BarBinding binding;
    /**
     * Assigned in onCreate; readers treat null as an uninitialized property and throw
     * UninitializedPropertyAccessException.
     */
    public AlertsViewModel alertsViewModel;

    public AlertsFragment() {
        super();
        // Both settings are applied in the constructor, before any lifecycle method runs.
        this.setCancelable(false);
        this.setStyleRes(2131951914);
    }

    /**
     * Draws one toggle: an enabled flag gets the first string resource and the first color, a
     * disabled flag gets the second of each. Both colors are resolved through requireContext on
     * every call, though only one is used.
     */
    public final void updateToggleLabel(final TextView textView, final boolean enabled) {
        final int activeColor = ColorResolver.getColor(this.requireContext(), 2131099684);
        final int inactiveColor = ColorResolver.getColor(this.requireContext(), 2131099810);
        if (enabled) {
            textView.setText(2131886424);
            textView.setTextColor(activeColor);
        }
        else {
            textView.setText(2131886425);
            textView.setTextColor(inactiveColor);
        }
    }

    /**
     * Redraws all six toggles from the temporary filters, in the same order as listener indices 0
     * to 5. It is called after onCreateView builds the binding and after a reset replaces the
     * filters, when any flag may differ from what is shown.
     */
    public final void refreshToggles() {
        final AlertsViewModel alertsViewModel = this.alertsViewModel;
        if (alertsViewModel != null) {
            // The filter object is read once, and all six labels come from this one object.
            final AlertsFilters tempAlertsFilters = alertsViewModel.getTempAlertsFilters();
            final BarBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            final TextView cbBalanceAlerts = binding.cbBalanceAlerts;
            Intrinsics.checkNotNullExpressionValue(cbBalanceAlerts, "binding.cbBalanceAlerts");
            this.updateToggleLabel(cbBalanceAlerts, tempAlertsFilters.balanceAlerts);
            final BarBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            final TextView cbTransactionAlerts = binding2.cbTransactionAlerts;
            Intrinsics.checkNotNullExpressionValue(cbTransactionAlerts, "binding.cbTransactionAlerts");
            this.updateToggleLabel(cbTransactionAlerts, tempAlertsFilters.transactionAlerts);
            final BarBinding binding3 = this.binding;
            Intrinsics.checkNotNull(binding3);
            final TextView cbPsr = binding3.cbPsr;
            Intrinsics.checkNotNullExpressionValue(cbPsr, "binding.cbPsr");
            this.updateToggleLabel(cbPsr, tempAlertsFilters.negativeReceiptsPSR);
            final BarBinding binding4 = this.binding;
            Intrinsics.checkNotNull(binding4);
            final TextView cbAra = binding4.cbAra;
            Intrinsics.checkNotNullExpressionValue(cbAra, "binding.cbAra");
            this.updateToggleLabel(cbAra, tempAlertsFilters.negativeReceiptsARA);
            final BarBinding binding5 = this.binding;
            Intrinsics.checkNotNull(binding5);
            final TextView cbUnreadAlerts = binding5.cbUnreadAlerts;
            Intrinsics.checkNotNullExpressionValue(cbUnreadAlerts, "binding.cbUnreadAlerts");
            this.updateToggleLabel(cbUnreadAlerts, tempAlertsFilters.unreadAlerts);
            final BarBinding binding6 = this.binding;
            Intrinsics.checkNotNull(binding6);
            final TextView cbReadAlerts = binding6.cbReadAlerts;
            Intrinsics.checkNotNullExpressionValue(cbReadAlerts, "binding.cbReadAlerts");
            this.updateToggleLabel(cbReadAlerts, tempAlertsFilters.readAlerts);
            return;
        }
        // Reached when onCreate has not assigned the view model; the call throws, so the line
        // after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("alertsViewModel");
        throw null;
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The wrapper is built from requireActivity() rather than from this fragment, so the view
        // model it returns is looked up through the host activity.
        final AlertsViewModel alertsViewModel = new ViewModelProviderWrapper(this.requireActivity()).get(AlertsViewModel.class);
        this.alertsViewModel = alertsViewModel;
        final Object currentFilters = alertsViewModel.appliedFilters.getValue();
        // appliedFilters must already hold a value; a null here throws NullPointerException, so
        // the view model must have set it before the sheet is created.
        Intrinsics.checkNotNull(currentFilters);
        // Each creation reseeds the temporary filters from the applied ones, so edits discarded by
        // Cancel do not reappear next time.
        alertsViewModel.tempAlertsFilters = AlertsFilters.copy((AlertsFilters)currentFilters);
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attachToRoot false; the root is returned from this method rather than
        // added to viewGroup here.
        final View inflate = layoutInflater.inflate(2131558505, viewGroup, false);
        // Holds the id of the view being looked up, reported if it is missing
        int viewId = 2131361895;
        // Each lookup sets viewId just before it runs, so when a view is missing the nesting falls
        // through to the throw below with that view's id. For example, if the fifth TextView
        // lookup returns null, viewId still holds the id set just before it, and the exception
        // names that resource.
        final Button button = (Button)ViewFinder.find(inflate, 2131361895);
        if (button != null) {
            viewId = 2131361898;
            final Button button2 = (Button)ViewFinder.find(inflate, 2131361898);
            if (button2 != null) {
                viewId = 2131361920;
                final TextView textView = (TextView)ViewFinder.find(inflate, 2131361920);
                if (textView != null) {
                    viewId = 2131361921;
                    final TextView textView2 = (TextView)ViewFinder.find(inflate, 2131361921);
                    if (textView2 != null) {
                        viewId = 2131361928;
                        final TextView textView3 = (TextView)ViewFinder.find(inflate, 2131361928);
                        if (textView3 != null) {
                            viewId = 2131361929;
                            final TextView textView4 = (TextView)ViewFinder.find(inflate, 2131361929);
                            if (textView4 != null) {
                                viewId = 2131361931;
                                final TextView textView5 = (TextView)ViewFinder.find(inflate, 2131361931);
                                if (textView5 != null) {
                                    viewId = 2131361932;
                                    final TextView textView6 = (TextView)ViewFinder.find(inflate, 2131361932);
                                    if (textView6 != null) {
                                        viewId = 2131362641;
                                        // Several views are only checked for presence and not
                                        // kept; the layout must still contain them, or building
                                        // the view fails.
                                        if (((TextView)ViewFinder.find(inflate, 2131362641)) != null) {
                                            viewId = 2131362646;
                                            if (((TextView)ViewFinder.find(inflate, 2131362646)) != null) {
                                                viewId = 2131362661;
                                                if (((TextView)ViewFinder.find(inflate, 2131362661)) != null) {
                                                    viewId = 2131362679;
                                                    if (((TextView)ViewFinder.find(inflate, 2131362679)) != null) {
                                                        viewId = 2131362680;
                                                        if (((TextView)ViewFinder.find(inflate, 2131362680)) != null) {
                                                            viewId = 2131362692;
                                                            final TextView textView7 = (TextView)ViewFinder.find(inflate, 2131362692);
                                                            if (textView7 != null) {
                                                                viewId = 2131362891;
                                                                if (((TextView)ViewFinder.find(inflate, 2131362891)) != null) {
                                                                    viewId = 2131362893;
                                                                    if (((TextView)ViewFinder.find(inflate, 2131362893)) != null) {
                                                                        viewId = 2131362954;
                                                                        if (((TextView)ViewFinder.find(inflate, 2131362954)) != null) {
                                                                            viewId = 2131362964;
                                                                            if (((TextView)ViewFinder.find(inflate, 2131362964)) != null) {
                                                                                // Only the two buttons and seven of the looked-up
                                                                                // TextViews go into BarBinding, with the inflated
                                                                                // root cast to FrameLayout; the cast requires the
                                                                                // layout's root to be a FrameLayout.
                                                                                this.binding = new BarBinding((FrameLayout)inflate, button, button2, textView, textView2, textView3, textView4, textView5, textView6, textView7, 4);
                                                                                // Toggles are drawn before any listener is attached,
                                                                                // so the labels already match the temporary filters
                                                                                // when clicks become possible.
                                                                                this.refreshToggles();
                                                                                final BarBinding binding = this.binding;
                                                                                Intrinsics.checkNotNull(binding);
                                                                                // Listener indices must match the switch in
                                                                                // AlertClickListener.onClick: 0 to 5 are the six
                                                                                // toggles in refreshToggles order, 6 is cancel, 7 is
                                                                                // apply and 8 is reset.
                                                                                binding.cbBalanceAlerts.setOnClickListener(new AlertClickListener(this, 0));
                                                                                final BarBinding binding2 = this.binding;
                                                                                Intrinsics.checkNotNull(binding2);
                                                                                binding2.cbTransactionAlerts.setOnClickListener(new AlertClickListener(this, 1));
                                                                                final BarBinding binding3 = this.binding;
                                                                                Intrinsics.checkNotNull(binding3);
                                                                                binding3.cbPsr.setOnClickListener(new AlertClickListener(this, 2));
                                                                                final BarBinding binding4 = this.binding;
                                                                                Intrinsics.checkNotNull(binding4);
                                                                                binding4.cbAra.setOnClickListener(new AlertClickListener(this, 3));
                                                                                final BarBinding binding5 = this.binding;
                                                                                Intrinsics.checkNotNull(binding5);
                                                                                binding5.cbUnreadAlerts.setOnClickListener(new AlertClickListener(this, 4));
                                                                                final BarBinding binding6 = this.binding;
                                                                                Intrinsics.checkNotNull(binding6);
                                                                                binding6.cbReadAlerts.setOnClickListener(new AlertClickListener(this, 5));
                                                                                final BarBinding binding7 = this.binding;
                                                                                Intrinsics.checkNotNull(binding7);
                                                                                binding7.cancelView.setOnClickListener(new AlertClickListener(this, 6));
                                                                                final BarBinding binding9 = this.binding;
                                                                                Intrinsics.checkNotNull(binding9);
                                                                                binding9.applyButton.setOnClickListener(new AlertClickListener(this, 7));
                                                                                final BarBinding binding10 = this.binding;
                                                                                Intrinsics.checkNotNull(binding10);
                                                                                binding10.resetButton.setOnClickListener(new AlertClickListener(this, 8));
                                                                                final BarBinding binding11 = this.binding;
                                                                                Intrinsics.checkNotNull(binding11);
                                                                                // The binding's root, which is the view inflated
                                                                                // above, is what the fragment returns as its view.
                                                                                final FrameLayout frameLayout = (FrameLayout)binding11.root;
                                                                                Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.root");
                                                                                return frameLayout;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; getResourceName turns viewId into the resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding drops references to the destroyed views; after this, refreshToggles
        // and the toggle click branches fail the checkNotNull on binding with
        // NullPointerException.
        this.binding = null;
    }
}
