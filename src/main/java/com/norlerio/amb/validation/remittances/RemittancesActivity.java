/*
 * Lists remittances for one validation mode and keeps the direct and indirect counters current.
 * initViews binds the layout. onActivityReady then reads the validation_mode and validation_parent
 * extras, decides whether the full or the filtered list is shown, colours and wires the counters,
 * and attaches an empty adapter. refresh is reached from onResume and onDataLoaded. It either
 * starts dataLoader or, once local data is flagged, rewrites the counters and reloads the adapter
 * from CurrencyFormatter.getRemittances. binding, adapter, showAll and validationMode are state
 * that every refresh reads.
 */
package com.norlerio.amb.validation.remittances;

import bindings.RemittancesBinding;
import bindings.CurrencyFormatter;

import app.util.ColorResolver;

import app.repository.RemittanceRepository;

import app.remittances.adapters.RemittanceGroupAdapter;
import app.remittances.adapters.RemittancesActionCallback;
import app.remittances.adapters.RemittancesClickListener;

import app.binding.BarBinding;

import views.ViewFinder;

import app.di.AppContainer;

import app.backtotop.BackToTopAnimator;
import app.backtotop.ScrollVisibilityListener;

import app.session3.BiometricPrefs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.R;
import com.norlerio.amb.common.views.AppSwipeRefresh;
import com.norlerio.amb.home.MenuActivity;

import java.util.ArrayList;

import app.navigation.BaseActivity;

import app.screens.ValidationScreen;

/**
 * Remittance list for one validation mode, with all/direct/indirect counters. In
 * onDataLoaded, a finished load refreshes the screen the same way onResume does.
 */
public class RemittancesActivity extends BaseActivity implements ValidationScreen {
    /**
     * Set by initViews; createContentView and every later method use it without a null check.
     */
    public RemittancesBinding binding;
    /**
     * Created in onActivityReady. refresh calls its load() while local data is not yet flagged, so
     * refresh must not run before onActivityReady.
     */
    public AppContainer dataLoader;
    /**
     * Chooses the flag passed to CurrencyFormatter.getRemittances and which colour each counter
     * gets. It is always true in simple mode.
     */
    public boolean showAll;
    public RemittanceGroupAdapter adapter;
    /**
     * Defaults to 1 when the intent has no extra. The value 1 selects the Clic counts and one
     * title, and any other value selects the Sign counts and the other title.
     */
    public int validationMode;
    /**
     * Read by handleBack to choose between the base back behaviour and opening MenuActivity.
     */
    public boolean validationParent;

    @Override
    public final View createContentView() {
        // Dereferences binding, so this throws NullPointerException if initViews has not run yet.
        return binding.root;
    }

