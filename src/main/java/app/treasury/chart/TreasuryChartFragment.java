/*
 * Fragment that shows a list of chart periods. t obtains the TreasuryChartViewModel through
 * ViewModelProvider. u inflates the layout, checks the required child views, wires both buttons to
 * PeriodFilterClickListener and fills the RecyclerView with a ChartPeriodsAdapter preselected with
 * the view model's current period. u must run after t, because it reads the view model. v clears
 * the binding.
 */
package app.treasury.chart;

import kotlin.jvm.internal.Intrinsics;

import app.accounts.charts.ChartPeriodsAdapter;
import app.accounts.query.ChartPeriod;
import app.binding.ButtonsListBinding;

import androidx.viewbinding.ViewBindings;

import androidx.core.content.ContextCompat;

import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.treasury.forecast_statements.chart.TreasuryChartViewModel;

import h0.k_2;

public final class TreasuryChartFragment extends k_2 {

	/**
	 * Set in t; u throws an uninitialized-property exception if it is still unset.
	 */
	public TreasuryChartViewModel treasuryChartViewModel;
	public ChartPeriodsAdapter chartPeriodsAdapter;

	/**
	 * Non-null only from a successful u until v clears it; the checkNotNull calls below rely on
	 * that.
	 */
	public ButtonsListBinding binding;

	public TreasuryChartFragment() {
		this.R(false);
		this.S(2131951914);
	}

	@Override
	public final void t(Bundle savedInstanceState) {
		super.t(savedInstanceState);
		// The provider is keyed on J() rather than on this fragment, so any other code asking the
		// same J() owner gets this same view model instance.
		this.treasuryChartViewModel = new ViewModelProvider(
			this.J()
		).get(TreasuryChartViewModel.class);
	}

	@Override
	public final View u(LayoutInflater inflater, ViewGroup container) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// The view is not attached to container here; u returns it instead.
		View view = inflater.inflate(2131558523, container, false);
		// Each required child view is looked up in turn; the first missing one is reported.
		int missingId = 2131361897;
		Button primaryButton = (Button) ViewBindings.findChildViewById(view, 2131361897);
		if (primaryButton != null) {
			missingId = 2131361909;
			Button secondaryButton = (Button) ViewBindings.findChildViewById(view, 2131361909);
			if (secondaryButton != null) {
				missingId = 2131362473;
				RecyclerView itemsList = (RecyclerView) ViewBindings.findChildViewById(view, 2131362473);
				if (itemsList != null) {
					missingId = 2131362929;
					// The TextView is only checked for presence; it is not kept in the binding.
					if ((TextView) ViewBindings.findChildViewById(view, 2131362929) != null) {
						FrameLayout root = (FrameLayout) view;
						this.binding = new ButtonsListBinding(root, primaryButton, secondaryButton, itemsList, 3);
						// The secondary button gets a listener built with 0, and the primary one a
						// listener built with 1.
						secondaryButton.setOnClickListener(
							new PeriodFilterClickListener(this, 0)
						);
						ButtonsListBinding binding = this.binding;
						Intrinsics.checkNotNull(binding);
						binding.primaryButton.setOnClickListener(new PeriodFilterClickListener(this, 1));
						Context currentContext = this.K();
						Context activityContext = this.K();
						int color = ContextCompat.getColor(activityContext, 2131100564);
						TreasuryChartViewModel viewModel = this.treasuryChartViewModel;
						if (viewModel == null) {
							Intrinsics.throwUninitializedPropertyAccessException("treasuryChartViewModel");
							throw null;
						} else {
							// The chart-data LiveData must already hold a ChartPeriod: a null
							// value fails checkNotNull and any other type fails the cast.
							Object dataValue = viewModel.getChartData().getValue();
							Intrinsics.checkNotNull(dataValue);
							ChartPeriod period = (ChartPeriod) dataValue;
							this.chartPeriodsAdapter = new ChartPeriodsAdapter(currentContext, color, period);
							ButtonsListBinding finalBinding = this.binding;
							Intrinsics.checkNotNull(finalBinding);
							RecyclerView recyclerView = finalBinding.itemsList;
							this.K();
							// Vertical list with normal item order; a null context is passed to
							// the layout manager.
							recyclerView.setLayoutManager(new LinearLayoutManager(null, 1, false));
							ChartPeriodsAdapter adapter = this.chartPeriodsAdapter;
							if (adapter == null) {
								Intrinsics.throwUninitializedPropertyAccessException("chartPeriodsAdapter");
								throw null;
							} else {
								recyclerView.setAdapter(adapter);
								ButtonsListBinding result = this.binding;
								Intrinsics.checkNotNull(result);
								FrameLayout rootView = result.rootView;
								Intrinsics.checkNotNullExpressionValue(
									rootView,
									"bindingTreasuryChartPeriods.root"
								);
								return rootView;
							}
						}
					}
				}
			}
		}
		// Reached when any lookup returns null; missingId then holds the first absent id, so a
		// missing list reports the resource name of 2131362473.
		String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
		throw new NullPointerException(message);
	}

	@Override
	public final void v() {
		super.v();
		// Drops the view references so the fragment holds none after v.
		this.binding = null;
	}
}
