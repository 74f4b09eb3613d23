/*
 * Adapts view model callbacks to a one-argument Kotlin function and picks the behaviour from
 * variant. Variants 0 and 2 take a PageResult and hand it to AlertsViewModel.applyResult. Variant
 * 1 and every other value take a Throwable and pass it to postError. Each branch returns Unit.
 */
package app.alerts.ui;

import com.norlerio.amb.alerts.alertshome.AlertsViewModel;

import alerts.model.PageResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlertsModelHandler extends Lambda implements Function1 {
    public final int variant;
    public final AlertsViewModel model;

    public AlertsModelHandler(final AlertsViewModel model, final int variant) {
        super(1);
        this.variant = variant;
        this.model = model;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.variant) {
            case 0: {
                // The argument must match the variant's type; a Throwable passed to variant 0 or
                // 2, or a PageResult passed to the others, fails the cast with ClassCastException.
                final PageResult pageResult = (PageResult)o;
                Intrinsics.checkNotNullParameter(pageResult, "alertsModel");
                AlertsViewModel.applyResult(this.model, pageResult);
                return Unit.INSTANCE;
            }
            case 1: {
                final Throwable t = (Throwable)o;
                this.model.postError(t);
                return Unit.INSTANCE;
            }
            case 2: {
                final PageResult pageResult2 = (PageResult)o;
                Intrinsics.checkNotNullParameter(pageResult2, "alertsModel");
                AlertsViewModel.applyResult(this.model, pageResult2);
                return Unit.INSTANCE;
            }
            default: {
                final Throwable t2 = (Throwable)o;
                this.model.postError(t2);
                return Unit.INSTANCE;
            }
        }
    }
}
