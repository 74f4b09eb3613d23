/*
 * Supplies starting MutableLiveData holders for chart state. Two selectors read state when invoke
 * runs, the stored treasury preference and the current user, so their starting value reflects that
 * moment and not class loading. The other selectors start empty, with an empty list, or with a
 * fixed boolean.
 */
package app.treasury.chart;

import kotlin.jvm.functions.Function0;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

import com.norlerio.amb.common.app.AmbApplication;
import com.norlerio.amb.database.entities.auth.User;

import container.AppContainer;

import app.accounts.query.ChartPeriod;

/**
 * Each constant builds a fresh MutableLiveData holder, and the second constructor argument selects its initial
 * value.
 */
public final class LiveDataSupplier extends Lambda implements Function0 {
  public static final LiveDataSupplier INITIAL_EMPTY = new LiveDataSupplier(0, 0);
  public static final LiveDataSupplier INITIAL_TRUE = new LiveDataSupplier(0, 1);
  public static final LiveDataSupplier INITIAL_EMPTY_LIST = new LiveDataSupplier(0, 2);
  public static final LiveDataSupplier INITIAL_FALSE = new LiveDataSupplier(0, 3);
  public static final LiveDataSupplier INITIAL_FALSE_ALT = new LiveDataSupplier(0, 4);
  public static final LiveDataSupplier DISPLAY_VALUE_DATE = new LiveDataSupplier(0, 5);
  public static final LiveDataSupplier GRAPHIC_PERIOD = new LiveDataSupplier(0, 6);
  public static final LiveDataSupplier INITIAL_DEFAULT = new LiveDataSupplier(0, 7);

  /**
   * Selector in 0..7; any value not matched by a case, including 7, falls to the default branch
   * and starts with an empty list.
   */
  public final int classSizePredictorSize;

  /**
   * arity goes to Lambda; every constant passes 0, matching the no-argument invoke.
   */
  public LiveDataSupplier(int arity, int classSizePredictorSize) {
    super(arity);
    this.classSizePredictorSize = classSizePredictorSize;
  }

  @Override
  public final Object invoke() {
    switch (this.classSizePredictorSize) {
      // Reached by selector 7 and by any value not listed below.
      default: {
        return new MutableLiveData(EmptyList.INSTANCE);
      }
      case 1: {
        return new MutableLiveData(Boolean.TRUE);
      }
      case 2: {
        // Holder with no value yet; getValue returns null until something is set.
        return new MutableLiveData();
      }
      case 3: {
        return new MutableLiveData(Boolean.FALSE);
      }
      case 4: {
        return new MutableLiveData(Boolean.FALSE);
      }
      case 5: { // inverse of the stored "display_value_date" preference
        // The preference defaults to true when never stored, so a fresh install starts this holder
        // at false.
        boolean displayValueDate = AmbApplication.current.getSharedPreferences("storage_treasury_prefs",
          0).getBoolean("display_value_date", true);
        return new MutableLiveData(!displayValueDate);
      }
      case 6: { // the user's chart period, days when none is set
        User user = AppContainer.getInstance().getCurrentUser();
      // The fallback to DAYS applies only when the user's stored period is null.
      return new MutableLiveData( user.getTreasuryGraphicPeriod() != null
        ? user.getTreasuryGraphicPeriod()
        : ChartPeriod.DAYS);
      }
      case 0: {
        return new MutableLiveData();
      }
    }
  }
}
