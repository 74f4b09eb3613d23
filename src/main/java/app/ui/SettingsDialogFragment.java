/*
 * One dialog fragment class serves five dialog kinds, picked by the constructor's argument type
 * and recorded in variant. The variant selects the layout and required child views in
 * onCreateView, the texts and click listeners set in onViewCreated, the field cleared in
 * onDestroyView, and whether onPause dismisses the dialog. The caller's callback and the view
 * binding always sit in different fields: each constructor fills one of primaryBinding and
 * secondaryBinding, and onCreateView fills the other. onViewCreated casts the binding built by
 * onCreateView, so the two must run in that order for the same instance. The two static factories
 * attach argument bundles that onViewCreated reads back.
 */
package app.ui;

import android.text.Spanned;
import app.binding.EditTextBinding;
import app.binding.ThreeTextBinding;

import app.util2.ComponentProvider;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.DrawableResolver;
import app.util.ColorResolver;

import androidx.fragment.app.FragmentActivity;
import fragments.WorkerSession;

import app.login.LoginCallbacks;
import app.login.SubmitClickListener;

import app.dialog.DialogCallback;

import app.session3.BiometricPrefs;

import views.ViewFinder;

import app.screens.BindingScreen;

import app.transactiondetails.ClickDispatcher;

import ui.validation.dialog.DialogClickListener;
import ui.validation.dialog.InputConfirmClickListener;
import ui.validation.dialog.ConfirmCallback;
import ui.validation.dialog.StringCallback;

import textwatch.TextChangeWatcher;

/**
 * Callers reach the five kinds through overloaded constructors. Variant numbers do not follow
 * constructor order, so check the assignment in each constructor.
 */
public final class SettingsDialogFragment extends WorkerSession {
    // Selects which layout and behaviour this dialog instance uses.
    public final int variant;
    /**
     * Holds the caller's callback for variants 1, 2 and 4, or the ThreeTextBinding created for
     * variants 0 and 3.
     */
    public Object primaryBinding;
    /**
     * Holds the caller's listener for variants 0 and 3, or the view binding created for variants
     * 1, 2 and 4. ActionClickListener casts it to ConfirmListener.
     */
    public Object secondaryBinding;

    /**
     * Every constructor follows the same pattern: fix the variant, store the callback, make the
     * dialog non-cancelable, and apply one shared style id.
     */
    public SettingsDialogFragment(ConfirmListener listener) {
        variant = 0;
        this.secondaryBinding = listener;
        setCancelable(false);
        setDialogStyle(2131951914);
    }

    public SettingsDialogFragment(DialogCallback commentViewHolder) {
        variant = 2;
        primaryBinding = commentViewHolder;
        setCancelable(false);
        setDialogStyle(2131951914);
    }

    public SettingsDialogFragment(LoginCallbacks callbacks) {
        variant = 1;
        primaryBinding = callbacks;
        setCancelable(false);
        setDialogStyle(2131951914);
    }

    public SettingsDialogFragment(ConfirmCallback listener) {
        variant = 3;
        secondaryBinding = listener;
        setCancelable(false);
        setDialogStyle(2131951914);
    }

    public SettingsDialogFragment(StringCallback stringCallback) {
        variant = 4;
        primaryBinding = stringCallback;
        setCancelable(false);
        setDialogStyle(2131951914);
    }

