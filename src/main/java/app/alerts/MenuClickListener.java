/*
 * One click handler serves many views of the menu screen, and the kind fixed at construction picks
 * the action a click runs. Most kinds start a screen with an explicit Intent built from the
 * activity. Others open or close the drawer held in the activity's binding, call openValidation,
 * or hand off to navigateTo. The default kind closes the drawer and starts the background
 * close-session chain: MenuHomeCallable builds the request, MenuRequestFunction posts it, and
 * MenuViewModelObserver feeds the result or error back into the view model. The activity's binding
 * and view model must be set before a click reaches a kind that reads them.
 */
package app.alerts;

import android.content.Intent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.binding.ItemDetailBinding;
import app.common.ui.ActionDispatcher;
import app.startup.StartupDispatcher;
import app.screens.BaseScreen;
import app.util2.WorkHolder;
import views.ViewFinder;
import kotlin.jvm.internal.Intrinsics;
import reactive.SingleTask;
import mainthread.MainThreadSchedulers;
import observers.CallbackObserver;
import reactive.operators.CallableTask;
import reactive.operators.TransformedTask;
import reactive.schedulers.SchedulerHolder;

import com.norlerio.amb.accounts.groups.GroupsOfAccountsActivity;
import com.norlerio.amb.alerts.alertshome.AlertsActivity;
import com.norlerio.amb.home.MenuActivity;
import com.norlerio.amb.home.MenuViewModel;
import com.norlerio.amb.home.contactus.ContactUsActivity;
import com.norlerio.amb.home.privacypolicy.PrivacyPolicyActivity;
import com.norlerio.amb.parameters.ParametersActivity;
import com.norlerio.amb.parameters.legalnotices.LegalNoticesActivity;
import com.norlerio.amb.supervisor.objectlist.SupervisorObjectsActivity;
import com.norlerio.amb.treasury.TreasuryActivity;
import com.norlerio.amb.treasury.forecast_statements.ForecastStatementsActivity;
import com.norlerio.amb.prinovex.prinovex.PrinoVexActivity;

