/*
 * Hosts the forecast statements list. initViews inflates ListScreenBinding and createContentView
 * returns its root. onActivityReady obtains ForecastStatementsViewModel, sets up the recycler with
 * its GroupListAdapter and back-to-top animation, installs click, search and refresh listeners,
 * and observes ten view-model LiveData values. Most helpers receive this activity, so they share
 * its binding, view model, adapter and resultLauncher fields. onResume asks the view model to
 * fetch for the current type, so the list reloads each time the screen resumes.
 */
package com.norlerio.amb.treasury.forecast_statements;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.navigation.BaseActivity;
import altevik.GroupListAdapter;
import app.treasury.callbacks.TreasuryActionLambda;
import contracts.ResultContract;
import app.binding.ListScreenBinding;
import app.forecast.ui.ForecastStatementsClickListener;
import app.forecast.ui.ForecastStatementsObserver;
import app.forecast.ui.ForecastStatementsResultHandler;
import app.listeners.ActivityEditorActionListener;
import app.remittance.details.ForwardingObserver;
import app.util2.ViewModelProviderWrapper;
import app.activityresult.ResultLauncher;
import app.screens.TreasuryScreen;
import app.backtotop.BackToTopAnimator;
import app.backtotop.ScrollVisibilityListener;
import accounts.search.SearchTextWatcher;
import views.ViewFinder;

import com.norlerio.amb.home.MenuActivity;

import java.util.Objects;

public final class ForecastStatementsActivity extends BaseActivity implements TreasuryScreen {

    public static final int DEFAULT_VALUE;
    public ForecastStatementsViewModel forecastStatementsViewModel;
    public ListScreenBinding binding;
    public GroupListAdapter groupListAdapter;
    public ResultLauncher resultLauncher;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Sets the hint of the input from a string resource.
     */
    public static final void setHintText(ForecastStatementsActivity forecastStatementsActivity, int i) {
        // Only valid after initViews has set binding; getString throws if the id is not a string
        // resource.
        ListScreenBinding listScreenBinding = forecastStatementsActivity.binding;
        listScreenBinding.input.setHint(forecastStatementsActivity.getString(i));
    }

    @Override
    public final void onResume() {
        // Needs forecastStatementsViewModel from onActivityReady and a non-null value in the type
        // LiveData, or requireNonNull throws. Fetching here instead of once at setup reloads the
        // list on every resume.
        super.onResume();
        // fetch for data first
        ForecastStatementsViewModel forecastStatementsViewModel2 = forecastStatementsViewModel;
        Object value = forecastStatementsViewModel2.getTypeLiveData().getValue();
        Objects.requireNonNull(value);
        forecastStatementsViewModel2.fetchForType((ForecastType) value);
    }

    @Override
    public final View createContentView() {
        // binding is null until initViews runs, so this must be called after it.
        ListScreenBinding listScreenBinding = binding;
        FrameLayout frameLayout = listScreenBinding.root;
        return frameLayout;
    }

    @Override
    public final void initViews() {
        this.binding = ListScreenBinding.inflatePrimary(getLayoutInflater());
    }

    @Override
    public final void handleBack() {
        // When ViewFinder reports that the menu is required, back goes to MenuActivity instead of
        // the default back handling.
        if (ViewFinder.isMenuRequired()) {
            navigateTo(MenuActivity.class);
        } else {
            super.handleBack();
        }
    }

