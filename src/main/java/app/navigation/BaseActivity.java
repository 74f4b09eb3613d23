/*
 * Base for the app's screens, providing a fixed creation sequence, a section accent color, a
 * progress MessageFragment, a two-press exit, session activity reporting and the shared menu bar.
 * onCreate calls the subclass hooks in this order: initViews, then createContentView, then
 * onActivityReady once accentColor and progressFragment exist. Marker interfaces such as
 * ValidationScreen or TreasuryScreen tell which section a screen belongs to. The same checks pick
 * the accent color, highlight the active menu entry and, in NavigationClickListener, block
 * navigation to the current section.
 */
package app.navigation;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.norlerio.amb.auth.authentication.AuthenticationActivity;
import com.norlerio.amb.common.app.AmbApplication;
import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.validation.RemittanceDao;
import com.norlerio.amb.validation.ValidationActivity;
import com.norlerio.amb.validation.remittances.RemittancesActivity;

import app.base.ThemedActivity;

import app.core.ProgressObserver;
import app.core.TextUtils2;

import app.dialog.MessageFragment;
import app.binding.BarBinding;
import app.repository.RemittanceRepository;

import org.greenrobot.greendao.query.QueryBuilder;

import views.ViewFinder;

import app.support.ErrorCodeSet;

import app.tasks.ExitResetTask;

import app.util.ColorResolver;

import app.widget.ImageTintHelper;

import app.screens.ActivityContract;
import app.screens.AlertsScreen;
import app.screens.AuditScreen;
import app.screens.BaseScreen;
import app.screens.BindingScreen;
import app.screens.MenuScreen;
import app.screens.TreasuryScreen;
import app.screens.ValidationScreen;

public abstract class BaseActivity extends ThemedActivity {
    /**
     * The color of the screen's section, set once in onCreate and handed to the progress fragment.
     */
    public int accentColor;
    /**
     * While false, handleBack finishes at once; the two-press exit applies only when this is true.
     */
    public boolean exitOnBack = false;
    public boolean exitRequested = false;
    public MessageFragment progressFragment;

    public abstract View createContentView();

    public abstract void initViews();

    public boolean isSessionTimeoutEnabled() {
        // Every screen except AuthenticationActivity reports user activity to the session tracker.
        return !(this instanceof AuthenticationActivity);
    }

    // A first back press only warns; a second one within the delay exits
    public void handleBack() {
        // With exitOnBack off, or on a second press while exitRequested is still set, the activity
        // finishes.
        if (!this.exitOnBack || this.exitRequested) {
            finish();
            return;
        }
        this.exitRequested = true;
        Toast.makeText(this, 2131886671, Toast.LENGTH_SHORT).show();
        Looper looper = Looper.myLooper();
        // Looper.myLooper is null on a thread with no looper, and then no ExitResetTask is posted.
        if (looper != null) {
            new Handler(looper).postDelayed(new ExitResetTask(20, this), 2000);
        }
    }

    public void onDataLoaded() {
    }