    /**
     * Inflates the variant's layout without attaching it to container. It then looks up each
     * required child in a fixed order, and every lookup must succeed before a binding object is
     * built.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View rootView;
        // Updated just before each lookup, so the thrown message names the first id that came back
        // null rather than a later one.
        int candidateId;
        switch (variant) {
            case 0: {
                rootView = inflater.inflate(2131558515, container, false);
                candidateId = 2131362854;
                TextView firstText = (TextView) ViewFinder.findChildViewById(rootView, 2131362854);
                if (firstText != null) {
                    candidateId = 2131362892;
                    TextView secondText = (TextView) ViewFinder.findChildViewById(rootView, 2131362892);
                    if (secondText != null) {
                        candidateId = 2131362981;
                        TextView thirdText = (TextView) ViewFinder.findChildViewById(rootView, 2131362981);
                        if (thirdText != null) {
                            // The only exit from this case is the break after all three lookups
                            // succeed; any null falls through to the throw below.
                            primaryBinding = new ThreeTextBinding((FrameLayout) rootView, firstText, secondText, thirdText, 1);
                            break;
                        }
                    }
                }
                // getResourceName turns the missing numeric id into its resource name for the
                // message.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(candidateId)));
            }
            case 1: {
                rootView = inflater.inflate(2131558510, container, false);
                candidateId = 2131362023;
                EditText netCashText = (EditText) ViewFinder.findChildViewById(rootView, 2131362023);
                if (netCashText != null) {
                    candidateId = 2131362681;
                    TextView firstText = (TextView) ViewFinder.findChildViewById(rootView, 2131362681);
                    if (firstText != null) {
                        candidateId = 2131362871;
                        TextView secondText = (TextView) ViewFinder.findChildViewById(rootView, 2131362871);
                        if (secondText != null) {
                            candidateId = 2131362929;
                            TextView thirdText = (TextView) ViewFinder.findChildViewById(rootView, 2131362929);
                            if (thirdText != null) {
                                // The trailing 0 here and the 1 in the default case tell the two
                                // EditTextBinding layouts apart.
                                secondaryBinding = new EditTextBinding((FrameLayout) rootView, netCashText, firstText, secondText, thirdText, 0);
                                break;
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(candidateId)));
            }
            case 2: {
                rootView = inflater.inflate(2131558521, container, false);
                candidateId = 2131362199;
                LinearLayout messageRoot = (LinearLayout) ViewFinder.findChildViewById(rootView, 2131362199);
                if (messageRoot != null) {
                    candidateId = 2131362840;
                    TextView firstText = (TextView) ViewFinder.findChildViewById(rootView, 2131362840);
                    if (firstText != null) {
                        candidateId = 2131362872;
                        TextView secondText = (TextView) ViewFinder.findChildViewById(rootView, 2131362872);
                        if (secondText != null) {
                            // Variant 2 keeps a LinearLayout plus two TextViews; onViewCreated
                            // later reads them back as firstView, secondView and thirdView.
                            secondaryBinding = new ComponentProvider((FrameLayout) rootView, messageRoot, firstText, secondText, 6);
                            break;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(candidateId)));
            }
            case 3: {
                rootView = inflater.inflate(2131558509, container, false);
                candidateId = 2131362703;
                TextView firstText = (TextView) ViewFinder.findChildViewById(rootView, 2131362703);
                if (firstText != null) {
                    candidateId = 2131362850;
                    TextView secondText = (TextView) ViewFinder.findChildViewById(rootView, 2131362850);
                    if (secondText != null) {
                        candidateId = 2131362980;
                        TextView thirdText = (TextView) ViewFinder.findChildViewById(rootView, 2131362980);
                        if (thirdText != null) {
                            primaryBinding = new ThreeTextBinding((FrameLayout) rootView, firstText, secondText, thirdText, 0);
                            break;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(candidateId)));
            }
            // Covers variant 4 and any other variant value.
            default: {
                rootView = inflater.inflate(2131558518, container, false);
                candidateId = 2131362030;
                EditText messageState = (EditText) ViewFinder.findChildViewById(rootView, 2131362030);
                if (messageState != null) {
                    candidateId = 2131362681;
                    TextView firstText = (TextView) ViewFinder.findChildViewById(rootView, 2131362681);
                    if (firstText != null) {
                        candidateId = 2131362860;
                        TextView secondText = (TextView) ViewFinder.findChildViewById(rootView, 2131362860);
                        if (secondText != null) {
                            candidateId = 2131362871;
                            TextView thirdText = (TextView) ViewFinder.findChildViewById(rootView, 2131362871);
                            if (thirdText != null) {
                                secondaryBinding = new EditTextBinding((FrameLayout) rootView, messageState, firstText, secondText, thirdText, 1);
                                break;
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(candidateId)));
            }
        }
        // Every layout's root is cast to FrameLayout, here and when building each binding, so
        // every layout must have a FrameLayout root.
        return (FrameLayout) rootView;
    }

    @Override
    public final void onViewCreated(View view) {
        // Shared between cases; in variant 3, isConfirmMode holds the "multiple_remittances" flag
        // rather than a confirm flag.
        BaseBundle args;
        boolean isConfirmMode;
        switch (this.variant) {
            case 0:
                // Arguments are absent when a constructor is used without a factory; the label
                // then keeps its layout text while the buttons are still wired.
                args = this.arguments;
                if (args != null) {
                    // Written by newConfirmInstance; a missing key reads as false and selects the
                    // second string.
                    isConfirmMode = args.getBoolean("confirm_mode");
                    ((ThreeTextBinding) primaryBinding).secondText.setText(isConfirmMode ? 2131886812 : 2131886833);
                }
                ((ThreeTextBinding) primaryBinding).firstText.setOnClickListener(new ActionClickListener(this, 0));
                ((ThreeTextBinding) primaryBinding).thirdText.setOnClickListener(new ActionClickListener(this, 1));
                return;
            case 1:
                // A single length filter replaces any filters already set, capping the number as
                // typed at 3 characters in the primary flavor, 1 in the secondary flavor, and 2
                // otherwise.
                InputFilter[] filters = new InputFilter[1];
                if (ViewFinder.isPrimaryFlavor()) {
                    filters[0] = new InputFilter.LengthFilter(3);
                } else if (ViewFinder.isSecondaryFlavor()) {
                    filters[0] = new InputFilter.LengthFilter(1);
                } else {
                    filters[0] = new InputFilter.LengthFilter(2);
                }
                ((EditTextBinding) secondaryBinding).inputField.setFilters(filters);
                int color = ColorResolver.getColor(SettingsDialogFragment.this.requireContext(), 2131099706);
                SpannableString message = new SpannableString(getString(2131886333));
                ForegroundColorSpan span = new ForegroundColorSpan(color);
                // The span covers the first N characters of the message, where N is the length of
                // a different string. It colours that prefix and would throw if N exceeded the
                // message length.
                int length = getString(2131886334).length();
                // Text inserted at either edge is not coloured.
                message.setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((EditTextBinding) secondaryBinding).thirdText.setText(message);
                // The preference key depends on the flavor, and a missing entry shows as 1.
                int value = ViewFinder.isPrimaryFlavor()
                        ? BiometricPrefs.getNetCash().storage.getPreferences().getInt("NetCash_bnpp_support_index", 1)
                        : BiometricPrefs.getEndpoints().storage.getPreferences().getInt("demo_url_index_nr", 1);
                EditText editText = ((EditTextBinding) secondaryBinding).inputField;
                editText.setText(Integer.toString(value));
                EditText editText2 = ((EditTextBinding) secondaryBinding).inputField;
                // Moves the cursor after the prefilled digits so typing appends rather than
                // inserts at the start.
                editText2.setSelection(editText2.getText().length());
                ((EditTextBinding) secondaryBinding).firstText.setOnClickListener(new SubmitClickListener(this, 0));
                ((EditTextBinding) secondaryBinding).secondText.setOnClickListener(new SubmitClickListener(this, 1));
                return;
            case 2:
                // The background is set only while attached to an activity; a BindingScreen host
                // gets one drawable and any other host gets the other.
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    if (getActivity() instanceof BindingScreen) {
                        ((LinearLayout) ((ComponentProvider) secondaryBinding).firstView).setBackground(DrawableResolver.getDrawable(activity, 2131230887));
                    } else {
                        ((LinearLayout) ((ComponentProvider) secondaryBinding).firstView).setBackground(DrawableResolver.getDrawable(activity, 2131230886));
                    }
                }
                // newMessageInstance stores "message_id" here; without arguments the message view
                // keeps its layout text.
                args = this.arguments;
                if (args != null) {
                    ((TextView) ((ComponentProvider) secondaryBinding).secondView).setText(args.getInt("message_id"));
                }
                ((TextView) ((ComponentProvider) secondaryBinding).thirdView).setOnClickListener(new ClickDispatcher(3, this));
                return;
            case 3:
                args = this.arguments;
                if (args != null) {
                    // A missing "multiple_remittances" key reads as false and picks the second
                    // string.
                    isConfirmMode = args.getBoolean("multiple_remittances");
                    ((ThreeTextBinding) primaryBinding).firstText.setText(isConfirmMode ? 2131886309 : 2131886308);
                }
                ((ThreeTextBinding) primaryBinding).thirdText.setOnClickListener(new DialogClickListener(this, 0));
                ((ThreeTextBinding) primaryBinding).secondText.setOnClickListener(new DialogClickListener(this, 1));
                return;
            // Variant 4 and any unknown variant: watches edits of the input field and formats a
            // label with the number 200.
            default:
                ((EditTextBinding) secondaryBinding).inputField.addTextChangedListener(new TextChangeWatcher(7, this));
                ((EditTextBinding) secondaryBinding).secondText.setText(formatString(2131886698, 200));
                ((EditTextBinding) secondaryBinding).thirdText.setOnClickListener(new InputConfirmClickListener(this, 0));
                ((EditTextBinding) secondaryBinding).firstText.setOnClickListener(new InputConfirmClickListener(this, 1));
                return;
        }
    }

    /**
     * Each variant clears only the field that held its view binding and keeps the caller's
     * callback, so views are not held after the view is destroyed; anything using the binding
     * after this point sees null.
     */
    @Override
    public final void onDestroyView() {
        switch (this.variant) {
            case 0:
                super.onDestroyView();
                primaryBinding = null;
                return;
            case 1:
                super.onDestroyView();
                secondaryBinding = null;
                return;
            case 2:
                super.onDestroyView();
                secondaryBinding = null;
                return;
            case 3:
                super.onDestroyView();
                primaryBinding = null;
                return;
            default:
                super.onDestroyView();
                secondaryBinding = null;
                return;
        }
    }

