/*
 * Wipes locally stored user data and reads the cached home widget data. clearAllData empties the
 * database tables of each repository, clears the preference stores, then ends with the widget
 * update call. The widget readers each load a JSON string from the widgets store, return null when
 * it is empty and parse it otherwise. The count methods and the list builders call these readers
 * again on every call, so they work on what is currently stored.
 */
package app.session3;

import android.content.Context;

import app.repository.GeneralRepository;
import app.repository.NewsRepository;
import app.repository.OrderRepository;
import app.repository.RemittanceRepository;
import app.repository.SupervisorDetailsRepository;
import app.repository.SupervisorRepository;
import app.repository.TreasuryChartRepository;
import app.repository.TreasuryRepository;
import app.repository.PrinoVexRepository;

import app.preferences.SentinelMarker;

import app.work.AccountsUtil;

import app.alerts.ui.NegativeReceiptQueries;

import util.TextUtils2;

import container.AppContainer;

import app.widgetlist.AlertItem;
import app.widgetlist.SectionItem;
import app.widgetlist.SupervisorItem;
import app.widgetlist.TreasuryItem;
import app.widgetlist.ValidationItem;

import com.norlerio.amb.R;
import com.norlerio.amb.common.app.AmbApplication;
import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.widgets.data.AlertsWidgetData;
import com.norlerio.amb.widgets.data.SupervisorWidgetData;
import com.norlerio.amb.widgets.data.TreasuryWidgetData;
import com.norlerio.amb.widgets.data.ValidationWidget;

import java.util.ArrayList;

public abstract class AppData {

    /**
     * These three file names match the preference files that clearAllData clears by name through
     * getSharedPreferences.
     */
    public static final SentinelMarker accountsPrefs = new SentinelMarker(false, "accounts_dao_file", 4);
    /**
     * Holds the widget JSON under the keys local_widget_alerts, local_widget_supervisor,
     * local_widget_treasury and local_widget_validation.
     */
    public static final SentinelMarker widgetsPrefs = new SentinelMarker(false, "storage_widgets_data", 4);
    public static final SentinelMarker treasuryPrefs = new SentinelMarker(false, "storage_treasury_prefs", 4);

    public static void clearAllData() {

        // Database tables are emptied first, covering remittances, orders, receipts, supervisors,
        // users, news, treasury and the transfer accounts, groups and rights.
        RemittanceRepository.getInstance().clear();
        // OrderRepository is reached through its static daoSession rather than through an
        // instance.
        OrderRepository.daoSession.getOrderDao().deleteAll();
        android.support.v4.media.session.a_2.clearAccountTables();
        NegativeReceiptQueries.negativeReceiptDao.deleteAll();
        SupervisorRepository.getInstance().clear();
        SupervisorDetailsRepository.getInstance().manager.session.getSupervisorObjectDetailsDao().deleteAll();
        AppContainer.getInstance().daoSession.getUserDao().deleteAll();
        NewsRepository.getInstance().manager.session.getNewsMessageDao().deleteAll();
        TreasuryChartRepository.getInstance().manager.session.getTreasuryChartDao().deleteAll();
        GeneralRepository.getInstance().manager.session.getTreasuryGroupDao().deleteAll();
        // Treasury data is removed through the repository's own clearAll instead of a single DAO.
        TreasuryRepository.getInstance().clearAll();
        PrinoVexRepository.getInstance().daoSession.getPrinoVexAccountDao().deleteAll();
        PrinoVexRepository.getInstance().daoSession.getThirdPartyGroupDao().deleteAll();
        // The three transfer DAOs share one daoSession from the PrinoVexRepository instance.
        PrinoVexRepository.getInstance().daoSession.getPrinoVexRightsDao().deleteAll();

        // Clean SharedPreferences files

        BiometricPrefs.getStoragePrefs().prefs.clear();
        BiometricPrefs.getSupervisor().prefs.clear();
        BiometricPrefs.getPush().prefs.clear();
        // apply writes the cleared file to disk in the background, so the call returns before the
        // write finishes.
        AmbApplication.current.getSharedPreferences("storage_treasury_prefs", Context.MODE_PRIVATE).edit().clear().apply();

        // App
        BiometricPrefs.getApp().prefs.clear();
        // The app, accounts and widget stores are cleared after the others, so the widget JSON is
        // gone before the final call.
        AmbApplication.current.getSharedPreferences("accounts_dao_file", Context.MODE_PRIVATE).edit().clear().apply();
        AmbApplication.current.getSharedPreferences("storage_widgets_data", Context.MODE_PRIVATE).edit().clear().apply();

        // Runs last, after every table and store above has been emptied.
        android.support.v4.media.session.a_2.updateWidgets();
    }