    @Override
    public final void initViews() {
        LayoutInflater inflater = getLayoutInflater();
        // viewId is moved to each view's ID before that view is looked up, so the exception below
        // names the first required view that is missing. For example, with no tvTitle in the
        // layout, the message carries the tvTitle resource name.
        View rootView = inflater.inflate(2131558465, null, false);
        int viewId = R.id.ivBackToTop;
        ImageButton backToTopButton = (ImageButton) ViewFinder.findChildViewById(rootView, R.id.ivBackToTop);
        if (backToTopButton != null) {
            viewId = R.id.layBottomMenu;
            View bottomMenu = ViewFinder.findChildViewById(rootView, R.id.layBottomMenu);
            if (bottomMenu != null) {
                BarBinding barBinding = BarBinding.bind(bottomMenu);
                viewId = R.id.listEmpty;
                LinearLayout listEmpty = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.listEmpty);
                if (listEmpty != null) {
                    viewId = R.id.listingRemittances;
                    AppSwipeRefresh swipeRefresh = (AppSwipeRefresh) ViewFinder.findChildViewById(rootView, R.id.listingRemittances);
                    if (swipeRefresh != null) {
                        viewId = R.id.remittancesList;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.remittancesList);
                        if (recyclerView != null) {
                            viewId = R.id.tvAllCounter;
                            TextView allCounter = (TextView) ViewFinder.findChildViewById(rootView, R.id.tvAllCounter);
                            if (allCounter != null) {
                                viewId = R.id.tvDirectCounter;
                                TextView directCounter = (TextView) ViewFinder.findChildViewById(rootView, R.id.tvDirectCounter);
                                if (directCounter != null) {
                                    viewId = R.id.tvIndirectCounter;
                                    TextView indirectCounter = (TextView) ViewFinder.findChildViewById(rootView, R.id.tvIndirectCounter);
                                    if (indirectCounter != null) {
                                        viewId = R.id.tvPendingValidation;
                                        TextView pendingValidation = (TextView) ViewFinder.findChildViewById(rootView, R.id.tvPendingValidation);
                                        if (pendingValidation != null) {
                                            viewId = R.id.tvTitle;
                                            TextView title = (TextView) ViewFinder.findChildViewById(rootView, R.id.tvTitle);
                                            if (title != null) {
                                                this.binding = new RemittancesBinding((FrameLayout) rootView, backToTopButton, barBinding, listEmpty, swipeRefresh, recyclerView, allCounter, directCounter, indirectCounter, pendingValidation, title, 3);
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
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void handleBack() {
        // Launched externally or from a shortcut, the screen opens MenuActivity whatever
        // validationParent holds. Otherwise, validationParent true falls back to super.handleBack
        // and false also opens MenuActivity.
        if (!ViewFinder.isLaunchedExternally()) {
            if (!ViewFinder.isLaunchedFromShortcut()) {
                if (validationParent) {
                    super.handleBack();
                    return;
                }
                navigateTo(MenuActivity.class);
                return;
            }
        }
        navigateTo(MenuActivity.class);
    }

    @Override
    public final void onActivityReady(Bundle savedInstanceState) {
        bindMenuButtons(binding.bottomMenu);
        // Without extras, the screen uses mode 1 and treats itself as not opened from a validation
        // parent.
        validationMode = getIntent().getIntExtra("validation_mode", 1);
        validationParent = getIntent().getBooleanExtra("validation_parent", false);
        dataLoader = new AppContainer(7, this);
        if (validationMode == 1) {
            binding.modeTitleView.setText(2131886756);
            binding.modeTitleView.setBackgroundColor(ColorResolver.getColor(this, 2131100570));
        } else {
            binding.modeTitleView.setText(2131886765);
            binding.modeTitleView.setBackgroundColor(ColorResolver.getColor(this, 2131099832));
        }
        // Simple mode hides both split counters and always shows the full list, so the repository
        // counts are not read on this path.
        if (ViewFinder.isSimpleMode()) {
            showAll = true;
            binding.directCounterView.setVisibility(View.GONE);
            binding.indirectCounterView.setVisibility(View.GONE);
        } else if (validationMode == 1) {
            // showAll is false only when there is no direct remittance and at least one indirect
            // one. For example: direct 0 and indirect 3 gives false, direct 0 and indirect 0 gives
            // true, and direct 2 gives true whatever the indirect count.
            showAll = RemittanceRepository.getInstance().countDirectClic() > 0 || RemittanceRepository.getInstance().countIndirectClic() == 0;
        } else {
            showAll = RemittanceRepository.getInstance().countDirectSign() > 0 || RemittanceRepository.getInstance().countIndirectSign() == 0;
        }
        // The two counters trade the same pair of colours depending on showAll.
        if (showAll) {
            binding.directCounterView.setTextColor(ColorResolver.getColor(this, 2131100572));
            binding.indirectCounterView.setTextColor(ColorResolver.getColor(this, 2131099810));
        } else {
            binding.directCounterView.setTextColor(ColorResolver.getColor(this, 2131099810));
            binding.indirectCounterView.setTextColor(ColorResolver.getColor(this, 2131100572));
        }
        binding.swipeRefresh.setOnDataRefreshListener(new RemittancesActionCallback(this));
        // A separate RemittancesClickListener is created for each view, each with its own index
        // from 0 to 5.
        binding.allCounterView.setOnClickListener(new RemittancesClickListener(this, 0));
        binding.titleView.setOnClickListener(new RemittancesClickListener(this, 1));
        binding.modeTitleView.setOnClickListener(new RemittancesClickListener(this, 2));
        binding.indirectCounterView.setOnClickListener(new RemittancesClickListener(this, 3));
        binding.directCounterView.setOnClickListener(new RemittancesClickListener(this, 4));
        binding.backToTopButton.setOnClickListener(new RemittancesClickListener(this, 5));

        // Vertical, non-reversed layout. The same manager feeds ScrollVisibilityListener so the
        // back-to-top animator follows the list's scrolling.
        LinearLayoutManager layoutManager = new LinearLayoutManager(null, 1, false);
        binding.remittancesList.setLayoutManager(layoutManager);
        RemittancesBinding remittancesBinding = binding;
        ScrollVisibilityListener listener = new ScrollVisibilityListener(new BackToTopAnimator(remittancesBinding.backToTopButton, 1.0f), layoutManager);
        remittancesBinding.remittancesList.addOnScrollListener(listener);
        // The adapter starts with an empty list; nothing appears until refresh calls
        // loadRemittances.
        RemittanceGroupAdapter groupAdapter = new RemittanceGroupAdapter(this, new ArrayList(0));
        adapter = groupAdapter;
        binding.remittancesList.setAdapter(groupAdapter);
    }

    @Override
    public final void onDataLoaded() {
        // Counters and list are refreshed the same way as on returning to the screen.
        refresh();
    }

    /**
     * Rewrites only the direct and indirect counters, with counts read fresh from
     * RemittanceRepository on each call. Mode 1 reads the Clic counts and any other mode reads the
     * Sign counts, formatted with the same two strings.
     */
    public final void updateCounters() {
        if (validationMode == 1) {
            binding.directCounterView.setText(getString(2131886757, RemittanceRepository.getInstance().countDirectClic()));
            binding.indirectCounterView.setText(getString(2131886759, RemittanceRepository.getInstance().countIndirectClic()));
            return;
        }
        binding.directCounterView.setText(getString(2131886757, RemittanceRepository.getInstance().countDirectSign()));
        binding.indirectCounterView.setText(getString(2131886759, RemittanceRepository.getInstance().countIndirectSign()));
    }

    /**
     * Rebuilds the list from scratch: the adapter's host list is cleared, items is replaced with a
     * fresh result, and notifyDataSetChanged redraws everything because no finer change is
     * reported.
     */
    public final void loadRemittances() {
        ((ArrayList) adapter.host).clear();
        if (showAll) {
            ArrayList list = CurrencyFormatter.getRemittances(validationMode, true);
            adapter.items = list;
            // An empty result shows the empty-list view. Otherwise that view is made INVISIBLE,
            // which hides it but keeps its layout space.
            if (list.isEmpty()) {
                binding.emptyList.setVisibility(View.VISIBLE);
            } else {
                binding.emptyList.setVisibility(View.INVISIBLE);
            }
        } else {
            ArrayList list = CurrencyFormatter.getRemittances(validationMode, false);
            adapter.items = list;
            if (list.isEmpty()) {
                binding.emptyList.setVisibility(View.VISIBLE);
            } else {
                binding.emptyList.setVisibility(View.INVISIBLE);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Every return to the screen goes through refresh, so the counters and the list are
        // reloaded or re-requested each time.
        refresh();
    }

    private void refresh() {
        // Until the are_local_remittances_db preference is true, refreshing triggers dataLoader
        // instead of reading local data. With the false default, a fresh install always loads
        // first.
        if (!BiometricPrefs.getStoragePrefs().prefs.getBoolean("are_local_remittances_db", false)) {
            dataLoader.load();
        } else {
            // The counters are updated before the list; both read the current validationMode, and
            // the list also reads showAll.
            updateCounters();
            loadRemittances();
        }
    }
}