    @Override
    public void onPause() {
        // Every variant runs the inherited onPause; variants 0, 3 and 4 then dismiss themselves.
        switch (this.variant) {
            case 0:
                super.onPause();
                dismiss(false, false);
                return;
            case 3:
                super.onPause();
                dismiss(false, false);
                return;
            case 4:
                super.onPause();
                dismiss(false, false);
                return;
            // Variants 1 and 2 land here, so they are not dismissed on pause.
            default:
                super.onPause();
                return;
        }
    }

    /**
     * Builds a variant 2 dialog whose message text comes from a fixed string id stored under
     * "message_id".
     */
    public static SettingsDialogFragment newMessageInstance(DialogCallback commentViewHolder) {
        SettingsDialogFragment instance = new SettingsDialogFragment(commentViewHolder);
        Bundle args = new Bundle();
        args.putInt("message_id", 2131886241);
        instance.setArguments(args);
        return instance;
    }

    /**
     * Builds a variant 0 dialog. confirmMode true selects the first label string in onViewCreated,
     * and false the second.
     */
    public static SettingsDialogFragment newConfirmInstance(boolean confirmMode, ConfirmListener listener) {
        SettingsDialogFragment instance = new SettingsDialogFragment(listener);
        Bundle args = new Bundle();
        args.putBoolean("confirm_mode", confirmMode);
        instance.setArguments(args);
        return instance;
    }
}
