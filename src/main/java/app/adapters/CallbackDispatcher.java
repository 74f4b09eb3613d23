/*
 * Adapts one object to several callback interfaces: the constructor stores an int variant and a
 * target, and each interface method casts the target to the type it expects and forwards work to
 * it. accept, apply, onFinished and m switch on variant, so one class serves order, chart, search
 * and group updates, response handling for the password-change and supervisor-object screens, and
 * task completion hooks. a, b, l and q ignore variant and treat target as one fixed type. Each
 * variant must be paired with a target of the matching type, or the cast throws
 * ClassCastException; onFinished itself builds variants 9 and 10 as success and error callbacks
 * for a chart request.
 */
package app.adapters;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import app.work.AccountsUtil;

import app.backtotop.Callback;

import app.common.ui.CallbackHandler;

import app.accounts.charts.ChartActionHandler;

import app.accounts.search.ChartBalancesFetcher;

import accounts.search.SearchResultHandler;

import app.auth.request.ActivityRequestHandler;

import container.AppContainer;

import dialogs.ErrorDialogHelper;

import Z0.GroupsLoadedCallback;
import Z0.GroupsSearchCallback;

import app.screen.ScreenHandler;

import app.listeners.ChangePasswordCallback;

import app.ui.SettingsDialogFragment;

import app.repository.ObjectSupervisorRepository;

import app.session3.BiometricPrefs;

import Y2.m_2;

import Y4.C_2;
import Y4.E_2;

import kotlin.jvm.internal.Intrinsics;

import s4.p_2;

import h0.G_2;

import com.norlerio.amb.accounts.charts.AccountsChartActivity;
import com.norlerio.amb.accounts.charts.AccountsChartsViewModel;
import com.norlerio.amb.accounts.data.GroupType;
import com.norlerio.amb.accounts.groups.GroupsOfAccountsActivity;
import com.norlerio.amb.accounts.groups.GroupsOfAccountsViewModel;
import com.norlerio.amb.database.entities.accounts.Account;
import com.norlerio.amb.database.entities.accounts.AccountsChart;
import com.norlerio.amb.network.model.RequestResponse;
import com.norlerio.amb.parameters.changepass.ChangePasswordActivity;
import com.norlerio.amb.parameters.changepass.data.ChangePassResponse;
import com.norlerio.amb.supervisor.objectlist.SupervisorObjectsActivity;
import com.norlerio.amb.supervisor.objectlist.data.ObjectsResponse;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;

public final class CallbackDispatcher implements Consumer, s4.e_2, Callback, F3.e_2, F3.a_2, F3.c_2, q5.c_2 {
    /**
     * Selects the branch in accept, apply, onFinished and m, and so decides which runtime type
     * target must have.
     */
    public final int variant;
    /**
     * The object each callback forwards to; its expected type depends on variant and on the
     * interface method called, and nothing checks it before the cast.
     */
    public final Object target;