/**
 * The kind picks the branch in onClick. Values 0 through 18 have their own cases, and every other
 * value, including negatives, falls to the default close-session branch.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The activity serves both as the Intent context and as the owner of the binding and view
     * model read by some branches.
     */
    public final MenuActivity activity;

    public MenuClickListener(MenuActivity menuActivity, int i) {
        this.kind = i;
        this.activity = menuActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MenuActivity menuActivity = this.activity;
        switch (this.kind) {
            case 0:
                // Each branch repeats this check, so a null activity fails with an exception
                // before any action runs.
                Intrinsics.checkNotNullParameter(menuActivity, "this$0");
                ItemDetailBinding viewBinding = menuActivity.binding;
                // The binding is set after construction. A click that arrives before that makes
                // throwUninitializedPropertyAccessException raise. The throw null after it is
                // never reached and only lets the compiler see the branch end.
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // startEntry holds the DrawerLayout, and 3 is passed as the gravity argument that
                // selects which drawer openDrawer opens.
                DrawerLayout drawerLayout = (DrawerLayout) viewBinding.startEntry;
                drawerLayout.openDrawer(3);
                return;
            // Kinds 1 and 3 both call openValidation(0), so two views share one action. The same
            // pairing holds for 4/5, 6/7, 8/9, 10/11, 12/13 and 14/15.
            case 1:
                Intrinsics.checkNotNullParameter(menuActivity, "this$0");
                menuActivity.openValidation(0);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(menuActivity, "this$0");
                ItemDetailBinding viewBinding2 = menuActivity.binding;
                if (viewBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((DrawerLayout) viewBinding2.startEntry).closeDrawers();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(menuActivity, "this$0");
                menuActivity.openValidation(0);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(menuActivity, "this$0");
                Intent intent = new Intent(menuActivity, GroupsOfAccountsActivity.class);
                menuActivity.startActivity(intent);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(menuActivity, "this$0");
                Intent intent2 = new Intent(menuActivity, GroupsOfAccountsActivity.class);
                menuActivity.startActivity(intent2);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(menuActivity, "this$0");
                // The forecast flag is read at click time, so a change applies on the next click.
                // When enabled, ForecastStatementsActivity opens; otherwise TreasuryActivity
                // opens.
                if (!ViewFinder.isForecastEnabled()) {
                    Intent intent3 = new Intent(menuActivity, TreasuryActivity.class);
                    menuActivity.startActivity(intent3);
                    return;
                }
                Intent intent4 = new Intent(menuActivity, ForecastStatementsActivity.class);
                menuActivity.startActivity(intent4);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(menuActivity, "this$0");
                if (!ViewFinder.isForecastEnabled()) {
                    Intent intent5 = new Intent(menuActivity, TreasuryActivity.class);
                    menuActivity.startActivity(intent5);
                    return;
                }
                Intent intent6 = new Intent(menuActivity, ForecastStatementsActivity.class);
                menuActivity.startActivity(intent6);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(menuActivity, "this$0");
                Intent intent7 = new Intent(menuActivity, AlertsActivity.class);
                menuActivity.startActivity(intent7);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(menuActivity, "this$0");
                Intent intent8 = new Intent(menuActivity, AlertsActivity.class);
                menuActivity.startActivity(intent8);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(menuActivity, "this$0");
                Intent intent9 = new Intent(menuActivity, SupervisorObjectsActivity.class);
                menuActivity.startActivity(intent9);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(menuActivity, "this$0");
                Intent intent10 = new Intent(menuActivity, SupervisorObjectsActivity.class);
                menuActivity.startActivity(intent10);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(menuActivity, "this$0");
                Intent intent11 = new Intent(menuActivity, ParametersActivity.class);
                menuActivity.startActivity(intent11);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(menuActivity, "this$0");
                Intent intent12 = new Intent(menuActivity, ParametersActivity.class);
                menuActivity.startActivity(intent12);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(menuActivity, "this$0");
                // navigateTo runs only when the activity is not a BaseScreen; otherwise the click
                // does nothing.
                if (!((Object) menuActivity instanceof BaseScreen)) {
                    menuActivity.navigateTo(PrinoVexActivity.class);
                    return;
                }
                return;
            case 15:
                Intrinsics.checkNotNullParameter(menuActivity, "this$0");
                if (!((Object) menuActivity instanceof BaseScreen)) {
                    menuActivity.navigateTo(PrinoVexActivity.class);
                    return;
                }
                return;
            case 16:
                Intrinsics.checkNotNullParameter(menuActivity, "this$0");
                Intent intent13 = new Intent(menuActivity, ContactUsActivity.class);
                menuActivity.startActivity(intent13);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(menuActivity, "this$0");
                Intent intent14 = new Intent(menuActivity, LegalNoticesActivity.class);
                menuActivity.startActivity(intent14);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(menuActivity, "this$0");
                Intent intent15 = new Intent(menuActivity, PrivacyPolicyActivity.class);
                menuActivity.startActivity(intent15);
                return;
            default:
                // Reached for kind 19 and every other value not listed above.
                Intrinsics.checkNotNullParameter(menuActivity, "this$0");
                ItemDetailBinding viewBinding3 = menuActivity.binding;
                if (viewBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((DrawerLayout) viewBinding3.startEntry).closeDrawers();
                // The drawer is closed before the view model is read, so a missing view model
                // throws only after the drawer has shut.
                MenuViewModel menuViewModel = menuActivity.menuViewModel;
                if (menuViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("menuViewModel");
                    throw null;
                }
                WorkHolder workHolder = menuViewModel.dataSource;
                // getClass serves only as a null check: a null dataSource throws
                // NullPointerException here, before any task is built.
                workHolder.getClass();
                // Sends the close-session request in the background and reports the outcome to the view model
                SingleTask callableTask = new CallableTask(new MenuHomeCallable(workHolder, 5));
                // Kind 5 falls to the default branch of both classes. MenuHomeCallable builds
                // closeSession params with the app id, session id and client type but no device
                // id. MenuRequestFunction then posts them through postValidation.
                MenuRequestFunction requestFunction = new MenuRequestFunction(workHolder, 5);
                // flatMap passes the params produced by the callable as the input of the request
                // function, which is wrapped in ActionDispatcher 21.
                SingleTask requestTask = callableTask.flatMap(new ActionDispatcher(21, requestFunction));
                StartupDispatcher startupDispatcher = new StartupDispatcher(11);
                // The chain's work is subscribed on the background scheduler and observed on the
                // main thread, so the observers below can write LiveData with setValue. loadSource
                // takes the assembled chain and returns the task that is subscribed.
                SingleTask loadTask = menuViewModel.loadSource(new TransformedTask(requestTask, startupDispatcher, 3).subscribeOn(SchedulerHolder.BACKGROUND).observeOn(MainThreadSchedulers.mainThread()));
                // On success, MenuViewModelObserver kind 5 writes the emitted Boolean into the
                // contacts live data. On failure, kind 6 falls to its default and calls postError.
                CallbackObserver observer = new CallbackObserver(new ActionDispatcher(28, new MenuViewModelObserver(menuViewModel, 5)), new ActionDispatcher(29, new MenuViewModelObserver(menuViewModel, 6)));
                loadTask.subscribe(observer);
                // The request starts at subscribe on the line above. Storing the observer
                // afterwards places it in the view model's disposables together with its other
                // subscriptions.
                menuViewModel.disposables.add(observer);
                return;
        }
    }
}