    // Widget Object
    public static AlertsWidgetData getAlertsWidgetData() {
        // isEmpty is called on the result, so getString must return a non-null value; an empty
        // string means no alerts data is cached.
        String alertsWidgetJson = widgetsPrefs.getString("local_widget_alerts");
        if (alertsWidgetJson.isEmpty()) {
            return null;
        } else {
            return TextUtils2.fromJson(AlertsWidgetData.class, alertsWidgetJson);
        }
    }

    /**
     * Builds the home widget list in a fixed order: validation, supervisor, alerts, treasury. A
     * widget is added only when its data parses and its total is above zero, or, for treasury,
     * when it is not empty. With nothing cached the list is empty.
     */
    public static ArrayList<Object> getWidgetList() {
        ArrayList<Object> widgetList = new ArrayList<>();
        ValidationWidget validationWidget = getValidationWidget();
        // getValidationCount reads and parses the same JSON again rather than using
        // validationWidget.
        if (validationWidget != null && getValidationCount() > 0) {
            widgetList.add(new ValidationItem(validationWidget));
        }

        SupervisorWidgetData supervisorWidgetData = getSupervisorWidgetData();
        if (supervisorWidgetData != null && getSupervisorCount() > 0) {
            widgetList.add(new SupervisorItem(supervisorWidgetData));
        }

        AlertsWidgetData alertsWidgetData = getAlertsWidgetData();
        if (alertsWidgetData != null && getAlertsCount() > 0) {
            widgetList.add(new AlertItem(alertsWidgetData));
        }

        TreasuryWidgetData treasuryWidget = getTreasuryWidgetData();
        // Treasury uses isEmptyTreasury instead of a count.
        if (treasuryWidget != null && !treasuryWidget.isEmptyTreasury()) {
            widgetList.add(new TreasuryItem(treasuryWidget));
        }

        return widgetList;
    }

    // Widget Calculation
    public static int getAlertsCount() {
        // Sums the alert counts and skips null fields: 2 on balance, null on transaction and 3
        // from getNbPsrAra give 5, and no cached data gives 0.
        int counter = 0;
        AlertsWidgetData alertsWidgetData = getAlertsWidgetData();
        if (alertsWidgetData != null) {
            // Each field is a boxed Integer, so the null check keeps unboxing from throwing.
            if (alertsWidgetData.getNbOnBalance() != null) {
                counter += alertsWidgetData.getNbOnBalance();
            }
            if (alertsWidgetData.getNbOnTransaction() != null) {
                counter += alertsWidgetData.getNbOnTransaction();
            }
            if (alertsWidgetData.getNbPsrAra() != null) {
                counter += alertsWidgetData.getNbPsrAra();
            }
        }

        return counter;
    }

    public static int getValidationCount() {
        // Adds the four remittance counts, direct and indirect, click and sign, treating null as
        // zero.
        int counter = 0;
        ValidationWidget validationWidget = getValidationWidget();
        if (validationWidget != null) {
            if (validationWidget.getNbDirectClickRemittances() != null) {
                counter += validationWidget.getNbDirectClickRemittances();
            }
            if (validationWidget.getNbDirectSignRemittances() != null) {
                counter += validationWidget.getNbDirectSignRemittances();
            }
            if (validationWidget.getNbIndirectClickRemittances() != null) {
                counter += validationWidget.getNbIndirectClickRemittances();
            }
            if (validationWidget.getNbIndirectSignRemittances() != null) {
                counter += validationWidget.getNbIndirectSignRemittances();
            }
        }
        return counter;
    }

    public static int getSupervisorCount() {
        // Adds the seven supervisor pending counts with null counted as zero; for example, 1 user,
        // 2 profiles and nulls elsewhere give 3.
        int counter = 0;
        SupervisorWidgetData supervisorWidgetData = getSupervisorWidgetData();
        if (supervisorWidgetData != null) {
            if (supervisorWidgetData.getNbUsers() != null) {
                counter += supervisorWidgetData.getNbUsers();
            }
            if (supervisorWidgetData.getNbProfiles() != null) {
                counter += supervisorWidgetData.getNbProfiles();
            }
            if (supervisorWidgetData.getNbIssuerAccounts() != null) {
                counter += supervisorWidgetData.getNbIssuerAccounts();
            }
            if (supervisorWidgetData.getNbCompanies() != null) {
                counter += supervisorWidgetData.getNbCompanies();
            }
            if (supervisorWidgetData.getNbBeneficiaryDataModifications() != null) {
                counter += supervisorWidgetData.getNbBeneficiaryDataModifications();
            }
            if (supervisorWidgetData.getNbBeneficiaryAccounts() != null) {
                counter += supervisorWidgetData.getNbBeneficiaryAccounts();
            }
            if (supervisorWidgetData.getNbIntTransferTemplates() != null) {
                counter += supervisorWidgetData.getNbIntTransferTemplates();
            }
        }
        return counter;
    }

