/*
 * Builds, when called, the parameters for a LoadTreasuryBalances request. The forecast type's
 * value becomes groupType, followed by the group and account ids and then the app, session, client
 * type and device identifiers added by RequestParams. call returns the filled RequestParams
 * object.
 */
package app.treasury.chart;

import kotlin.jvm.internal.Intrinsics;

import app.remittance.tasks.ForecastUtils;
import app.request.RequestParams;

import com.norlerio.amb.treasury.forecast_statements.ForecastType;

import java.util.concurrent.Callable;

public final class TreasuryBalancesLoader implements Callable {
  public final ForecastUtils owner;
  public final ForecastType forecastType;
  public final String groupId;
  public final String accountId;

  public TreasuryBalancesLoader(
    ForecastUtils owner,
    ForecastType forecastType,
    String groupId,
    String accountId
  ) {
    this.owner = owner;
    this.forecastType = forecastType;
    this.groupId = groupId;
    this.accountId = accountId;
  }

  @Override
  public final Object call() {
    // Fails fast when the loader was built with a null owner.
    Intrinsics.checkNotNullParameter(this.owner, "this$0");
    String groupType = this.forecastType.getValue();
    RequestParams params = new RequestParams("LoadTreasuryBalances");
    // addParam takes the value first and the key second.
    params.addParam(groupType, "groupType");
    String groupId = this.groupId;
    // A missing id is sent as an empty string rather than left out, so the groupId key is always
    // present; the same holds for accountId below.
    if (groupId == null) {
      params.addParam("", "groupId");
    } else {
      params.addParam(groupId, "groupId");
    }

    String accountId = this.accountId;
    if (accountId == null) {
      params.addParam("", "accountId");
    } else {
      params.addParam(accountId, "accountId");
    }

    params.addUniqueAppId();
    params.addSessionId();
    params.addClientType();
    params.addDeviceId();
    return params;
  }
}
