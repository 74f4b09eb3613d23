/*
 * Gathers static helpers used across the app: password rule checks, TLS name lookup, awaiting a
 * task from a coroutine, edge-effect and tint compatibility shims, building treasury widget rows,
 * encoding durations and starting the sub-group screens. The class is also an abstract base.
 * Subclasses turn an input into an Intent with createIntent and read the reply with parseResult.
 * getOptions returns null and the ViewListener callbacks do nothing unless overridden.
 */
package app.treasury.util;

import app.format.CurrencyFormatter;

import taskcallbacks.TaskCallback;

import tasks.Task;

import app.continuation.ContinuationImpl;

import viewlisteners.ViewListener;

import kotlin.jvm.internal.Intrinsics;

import edgeeffect.EdgeEffectApi31;
import edgeeffect.EdgeEffectBase;

import widget.HeaderLine;
import widget.TreasuryWidgetLine;
import widget.ValueLine;

import coroutines.CancellableContinuation;
import coroutines.DispatcherHolder;
import coroutines.RootJob;
import coroutines.ScopeFactory;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.EdgeEffect;
import android.widget.RemoteViews;

import app.activityresult.ResultLauncher;
import app.screen.ScreenHandler;
import app.util2.AppUtils;

import com.norlerio.amb.accounts.data.GroupType;
import com.norlerio.amb.accounts.subgroups_and_accounts.SubGroupsActivity;
import com.norlerio.amb.treasury.forecast_statements.ForecastDate;
import com.norlerio.amb.treasury.forecast_statements.ForecastType;
import com.norlerio.amb.treasury.forecast_statements.subgroups.TreasurySubGroupsActivity;


import okhttp3.TlsVersion;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.NoWhenBranchMatchedException;

import support.NullCheck;

import store.StoreDefaults;
import store.StoreDelegate;

import dispatchers.BackgroundDispatcher;

import scopes.ContextScope;

import duration.DurationFlags;
import duration.DurationUnit;
import duration.Durations;

import ranges.LongRanges;

import drawable.DrawableTints;

import executors.TaskExecutors;

public abstract class SharedUtils implements ViewListener {

    /**
     * These are the return codes of checkPasswordStrength. Each failure code names the first check
     * that failed, and 1 means every check passed.
     */
    final static public int ERROR_INVALID_PASSWORD = 2;

    final static public int ERROR_MISMATCH_PASSWORDS = 3;

    final static public int ERROR_INVALID_PASSWORD_LENGTH = 4;

    final static public int ERROR_MISMATCH_NEW_PASSWORDS = 5;

    final static public int ERROR_INVALID_PASSWORD_RULES = 6;

    final static public int ERROR_PASSWORD_NOT_DIFFERENT = 7;
    public static Boolean cachedFlag;

    final static public int SUCCESS_PASSWORD = 1;
    public static Context appContext;

    /**
     * Checks run in a fixed order and the first failure wins. With new password short1 and
     * confirmation other, the length check fails before the mismatch is noticed, giving 4.
     */
    static public int checkPasswordStrength(String currentPassword, String newPassword, String confirmPassword) {
        if(CurrencyFormatter.isBlank(currentPassword)) return ERROR_INVALID_PASSWORD;
        if(CurrencyFormatter.isBlank(newPassword) || CurrencyFormatter.isBlank(confirmPassword)) return ERROR_MISMATCH_PASSWORDS;
        // length() counts UTF-16 units, so a character outside the Basic Multilingual Plane counts
        // twice toward the ten.
        if(newPassword.length() < 10) return ERROR_INVALID_PASSWORD_LENGTH;
        if(!newPassword.equals(confirmPassword)) return ERROR_MISMATCH_NEW_PASSWORDS;
        // Each lookahead demands at least one ASCII uppercase letter, one lowercase letter, one
        // digit and one listed symbol. matches() must cover the whole string, and because . skips
        // line terminators, a password containing one fails here.
        if(!newPassword.matches("(?=.*[A-Z])(?=.*[a-z])(?=.*[0-9])(?=.*[!@#$%^&*()_+\\-=\\[\\]{};':\"|,.<>/?~`€£]).*")) return ERROR_INVALID_PASSWORD_RULES;
        // Checked last, so reuse of the current password is reported only when the new one
        // satisfies every other rule.
        if(currentPassword.equals(newPassword)) return ERROR_PASSWORD_NOT_DIFFERENT;
        else return SUCCESS_PASSWORD;
    }

