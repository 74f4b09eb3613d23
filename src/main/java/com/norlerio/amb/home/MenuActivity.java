/*
 * Builds and drives a home menu screen made of a toolbar, a bar, a side drawer with a menu list,
 * and a dashboard of tiles inside a swipe-to-refresh view. initViews inflates the layout and fills
 * the binding field, createContentView hands back its root, and onActivityReady then hides entries
 * by role and mode, creates the view model, wires click listeners and subscribes to the view
 * model's LiveData. onResume closes the drawer, checks for an app update at most once per calendar
 * day and reloads the menu. The binding and menuViewModel fields are shared by all of these
 * methods, and any method that runs before they are set throws an uninitialized-property
 * exception.
 */
package com.norlerio.amb.home;

import app.common.ui.ActionDispatcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import app.navigation.BaseActivity;

import app.binding.BarBinding;
import app.binding.FooterBinding;
import app.binding.ItemDetailBinding;
import app.binding.TransactionDetailsBinding;

import com.norlerio.amb.auth.initialisation.LoginActivity;
import com.norlerio.amb.common.app.AmbApplication;
import com.norlerio.amb.common.views.AppSwipeRefresh;
import com.norlerio.amb.database.entities.auth.User;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import container.AppContainer;

import enums.EnumOrdinals;

import app.format.CurrencyFormatter;

import h0.l_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import app.screens.MenuScreen;

import app.alerts.MenuClickListener;
import app.alerts.MenuSwitchMap;
import app.alerts.MenuUiObserver;
import app.alerts.MenuViewModelObserver;
import app.alerts.UnavailableWidgetDialog;

import app.remittance.details.ForwardingObserver;

import app.session3.BiometricPrefs;

import app.util2.AppUtils;
import utils.MenuListBinding;
import app.util2.ViewModelProviderWrapper;

import views.ViewFinder;

/**
 * Implements MenuScreen so the listeners and observers built with this can call back into the
 * screen.
 */
public final class MenuActivity extends BaseActivity implements MenuScreen {
    /**
     * Passed as the second argument to MenuViewModelObserver when the update-check listener is
     * built in onResume.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Stays null until onActivityReady assigns it, so onResume and onDataLoaded must not run
     * before that, or their null checks throw.
     */
    public MenuViewModel menuViewModel;

    /**
     * Assigned only on the success path of initViews. Its fields are cast on use: root is the
     * FrameLayout, startEntry is the DrawerLayout, holder is the FooterBinding, name is the
     * BarBinding, endEntry is the drawer MenuListBinding and pending is the dashboard
     * TransactionDetailsBinding.
     */
    public ItemDetailBinding binding;