    public abstract void onActivityReady(Bundle bundle);

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing the same value as flags and mask sets bit 8192 on the window and leaves its
        // other flags as they are; this happens before any content is set.
        getWindow().setFlags(8192, 8192);
        initViews();
        setContentView(createContentView());
        // The first matching marker interface wins, so a screen that implements two of them takes
        // the earlier color; every other screen gets the default.
        if (this instanceof ValidationScreen) {
            this.accentColor = ColorResolver.getColor(this, 2131100572);
        } else if (this instanceof ActivityContract) {
            this.accentColor = ColorResolver.getColor(this, 2131099678);
        } else if (this instanceof AlertsScreen) {
            this.accentColor = ColorResolver.getColor(this, 2131099687);
        } else if (this instanceof BindingScreen) {
            this.accentColor = ColorResolver.getColor(this, 2131100507);
        } else if (this instanceof AuditScreen) {
            this.accentColor = ColorResolver.getColor(this, 2131100548);
        } else if (this instanceof TreasuryScreen) {
            this.accentColor = ColorResolver.getColor(this, 2131100565);
        } else {
            this.accentColor = ColorResolver.getColor(this, 2131099751);
        }
        int color = this.accentColor;
        MessageFragment fragment = new MessageFragment(2);
        Bundle arguments = new Bundle();
        arguments.putInt("progress_color", color);
        fragment.setArguments(arguments);
        this.progressFragment = fragment;
        // The activity is registered as lifecycle owner, so the dispatcher removes this callback
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new ProgressObserver(this));
        onActivityReady(savedInstanceState);
    }

    public final void onUserInteraction() {
        super.onUserInteraction();
        if (isSessionTimeoutEnabled()) {
            AmbApplication.tracker.onUserActivity(this);
        }
    }

    public final void openValidation(int i) {
        Intent intent;
        // In remittance-only or remittance-list mode the database is not queried at all.
        if (ViewFinder.isRemittanceOnlyMode() || ViewFinder.isRemittanceListMode()) {
            intent = new Intent(this, RemittancesActivity.class);
        } else {
            // Counts stored remittances by ValidationMode to choose a screen. For example, 3
            // "clic" and 0 "sign" opens RemittancesActivity with validation_mode 1, 0 and 2 gives
            // mode 2, and a mix or none opens ValidationActivity; count() returns a long that is
            // narrowed to int.
            QueryBuilder queryBuilderHide = RemittanceRepository.getInstance().manager.session.getRemittanceDao().queryBuilder();
            queryBuilderHide.where(RemittanceDao.Properties.ValidationMode.eq("clic"));
            int countClic = (int) queryBuilderHide.count();
            QueryBuilder queryBuilderHide2 = RemittanceRepository.getInstance().manager.session.getRemittanceDao().queryBuilder();
            queryBuilderHide2.where(RemittanceDao.Properties.ValidationMode.eq("sign"));
            int countSign = (int) queryBuilderHide2.count();
            if (countClic > 0 && countSign == 0) {
                intent = new Intent(this, RemittancesActivity.class);
                intent.putExtra("validation_mode", 1);
            } else if (countClic == 0 && countSign > 0) {
                intent = new Intent(this, RemittancesActivity.class);
                intent.putExtra("validation_mode", 2);
            } else {
                intent = new Intent(this, ValidationActivity.class);
            }
        }
        // Zero adds no flags; NavigationClickListener passes NEW_TASK|CLEAR_TASK.
        if (i != 0) {
            intent.setFlags(i);
        }
        startActivity(intent);
    }

    public final void bindMenuButtons(BarBinding bind) {
        // The logo is visible only in forecast mode, yet its click listener is still set below.
        if (!ViewFinder.isForecastMode()) {
            ((ImageView) bind.logoView).setVisibility(View.GONE);
        }
        // The ordinal of the current mode decides which section labels to hide; ordinals with no
        // case, such as 0 and 2, hide none.
        switch (ErrorCodeSet.ordinal(TextUtils2.currentMode())) {
            case 1:
                bind.supervisorLabel.setVisibility(View.GONE);
                break;
            case 3:
                bind.supervisorLabel.setVisibility(View.GONE);
                break;
            case 4:
                bind.treasuryLabel.setVisibility(View.GONE);
                break;
            case 5:
                bind.supervisorLabel.setVisibility(View.GONE);
                break;
            case 6:
                bind.validationLabel.setVisibility(View.GONE);
                bind.alertsLabel.setVisibility(View.GONE);
                bind.supervisorLabel.setVisibility(View.GONE);
                break;
            case 7:
                bind.treasuryLabel.setVisibility(View.GONE);
                bind.supervisorLabel.setVisibility(View.GONE);
                break;
            case 8:
                bind.treasuryLabel.setVisibility(View.GONE);
                bind.supervisorLabel.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // Indexes 0 to 7 must match the cases in NavigationClickListener.onClick, where 7 falls to
        // the default case used for the logo.
        bind.homeButton.setOnClickListener(new NavigationClickListener(this, 0));
        bind.validationLabel.setOnClickListener(new NavigationClickListener(this, 1));
        bind.groupsLabel.setOnClickListener(new NavigationClickListener(this, 2));
        bind.alertsLabel.setOnClickListener(new NavigationClickListener(this, 3));
        bind.supervisorLabel.setOnClickListener(new NavigationClickListener(this, 4));
        bind.treasuryLabel.setOnClickListener(new NavigationClickListener(this, 5));
        bind.parametersLabel.setOnClickListener(new NavigationClickListener(this, 6));
        ((ImageView) bind.logoView).setOnClickListener(new NavigationClickListener(this, 7));
        // Only the first matching interface is highlighted, and BaseScreen tints the logo rather
        // than a text label.
        if (this instanceof MenuScreen) {
            bind.homeButton.setTextColor(ColorResolver.getColor(this, 2131099826));
        } else if (this instanceof ValidationScreen) {
            bind.validationLabel.setTextColor(ColorResolver.getColor(this, 2131099831));
        } else if (this instanceof ActivityContract) {
            bind.groupsLabel.setTextColor(ColorResolver.getColor(this, 2131099824));
        } else if (this instanceof AlertsScreen) {
            bind.alertsLabel.setTextColor(ColorResolver.getColor(this, 2131099825));
        } else if (this instanceof BindingScreen) {
            bind.parametersLabel.setTextColor(ColorResolver.getColor(this, 2131099827));
        } else if (this instanceof AuditScreen) {
            bind.supervisorLabel.setTextColor(ColorResolver.getColor(this, 2131099829));
        } else if (this instanceof TreasuryScreen) {
            bind.treasuryLabel.setTextColor(ColorResolver.getColor(this, 2131099830));
        } else if (this instanceof BaseScreen) {
            ImageTintHelper.setImageTintList((ImageView) bind.logoView, ColorStateList.valueOf(ColorResolver.getColor(this, 2131099828)));
        }
    }

    public final void navigateTo(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        // NEW_TASK together with CLEAR_TASK empties the current task, so the target becomes its
        // root and pressing back from it does not return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