    @Override
    public final void onActivityReady(Bundle bundle) {
        // The launcher is created with a ForecastStatementsResultHandler for this activity and
        // kept in resultLauncher; a separate instance of the same class later serves
        // pull-to-refresh.
        ResultContract resultContract = new ResultContract(2);
        resultLauncher = l(new ForecastStatementsResultHandler(this), resultContract);
        ViewModelProviderWrapper viewModelProviderWrapper = new ViewModelProviderWrapper(this);
        // Must be assigned before any line below uses it and before onResume reads it.
        forecastStatementsViewModel = viewModelProviderWrapper.get(ForecastStatementsViewModel.class);

        ListScreenBinding listScreenBinding = binding;
        bindMenuButtons(listScreenBinding.includedBar);

        // Vertical (1 is LinearLayoutManager.VERTICAL) and not reversed. The same manager is
        // handed to the scroll listener, so it reads positions from the list actually on screen.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(null, 1, false);
        ListScreenBinding listScreenBinding2 = binding;
        listScreenBinding2.recycler.setLayoutManager(linearLayoutManager);
        ImageButton imageButton = listScreenBinding2.clearButton;
        // Scrolling drives BackToTopAnimator on clearButton, the same button that gets click
        // listener 0 below.
        ScrollVisibilityListener scrollVisibilityListener = new ScrollVisibilityListener(new BackToTopAnimator(imageButton, 2.0f), linearLayoutManager);
        listScreenBinding2.recycler.addOnScrollListener(scrollVisibilityListener);
        ForecastStatementsViewModel forecastStatementsViewModel2 = forecastStatementsViewModel;
        // dateLiveData yields a MutableLiveData whose current ForecastDate must be non-null here,
        // because the adapter is built with it.
        Object value = ((MutableLiveData) forecastStatementsViewModel2.dateLiveData.getValue()).getValue();
        Objects.requireNonNull(value);
        ForecastDate forecastDate = (ForecastDate) value;
        GroupListAdapter groupListAdapter2 = new GroupListAdapter(this, forecastDate);
        groupListAdapter = groupListAdapter2;
        // Callback and sheet are set before the adapter is attached to the recycler, so both are
        // in place from the first bind.
        groupListAdapter2.callback = new TreasuryActionLambda(4, this);
        groupListAdapter2.sheet = new ForecastStatementsObserver(this, 0);

        ListScreenBinding listScreenBinding3 = binding;
        listScreenBinding3.recycler.setAdapter(groupListAdapter2);

        ListScreenBinding listScreenBinding4 = binding;
        // The six ForecastStatementsClickListener instances share one class and differ only by
        // their integer argument, 0 to 5. They are paired in order with clearButton, titleA,
        // countA, titleB, formLayout and countB.
        ForecastStatementsClickListener forecastStatementsClickListener = new ForecastStatementsClickListener(this, 0);
        listScreenBinding4.clearButton.setOnClickListener(forecastStatementsClickListener);

        ListScreenBinding listScreenBinding5 = binding;
        ForecastStatementsResultHandler forecastStatementsResultHandler = new ForecastStatementsResultHandler(this);
        // Pull-to-refresh goes to a new ForecastStatementsResultHandler, not the one given to the
        // launcher.
        listScreenBinding5.refresh.setOnDataRefreshListener(forecastStatementsResultHandler);

        ListScreenBinding listScreenBinding6 = binding;
        ForecastStatementsClickListener forecastStatementsClickListener2 = new ForecastStatementsClickListener(this, 1);
        listScreenBinding6.titleA.setOnClickListener(forecastStatementsClickListener2);

        ListScreenBinding listScreenBinding7 = binding;
        ForecastStatementsClickListener forecastStatementsClickListener3 = new ForecastStatementsClickListener(this, 2);
        listScreenBinding7.countA.setOnClickListener(forecastStatementsClickListener3);

        ListScreenBinding listScreenBinding8 = binding;
        ForecastStatementsClickListener forecastStatementsClickListener4 = new ForecastStatementsClickListener(this, 3);
        listScreenBinding8.titleB.setOnClickListener(forecastStatementsClickListener4);

        ListScreenBinding listScreenBinding9 = binding;
        ForecastStatementsClickListener forecastStatementsClickListener5 = new ForecastStatementsClickListener(this, 4);
        listScreenBinding9.formLayout.setOnClickListener(forecastStatementsClickListener5);

        ListScreenBinding listScreenBinding10 = binding;
        ForecastStatementsClickListener forecastStatementsClickListener6 = new ForecastStatementsClickListener(this, 5);
        listScreenBinding10.countB.setOnClickListener(forecastStatementsClickListener6);

        ListScreenBinding listScreenBinding11 = binding;
        ActivityEditorActionListener activityEditorActionListener = new ActivityEditorActionListener(5, this);
        // The input gets both an editor-action listener and a text watcher, so typing and the
        // keyboard action are handled separately.
        listScreenBinding11.input.setOnEditorActionListener(activityEditorActionListener);

        ListScreenBinding listScreenBinding12 = binding;
        SearchTextWatcher searchTextWatcher = new SearchTextWatcher(3, this);
        listScreenBinding12.input.addTextChangedListener(searchTextWatcher);

        ForecastStatementsViewModel forecastStatementsViewModel3 = forecastStatementsViewModel;
        MutableLiveData dateData = (MutableLiveData) forecastStatementsViewModel3.dateLiveData.getValue();
        ForecastStatementsObserver forecastStatementsObserver = new ForecastStatementsObserver(this, 5);
        ForwardingObserver forwardingObserver = new ForwardingObserver(forecastStatementsObserver, 17);
        // Each observer below is registered with this activity as lifecycle owner. LiveData
        // therefore delivers values only while the activity is started and removes the observers
        // when it is destroyed. Each is wrapped in a ForwardingObserver with the same argument 17
        // and a distinct ForecastStatementsObserver selector.
        dateData.observe(this, forwardingObserver);

        ForecastStatementsViewModel forecastStatementsViewModel4 = forecastStatementsViewModel;
        // On becoming active, an observer first receives the latest value already held. View-model
        // state set before this point, such as the label written in its constructor, therefore
        // still reaches the screen.
        MutableLiveData typeLiveData = forecastStatementsViewModel4.getTypeLiveData();
        ForecastStatementsObserver forecastStatementsObserver2 = new ForecastStatementsObserver(this, 6);
        ForwardingObserver forwardingObserver2 = new ForwardingObserver(forecastStatementsObserver2, 17);
        typeLiveData.observe(this, forwardingObserver2);

        ForecastStatementsViewModel forecastStatementsViewModel5 = forecastStatementsViewModel;
        // resultsLiveData carries the list pushed by publishItems, whether it is the full list or
        // a search-filtered one.
        MutableLiveData resultsData = (MutableLiveData) forecastStatementsViewModel5.resultsLiveData.getValue();
        ForecastStatementsObserver forecastStatementsObserver3 = new ForecastStatementsObserver(this, 10);
        ForwardingObserver forwardingObserver3 = new ForwardingObserver(forecastStatementsObserver3, 17);
        resultsData.observe(this, forwardingObserver3);

        ForecastStatementsViewModel forecastStatementsViewModel6 = forecastStatementsViewModel;
        MutableLiveData labelData = (MutableLiveData) forecastStatementsViewModel6.labelLiveData.getValue();
        ForecastStatementsObserver forecastStatementsObserver4 = new ForecastStatementsObserver(this, 2);
        ForwardingObserver forwardingObserver4 = new ForwardingObserver(forecastStatementsObserver4, 17);
        labelData.observe(this, forwardingObserver4);

        ForecastStatementsViewModel forecastStatementsViewModel7 = forecastStatementsViewModel;
        MutableLiveData showMoreData = (MutableLiveData) forecastStatementsViewModel7.showMoreLiveData.getValue();
        ForecastStatementsObserver forecastStatementsObserver5 = new ForecastStatementsObserver(this, 1);
        ForwardingObserver forwardingObserver5 = new ForwardingObserver(forecastStatementsObserver5, 17);
        showMoreData.observe(this, forwardingObserver5);

        ForecastStatementsViewModel forecastStatementsViewModel8 = forecastStatementsViewModel;
        MutableLiveData showLessData = (MutableLiveData) forecastStatementsViewModel8.showLessLiveData.getValue();
        ForecastStatementsObserver forecastStatementsObserver6 = new ForecastStatementsObserver(this, 8);
        ForwardingObserver forwardingObserver6 = new ForwardingObserver(forecastStatementsObserver6, 17);
        showLessData.observe(this, forwardingObserver6);

        ForecastStatementsViewModel forecastStatementsViewModel9 = forecastStatementsViewModel;
        MutableLiveData emptyData = (MutableLiveData) forecastStatementsViewModel9.emptyLiveData.getValue();
        ForecastStatementsObserver forecastStatementsObserver7 = new ForecastStatementsObserver(this, 7);
        ForwardingObserver forwardingObserver7 = new ForwardingObserver(forecastStatementsObserver7, 17);
        emptyData.observe(this, forwardingObserver7);

        ForecastStatementsViewModel forecastStatementsViewModel10 = forecastStatementsViewModel;
        MutableLiveData hasItemsData = (MutableLiveData) forecastStatementsViewModel10.hasItemsLiveData.getValue();
        ForecastStatementsObserver forecastStatementsObserver8 = new ForecastStatementsObserver(this, 4);
        ForwardingObserver forwardingObserver8 = new ForwardingObserver(forecastStatementsObserver8, 17);
        hasItemsData.observe(this, forwardingObserver8);

        ForecastStatementsViewModel forecastStatementsViewModel11 = forecastStatementsViewModel;
        ForecastStatementsObserver forecastStatementsObserver9 = new ForecastStatementsObserver(this, 9);
        ForwardingObserver forwardingObserver9 = new ForwardingObserver(forecastStatementsObserver9, 17);
        // loadingState and errorEvent are read as plain fields of the view model, not through a
        // lazy property's getValue.
        forecastStatementsViewModel11.loadingState.observe(this, forwardingObserver9);

        ForecastStatementsViewModel forecastStatementsViewModel12 = forecastStatementsViewModel;
        ForecastStatementsObserver forecastStatementsObserver10 = new ForecastStatementsObserver(this, 3);
        ForwardingObserver forwardingObserver10 = new ForwardingObserver(forecastStatementsObserver10, 17);
        forecastStatementsViewModel12.errorEvent.observe(this, forwardingObserver10);
    }
}
