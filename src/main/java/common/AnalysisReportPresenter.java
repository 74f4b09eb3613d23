package common;

import android.app.Activity;

import altevik.ErrorDialogCallback;

import app.api.ApiConfig;
import app.auth.request.ActivityRequestHandler;
import app.backtotop.DispatchTask;
import app.repository.TreasuryRepository;
import app.request.RequestParams;
import app.work.AccountsUtil;

import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.treasury.CurrencyReport;
import com.norlerio.amb.database.entities.treasury.DateCurrencyReport;
import com.norlerio.amb.database.entities.treasury.DateCurrencyReportDao;
import com.norlerio.amb.treasury.analysisreport.AnalysisReportActivity;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * The analysis report screen's data. The report is fetched from the server (loadOrdersReport),
 * stored by DispatchTask kind 7, which then calls refreshReports and refreshViews. The stored
 * report is kept per currency: groupNames lists the currencies and selectedGroup is the one shown,
 * the first by default; the group picker changes it and calls reload.
 */
public final class AnalysisReportPresenter {
    public final Object activity;
    public String selectedGroup;
    public ArrayList groupNames = new ArrayList();

    public AnalysisReportPresenter(AnalysisReportActivity activity) {
        this.activity = activity;
    }

    /** Asks the server for the whole analysis report. */
    public final void loadOrdersReport(Activity activity) {
        RequestParams params = new RequestParams("LoadTreasuryReporting");
        params.addUniqueAppId();
        params.addSessionId();
        params.addClientType();
        params.addDeviceId();
        params.addLanguage();
        w5.c_2 request = new ActivityRequestHandler(activity).subscribe(ApiConfig.apiService.loadAnalysisReport(AccountsUtil.getUrlEndpoint(), params.params));
        request.c(new u5.d_2(new DispatchTask(this, 7, activity), new ErrorDialogCallback(activity, 1)));
    }

    /** The pull-to-refresh: the report is fetched again. */
    public final void refresh(AnalysisReportActivity activity) {
        loadOrdersReport(activity);
    }

    /** Reads the currencies of the stored report; the selection stays if it is still one of them. */
    public final void loadLocalReports() {
        List<CurrencyReport> currencyReports = TreasuryRepository.getInstance().manager.session.getCurrencyReportDao().loadAll();
        ArrayList currencies = new ArrayList();
        for (CurrencyReport currencyReport : currencyReports) {
            currencies.add(currencyReport.getCurrency());
        }
        this.groupNames = currencies;
        if (!currencies.contains(this.selectedGroup)) {
            this.selectedGroup = currencies.isEmpty() ? null : (String) currencies.get(0);
        }
    }

    /** Shows the stored daily reports of the selected currency, oldest date first. */
    public final void showLocalReports() {
        AnalysisReportActivity activity = (AnalysisReportActivity) this.activity;
        List<DateCurrencyReport> reports = new ArrayList<>();
        if (this.selectedGroup != null) {
            QueryBuilder<DateCurrencyReport> queryBuilder = TreasuryRepository.getInstance().manager.session.getDateCurrencyReportDao().queryBuilder();
            queryBuilder.where(DateCurrencyReportDao.Properties.Currency.eq(this.selectedGroup));
            queryBuilder.orderAsc(DateCurrencyReportDao.Properties.Date);
            reports = queryBuilder.list();
            // The sections of each day are stored apart and read back here.
            for (DateCurrencyReport report : reports) {
                report.getDbAccountTreasuryBalance();
                report.getDbFinancings();
                report.getDbInvestments();
                report.getDbNetSituation();
            }
            activity.binding.selectedGroupView.setText(this.selectedGroup);
        }
        activity.adapter.items = reports;
        activity.adapter.notifyDataSetChanged();
        activity.binding.refresh.setRefreshing(false);
    }

    // The names DispatchTask and the group picker give the two steps.
    public final void refreshReports() {
        loadLocalReports();
    }

    public final void refreshViews() {
        showLocalReports();
    }

    public final void reload() {
        showLocalReports();
    }
}