    public static SupervisorWidgetData getSupervisorWidgetData() {
        // An empty string under local_widget_supervisor means nothing is cached, and null is
        // returned.
        String supervisorWidgetJson = widgetsPrefs.getString("local_widget_supervisor");
        if (supervisorWidgetJson.isEmpty()) {
            return null;
        } else {
            return TextUtils2.fromJson(SupervisorWidgetData.class, supervisorWidgetJson);
        }
    }

    /**
     * Passes each of the seven counts with its label to AccountsUtil.addSupervisorItem in a fixed
     * order; with no data the list stays empty.
     */
    public static ArrayList<Object> getSupervisorLabels() {
        ArrayList<Object> displayList = new ArrayList<>();
        SupervisorWidgetData supervisorWidgetData = getSupervisorWidgetData();
        if (supervisorWidgetData != null) {
            AccountsUtil.addSupervisorItem(displayList, supervisorWidgetData.getNbUsers(), R.string.supervisor_pending_validation_header2);
            AccountsUtil.addSupervisorItem(displayList, supervisorWidgetData.getNbProfiles(), R.string.supervisor_pending_validation_header1);
            AccountsUtil.addSupervisorItem(displayList, supervisorWidgetData.getNbIssuerAccounts(), R.string.s_c_s_validate_sub);
            AccountsUtil.addSupervisorItem(displayList, supervisorWidgetData.getNbCompanies(), R.string.div_company_sub_title);
            AccountsUtil.addSupervisorItem(displayList, supervisorWidgetData.getNbBeneficiaryDataModifications(), R.string.sc_category);
            AccountsUtil.addSupervisorItem(displayList, supervisorWidgetData.getNbBeneficiaryAccounts(), R.string.div_beneficiary_sub_title);
            AccountsUtil.addSupervisorItem(displayList, supervisorWidgetData.getNbIntTransferTemplates(), R.string.template_transfer_demande_creation);
        }
        return displayList;
    }

    /**
     * Returns null when local_widget_treasury holds an empty string.
     */
    public static TreasuryWidgetData getTreasuryWidgetData() {
        String treasuryWidgetJson = widgetsPrefs.getString("local_widget_treasury");
        if (treasuryWidgetJson.isEmpty()) {
            return null;
        } else {
            return TextUtils2.fromJson(TreasuryWidgetData.class, treasuryWidgetJson);
        }
    }

    /**
     * Gives a today section and a tomorrow section, each a header followed by the superior and
     * inferior balance rows. A day flagged empty is left out, and an empty treasury gives an empty
     * list.
     */
    public static ArrayList<Object> getTreasuryLabels() {
        ArrayList<Object> displayList = new ArrayList<>();
        TreasuryWidgetData treasuryWidgetData = getTreasuryWidgetData();
        if (treasuryWidgetData != null && !treasuryWidgetData.isEmptyTreasury()) {
            if (!treasuryWidgetData.isEmptyToday()) {
                displayList.add(new SectionItem(R.string.starred_treasury_today));
                AccountsUtil.addTreasuryItem(displayList, treasuryWidgetData.getNbTodayAccountsSup(), R.string.starred_treasury_solde_superior);
                AccountsUtil.addTreasuryItem(displayList, treasuryWidgetData.getNbTodayAccountsInf(), R.string.starred_treasury_solde_inferior);
            }
            if (!treasuryWidgetData.isEmptyTomorrow()) {
                displayList.add(new SectionItem(R.string.starred_treasury_tomorrow));
                AccountsUtil.addTreasuryItem(displayList, treasuryWidgetData.getNbTomorrowAccountsSup(), R.string.starred_treasury_solde_superior);
                AccountsUtil.addTreasuryItem(displayList, treasuryWidgetData.getNbTomorrowAccountsInf(), R.string.starred_treasury_solde_inferior);
            }
        }
        return displayList;
    }

    /**
     * Follows the same read pattern as the other widget getters, under local_widget_validation.
     */
    public static ValidationWidget getValidationWidget() {
        String validationWidgetJson = widgetsPrefs.getString("local_widget_validation");
        if (validationWidgetJson.isEmpty()) {
            return null;
        } else {
            return TextUtils2.fromJson(ValidationWidget.class, validationWidgetJson);
        }
    }
}
