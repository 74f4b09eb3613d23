package ui;

import android.app.Activity;

import com.norlerio.amb.common.app.AmbApplication;

/**
 * After fresh remittances are stored, the home-screen widgets that show them are updated again,
 * as the other validation responses do (AmbApplication.scheduleWidgetsWork).
 */
public final class ActivityRefresher {

    private ActivityRefresher() {
    }

    public static void refresh(Activity activity) {
        ((AmbApplication) activity.getApplication()).scheduleWidgetsWork();
    }
}
