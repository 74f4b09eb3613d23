/*
 * Builds, without sending, the RequestParams for a "getForecastBalancesAndTransactions" request
 * when called. It covers one account from a start date, asks for nbBalances forecast balances, and
 * adds the unique app id, session id, client type, device id and language.
 */
package app.treasury.forecast2;

import app.remittance.tasks.ForecastUtils;
import app.request.RequestParams;

import com.norlerio.amb.treasury.forecast_statements.ForecastDate;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class ForecastBalancesCall implements Callable {
    public final ForecastUtils service;
    public final String accountId;
    public final int nbBalances;
    public final ForecastDate forecastDate;

    public ForecastBalancesCall(ForecastUtils service, String accountId, int nbBalances, ForecastDate forecastDate) {
        this.service = service;
        this.accountId = accountId;
        this.nbBalances = nbBalances;
        this.forecastDate = forecastDate;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ForecastUtils this$0 = this.service;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String accountId = this.accountId;
        ForecastDate forecastDate = this.forecastDate;
        Intrinsics.checkNotNullParameter(forecastDate, "$forecastDate");
        // The start date is sent as the raw string from the ForecastDate's getValue.
        String value = forecastDate.getValue();
        RequestParams requestParams = new RequestParams("getForecastBalancesAndTransactions");
        requestParams.addParam(accountId, "accountId");
        requestParams.addParam(value, "startDate");
        requestParams.addParam(this.nbBalances, "nbForecastBalances");
        // The flag is true exactly when nbBalances is 7. For example, 7 sends true and 30 sends
        // false.
        requestParams.addParam(this.nbBalances == 7, "balances_with_transactions_only");
        requestParams.addUniqueAppId();
        requestParams.addSessionId();
        requestParams.addClientType();
        requestParams.addDeviceId();
        requestParams.addLanguage();
        return requestParams;
    }
}