    /**
     * Maps a Java protocol name to TlsVersion. The lookup is case-sensitive, so tlsv1.2 throws
     * IllegalArgumentException like any unknown name.
     */
    public static TlsVersion tlsVersionFor(String javaName) {
        Intrinsics.checkNotNullParameter(javaName, "javaName");
        int hashCode = javaName.hashCode();
        // The hash code only narrows the candidates. Each branch still confirms with equals, so
        // another string sharing a hash falls through to the exception.
        if (hashCode != 79201641) {
            if (hashCode != 79923350) {
                switch (hashCode) {
                    case -503070503:
                        if (javaName.equals("TLSv1.1")) {
                            return TlsVersion.TLS_1_1;
                        }
                        break;
                    case -503070502:
                        if (javaName.equals("TLSv1.2")) {
                            return TlsVersion.TLS_1_2;
                        }
                        break;
                    case -503070501:
                        if (javaName.equals("TLSv1.3")) {
                            return TlsVersion.TLS_1_3;
                        }
                        break;
                }
            } else if (javaName.equals("TLSv1")) {
                return TlsVersion.TLS_1_0;
            }
        } else if (javaName.equals("SSLv3")) {
            return TlsVersion.SSL_3_0;
        }
        throw new IllegalArgumentException("Unexpected TLS version: ".concat(javaName));
    }

