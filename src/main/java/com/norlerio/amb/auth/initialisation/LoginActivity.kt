/*
 * Login screen that builds its view binding by hand, wires taps to LoginClickListener codes, and
 * on login asks Play Integrity for a token bound to a fresh random nonce. initViews must run
 * before createContentView and onActivityReady, since both read the lateinit binding it sets.
 * onActivityReady also creates loginState, which login reads later. The token result goes to
 * ActivityRequestHandler on the main thread: success through DispatchTask with a
 * ChangePassResponseHandler holding the state and nonce, failure through IntegrityCallback.
 * startWithError reopens this screen with a string resource to show on arrival.
 */
package com.norlerio.amb.auth.initialisation

import app.work.AccountsUtil
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import format.BalanceFormatter
import bindings.LoginBinding
import app.support.ErrorCodeSet
import com.norlerio.amb.R
import app.backtotop.DispatchTask
import errors.TextUtils2
import app.binding.FooterBinding
import com.google.android.play.core.integrity.IntegrityManager
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import java.security.SecureRandom
import app.listeners.ActivityEditorActionListener
import app.login.ChangePassResponseHandler
import app.login.LoginClickListener
import app.login.UrlEditFragment
import app.navigation.BaseActivity
import app.session3.BiometricPrefs as AppPrefs
import app.auth.request.ActivityRequestHandler
import app.auth.request.IntegrityCallback
import state.LoginState
import app.format.CurrencyFormatter
import com.google.android.gms.tasks.TaskExecutors
import views.ViewFinder

open class LoginActivity : BaseActivity() {
    /**
     * Created in onActivityReady; login reads its activity back as the LoginActivity that shows
     * messages and progress.
     */
    lateinit var loginState: LoginState
    /**
     * Set only by initViews; reading it earlier throws, because it is lateinit.
     */
    lateinit var binding: LoginBinding
    @JvmField
    var urlEditFragment: UrlEditFragment? = null

    /**
     * Makes the server block visible and shows the index row only for the index server (6). The
     * server's name comes from the first ErrorCodeSet entry whose code equals endpointId.
     */
    fun showServer(endpointId: Int) {
        // The server block becomes visible for any id; only the help row below depends on the id.
        val serverView = binding.loginLayout as LinearLayout
        serverView.setVisibility(View.VISIBLE);
        if (endpointId == 6) {
            (binding.helpLayout as LinearLayout).setVisibility(View.VISIBLE)
            // The build decides which preference holds the shown index: builds with support links
            // read the NetCash key, others the endpoints key, and both default to 1 when unset.
            if (ViewFinder.hasSupportLinks()) {
                (binding.versionText as TextView).setText(
                    getString(
                        R.string.login_support_dp,
                        AppPrefs.getNetCash().store.preferences.getInt("NetCash_bnpp_support_index", 1)
                    )
                )
            } else {
                (binding.versionText as TextView).setText(
                    getString(
                        R.string.login_support_dp,
                        AppPrefs.getEndpoints().store.preferences.getInt("demo_url_index_nr", 1)
                    )
                )
            }
        } else {
            (binding.helpLayout as LinearLayout).setVisibility(View.GONE)
        }
        // Fallback when no entry matches endpointId, so unknown ids still get a name.
        var messageResId = R.string.err_unknown_client
        val valArr = ErrorCodeSet.values(16)

        loop@ for (ival in valArr) {
            // TextUtils2 gives each entry a numeric code to compare with endpointId and the string
            // resource used as its name.
            if (TextUtils2.codeFor(ival) == endpointId) {
                messageResId = TextUtils2.labelFor(ival)
                break@loop;
            }
        }
        (binding.registerText as TextView).setText(getString(R.string.login_message_error, getString(messageResId)));
    }

    /**
     * Shows a string resource's text through AccountsUtil; login uses it for the empty-credentials
     * message.
     */
    fun showMessage(messageResId: Int) {
        AccountsUtil.showMessage(this, getString(messageResId), 0);
    }

    public final override fun onResume() {
        super.onResume()
        // Each time the login screen returns to the front, every notification this app has posted
        // is cleared.
        val notificationManager = getSystemService("notification") as NotificationManager
        notificationManager.cancelAll()
    }

