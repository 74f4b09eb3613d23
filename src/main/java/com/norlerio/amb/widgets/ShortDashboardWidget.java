/*
 * Small dashboard widget whose content depends on login state and on which sections are enabled.
 * Logged out, it shows the closed panel and hides the logo; logged in, it hides the panel and, for
 * each enabled section, sets a click intent and counts: validation and alerts together,
 * supervisor, and treasury, whose four indicators come from JSON cached in shared preferences. A
 * disabled section gets neither click intent nor counts.
 */
package com.norlerio.amb.widgets;

import android.view.View;
import helpers.CurrencyFormatter;

import kotlin.jvm.internal.Intrinsics;

import views.ViewFinder;

import container.AppContainer;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

import com.norlerio.amb.R;
import com.norlerio.amb.common.app.AmbApplication;
import com.norlerio.amb.widgets.data.TreasuryWidgetData;

import util.TextUtils2;

import widgetviews.ErrorDialogHelper;

import app.session3.AppData;

public final class ShortDashboardWidget extends AppWidgetProvider {
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        for (int i : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.activity_small_dashboard_widget);
            // Read once, so the closed panel's intent and the branch below use the same state.
            boolean loggedIn = AppContainer.getInstance().isLoggedIn();
            remoteViews.setOnClickPendingIntent(R.id.widgetClosed, CurrencyFormatter.loginPendingIntent(loggedIn));
            if (loggedIn) {
                remoteViews.setViewVisibility(R.id.widgetLogo, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.widgetClosed, View.GONE);
                // One flag covers both the validation and the alerts tiles.
                if (!ViewFinder.isValidationDisabled()) {
                    remoteViews.setOnClickPendingIntent(R.id.widgetValidation, CurrencyFormatter.sectionPendingIntent(1, "VALIDATION"));
                    remoteViews.setOnClickPendingIntent(R.id.widgetAlert, CurrencyFormatter.sectionPendingIntent(2, "ALERTS"));
                    // Counts are written as decimal text, e.g. 12 becomes "12".
                    remoteViews.setTextViewText(R.id.validationCount, String.valueOf(AppData.getValidationCount()));
                    remoteViews.setTextViewText(R.id.alertCount, String.valueOf(AppData.getAlertsCount()));
                }
                // Supervisor has its own flag, independent of validation.
                if (!ViewFinder.isSupervisorDisabled()) {
                    remoteViews.setOnClickPendingIntent(R.id.widgetSupervisor, CurrencyFormatter.sectionPendingIntent(3, "SUPERVISOR"));
                    remoteViews.setTextViewText(R.id.supervisorCount, String.valueOf(AppData.getSupervisorCount()));
                }
                // Treasury must be both enabled and unrestricted.
                if (!ViewFinder.isTreasuryDisabled() && !ViewFinder.isTreasuryRestricted()) {
                    remoteViews.setOnClickPendingIntent(R.id.widgetTreasury, CurrencyFormatter.sectionPendingIntent(4, "TREASURY"));
                    String string = AmbApplication.current.getSharedPreferences("storage_widgets_data", 0).getString("local_widget_treasury", "");
                    Intrinsics.checkNotNullExpressionValue(string, "treasuryWidgetJson");
                    TreasuryWidgetData treasuryWidgetData = (string.length() == 0 ? null : TextUtils2.fromJson(TreasuryWidgetData.class, string));
                    // Default 0 for each of the four counts, used when nothing is cached or a
                    // getter returns null.
                    int todayInferior = 0;
                    int todaySuperior = 0;
                    int tomorrowInferior = 0;
                    int tomorrowSuperior = 0;
                    if (treasuryWidgetData != null) {
                        Integer nbTodayAccountsInf = treasuryWidgetData.getNbTodayAccountsInf();
                        // For example, cached data with only today's inferior count set to 3 gives
                        // 3, 0, 0 and 0 for the four indicators.
                        todayInferior = nbTodayAccountsInf != null ? nbTodayAccountsInf.intValue() : 0;
                        Integer nbTodayAccountsSup = treasuryWidgetData.getNbTodayAccountsSup();
                        todaySuperior = nbTodayAccountsSup != null ? nbTodayAccountsSup.intValue() : 0;
                        Integer nbTomorrowAccountsInf = treasuryWidgetData.getNbTomorrowAccountsInf();
                        tomorrowInferior = nbTomorrowAccountsInf != null ? nbTomorrowAccountsInf.intValue() : 0;
                        Integer nbTomorrowAccountsSup = treasuryWidgetData.getNbTomorrowAccountsSup();
                        tomorrowSuperior = nbTomorrowAccountsSup != null ? nbTomorrowAccountsSup.intValue() : 0;
                    }
                    // Bound whether or not data was cached, using the zero defaults when it was
                    // not.
                    ErrorDialogHelper.bindInferiorIndicator(context, remoteViews, R.id.t_todayInferiorRelative, R.id.t_todayInferiorLabel, todayInferior);
                    ErrorDialogHelper.bindSuperiorIndicator(context, remoteViews, R.id.t_todaySuperiorRelative, R.id.t_todaySuperiorLabel, todaySuperior);
                    // Inferior and superior counts go to separate helpers, each given a container
                    // id, a label id and the count.
                    ErrorDialogHelper.bindInferiorIndicator(context, remoteViews, R.id.t_tomorrowInferiorRelative, R.id.t_tomorrowInferiorLabel, tomorrowInferior);
                    ErrorDialogHelper.bindSuperiorIndicator(context, remoteViews, R.id.t_tomorrowSuperiorRelative, R.id.t_tomorrowSuperiorLabel, tomorrowSuperior);
                }
            } else {
                // The logo keeps its space while hidden.
                remoteViews.setViewVisibility(R.id.widgetLogo, View.INVISIBLE);
                // Its click target is the loginPendingIntent set before the branch.
                remoteViews.setViewVisibility(R.id.widgetClosed, View.VISIBLE);
            }
            appWidgetManager.updateAppWidget(i, remoteViews);
        }
    }
}