    public CallbackDispatcher(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    /**
     * Sends one request as a gzip-compressed JSON POST and turns the reply into a result of status
     * code, redirect URL and a long value. Connection failures map to status 500 and encoding or
     * write failures to 400 instead of throwing. A 301, 302 or 307 returns the Location header as
     * a URL, any other non-200 code is returned bare, and a 200 body is read and parsed.
     * IOException can still escape from openConnection, the status read or the response body.
     */
    public Y2.b_2 a(m_2 httpRequest) throws IOException {
        Y2.c_2 backend = (Y2.c_2) this.target;
        String TAG = "TRuntime." + "CctTransportBackend";
        // Level 4 is Log.INFO, so the URL is only formatted when info logging is enabled for this
        // tag.
        if (Log.isLoggable(TAG, 4)) {
            Log.i(TAG, String.format("Making request to: %s", (URL) httpRequest.f));
        }
        HttpURLConnection connection = (HttpURLConnection) ((URL) httpRequest.f).openConnection();
        // Connect timeout is fixed at 30000 ms (30 s); the read timeout comes from the backend
        // instance instead.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.g);
        connection.setDoOutput(true);
        // Redirects are not followed automatically; the 301, 302 and 307 branch below hands the
        // Location back to the caller.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", String.format("%s/%s %s/%s", "datatransport", "3.1.9", "android", ""));
        // The body is written through a GZIPOutputStream below, so this header must stay in step
        // with that wrapping.
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        // The API key header is only sent when the request carries a key; a null leaves it out.
        if (httpRequest.h != null) {
            connection.setRequestProperty("X-Goog-Api-Key", (String) httpRequest.h);
        }
        // The nested blocks close the gzip stream and then the raw output stream on both success
        // and failure, attaching any close error as suppressed so the first failure is the one
        // rethrown.
        try {
            OutputStream outputStream = connection.getOutputStream();
            try {
                GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
                try {
                    Y2.e_2 encoderHolder = backend.a;
                    Z2.i requestBody = (Z2.i) httpRequest.g;
                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
                    M4.d_2 encoderConfig = (M4.d_2) encoderHolder.first;
                    M4.e_2 encoder = new M4.e_2(bufferedWriter, encoderConfig.a, encoderConfig.b, encoderConfig.c, encoderConfig.d);
                    encoder.h(requestBody);
                    encoder.j();
                    encoder.b.flush();
                } catch (Throwable th) {
                    try {
                        gzipOutputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                gzipOutputStream.close();
            } catch (Throwable th3) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable th4) {
                        th3.addSuppressed(th4);
                    }
                }
                throw th3;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            p4.b_2.k("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            // An unreachable host is reported like a server error: status 500, no redirect, value
            // 0.
            return new Y2.b_2(500, null, 0L);
        } catch (EncodingException | IOException e) {
            // Any other write IOException or an encoding failure becomes 400, with no redirect and
            // value 0.
            p4.b_2.k("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new Y2.b_2(400, null, 0L);
        }
        // Reading the status completes the exchange; an IOException here is not mapped to a status
        // and propagates.
        int responseCode = connection.getResponseCode();
        String statusTag = "TRuntime." + "CctTransportBackend";
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", Integer.valueOf(responseCode)));
        }
        p4.b_2.j(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
        p4.b_2.j(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
        // Example: a 307 returns the Location URL with value 0, while a 404 returns (404, null, 0)
        // without reading the body.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new Y2.b_2(responseCode, null, 0L);
            }
            // Only a 200 reaches this point, so the body is read only on success.
            InputStream inputStream = connection.getInputStream();
            Y2.b_2 response;
            try {
                // Decompression happens only when Content-Encoding is exactly "gzip"; any other
                // value, or none, is read as plain text.
                InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                try {
                    // The body is parsed and one long field of the result becomes the third value
                    // of the response; a parse failure closes both streams and propagates.
                    long waitMillis = Z2.m_2.a(new BufferedReader(new InputStreamReader(responseStream))).a;
                    response = new Y2.b_2(responseCode, null, waitMillis);
                } catch (Throwable th) {
                    if (responseStream != null) {
                        try {
                            responseStream.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                    throw th;
                }
                if (responseStream != null) {
                    responseStream.close();
                }
            } catch (Throwable th3) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable th4) {
                        th3.addSuppressed(th4);
                    }
                }
                throw th3;
            }
            if (inputStream != null) {
                inputStream.close();
            }
            return response;
        }
        // An absent or malformed Location header makes the URL constructor throw
        // MalformedURLException, which leaves this method as an IOException.
        return new Y2.b_2(responseCode, new URL(connection.getHeaderField("Location")), 0L);
    }

    @Override
    public Object apply(Object obj) {
        switch (this.variant) {
            case 26:
                return (m5.b_2) ((ChartBalancesFetcher) this.target).invoke(obj);
            case 27:
                return (Account) ((CallbackHandler) this.target).invoke(obj);
            case 28:
                return (m5.b_2) ((ChartBalancesFetcher) this.target).invoke(obj);
            default:
                return (AccountsChart) ((ChartBalancesFetcher) this.target).invoke(obj);
        }
    }

    @Override
    public Object b(D4.d_2 container) {
        return new P4.d_2((Context) container.a(Context.class), ((p4.f_2) container.a(p4.f_2.class)).d(),
                container.e(p_2.a(Consumer.class)), container.d(a5.b_2.class), (Executor) container.f((p_2) this.target));
    }

    @Override
    public void accept(Object obj) {
        switch (this.variant) {
            case 0:
                ((OrdersUpdateHandler) this.target).invoke(obj);
                return;
            case 1:
                ((OrdersUpdateHandler) this.target).invoke(obj);
                return;
            case 2:
                ((OrdersUpdateHandler) this.target).invoke(obj);
                return;
            case 5: {
                RequestResponse requestResponse = (RequestResponse) obj;
                ScreenHandler screenHandler = (ScreenHandler) this.target;
                ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) screenHandler.target;
                // Nothing further happens unless the shared request handler accepts the response.
                if (new ActivityRequestHandler(changePasswordActivity).handleResponse(requestResponse)) {
                    if (((ChangePassResponse) requestResponse.getData()).isChangePassOk()) {
                        // The new password is read from the form's last field and stored only when
                        // biometric login is on; the session id is saved whenever the change
                        // succeeded.
                        if (BiometricPrefs.getApp().isBiometricEnabled()) {
                            AppContainer.getInstance().savePassword(changePasswordActivity.binding.lastField.getText().toString());
                        }
                        AppContainer.getInstance().saveSessionId(requestResponse.getSessionId());
                        SettingsDialogFragment newMessageInstance = SettingsDialogFragment.newMessageInstance(new ChangePasswordCallback(changePasswordActivity));
                        G_2 fragmentManager = changePasswordActivity.m();
                        if (!newMessageInstance.q()) {
                            newMessageInstance.T(fragmentManager, "success_dialog");
                        }
                    } else {
                        // A rejected change only shows a toast; the stored password and session id
                        // are left unchanged.
                        AccountsUtil.showToast(changePasswordActivity, changePasswordActivity.getString(2131886240), 0);
                    }
                }
                return;
            }
            case 7:
                ((ChartActionHandler) this.target).invoke(obj);
                return;
            case 8:
                ((ChartActionHandler) this.target).invoke(obj);
                return;
            case 9:
                ((ChartActionHandler) this.target).invoke(obj);
                return;
            case 10:
                ((ChartActionHandler) this.target).invoke(obj);
                return;
            case 11:
                ((SearchResultHandler) this.target).invoke(obj);
                return;
            case 12:
                ((SearchResultHandler) this.target).invoke(obj);
                return;
            case 13:
                ((SearchResultHandler) this.target).invoke(obj);
                return;
            case 14: {
                RequestResponse requestResponse2 = (RequestResponse) obj;
                ScreenHandler screenHandler2 = (ScreenHandler) this.target;
                SupervisorObjectsActivity supervisorObjectsActivity = (SupervisorObjectsActivity) screenHandler2.target;
                if (new ActivityRequestHandler(supervisorObjectsActivity).handleResponse(requestResponse2)) {
                    // Records that local objects exist and whether the user is a supervisor; any
                    // code reading these flags must use the same key strings exactly.
                    BiometricPrefs.getSupervisor().store.putBoolean("are_local_objects", true);
                    BiometricPrefs.getSupervisor().store.putBoolean("sueprvisor_user", ((ObjectsResponse) requestResponse2.getData()).isSupervisor());
                    ErrorDialogHelper.update(supervisorObjectsActivity);
                    AppContainer.getInstance().saveSessionId(requestResponse2.getSessionId());
                    // The new list is stored in the repository before the screen handler's load
                    // call runs.
                    ObjectSupervisorRepository.getInstance().replaceSupervisorObjects(((ObjectsResponse) requestResponse2.getData()).getSupervisorObjects());
                    screenHandler2.loadSupervisorObjects();
                }
                return;
            }
            case 22:
                ((GroupsLoadedCallback) this.target).invoke(obj);
                return;
            case 23:
                ((GroupsSearchCallback) this.target).invoke(obj);
                return;
            case 24:
                ((GroupsLoadedCallback) this.target).invoke(obj);
                return;
            default:
                ((GroupsSearchCallback) this.target).invoke(obj);
                return;
        }
    }

