/*
 * Treasury analysis report list. initViews requires ten child views, keeps nine in a BarBinding
 * and only checks that the last exists, throwing with the missing view's name otherwise.
 * onActivityReady creates an AnalysisReportPresenter, wires three ReportActionClickListener
 * targets and the refresh callback, and sets up the RecyclerView with a MultiTypeAdapter and a
 * back-to-top scroll listener. It then loads either stored reports or the orders report, depending
 * on a treasury preference flag.
 */
package com.norlerio.amb.treasury.analysisreport;

import altevik.ReportActionClickListener;
import altevik.ReportRefreshCallback;
import app.backtotop.BackToTopAnimator;
import app.backtotop.ScrollVisibilityListener;
import app.binding.BarBinding;
import app.screens.TreasuryScreen;
import app.navigation.BaseActivity;
import Q2.MultiTypeAdapter;
import views.ViewFinder;
import common.AnalysisReportPresenter;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.common.app.AmbApplication;
import com.norlerio.amb.common.views.AppSwipeRefresh;

import java.util.ArrayList;

public class AnalysisReportActivity extends BaseActivity implements TreasuryScreen {

    /**
     * Base click index; only the first listener below uses it, and the others pass the literals 1
     * and 2.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Set only by initViews; createContentView and onActivityReady read its fields, so initViews
     * must run first.
     */
    public BarBinding binding;
    public MultiTypeAdapter adapter;
    public AnalysisReportPresenter presenter;

    @Override
    public final View createContentView() {
        return (FrameLayout) binding.root;
    }

    @Override
    public final void initViews() {
        View view = getLayoutInflater().inflate(2131558432, null, false);
        // Tracks the id of the view being looked up, reported if it is missing
        int missingId = 2131361896;
        ImageButton backButton = (ImageButton) ViewFinder.findChildViewById(view, 2131361896);
        if (backButton != null) {
            missingId = 2131362169;
            View barView = ViewFinder.findChildViewById(view, 2131362169);
            if (barView != null) {
                BarBinding bar = BarBinding.bind(barView);
                missingId = 2131362190;
                LinearLayout firstContainer = (LinearLayout) ViewFinder.findChildViewById(view, 2131362190);
                if (firstContainer != null) {
                    missingId = 2131362203;
                    LinearLayout secondContainer = (LinearLayout) ViewFinder.findChildViewById(view, 2131362203);
                    if (secondContainer != null) {
                        missingId = 2131362278;
                        AppSwipeRefresh refresh = (AppSwipeRefresh) ViewFinder.findChildViewById(view, 2131362278);
                        if (refresh != null) {
                            missingId = 2131362490;
                            RecyclerView list = (RecyclerView) ViewFinder.findChildViewById(view, 2131362490);
                            if (list != null) {
                                missingId = 2131362660;
                                TextView titleText = (TextView) ViewFinder.findChildViewById(view, 2131362660);
                                if (titleText != null) {
                                    missingId = 2131362713;
                                    TextView secondText = (TextView) ViewFinder.findChildViewById(view, 2131362713);
                                    if (secondText != null) {
                                        missingId = 2131362851;
                                        TextView thirdText = (TextView) ViewFinder.findChildViewById(view, 2131362851);
                                        if (thirdText != null) {
                                            missingId = 2131362929;
                                            // This view must exist but is not kept in the binding.
                                            if ((TextView) ViewFinder.findChildViewById(view, 2131362929) != null) {
                                                // The trailing 0 is passed on to the binding as it
                                                // stands.
                                                binding = new BarBinding((FrameLayout) view, backButton, bar, firstContainer,
                                                        secondContainer, refresh, list, titleText, secondText, thirdText, 0);
                                                return;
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
        // missingId names the lookup that returned null, for example 2131362278 when the refresh
        // control is absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityReady(Bundle savedInstanceState) {
        bindMenuButtons(binding.bar);
        // Created before any listener or load below uses this activity's presenter.
        presenter = new AnalysisReportPresenter(this);
        binding.firstLayout.setOnClickListener(new ReportActionClickListener(this, DEFAULT_VALUE));
        // backButton gets index 1 here and is also wrapped by the back-to-top animator further
        // down.
        binding.backButton.setOnClickListener(new ReportActionClickListener(this, 1));
        binding.refresh.setOnDataRefreshListener(new ReportRefreshCallback(this));
        binding.secondLayout.setOnClickListener(new ReportActionClickListener(this, 2));
        // Null context, orientation argument 1, not reversed; the scroll listener shares this same
        // manager.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(null, 1, false);
        binding.list.setLayoutManager(layoutManager);
        binding.list.addOnScrollListener(new ScrollVisibilityListener(new BackToTopAnimator(binding.backButton, 1f), layoutManager));
        // Starts empty and is set on the list before either loading branch below runs.
        adapter = new MultiTypeAdapter(new ArrayList<>(), this);
        binding.list.setAdapter(adapter);
        // Use the locally stored analysis reports when there are any
        if (AmbApplication.current.getSharedPreferences("storage_treasury_prefs", 0)
                .getBoolean("local_analysis_reports", false)) {
            // Stored reports are loaded and then shown, in that order; the flag is false when the
            // key is absent.
            presenter.loadLocalReports();
            presenter.showLocalReports();
        } else {
            // Otherwise the orders report is requested, with this activity passed in.
            presenter.loadOrdersReport(this);
        }
    }
}