    @Override
    public final void onResume() {
        super.onResume();

        ItemDetailBinding drawerBinding = binding;
        // Each field is copied to a local and null-checked before use, so an unset field fails
        // with a named exception instead of a bare NullPointerException.
        if (drawerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((DrawerLayout) drawerBinding.startEntry).closeDrawers();

        // The view model is needed here only as the target of the update listener, so the null
        // check comes before the date comparison.
        MenuViewModel viewModel = menuViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("menuViewModel");
            throw null;
        }

        // Look for an app update only when the last check was not made today
        String dateNow = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date(System.currentTimeMillis()));
        // When no check has ever been stored, the preference defaults to 0, the epoch, which never
        // formats to today's string, so the first resume always checks.
        String dateStock = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date(BiometricPrefs.getInstance().store.getPreferences().getLong("last_update_check_time", 0L)));
        Intrinsics.checkNotNullExpressionValue(dateStock, "getTextDate(DeviceDao.ge…ao().lastUpdateCheckTime)");
        // A non-zero compareTo only means the strings differ, so any earlier or later stored day
        // triggers a check.
        boolean check = dateNow.compareTo(dateStock) != 0;
        if (check) {
            // The manager is built from the application context, not this activity.
            AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(AmbApplication.getApp());
            Intrinsics.checkNotNullExpressionValue(appUpdateManager, "create(AmbApplication.getApp())");
            // The call returns an asynchronous Task, so the info is not available on this line and
            // onResume goes on without waiting.
            Task<AppUpdateInfo> appUpdateInfo = appUpdateManager.getAppUpdateInfo();
            Intrinsics.checkNotNullExpressionValue(appUpdateInfo, "appUpdateManager.appUpdateInfo");

            // Only a success listener is attached, so a failed update query has no effect here. On
            // success, the info is passed through the dispatcher to an observer bound to the view
            // model.
            appUpdateInfo.addOnSuccessListener(new ActionDispatcher(27, new MenuViewModelObserver(viewModel, DEFAULT_VALUE)));
        }

        // The field is read again and rechecked, since the local above was scoped to the update
        // logic.
        MenuViewModel reloadModel = menuViewModel;
        if (reloadModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("menuViewModel");
            throw null;
        }
        // Runs on every resume, whether or not the update check ran.
        reloadModel.loadMenu(false);
    }

    @Override
    public final View createContentView() {
        ItemDetailBinding rootBinding = binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        FrameLayout frameLayout = (FrameLayout) rootBinding.root;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.root");
        return frameLayout;
    }

    @Override
    public final void initViews() {
        // Inflated with no parent and without attaching, so the caller decides where the root
        // goes. The root is cast to FrameLayout when the binding is built.
        View inflate = getLayoutInflater().inflate(2131558448, (ViewGroup) null, false);

        // Each required child view is looked up in turn; the first missing one is reported
        int missingId = 2131362166;
        View toolbarView = ViewFinder.findChildViewById(inflate, 2131362166);
        // The labelled block lets a failure among the root-level views after the overlay jump past
        // the overlay's own throw and reach the final throw, which reports missingId.
        lookup:
        {
            if (toolbarView != null) {
                FooterBinding footerBinding = FooterBinding.bind(toolbarView);
                missingId = 2131362169;

                View barView = ViewFinder.findChildViewById(inflate, 2131362169);
                if (barView != null) {
                    BarBinding barBinding = BarBinding.bind(barView);
                    missingId = 2131362242;

                    // Found directly under the root and later closed in onResume through the
                    // binding's startEntry field.
                    DrawerLayout drawerLayout = (DrawerLayout) ViewFinder.findChildViewById(inflate, 2131362242);
                    if (drawerLayout != null) {
                        missingId = 2131362261;

                        View overlayView = ViewFinder.findChildViewById(inflate, 2131362261);
                        if (overlayView != null) {
                            // Starts the nested lookups inside the overlay view; a failure here is
                            // reported through the overlay's own resources.
                            int childMissingId = 2131362143;

                            LinearLayout menuEntry1 = (LinearLayout) ViewFinder.findChildViewById(overlayView, 2131362143);
                            if (menuEntry1 != null) {
                                childMissingId = 2131362146;

                                LinearLayout menuEntry2 = (LinearLayout) ViewFinder.findChildViewById(overlayView, 2131362146);
                                if (menuEntry2 != null) {
                                    childMissingId = 2131362179;

                                    LinearLayout menuEntry3 = (LinearLayout) ViewFinder.findChildViewById(overlayView, 2131362179);
                                    if (menuEntry3 != null) {
                                        childMissingId = 2131362238;

                                        LinearLayout menuEntry4 = (LinearLayout) ViewFinder.findChildViewById(overlayView, 2131362238);
                                        if (menuEntry4 != null) {
                                            childMissingId = 2131362240;

                                            LinearLayout menuEntry5 = (LinearLayout) ViewFinder.findChildViewById(overlayView, 2131362240);
                                            if (menuEntry5 != null) {
                                                childMissingId = 2131362262;

                                                LinearLayout menuEntry6 = (LinearLayout) ViewFinder.findChildViewById(overlayView, 2131362262);
                                                if (menuEntry6 != null) {
                                                    childMissingId = 2131362267;

                                                    LinearLayout menuEntry7 = (LinearLayout) ViewFinder.findChildViewById(overlayView, 2131362267);
                                                    if (menuEntry7 != null) {
                                                        childMissingId = 2131362289;

                                                        LinearLayout menuEntry8 = (LinearLayout) ViewFinder.findChildViewById(overlayView, 2131362289);
                                                        if (menuEntry8 != null) {
                                                            childMissingId = 2131362304;

                                                            LinearLayout menuEntry9 = (LinearLayout) ViewFinder.findChildViewById(overlayView, 2131362304);
                                                            if (menuEntry9 != null) {
                                                                childMissingId = 2131362310;

                                                                LinearLayout menuEntry10 = (LinearLayout) ViewFinder.findChildViewById(overlayView, 2131362310);
                                                                if (menuEntry10 != null) {
                                                                    childMissingId = 2131362311;

                                                                    LinearLayout menuEntry11 = (LinearLayout) ViewFinder.findChildViewById(overlayView, 2131362311);
                                                                    if (menuEntry11 != null) {
                                                                        childMissingId = 2131362693;

                                                                        TextView menuText1 = (TextView) ViewFinder.findChildViewById(overlayView, 2131362693);
                                                                        if (menuText1 != null) {
                                                                            childMissingId = 2131362839;

                                                                            TextView menuText2 = (TextView) ViewFinder.findChildViewById(overlayView, 2131362839);
                                                                            if (menuText2 != null) {
                                                                                // Groups the overlay view, as a LinearLayout, with
                                                                                // its eleven entries and two text views into the
                                                                                // drawer menu binding.
                                                                                MenuListBinding menuListBinding = new MenuListBinding((LinearLayout) overlayView, menuEntry1, menuEntry2, menuEntry3, menuEntry4, menuEntry5, menuEntry6, menuEntry7, menuEntry8, menuEntry9, menuEntry10, menuEntry11, menuText1, menuText2, 4);

                                                                                // Lookups return to the root after the overlay
                                                                                // binding is complete, so missingId is updated again
                                                                                // for the next root-level view.
                                                                                missingId = 2131362268;

                                                                                FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(inflate, 2131362268);
                                                                                if (frameLayout != null) {
                                                                                    missingId = 2131362274;

                                                                                    View dashboardView = ViewFinder.findChildViewById(inflate, 2131362274);
                                                                                    if (dashboardView != null) {
                                                                                        // Starts the nested lookups inside the dashboard
                                                                                        // view, reusing childMissingId now that the overlay
                                                                                        // part has succeeded.
                                                                                        childMissingId = 2131361969;

                                                                                        LinearLayout tile1 = (LinearLayout) ViewFinder.findChildViewById(dashboardView, 2131361969);
                                                                                        if (tile1 != null) {
                                                                                            childMissingId = 2131361970;

                                                                                            LinearLayout tile2 = (LinearLayout) ViewFinder.findChildViewById(dashboardView, 2131361970);
                                                                                            if (tile2 != null) {
                                                                                                childMissingId = 2131361971;

                                                                                                LinearLayout tile3 = (LinearLayout) ViewFinder.findChildViewById(dashboardView, 2131361971);
                                                                                                if (tile3 != null) {
                                                                                                    childMissingId = 2131361972;

                                                                                                    LinearLayout tile4 = (LinearLayout) ViewFinder.findChildViewById(dashboardView, 2131361972);
                                                                                                    if (tile4 != null) {
                                                                                                        childMissingId = 2131361973;

                                                                                                        LinearLayout tile5 = (LinearLayout) ViewFinder.findChildViewById(dashboardView, 2131361973);
                                                                                                        if (tile5 != null) {
                                                                                                            childMissingId = 2131361974;

                                                                                                            LinearLayout tile6 = (LinearLayout) ViewFinder.findChildViewById(dashboardView, 2131361974);
                                                                                                            if (tile6 != null) {
                                                                                                                childMissingId = 2131361975;

                                                                                                                LinearLayout tile7 = (LinearLayout) ViewFinder.findChildViewById(dashboardView, 2131361975);
                                                                                                                if (tile7 != null) {
                                                                                                                    // The dashboard view itself is the swipe-refresh
                                                                                                                    // container, which is why it is passed twice to
                                                                                                                    // TransactionDetailsBinding below.
                                                                                                                    AppSwipeRefresh swipeRefresh = (AppSwipeRefresh) dashboardView;
                                                                                                                    childMissingId = 2131362731;

                                                                                                                    TextView tileText1 = (TextView) ViewFinder.findChildViewById(dashboardView, 2131362731);
                                                                                                                    if (tileText1 != null) {
                                                                                                                        childMissingId = 2131362769;

                                                                                                                        TextView tileText2 = (TextView) ViewFinder.findChildViewById(dashboardView, 2131362769);
                                                                                                                        if (tileText2 != null) {
                                                                                                                            childMissingId = 2131362885;

                                                                                                                            TextView tileText3 = (TextView) ViewFinder.findChildViewById(dashboardView, 2131362885);
                                                                                                                            if (tileText3 != null) {
                                                                                                                                childMissingId = 2131362964;

                                                                                                                                TextView tileText4 = (TextView) ViewFinder.findChildViewById(dashboardView, 2131362964);
                                                                                                                                if (tileText4 != null) {
                                                                                                                                    TransactionDetailsBinding dashboardBinding = new TransactionDetailsBinding(swipeRefresh, tile1, tile2, tile3, tile4, tile5, tile6, tile7, swipeRefresh, tileText1, tileText2, tileText3, tileText4);

                                                                                                                                    // The one place binding is assigned, reached only
                                                                                                                                    // when every lookup above found its view.
                                                                                                                                    binding = new ItemDetailBinding((FrameLayout) inflate, footerBinding, barBinding, drawerLayout, menuListBinding, frameLayout, dashboardBinding, 1);

                                                                                                                                    // Returning here skips all three throw sites below,
                                                                                                                                    // which run only on failed lookups.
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
                                                                                        }
                                                                                        // Reached when a dashboard child is absent. For
                                                                                        // example, if the third tile is missing,
                                                                                        // childMissingId was last set just before that
                                                                                        // lookup, so the message names that view.
                                                                                        String resourceName = dashboardView.getResources().getResourceName(childMissingId);
                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                    }
                                                                                }
                                                                                // Reached when the overlay succeeded but the frame
                                                                                // or dashboard under the root is missing. Without
                                                                                // this break, control would fall into the overlay
                                                                                // throw and report childMissingId instead of the
                                                                                // missing root-level view.
                                                                                break lookup;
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
                            // Reached when one of the overlay's entries or texts is absent, and
                            // names it through childMissingId.
                            String resourceName = overlayView.getResources().getResourceName(childMissingId);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                    }
                }
            }
        }
        // Reached when the toolbar, bar, drawer or overlay lookup fails, or through the break
        // above. In each case missingId holds the ID that was tried last.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityReady(Bundle bundle) {
        ItemDetailBinding barHolder = binding;
        if (barHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Passes the bar part of the binding to bindMenuButtons, so binding must already be set
        // here.
        bindMenuButtons((BarBinding) barHolder.name);

        ItemDetailBinding titleHolder = binding;
        if (titleHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((FooterBinding) titleHolder.holder).txtTitle.setText(2131886415);

        // The limited-mode entry in the drawer is hidden outside limited mode, so it is shown only
        // while limited mode is on.
        if (!ViewFinder.isLimitedMode()) {
            ItemDetailBinding limitedHolder = binding;
            if (limitedHolder != null) {
                AppUtils.makeGone(((MenuListBinding) limitedHolder.endEntry).layLimitedMode);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

        // The value from l_2.d() is turned into a case number through EnumOrdinals and
        // MenuSwitchMap. Case 1 hides the team entry, cases 2 and 3 hide the supervisor entry,
        // case 4 also hides statistics, case 5 hides planning, documents and supervisor, case 6
        // hides team and supervisor, and case 7 hides admin. Any other value hides nothing. Only
        // drawer entries are hidden, and the dashboard tiles stay visible.
        switch (MenuSwitchMap.switchMap[EnumOrdinals.ordinal(l_2.d())]) {
            case 1:
                ItemDetailBinding teamHolder = binding;
                if (teamHolder != null) {
                    AppUtils.makeGone(((MenuListBinding) teamHolder.endEntry).layTeam);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
            case 3:
                hideSupervisor();
                break;
            case 4:
                hideSupervisor();

                ItemDetailBinding statisticsHolder = binding;
                if (statisticsHolder != null) {
                    AppUtils.makeGone(((MenuListBinding) statisticsHolder.endEntry).layStatistics);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 5:
                ItemDetailBinding planningHolder = binding;
                if (planningHolder != null) {
                    AppUtils.makeGone(((MenuListBinding) planningHolder.endEntry).layPlanning);
                    ItemDetailBinding documentsHolder = binding;
                    if (documentsHolder != null) {
                        AppUtils.makeGone(((MenuListBinding) documentsHolder.endEntry).layDocuments);
                        hideSupervisor();
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 6:
                ItemDetailBinding teamSupervisorHolder = binding;
                if (teamSupervisorHolder != null) {
                    AppUtils.makeGone(((MenuListBinding) teamSupervisorHolder.endEntry).layTeam);
                    hideSupervisor();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 7:
                ItemDetailBinding adminHolder = binding;
                if (adminHolder != null) {
                    AppUtils.makeGone(((MenuListBinding) adminHolder.endEntry).layAdmin);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                break;
        }

        // Created only here, after the role-based hiding and before the observers below and any
        // later onResume read the field.
        menuViewModel = new ViewModelProviderWrapper(this).get(MenuViewModel.class);

        exitOnBack = true;

        // Only the presence of the extra is tested; its value is not read. A matching intent shows
        // the dialog under a fixed tag.
        if (getIntent().hasExtra("extra_redirect_module")) {

            DialogFragment dialog = new UnavailableWidgetDialog();
            FragmentManager fragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
            dialog.show(fragmentManager, "unavailable_widget_module");
        }

        // When the access token is reported null or blank, the login screen is started and this
        // activity finishes. finish does not return early, so the rest of the setup below still
        // runs.
        if (CurrencyFormatter.isNullOrBlank(AppContainer.getInstance().getAccessToken())) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }

        ItemDetailBinding footerHolder = binding;
        if (footerHolder != null) {
            // The footer action button is made visible here; its click handler is attached further
            // down.
            AppUtils.makeVisible(((FooterBinding) footerHolder.holder).btnAction);
            ItemDetailBinding usernameHolder = binding;
            if (usernameHolder != null) {
                TextView usernameView = ((MenuListBinding) usernameHolder.endEntry).txtUsername;
                User user = AppContainer.getInstance().getCurrentUser();
                // A null username is shown as an empty string. getCurrentUser is dereferenced
                // directly, so it must return a user here.
                usernameView.setText(user.getUsername() != null ? user.getUsername() : "");

                // The notice text on the dashboard is shown only when hasNotice is true; otherwise
                // it keeps its layout visibility.
                if (ViewFinder.hasNotice()) {
                    ItemDetailBinding noticeHolder = binding;
                    if (noticeHolder != null) {
                        AppUtils.makeVisible(((TransactionDetailsBinding) noticeHolder.pending).txtNotice);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }

                ItemDetailBinding listenerHolder = binding;
                if (listenerHolder != null) {
                    // Limited mode is read again, and it decides whether pull-to-refresh works:
                    // outside limited mode a refresh listener is attached, and inside it the swipe
                    // view is disabled.
                    boolean limitedMode = ViewFinder.isLimitedMode();
                    TransactionDetailsBinding dashboard = (TransactionDetailsBinding) listenerHolder.pending;

                    AppSwipeRefresh swipeRefresh = dashboard.swipeRefresh;
                    if (!limitedMode) {
                        swipeRefresh.setOnDataRefreshListener(new ActionDispatcher(16, this));
                    } else {
                        swipeRefresh.setEnabled(false);
                    }

                    // Each tile, drawer entry, the action button and the logout text gets its own
                    // MenuClickListener code. Codes 0 to 19 are each used once, so a new target
                    // needs an unused code.
                    dashboard.tilePlanning.setOnClickListener(new MenuClickListener(this, 1));

                    MenuListBinding menuList = (MenuListBinding) listenerHolder.endEntry;

                    menuList.layPlanning.setOnClickListener(new MenuClickListener(this, 3));
                    dashboard.tileMessages.setOnClickListener(new MenuClickListener(this, 4));
                    menuList.layMessages.setOnClickListener(new MenuClickListener(this, 5));
                    dashboard.tileTeam.setOnClickListener(new MenuClickListener(this, 6));
                    menuList.layTeam.setOnClickListener(new MenuClickListener(this, 7));
                    dashboard.tileDocuments.setOnClickListener(new MenuClickListener(this, 8));
                    menuList.layDocuments.setOnClickListener(new MenuClickListener(this, 9));
                    dashboard.tileSupervisor.setOnClickListener(new MenuClickListener(this, 11));
                    menuList.laySupervisor.setOnClickListener(new MenuClickListener(this, 10));
                    dashboard.tileReports.setOnClickListener(new MenuClickListener(this, 12));
                    menuList.layReports.setOnClickListener(new MenuClickListener(this, 13));
                    dashboard.tileLimitedMode.setOnClickListener(new MenuClickListener(this, 14));
                    menuList.layLimitedMode.setOnClickListener(new MenuClickListener(this, 15));
                    menuList.layStatistics.setOnClickListener(new MenuClickListener(this, 16));
                    menuList.layHelp.setOnClickListener(new MenuClickListener(this, 17));
                    menuList.layAdmin.setOnClickListener(new MenuClickListener(this, 18));
                    menuList.laySettings.setOnClickListener(new MenuClickListener(this, 19));
                    ((FooterBinding) listenerHolder.holder).btnAction.setOnClickListener(new MenuClickListener(this, 0));
                    menuList.txtLogout.setOnClickListener(new MenuClickListener(this, 2));

                    MenuViewModel loadingModel = menuViewModel;
                    if (loadingModel != null) {
                        // Every subscription wraps a MenuUiObserver with a distinct code in a
                        // ForwardingObserver and is bound to this activity's lifecycle. The
                        // LiveData delivers updates only while the activity is started and drops
                        // the observer when it is destroyed. Here loading state uses code 5 and
                        // error events use code 0.
                        loadingModel.loadingState.observe(this, new ForwardingObserver(new MenuUiObserver(this, 5), 1));
                        MenuViewModel errorModel = menuViewModel;
                        if (errorModel != null) {
                            errorModel.errorEvent.observe(this, new ForwardingObserver(new MenuUiObserver(this, 0), 1));
                            // In limited mode the remittances, alerts and objects streams are not
                            // observed. Objects are also skipped when tasks are disabled.
                            if (!ViewFinder.isLimitedMode()) {
                                MenuViewModel notificationModel = menuViewModel;
                                // Calling getValue() on the remittances field yields the LiveData
                                // that is observed, and the same pattern is used for the other
                                // streams below.
                                if (notificationModel != null) {
                                    ((LiveData) notificationModel.remittances.getValue()).observe(this, new ForwardingObserver(new MenuUiObserver(this, 1), 1));
                                    MenuViewModel messageModel = menuViewModel;
                                    if (messageModel != null) {
                                        ((LiveData) messageModel.alerts.getValue()).observe(this, new ForwardingObserver(new MenuUiObserver(this, 4), 1));

                                        if (!ViewFinder.areTasksDisabled()) {
                                            MenuViewModel taskModel = menuViewModel;
                                            if (taskModel != null) {
                                                ((LiveData) taskModel.objects.getValue()).observe(this, new ForwardingObserver(new MenuUiObserver(this, 3), 1));
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("menuViewModel");
                                                throw null;
                                            }
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("menuViewModel");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("menuViewModel");
                                    throw null;
                                }
                            }
                            // Messages and contacts are observed in every mode, after the
                            // mode-dependent subscriptions.
                            MenuViewModel menuStateModel = menuViewModel;
                            if (menuStateModel != null) {
                                ((LiveData) menuStateModel.messages.getValue()).observe(this, new ForwardingObserver(new MenuUiObserver(this, 6), 1));
                                MenuViewModel updateModel = menuViewModel;
                                if (updateModel != null) {
                                    ((LiveData) updateModel.contacts.getValue()).observe(this, new ForwardingObserver(new MenuUiObserver(this, 2), 1));
                                    // The only normal exit of this method; every branch that finds
                                    // binding or menuViewModel unset ends in a throw instead.
                                    return;
                                }
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("menuViewModel");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("menuViewModel");
                    throw null;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onDataLoaded() {
        MenuViewModel viewModel = menuViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("menuViewModel");
            throw null;
        }
        if (viewModel.isNotLoading()) {
            onResume();
        }
    }

    /**
     * Shared by role cases 2 to 6 of the switch in onActivityReady. It hides only the supervisor
     * entry in the drawer list, not the supervisor tile on the dashboard.
     */
    public final void hideSupervisor() {
        ItemDetailBinding supervisorHolder = binding;
        if (supervisorHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout laySupervisor = ((MenuListBinding) supervisorHolder.endEntry).laySupervisor;
        Intrinsics.checkNotNullExpressionValue(laySupervisor, "binding.layOverlayMenu.laySupervisor");
        AppUtils.makeGone(laySupervisor);
    }
}