    @Override
    public void onFinished() {
        Object target = this.target;
        switch (this.variant) {
            case 6: {
                // static field read, which initializes the activity class
                int stability = AccountsChartActivity.INITIAL_STATE;
                AccountsChartActivity activity = (AccountsChartActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AccountsChartsViewModel model = activity.viewModel;
                // A null view model means the lateinit property was read before assignment; the
                // Kotlin helper throws, so the following throw null is never reached.
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("accountsChartViewModel");
                    throw null;
                }
                Object value = model.getGroupLiveData().getValue();
                // The group LiveData must already hold a value; null here throws
                // NullPointerException.
                Intrinsics.checkNotNull(value);
                GroupType type = (GroupType) value;
                String firstFilter = model.groupId;
                String secondFilter = model.accountId;
                // The request chain is given AndroidSchedulers.mainThread() as a scheduler and
                // passed through the view model's track before anything subscribes.
                m5.b_2 request = model.track(model.requestCache.buildAccountsRequest(type, firstFilter, secondFilter).e(B5.f_2.a).b(AndroidSchedulers.mainThread()));
                ChartActionHandler onSuccess = new ChartActionHandler(model, 2);
                // Variants 9 and 10 route back through accept to ChartActionHandler instances
                // built with modes 2 and 3, one for each outcome.
                CallbackDispatcher successCallback = new CallbackDispatcher(9, onSuccess);
                ChartActionHandler onError = new ChartActionHandler(model, 3);
                CallbackDispatcher errorCallback = new CallbackDispatcher(10, onError);
                u5.d_2 observer = new u5.d_2(successCallback, errorCallback);
                request.c(observer);
                // The observer is handed to the view model's disposables container after
                // subscribing.
                model.disposables.a(observer);
                return;
            }
            default: {
                // static field read, which initializes the activity class
                GroupsOfAccountsActivity activity = (GroupsOfAccountsActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                GroupsOfAccountsViewModel model = activity.viewModel;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("groupsOfAccountsViewModel");
                    throw null;
                }
                Object value = model.getSelectedType().getValue();
                Intrinsics.checkNotNull(value);
                model.loadAccountsRemote((GroupType) value);
                return;
            }
        }
    }

