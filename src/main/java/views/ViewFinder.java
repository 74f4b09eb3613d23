package views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.viewbinding.ViewBindings;

import app.format.CurrencyFormatter;
import app.remittance.SortComparator;
import app.repository.RemittanceRepository;
import app.session3.BiometricPrefs;

import com.norlerio.amb.accounts.data.GroupBalance;
import com.norlerio.amb.accounts.data.GroupType;
import com.norlerio.amb.database.entities.accounts.AccountsGroup;
import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.validation.Remittance;
import com.norlerio.amb.database.entities.validation.RemittanceDao;
import com.norlerio.amb.network.model.RequestResponse;
import com.norlerio.amb.validation.remittances.data.LoadDataRemittancesResponse;

import dates.DateFormatter;
import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import kotlin.comparisons.ComparisonsKt;
import kotlin.ranges.RangesKt;

/**
 * Static helpers shared by the screens: view lookup inside an inflated layout, the soft keyboard,
 * intent and bundle extras across API levels, the build switches and the user's supervisor right,
 * and the two steps that store server lists (remittances, groups of accounts) for display.
 *
 * The build switches: the code knows several builds of the app (a NetCash build, partner,
 * regional, lite, branded and white-label flavours, remittance-only and forecast-only builds...)
 * but keeps no constant that names the current one. This is the plain build: every module, no
 * flavour, so each switch answers false.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    // View lookup

    /** Looks for id among the children of rootView, as generated bindings do. */
    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findChildView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static View findChild(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static View findView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static View find(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    // Keyboard

    /** Hides the soft keyboard from the activity's window, whichever view has the focus. */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Gives view the focus and opens the soft keyboard on it. */
    public static void showKeyboard(Context context, View view) {
        view.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    // Extras

    /**
     * API 33 and up read the extra typed; older levels read it untyped and turn a value of another
     * type into null. Every object the app passes between screens is Serializable, so the
     * "Parcelable" getters below read it the same way.
     */
    public static <T extends Serializable> T getSerializableExtra(Intent intent, String name, Class<T> clazz) {
        if (Build.VERSION.SDK_INT >= 33) {
            return intent.getSerializableExtra(name, clazz);
        }
        Serializable value = intent.getSerializableExtra(name);
        return clazz.isInstance(value) ? clazz.cast(value) : null;
    }

    public static <T extends Serializable> T findSerializableExtra(Intent intent, String name, Class<T> clazz) {
        return getSerializableExtra(intent, name, clazz);
    }

    public static <T extends Serializable> T getParcelableExtra(Intent intent, String name, Class<T> clazz) {
        return getSerializableExtra(intent, name, clazz);
    }

    public static <T extends Serializable> T getParcelable(Intent intent, String name, Class<T> clazz) {
        return getSerializableExtra(intent, name, clazz);
    }

    public static Serializable getSerializable(Bundle bundle, String key) {
        return bundle.getSerializable(key);
    }

    // Kotlin standard library helpers

    /** Null sorts first, otherwise the natural order. */
    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }

    public static long coerceIn(long value, long minimumValue, long maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    // User rights

    /**
     * The supervisor right comes with the objects response and is kept under "sueprvisor_user" (the
     * spelling every reader and writer uses). Until a response has stored it the user counts as a
     * supervisor, as on the objects screen.
     */
    public static boolean isSupervisorDisabled() {
        return !BiometricPrefs.getSupervisor().prefs.getBoolean("sueprvisor_user", true);
    }

    // Stored lists

    /**
     * Replaces the stored remittances with those of a loadDataRemittances response and marks them
     * as held locally, so the validation screens and the menu read them from the database.
     */
    public static void saveRequestResponse(RequestResponse requestResponse) {
        List<Remittance> remittances = ((LoadDataRemittancesResponse) requestResponse.getData()).getRemittances();
        RemittanceDao remittanceDao = RemittanceRepository.getInstance().manager.session.getRemittanceDao();
        remittanceDao.deleteAll();
        if (remittances != null) {
            remittanceDao.insertInTx(remittances);
        }
        BiometricPrefs.getStoragePrefs().prefs.putBoolean("are_local_remittances_db", true);
    }

    public static void notifyResponse(RequestResponse requestResponse) {
        saveRequestResponse(requestResponse);
    }

    /**
     * Puts groups of accounts in display order: by name, ignoring case, and each group's balances
     * by currency. Lists of zero or one entry are left as they are. Each balance gets the texts
     * its row shows (StateBalanceAdapter): value and operation in its currency, and the date, or
     * an empty date when the server gives none. Sub-groups, which their own screen shows as they
     * are, get the same.
     */
    public static void bindGroups(List<AccountsGroup> groups, GroupType groupType) {
        if (groups.size() > 1) {
            Collections.sort(groups, new SortComparator(17));
        }
        for (AccountsGroup group : groups) {
            List<GroupBalance> balances = group.getLastBalancesByCurrency();
            if (balances != null) {
                if (balances.size() > 1) {
                    Collections.sort(balances, new SortComparator(18));
                }
                for (GroupBalance balance : balances) {
                    balance.setDisplayValue(CurrencyFormatter.formatValue(balance.getCurrency(), balance.getValue()));
                    balance.setDisplayOperation(CurrencyFormatter.formatValue(balance.getCurrency(), balance.getOperation()));
                    balance.setDisplayDate(balance.getDate() > 0 ? DateFormatter.format(balance.getDate()) : "");
                }
            }
            if (group.getGroups() != null) {
                bindGroups(group.getGroups(), groupType);
            }
        }
    }

    public static void assignGroupType(List<AccountsGroup> groups, GroupType groupType) {
        bindGroups(groups, groupType);
    }

    // Build switches: all false in the plain build (see the class comment).

    public static boolean isNetCashBuild() {
        return false;
    }

    public static boolean hasSupportLinks() {
        return false;
    }

    public static boolean isZeroBasedIndexBuild() {
        return false;
    }

    public static boolean isLimitedIndexBuild() {
        return false;
    }

    public static boolean isPrimaryFlavor() {
        return false;
    }

    public static boolean isSecondaryFlavor() {
        return false;
    }

    public static boolean isPartnerFlavor() {
        return false;
    }

    public static boolean isRegionalFlavor() {
        return false;
    }

    public static boolean isBasicFlavor() {
        return false;
    }

    public static boolean isLiteFlavor() {
        return false;
    }

    public static boolean isBrandedFlavor() {
        return false;
    }

    public static boolean isBrandedBuild() {
        return false;
    }

    public static boolean isPartnerBuild() {
        return false;
    }

    public static boolean isWhiteLabelBuild() {
        return false;
    }

    /** The callers read these four as device kinds, but they switch build behaviour (see above). */
    public static boolean isTablet() {
        return false;
    }

    public static boolean isPhone() {
        return false;
    }

    public static boolean isLandscape() {
        return false;
    }

    public static boolean isLargeScreen() {
        return false;
    }

    public static boolean isTreasuryUser() {
        return false;
    }

    public static boolean isRestrictedUser() {
        return false;
    }

    public static boolean isLimitedUser() {
        return false;
    }

    public static boolean isRestricted() {
        return false;
    }

    public static boolean isLimitedMode() {
        return false;
    }

    public static boolean isValidationDisabled() {
        return false;
    }

    public static boolean isTreasuryDisabled() {
        return false;
    }

    public static boolean isTreasuryRestricted() {
        return false;
    }

    public static boolean isTreasuryAvailable() {
        return false;
    }

    public static boolean isObjectsDisabled() {
        return false;
    }

    public static boolean isFeatureDisabled() {
        return false;
    }

    public static boolean isFeatureRestricted() {
        return false;
    }

    public static boolean areTasksDisabled() {
        return false;
    }

    public static boolean hasNotice() {
        return false;
    }

    public static boolean isBiometricAvailable() {
        return false;
    }

    public static boolean isOptionalActionEnabled() {
        return false;
    }

    public static boolean hidesOperationCodes() {
        return false;
    }

    public static boolean isOfflineMode() {
        return false;
    }

    public static boolean useCenteredLayout() {
        return false;
    }

    public static boolean wasPermissionRequested() {
        return false;
    }

    /** Remittance-only builds open the remittance list where the plain build opens validation. */
    public static boolean isRemittanceMode() {
        return false;
    }

    public static boolean isRemittanceValidationMode() {
        return false;
    }

    public static boolean isRemittanceOnlyMode() {
        return false;
    }

    public static boolean isRemittanceListMode() {
        return false;
    }

    public static boolean isValidationPending() {
        return false;
    }

    public static boolean isSignaturePending() {
        return false;
    }

    public static boolean isSimpleMode() {
        return false;
    }

    public static boolean isLaunchedExternally() {
        return false;
    }

    public static boolean isLaunchedFromShortcut() {
        return false;
    }

    /** Forecast-only builds open forecast statements where the plain build opens the treasury hub. */
    public static boolean isForecastEnabled() {
        return false;
    }

    public static boolean isForecastMode() {
        return false;
    }

    public static boolean useForecastStatements() {
        return false;
    }

    public static boolean isMenuRequired() {
        return false;
    }
}
