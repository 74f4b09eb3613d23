/*
 * One dialog class serves two forms, and the constructor used sets kind. Kind 0 is the
 * password-change form and kind 1 is the custom server URL form. onCreateView inflates that form's
 * layout and stores its binding, onViewCreated fills and wires it, and onDestroyView drops it. The
 * two Object fields hold different types per kind, so every cast depends on kind. In kind 0,
 * submit checks the three password fields with SharedUtils.checkPasswordStrength and, on success,
 * passes them to the PasswordListener.
 */
package app.login;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.binding.EditEntryBinding;
import app.listeners.ActivityEditorActionListener;
import app.session3.BiometricPrefs;
import app.treasury.util.SharedUtils;
import app.util2.ComponentProvider;
import app.work.AccountsUtil;

import views.ViewFinder;
import container.AppContainer;
import endpoint.ModeSelection;
import fragments.BaseDialogFragment;
import errors.TextUtils2;

public final class UrlEditFragment extends BaseDialogFragment {
    /**
     * In kind 0 this holds the "arg_mode" argument, and in kind 1 the "url_id" argument.
     */
    public int mode;
    // kind 0: password change form (modeBinding = form binding, urlBinding = listener);
    // kind 1: custom server URL form (modeBinding = selection, urlBinding = form binding)
    public final int kind;
    public Object modeBinding;
    public Object urlBinding;

    /**
     * Kind 1 form: modeBinding gets the ModeSelection now, and urlBinding gets the view binding
     * later in onCreateView.
     */
    public UrlEditFragment(ModeSelection modeSelection) {
        super();
        this.kind = 1;
        this.modeBinding = modeSelection;
        setCancelable(false);
        setTheme(2131951914);
        return;
    }

    /**
     * Kind 0 form: urlBinding gets the listener now, and modeBinding gets the view binding later
     * in onCreateView. Unlike kind 1, no theme is set.
     */
    public UrlEditFragment(PasswordListener passwordListener) {
        super();
        this.kind = 0;
        this.urlBinding = passwordListener;
        setCancelable(false);
        return;
    }

    @Override
    public final void onViewCreated(View view) {
        switch (this.kind) {
            case 0: {
                // Kind 0 needs arguments: getInt is called on arguments without a null check.
                this.mode = this.arguments.getInt("arg_mode");
                // Mode 1 hides the old-password field because submit then uses the saved password.
                // All three fields then get input type 129, the text class with the password
                // variation, so entries are masked.
                if (this.mode == 1) {
                    ((EditText)((EditEntryBinding)this.modeBinding).footer).setVisibility(View.GONE);
                } else {
                    ((EditText)((EditEntryBinding)this.modeBinding).footer).setVisibility(View.VISIBLE);
                }
                ((EditText)((EditEntryBinding)this.modeBinding).footer).setInputType(129);
                ((EditText)((EditEntryBinding)this.modeBinding).detailView).setInputType(129);
                ((EditText)((EditEntryBinding)this.modeBinding).content).setInputType(129);
                ((EditText)((EditEntryBinding)this.modeBinding).content).setOnEditorActionListener(new ActivityEditorActionListener(12, this));
                ((TextView)((EditEntryBinding)this.modeBinding).titleView).setOnClickListener(new FormClickListener(this, 0));
                ((TextView)((EditEntryBinding)this.modeBinding).subtitleView).setOnClickListener(new FormClickListener(this, 1));
                ((TextView)((EditEntryBinding)this.modeBinding).amountView).setOnClickListener(new FormClickListener(this, 2));
                return;
            }
            default: {
                // With no arguments, mode stays unchanged and the field is left empty, but both
                // buttons are still wired.
                BaseBundle args = this.arguments;
                if (args != null) {
                    this.mode = args.getInt("url_id");
                    // The text is prefilled from the "other_url" value of whichever prefs match
                    // the build flavour.
                    if (ViewFinder.isNetCashBuild()) {
                        ((EditText)((ComponentProvider)this.urlBinding).firstView).setText(BiometricPrefs.getNetCash().store.getString("other_url"));
                    } else {
                        ((EditText)((ComponentProvider)this.urlBinding).firstView).setText(BiometricPrefs.getEndpoints().store.getString("other_url"));
                    }
                    EditText urlField = (EditText)((ComponentProvider)this.urlBinding).firstView;
                    // The cursor is moved to the end of the prefilled text so typing appends to
                    // it.
                    urlField.setSelection(urlField.getText().length());
                }
                ((TextView)((ComponentProvider)this.urlBinding).secondView).setOnClickListener(new ServerUrlClickListener(this, 0));
                ((TextView)((ComponentProvider)this.urlBinding).thirdView).setOnClickListener(new ServerUrlClickListener(this, 1));
            }
        }
    }