    final override fun initViews() {
        // Inflates with no parent, then looks up each required child in turn. Each lookup sits
        // inside the previous null check, so the binding is built only when every listed view
        // exists.
        val inflate = layoutInflater.inflate(R.layout.activity_login, null as ViewGroup?, false);
        // str_url_index_nr always holds the id being looked up, so when a lookup fails, the error
        // after the chain names that exact id.
        var str_url_index_nr = R.id.error_message;
        val loginErrorView = ViewFinder.findChildViewById(inflate, str_url_index_nr) as TextView?
        if (loginErrorView != null) {
            str_url_index_nr = R.id.login_credentials_username
            val usernameEditText = ViewFinder.findChildViewById(inflate, str_url_index_nr) as EditText?;
            if (usernameEditText != null) {
                str_url_index_nr = R.id.login_credentials_password;
                val passwordEditText = ViewFinder.findChildViewById(inflate, str_url_index_nr) as EditText?;
                if (passwordEditText != null) {
                    str_url_index_nr = R.id.footer;
                    val findChildViewById = ViewFinder.findChildViewById(inflate, str_url_index_nr) as View?
                    if (findChildViewById != null) {
                        // The footer is wrapped in its own FooterBinding, which onActivityReady
                        // later uses for the caption text.
                        val footerBinding = FooterBinding.bind(findChildViewById);
                        str_url_index_nr = R.id.loginLayout;
                        val loginFields = ViewFinder.findChildViewById(inflate, str_url_index_nr) as LinearLayout?
                        if (loginFields != null) {
                            str_url_index_nr = R.id.login_help_layout;
                            val loginUtilityButtons = ViewFinder.findChildViewById(inflate, str_url_index_nr) as LinearLayout?;
                            if (loginUtilityButtons != null) {
                                str_url_index_nr = R.id.login_forgot_password_text;
                                val loginForgotPassword = ViewFinder.findChildViewById(inflate, str_url_index_nr) as TextView?;
                                if (loginForgotPassword != null) {
                                    str_url_index_nr = R.id.login_register_text;
                                    val loginRegister = ViewFinder.findChildViewById(inflate, str_url_index_nr) as TextView?
                                    if (loginRegister != null) {
                                        str_url_index_nr = R.id.login_help_text;
                                        val loginInformation = ViewFinder.findChildViewById(inflate, str_url_index_nr) as TextView?
                                        if (loginInformation != null) {
                                            str_url_index_nr = R.id.config_change_pass;
                                            val configChangePass = ViewFinder.findChildViewById(inflate, str_url_index_nr) as TextView?;
                                            if (configChangePass != null) {
                                                str_url_index_nr = R.id.support;
                                                val loginSupportButton = ViewFinder.findChildViewById(inflate, str_url_index_nr) as TextView?;
                                                if (loginSupportButton != null) {
                                                    str_url_index_nr = R.id.loginDemoButton;
                                                    val loginDemoButton = ViewFinder.findChildViewById(inflate, str_url_index_nr) as TextView?;
                                                    if (loginDemoButton != null) {
                                                        str_url_index_nr = R.id.loginVersionText;
                                                        val loginVersion = ViewFinder.findChildViewById(inflate, str_url_index_nr) as TextView?;
                                                        if (loginVersion != null) {
                                                            // The root is cast to LinearLayout, so the layout's
                                                            // top view must be one. The early return skips the
                                                            // throw below.
                                                            this.binding = LoginBinding(inflate as LinearLayout, loginErrorView, usernameEditText, passwordEditText, footerBinding, loginFields, loginUtilityButtons, loginForgotPassword, loginRegister, loginInformation, configChangePass, loginSupportButton, loginDemoButton, loginVersion, 2);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the failing id into its
        // full resource name for the message.
        val resourceName = inflate.getResources().getResourceName(str_url_index_nr);
        throw NullPointerException("Missing required view with ID: $resourceName");
    }

    final override fun createContentView(): View {
        // Returns the root built in initViews, so initViews must have run first.
        return binding.root as LinearLayout
    }

    final override fun isSessionTimeoutEnabled(): Boolean {
        // Returns false, so this screen does not use the session-timeout handling keyed on this
        // method.
        val enabled: Boolean = false;
        return enabled;
    }

    final override fun onActivityReady(bundle: Bundle?) {
        (binding.footer as FooterBinding).captionText.setText(R.string.caption_net2p)
        // Created before any listener is attached, so no tap or Done key can reach login while
        // loginState is still unset.
        this.loginState = LoginState(this);

        // The extra is a string resource id put by startWithError. It is read only when present,
        // so the default 0 is never turned into text here.
        if (getIntent().hasExtra("error")) {
            AccountsUtil.showMessage(this, getString(getIntent().getIntExtra("error", 0)), 0);
        }
        val editText = binding.passwordInput as EditText
        val listener = ActivityEditorActionListener(13, this);
        editText.setOnEditorActionListener(listener)

        (binding.configChangePass as TextView).setOnClickListener(LoginClickListener(this, 0))
        (binding.supportText as TextView).setOnClickListener(LoginClickListener(this, 1))
        (binding.helpLayout as LinearLayout).setOnClickListener(LoginClickListener(this, 2))
        (binding.registerText as TextView).setOnClickListener(LoginClickListener(this, 3))
        (binding.helpText as TextView).setOnClickListener(LoginClickListener(this, 4))
        (binding.errorMessage as TextView).setOnClickListener(LoginClickListener(this, 5))
        // For these build types, the server last chosen is shown as soon as the screen opens.
        if (ViewFinder.isBrandedBuild() || 
            ViewFinder.hasSupportLinks() || 
            ViewFinder.isPartnerBuild() || 
            ViewFinder.isWhiteLabelBuild()) {
            // BalanceFormatter supplies the current endpoint id, and showServer then names that
            // server and reveals the server block.
            val endpointId = BalanceFormatter.getCurrentIndex()
            this.showServer(endpointId)
        }
        // Only builds with support links show the forgot-password and demo views and give them
        // click codes 6 and 7. Other builds leave these views as the layout sets them.
        if (ViewFinder.hasSupportLinks()) {
            (binding.forgotPasswordText as TextView).setVisibility(View.VISIBLE)
            (binding.demoButton as TextView).setVisibility(View.VISIBLE)
            (binding.forgotPasswordText as TextView).setOnClickListener(LoginClickListener(this, 6))
            (binding.demoButton as TextView).setOnClickListener(LoginClickListener(this, 7))
        }

    }
    fun login() {
        // Both fields are checked first; nothing is requested if either is empty.
        val state = this.loginState;

        var _string = (binding.usernameInput as EditText).getText().toString()

        // z records whether the username is empty. Because || short-circuits, the password is read
        // only when the username is filled in.
        val z = CurrencyFormatter.isEmpty(_string);
        // The state's activity is cast back to LoginActivity; the cast throws if LoginState was
        // built with another kind of activity.
        var loginActivity = state.activity as LoginActivity;
        if (z || CurrencyFormatter.isEmpty((binding.passwordInput as EditText).getText().toString())) {
            loginActivity.showMessage(R.string.login_credentials_empty);
            return;
        }
        // random nonce for the token request
        val str_url_index_nr = SecureRandom();
        // 16 random bytes encode to a Base64 string of 24 characters with padding, or 22 without
        // it, depending on the flags passed below.
        val bArr = ByteArray(16);
        str_url_index_nr.nextBytes(bArr);

        // A new string is made on each login attempt. The same value goes into the token request
        // and into ChangePassResponseHandler.
        val generatedString = Base64.encodeToString(bArr, 10);

        var handler: ActivityRequestHandler;
        handler = ActivityRequestHandler(loginActivity);
        var changePassResponseHandler = ChangePassResponseHandler(state, generatedString)
        // Progress shows before the request starts. Both listeners below receive this same
        // handler.
        handler.showProgress();
        val signInClient: IntegrityManager = IntegrityManagerFactory.create(loginActivity);
        if (generatedString == null) {
            throw NullPointerException("Null nonce");
        }
        // The request runs asynchronously: login returns at once, and the result arrives only
        // through the listeners attached below.
        val task = signInClient.requestIntegrityToken(
            IntegrityTokenRequest.builder().setNonce(generatedString).build()
        );
        // Both listeners run on the main thread, so their callbacks can touch views directly.
        val executor = TaskExecutors.MAIN_THREAD;
        // On success, DispatchTask gets the handler, code 2, and the response handler that holds
        // the state and nonce.
        val dispatchTask = DispatchTask(handler, 2, changePassResponseHandler);
        task.addOnSuccessListener(executor, dispatchTask);
        task.addOnFailureListener(executor, IntegrityCallback(handler));
    }

    /** The password field's Done key: the same as the login button. */
    fun attemptLogin() {
        login()
    }

    companion object {
        /**
         * Opens a LoginActivity with the given string resource id as its error extra, which
         * onActivityReady shows as a message.
         */
        @JvmStatic
        public final fun startWithError(context: Context, error: Int) {
            var intent: Intent = Intent(context, LoginActivity::class.java);
            intent.setFlags(268468224);
            // onActivityReady passes this value to getString, so error must be a valid string
            // resource id.
            intent.putExtra("error", error);
            context.startActivity(intent);
        }
    }
}
