/*
 * Shows a supervisor's object list. initViews inflates the layout and checks each required child
 * view in turn, then builds a SupervisorObjectsBinding, or throws with the resource name of the
 * first view it could not find. onActivityReady wires the menu bar, a ScreenHandler presenter, the
 * RecyclerView with a GroupAdapter, the refresh control and four click targets. Each onResume
 * reads a supervisor preference flag and asks the presenter either to load objects or to fetch
 * object validation, and onDataLoaded goes down that same path again. Only initViews sets binding
 * and only onActivityReady sets presenter, so both must run before the other methods use them.
 */
package com.norlerio.amb.supervisor.objectlist;

import app.backtotop.BackToTopAnimator;
import app.backtotop.ScrollVisibilityListener;
import app.binding.BarBinding;
import app.screens.AuditScreen;
import app.layoutbinding.SupervisorObjectsBinding;
import app.navigation.BaseActivity;
import app.screen.ScreenHandler;
import app.session3.BiometricPrefs;
import app.supervisor.objects.GroupAdapter;
import app.supervisor.objects.ObjectLoadCallback;
import app.supervisor.objects.ObjectsToolbarClickListener;
import views.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.common.views.AppSwipeRefresh;
import com.norlerio.amb.home.MenuActivity;

import java.util.ArrayList;

public class SupervisorObjectsActivity extends BaseActivity implements AuditScreen {

    /**
     * Base index for the toolbar click listeners, so the four listeners below get 0, 1, 2 and 3.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Starts with an empty list and is assigned in onActivityReady.
     */
    public GroupAdapter adapter;
    public ScreenHandler presenter;
    public SupervisorObjectsBinding binding;

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is false when the key is absent, so a fresh install takes the
        // fetchObjectValidation branch.
        final boolean hasLocalObjects = BiometricPrefs.getSupervisor().prefs.getBoolean("are_local_objects", false);
        // presenter is created in onActivityReady, so this relies on that having run before the
        // first resume.
        if (hasLocalObjects) presenter.loadSupervisorObjects();
        else presenter.fetchObjectValidation();
    }

    @Override
    public final View createContentView() {
        // binding is null until initViews has built it.
        return binding.root;
    }

    @Override
    public final void handleBack() {
        // Back always opens MenuActivity through navigateTo.
        navigateTo(MenuActivity.class);
    }

    @Override
    public final void initViews() {
        // Inflated with no parent and not attached, so the root only reaches the screen through
        // createContentView.
        View view = getLayoutInflater().inflate(2131558472, null, false);
        // Tracks the id of the view being looked up, reported if it is missing
        int missingId = 2131361896;
        ImageButton backButton = (ImageButton) ViewFinder.findChildViewById(view, 2131361896);
        if (backButton != null) {
            missingId = 2131362169;
            View barView = ViewFinder.findChildViewById(view, 2131362169);
            if (barView != null) {
                BarBinding bar = BarBinding.bind(barView);
                missingId = 2131362251;
                LinearLayout firstLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131362251);
                if (firstLayout != null) {
                    missingId = 2131362276;
                    AppSwipeRefresh refresh = (AppSwipeRefresh) ViewFinder.findChildViewById(view, 2131362276);
                    if (refresh != null) {
                        missingId = 2131362294;
                        LinearLayout secondLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131362294);
                        if (secondLayout != null) {
                            missingId = 2131362485;
                            RecyclerView list = (RecyclerView) ViewFinder.findChildViewById(view, 2131362485);
                            if (list != null) {
                                missingId = 2131362660;
                                TextView titleText = (TextView) ViewFinder.findChildViewById(view, 2131362660);
                                if (titleText != null) {
                                    missingId = 2131362702;
                                    TextView subtitleText = (TextView) ViewFinder.findChildViewById(view, 2131362702);
                                    if (subtitleText != null) {
                                        missingId = 2131362851;
                                        TextView infoText = (TextView) ViewFinder.findChildViewById(view, 2131362851);
                                        if (infoText != null) {
                                            missingId = 2131362898;
                                            TextView footerText = (TextView) ViewFinder.findChildViewById(view, 2131362898);
                                            if (footerText != null) {
                                                // The cast needs the layout's root to be a
                                                // FrameLayout; the trailing 4 is passed on to the
                                                // binding as it stands.
                                                binding = new SupervisorObjectsBinding((FrameLayout) view, backButton, bar,
                                                        firstLayout, refresh, secondLayout, list, titleText, subtitleText,
                                                        infoText, footerText, 4);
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
        // Reached only when a lookup returned null. For example, if the RecyclerView lookup fails,
        // missingId still holds 2131362485 and that resource's name goes into the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityReady(Bundle savedInstanceState) {
        bindMenuButtons(binding.bar);
        presenter = new ScreenHandler(9, this);
        // Null context, orientation argument 1, not reversed; the same manager is handed to the
        // scroll listener.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(null, 1, false);
        binding.list.setLayoutManager(layoutManager);
        // The back-to-top animator wraps backButton, which also gets click index 3 below.
        binding.list.addOnScrollListener(new ScrollVisibilityListener(new BackToTopAnimator(binding.backButton, 1f), layoutManager));
        // A separate ObjectLoadCallback instance from the one given to the refresh control.
        adapter = new GroupAdapter(this, new ArrayList<>(0), new ObjectLoadCallback(this));
        binding.list.setAdapter(adapter);
        binding.refresh.setOnDataRefreshListener(new ObjectLoadCallback(this));
        // Each listener is told apart only by its index: titleText 0, subtitleText 1, footerText
        // 2, backButton 3.
        binding.titleText.setOnClickListener(new ObjectsToolbarClickListener(this, DEFAULT_VALUE));
        binding.subtitleText.setOnClickListener(new ObjectsToolbarClickListener(this, DEFAULT_VALUE + 1));
        binding.footerText.setOnClickListener(new ObjectsToolbarClickListener(this, DEFAULT_VALUE + 2));
        binding.backButton.setOnClickListener(new ObjectsToolbarClickListener(this, DEFAULT_VALUE + 3));
    }

    @Override
    public final void onDataLoaded() {
        // Reloads by running the whole onResume again, super call included, so the preference flag
        // is read afresh.
        onResume();
    }
}