    // Returns the task's result at once when complete, otherwise suspends until it completes.
    public static final Object awaitTask(Task task, ContinuationImpl cont) {
        if (task.isComplete()) {
            Exception exception = task.getException();
            // The task's exception is rethrown unchanged, even when checked, ahead of the
            // cancellation check.
            if (exception != null) throw SharedUtils.<RuntimeException>sneakyThrow(exception);
            if (task.canceled) throw new CancellationException("Task " + task + " was cancelled normally.");
            return task.getResult();
        } else {
            // The continuation wraps the delegate resolved from cont. TaskCallback with id 2 is
            // registered through TaskExecutors.DEFAULT to receive the completion, and the
            // continuation's current result is returned to the caller.
            CancellableContinuation continuation = new CancellableContinuation(1, AppUtils.resolveDelegate(cont));
            continuation.initCancellability();
            task.addOnCompleteListener(TaskExecutors.DEFAULT, new TaskCallback(continuation, 2));
            return continuation.getResult();
        }
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * The lower bound is tested first: clamp(5, 0, 3) gives 3 and clamp(-1, 0, 3) gives 0, but
     * when i2 exceeds i3, clamp(1, 5, 3) gives 5.
     */
    public static int clamp(int i, int i2, int i3) {
        if (i < i2) {
            return i2;
        }
        return i > i3 ? i3 : i;
    }

    /**
     * Before API 31 the pull is applied and the whole requested distance f is reported as
     * consumed.
     */
    public static float onPullDistance(EdgeEffect edgeEffect, float f, float f2) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.onPullDistance(edgeEffect, f, f2);
        }
        EdgeEffectBase.onPull(edgeEffect, f, f2);
        return f;
    }

    public static float getDistance(EdgeEffect edgeEffect) {
        return Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.getDistance(edgeEffect) : 0.0f;
    }

    public static void setDrawableTint(Drawable drawable, int i) {
        DrawableTints.setTint(drawable, i);
    }

    /**
     * Builds one row of the treasury widget list. A HeaderLine gets the title layout and a
     * ValueLine gets the formatted value layout; any other line type throws
     * NoWhenBranchMatchedException.
     */
    public static final RemoteViews createTreasuryRemoteViews(Context context, TreasuryWidgetLine treasuryWidgetLine, int i) {
        Intrinsics.checkNotNullParameter(treasuryWidgetLine, "treasuryWidgetLine");
        // Used as a fill-in intent, so it only adds the redirect extra to the click template of
        // the enclosing collection. Both row types share it.
        Intent l = new Intent();
        l.putExtra("extra_redirect_module", "TREASURY");
        RemoteViews remoteViews;
        if (treasuryWidgetLine instanceof HeaderLine) {
            remoteViews = new RemoteViews(context.getPackageName(), 2131558587);
            remoteViews.setTextViewText(2131362961, context.getString(((HeaderLine) treasuryWidgetLine).titleRes));
            remoteViews.setOnClickFillInIntent(2131362308, l);
        } else if (treasuryWidgetLine instanceof ValueLine) {
            remoteViews = new RemoteViews(context.getPackageName(), 2131558588);
            ValueLine valueLine = (ValueLine) treasuryWidgetLine;
            // Format arguments are i then value.
            Spanned wrapper = Html.fromHtml(context.getString(valueLine.formatRes, i, valueLine.value), Html.FROM_HTML_MODE_LEGACY, null, null);
            // The text comes from Html.fromHtml in legacy mode, so markup in the formatted string
            // becomes spans.
            remoteViews.setTextViewText(2131362963, wrapper);
            remoteViews.setOnClickFillInIntent(2131362309, l);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return remoteViews;
    }

    public abstract Object parseResult(Intent intent, int resultCode);

    public ScreenHandler getOptions(Context activity, Object input) {
        return null;
    }

    @Override
    public void onView(View v) {}

    public abstract Intent createIntent(Context context, Object obj);

    @Override
    public void onDone() {}

    // Small units are stored as nanoseconds, the rest as milliseconds with the lowest bit set.
    public static final long durationOf(int value, DurationUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        long duration;
        // Units ordered no larger than SECONDS always take the nanosecond form. Larger units take
        // it only while value fits the range checked below.
        if (unit.compareTo(DurationUnit.SECONDS) <= 0) {
            duration = Durations.convertDuration(value, unit, DurationUnit.NANOSECONDS) << 1;
            int marker = Durations.MARKER;
            int flag = DurationFlags.MARKER;
        } else {
            long longValue = value;
            DurationUnit nanoseconds = DurationUnit.NANOSECONDS;
            // maxValue is the largest count in this unit whose nanosecond form the code accepts,
            // and minValue is its negation.
            long maxValue = Durations.convertDuration(4611686018426999999L, nanoseconds, unit);
            long minValue = -maxValue;
            if (minValue < maxValue) {
                long maxRemainder = maxValue % 1L;
                long maxMod = maxRemainder < 0L ? maxRemainder + 1L : maxRemainder;
                long minRemainder = minValue % 1L;
                long difference = (maxMod - (minRemainder < 0L ? minRemainder + 1L : minRemainder)) % 1L;
                maxValue -= difference < 0L ? difference + 1L : difference;
            }
            if (minValue <= longValue && longValue <= maxValue) {
                duration = Durations.convertDuration(longValue, unit, nanoseconds) << 1;
                int marker = Durations.MARKER;
                int flag = DurationFlags.MARKER;
            } else {
                DurationUnit milliseconds = DurationUnit.MILLISECONDS;
                Intrinsics.checkNotNullParameter(milliseconds, "targetUnit");
                // Out of range, the value is converted to milliseconds, clamped, shifted and given
                // low bit 1, so a 5 millisecond count would be stored as 11.
                duration = (LongRanges.coerceIn(milliseconds.timeUnit.convert(longValue, unit.timeUnit), -4611686018427387903L, 4611686018427387903L) << 1) + 1L;
                int marker = Durations.MARKER;
                int flag = DurationFlags.MARKER;
            }
        }
        return duration;
    }

    /**
     * Rethrows only errors the caller must not swallow: VirtualMachineError, ThreadDeath and
     * LinkageError. Any other throwable returns normally for the caller to handle.
     */
    public static void rethrowFatal(Throwable th) {
        if (th instanceof VirtualMachineError) {
            throw ((VirtualMachineError) th);
        } else if (th instanceof ThreadDeath) {
            throw ((ThreadDeath) th);
        } else if (th instanceof LinkageError) {
            throw ((LinkageError) th);
        }
    }

    public static void startSubGroupsActivity(Context context, GroupType groupType, List list) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(groupType, "groupType");
        Intent intent = new Intent(context, SubGroupsActivity.class);
        intent.putExtra("extra_group_type", groupType);
        // The cast makes putExtra store the list as Serializable; a list type that does not
        // implement Serializable throws ClassCastException here.
        intent.putExtra("extra_accounts_sub_groups", (Serializable) list);
        context.startActivity(intent);
    }

    public static void startTreasurySubGroupsActivity(Context context, ForecastDate forecastDate, ForecastType forecastType, List list, ResultLauncher intentActivityResultLauncher) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(forecastDate, "forecastDate");
        Intrinsics.checkNotNullParameter(forecastType, "forecastType");
        Intrinsics.checkNotNullParameter(intentActivityResultLauncher, "intentActivityResultLauncher");
        Intent intent = new Intent(context, TreasurySubGroupsActivity.class);
        intent.putExtra("extra_forecast_type", forecastType);
        intent.putExtra("extra_forecast_date", forecastDate);
        intent.putExtra("extra_treasury_groups", (Serializable) list);
        // Launched through the result launcher rather than startActivity, so the reply reaches
        // whoever registered that launcher.
        intentActivityResultLauncher.launch2(intent);
    }

    public static StoreDelegate createStore(String str, ScreenHandler screenHandler) {
        StoreDefaults defaults = StoreDefaults.DEFAULT;
        BackgroundDispatcher dispatcher = DispatcherHolder.background;
        RootJob job = new RootJob();
        // Each call builds a fresh RootJob, so every store gets its own scope on the background
        // dispatcher rather than sharing a parent job.
        ContextScope scope = ScopeFactory.create(NullCheck.combine(dispatcher, job));
        Intrinsics.checkNotNullParameter(str, "name");
        return new StoreDelegate(str, screenHandler, defaults, scope);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates as it is. Callers
        // infer T as RuntimeException, and the RuntimeException return type lets them write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
