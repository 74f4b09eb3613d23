/*
 * Gathers the login screen's views into final fields, together with an int kind that is stored
 * unchanged, and getRoot returns the top LinearLayout. Each view field is declared as plain View
 * and footer as Object. Callers must therefore cast to EditText, TextView or FooterBinding before
 * they can use any type-specific member.
 */
package bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.binding.FooterBinding;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 */
public final class LoginBinding implements ViewBinding {
    /**
     * Stored exactly as passed to the constructor; nothing here checks its range.
     */
    public final int kind;
    public final View root;
    public final View configChangePass;
    public final View demoButton;
    public final View errorMessage;
    public final Object footer;
    public final View forgotPasswordText;
    public final View helpLayout;
    public final View helpText;
    public final View loginLayout;
    public final View passwordInput;
    public final View registerText;
    public final View supportText;
    public final View usernameInput;
    public final View versionText;

    /**
     * The parameters carry the concrete widget types but the fields widen them, so once the
     * binding is built the narrow type can only be recovered by casting.
     */
    public LoginBinding(LinearLayout root, TextView errorMessage, EditText usernameInput, EditText passwordInput, FooterBinding footer, LinearLayout loginLayout, LinearLayout helpLayout, TextView forgotPasswordText, TextView registerText, TextView helpText, TextView configChangePass, TextView supportText, TextView demoButton, TextView versionText, int kind) {
        this.kind = kind;
        this.root = root;
        this.configChangePass = configChangePass;
        this.demoButton = demoButton;
        this.errorMessage = errorMessage;
        this.footer = footer;
        this.forgotPasswordText = forgotPasswordText;
        this.helpLayout = helpLayout;
        this.helpText = helpText;
        this.loginLayout = loginLayout;
        this.passwordInput = passwordInput;
        this.registerText = registerText;
        this.supportText = supportText;
        this.usernameInput = usernameInput;
        this.versionText = versionText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