    /**
     * Callable only for kind 0: in kind 1, modeBinding holds a ModeSelection and the casts below
     * fail.
     */
    public void submit() {
        ViewFinder.hideKeyboard(getActivity());
        
        // 1. Get OLD password (current)
        String currentPassword;
        // Any mode other than 1 reads the visible field. In mode 1 the field is hidden and the
        // saved password is used instead.
        if (this.mode != 1) {
            currentPassword = ((EditText)((EditEntryBinding)this.modeBinding).footer).getText().toString();
        } else {
            currentPassword = AppContainer.getInstance().getSavedPassword();
        }
        
        // 2. Get NEW password
        EditText newPasswordField = (EditText)((EditEntryBinding)this.modeBinding).detailView;
        String newPassword = newPasswordField.getText().toString();
        
        // 3. Get Confirm password
        EditText confirmPasswordField = (EditText)((EditEntryBinding)this.modeBinding).content;
        String confirmPassword = confirmPasswordField.getText().toString();
        
        // 4. Validate the entered passwords
        int validationResult = SharedUtils.checkPasswordStrength(currentPassword, newPassword, confirmPassword);
        
        // Only a result of 1 sends the request. Any other value becomes a message through
        // TextUtils2.messageFor, and the form stays open.
        if (validationResult == 1) {
            ((PasswordListener)this.urlBinding).changePassword(currentPassword, newPassword);
        } else {
            String errorMessage = TextUtils2.messageFor(validationResult);
            AccountsUtil.showMessage(getActivity(), errorMessage);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Kind 0 gets its binding from EditEntryBinding.inflateEditor. Every other kind falls
        // through to the manual inflation below.
        switch (this.kind) {
            case 0: {
                this.modeBinding = EditEntryBinding.inflateEditor(inflater, container);
                return (FrameLayout)((EditEntryBinding)this.modeBinding).root;
            }
        }
        // Each required view is checked, and a missing one throws a NullPointerException naming
        // its resource.
        View view = inflater.inflate(2131558516, container, false);
        EditText editText = (EditText)ViewFinder.findView(view, 2131362027);
        if (editText == null) {
            int n = 2131362027;
            String string = "Missing required view with ID: ";
            string = string + view.getResources().getResourceName(n);
            NullPointerException nullPointerException = new NullPointerException(string);
            throw nullPointerException;
        }
        TextView textView = (TextView)ViewFinder.findView(view, 2131362681);
        if (textView == null) {
            int n = 2131362681;
            String string = "Missing required view with ID: ";
            string = string + view.getResources().getResourceName(n);
            NullPointerException nullPointerException = new NullPointerException(string);
            throw nullPointerException;
        }
        TextView textView2 = (TextView)ViewFinder.findView(view, 2131362871);
        if (textView2 == null) {
            int n = 2131362871;
            String string = "Missing required view with ID: ";
            string = string + view.getResources().getResourceName(n);
            NullPointerException nullPointerException = new NullPointerException(string);
            throw nullPointerException;
        }
        FrameLayout frameLayout = (FrameLayout)view;
        // The EditText becomes firstView and the two TextViews become secondView and thirdView.
        // onViewCreated attaches ServerUrlClickListener kinds 0 and 1 to those two views.
        this.urlBinding = new ComponentProvider(frameLayout, editText, textView, textView2, 5);
        return frameLayout;
    }

    @Override
    public final void onDestroyView() {
        // Only the field holding views is cleared: modeBinding for kind 0, urlBinding for kind 1.
        // The listener or the ModeSelection in the other field survives, so a recreated view still
        // works.
        switch (this.kind) {
            case 0: {
                super.onDestroyView();
                this.modeBinding = null;
                return;
            }
        }
        super.onDestroyView();
        this.urlBinding = null;
    }

}
