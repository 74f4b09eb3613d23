/*
 * Handles every click on the alerts filter sheet with one listener class, choosing the action by
 * the index it was built with. Indices 0 to 5 flip one boolean in the view model's temporary
 * filters and redraw the matching toggle through the fragment's updateToggleLabel. Index 6 closes
 * the sheet, and 7 publishes the temporary filters as applied, reloads alerts and closes. Any
 * other index resets the temporary filters. Every branch reads the fragment's alertsViewModel
 * field and the toggle branches its binding field, so onCreate and onCreateView must have run
 * first.
 */
package app.alerts.ui;

import android.view.View;
import android.widget.TextView;

import com.norlerio.amb.alerts.alertshome.AlertsViewModel;

import alerts.model.AlertsFilters;
import app.binding.BarBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * The index-to-control mapping is fixed in AlertsFragment.onCreateView: 0 balance, 1 transaction,
 * 2 PSR, 3 ARA, 4 unread, 5 read, 6 cancel, 7 apply, 8 reset.
 */
public final class AlertClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value outside 0 to 7, including 8 and negatives, takes
     * the reset branch.
     */
    public final int index;
    /**
     * Its view model and binding are read at click time, not at construction, so each click sees
     * whatever the fragment holds at that moment.
     */
    public final AlertsFragment fragment;

    public AlertClickListener(final AlertsFragment fragment, final int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.index) {
            case 0: {
                // The Kotlin null check on the captured fragment throws NullPointerException if it
                // is null; every branch opens with the same check.
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                final AlertsViewModel alertsViewModel = this.fragment.alertsViewModel;
                // A null view model means onCreate has not yet assigned it; the branch then throws
                // UninitializedPropertyAccessException, and the throw after it is never reached.
                if (alertsViewModel != null) {
                    final AlertsFilters tempAlertsFilters = alertsViewModel.getTempAlertsFilters();
                    // XOR with true flips the flag, so true becomes false and false becomes true,
                    // and each click alternates the filter. Only the temporary filters change;
                    // appliedFilters stays as it was until Apply.
                    tempAlertsFilters.balanceAlerts ^= true;
                    final BarBinding binding = this.fragment.binding;
                    // The binding is null after onDestroyView; checkNotNull then throws
                    // NullPointerException instead of touching a destroyed view.
                    Intrinsics.checkNotNull(binding);
                    final TextView cbBalanceAlerts = binding.cbBalanceAlerts;
                    Intrinsics.checkNotNullExpressionValue(cbBalanceAlerts, "binding.cbBalanceAlerts");
                    // Redraws the toggle from the flag's new value so the label and the filter
                    // stay in step.
                    this.fragment.updateToggleLabel(cbBalanceAlerts, tempAlertsFilters.balanceAlerts);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("alertsViewModel");
                throw null;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                final AlertsViewModel alertsViewModel2 = this.fragment.alertsViewModel;
                if (alertsViewModel2 != null) {
                    final AlertsFilters tempAlertsFilters2 = alertsViewModel2.getTempAlertsFilters();
                    tempAlertsFilters2.transactionAlerts ^= true;
                    final BarBinding binding2 = this.fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    final TextView cbTransactionAlerts = binding2.cbTransactionAlerts;
                    Intrinsics.checkNotNullExpressionValue(cbTransactionAlerts, "binding.cbTransactionAlerts");
                    this.fragment.updateToggleLabel(cbTransactionAlerts, tempAlertsFilters2.transactionAlerts);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("alertsViewModel");
                throw null;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                final AlertsViewModel alertsViewModel3 = this.fragment.alertsViewModel;
                if (alertsViewModel3 != null) {
                    final AlertsFilters tempAlertsFilters3 = alertsViewModel3.getTempAlertsFilters();
                    // Same flip-and-redraw steps as the balance branch, here for the PSR flag and
                    // its cbPsr toggle.
                    tempAlertsFilters3.negativeReceiptsPSR ^= true;
                    final BarBinding binding3 = this.fragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    final TextView cbPsr = binding3.cbPsr;
                    Intrinsics.checkNotNullExpressionValue(cbPsr, "binding.cbPsr");
                    this.fragment.updateToggleLabel(cbPsr, tempAlertsFilters3.negativeReceiptsPSR);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("alertsViewModel");
                throw null;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                final AlertsViewModel alertsViewModel4 = this.fragment.alertsViewModel;
                if (alertsViewModel4 != null) {
                    final AlertsFilters tempAlertsFilters4 = alertsViewModel4.getTempAlertsFilters();
                    tempAlertsFilters4.negativeReceiptsARA ^= true;
                    final BarBinding binding4 = this.fragment.binding;
                    Intrinsics.checkNotNull(binding4);
                    final TextView cbAra = binding4.cbAra;
                    Intrinsics.checkNotNullExpressionValue(cbAra, "binding.cbAra");
                    this.fragment.updateToggleLabel(cbAra, tempAlertsFilters4.negativeReceiptsARA);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("alertsViewModel");
                throw null;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                final AlertsViewModel alertsViewModel5 = this.fragment.alertsViewModel;
                if (alertsViewModel5 != null) {
                    final AlertsFilters tempAlertsFilters5 = alertsViewModel5.getTempAlertsFilters();
                    tempAlertsFilters5.unreadAlerts ^= true;
                    final BarBinding binding5 = this.fragment.binding;
                    Intrinsics.checkNotNull(binding5);
                    final TextView cbUnreadAlerts = binding5.cbUnreadAlerts;
                    Intrinsics.checkNotNullExpressionValue(cbUnreadAlerts, "binding.cbUnreadAlerts");
                    this.fragment.updateToggleLabel(cbUnreadAlerts, tempAlertsFilters5.unreadAlerts);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("alertsViewModel");
                throw null;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                final AlertsViewModel alertsViewModel6 = this.fragment.alertsViewModel;
                if (alertsViewModel6 != null) {
                    final AlertsFilters tempAlertsFilters6 = alertsViewModel6.getTempAlertsFilters();
                    tempAlertsFilters6.readAlerts ^= true;
                    final BarBinding binding6 = this.fragment.binding;
                    Intrinsics.checkNotNull(binding6);
                    final TextView cbReadAlerts = binding6.cbReadAlerts;
                    Intrinsics.checkNotNullExpressionValue(cbReadAlerts, "binding.cbReadAlerts");
                    this.fragment.updateToggleLabel(cbReadAlerts, tempAlertsFilters6.readAlerts);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("alertsViewModel");
                throw null;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Closes the sheet without touching appliedFilters; the edits left in the
                // temporary filters are overwritten from appliedFilters the next time onCreate
                // runs.
                this.fragment.setSheetState(false, false);
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                final AlertsViewModel alertsViewModel7 = this.fragment.alertsViewModel;
                if (alertsViewModel7 != null) {
                    // The applied value is the result of AlertsFilters.copy on the temporary
                    // filters, not the temporary object itself. The order is: publish filters,
                    // then loadAlerts, then close the sheet.
                    final AlertsFilters copy = AlertsFilters.copy(alertsViewModel7.getTempAlertsFilters());
                    alertsViewModel7.appliedFilters.setValue(copy);
                    // The field is read again before loading; a null here throws the same
                    // uninitialized-property exception.
                    final AlertsViewModel alertsViewModel8 = this.fragment.alertsViewModel;
                    if (alertsViewModel8 != null) {
                        alertsViewModel8.loadAlerts();
                        this.fragment.setSheetState(false, false);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("alertsViewModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("alertsViewModel");
                throw null;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                final AlertsViewModel alertsViewModel9 = this.fragment.alertsViewModel;
                if (alertsViewModel9 != null) {
                    // Replaces the temporary filters with a new AlertsFilters built from 63 and
                    // redraws all six toggles from it; appliedFilters is untouched, so a reset
                    // takes effect only after Apply.
                    alertsViewModel9.tempAlertsFilters = new AlertsFilters(63);
                    this.fragment.refreshToggles();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("alertsViewModel");
                throw null;
            }
        }
    }
}
