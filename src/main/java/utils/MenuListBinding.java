/*
 * Holds the views of a menu list layout as fields so a screen can reach them directly: a root
 * LinearLayout, eleven section rows, the logout and username texts, and an int kind stored as
 * given. getRoot hands back the root for the screen to attach.
 */
package utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 */
public final class MenuListBinding implements ViewBinding {
    public final int kind;
    public final LinearLayout root;
    public final LinearLayout layAdmin;
    public final LinearLayout layDocuments;
    public final LinearLayout layHelp;
    public final LinearLayout layLimitedMode;
    public final LinearLayout layMessages;
    public final LinearLayout layPlanning;
    public final LinearLayout layReports;
    public final LinearLayout laySettings;
    public final LinearLayout layStatistics;
    public final LinearLayout laySupervisor;
    public final LinearLayout layTeam;
    public final TextView txtLogout;
    public final TextView txtUsername;

    /**
     * kind comes last here though it is the first field. Callers must pass the views in the
     * declared order: every row is a LinearLayout, so a swapped pair still compiles and binds the
     * wrong row.
     */
    public MenuListBinding(LinearLayout root, LinearLayout layAdmin, LinearLayout layDocuments, LinearLayout layHelp, LinearLayout layLimitedMode, LinearLayout layMessages, LinearLayout layPlanning, LinearLayout layReports, LinearLayout laySettings, LinearLayout layStatistics, LinearLayout laySupervisor, LinearLayout layTeam, TextView txtLogout, TextView txtUsername, int kind) {
        this.kind = kind;
        this.root = root;
        this.layAdmin = layAdmin;
        this.layDocuments = layDocuments;
        this.layHelp = layHelp;
        this.layLimitedMode = layLimitedMode;
        this.layMessages = layMessages;
        this.layPlanning = layPlanning;
        this.layReports = layReports;
        this.laySettings = laySettings;
        this.layStatistics = layStatistics;
        this.laySupervisor = laySupervisor;
        this.layTeam = layTeam;
        this.txtLogout = txtLogout;
        this.txtUsername = txtUsername;
    }

    /**
     * Returns the root passed to the constructor, a LinearLayout widened to View as ViewBinding
     * requires.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