    @Override
    public Object l(F3.p_2 task) throws IOException {
        Object result;
        // All task state is read while holding the task's lock object, so the checks and the
        // result read see one consistent state.
        synchronized (task.a) {
            if (!task.c) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (task.d) {
                throw new CancellationException("Task is already canceled.");
            }
            if (IOException.class.isInstance(task.f)) {
                throw IOException.class.cast(task.f);
            }
            Exception failure = task.f;
            if (failure != null) {
                throw new RuntimeExecutionException(failure);
            }
            result = task.e;
        }
        BaseBundle bundle = (Bundle) result;
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // registration_id wins; when it is absent the "unregistered" value is returned, and only
        // when both are missing is the error key consulted.
        String string = bundle.getString("registration_id");
        if (string == null) {
            string = bundle.getString("unregistered");
            if (string == null) {
                String error = bundle.getString("error");
                if ("RST".equals(error)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (error != null) {
                    throw new IOException(error);
                }
                // A bundle with neither value nor error is logged with a stack trace and reported
                // as SERVICE_NOT_AVAILABLE, the same as a null bundle.
                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }
        return string;
    }

    @Override
    public void m(F3.p_2 task) {
        switch (this.variant) {
            case 18:
                C_2.b((Intent) this.target);
                return;
            case 19:
                ((E_2) this.target).b.c(null);
                return;
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }

    @Override
    public void q(Object obj) {
        FirebaseMessaging messaging = (FirebaseMessaging) this.target;
        Y4.z_2 subscriber = (Y4.z_2) obj;
        if (messaging.e.c() && subscriber.h.a() != null) {
            boolean syncing;
            synchronized (subscriber) {
                syncing = subscriber.g;
            }
            if (!syncing) {
                subscriber.f(0L);
            }
        }
    }
}
