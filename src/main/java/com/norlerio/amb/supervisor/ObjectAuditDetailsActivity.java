/*
 * Shows the audit result of one ObjectSupervisor passed in the launching intent. initViews
 * inflates the layout, looks up each required child view and builds an ObjectAuditDetailsBinding,
 * throwing if any is missing. onActivityReady reads the supervisor, loads the regular and
 * semi-bold typefaces into fields, fills name, account, date and status, then picks one of two
 * layouts: an audit by SIS-ID shows only a message card with the report lines, any other shows the
 * beneficiary, account and correlation checks through bindTrustPairStatus. That helper reads the
 * typeface fields, so it works only after onActivityReady has loaded them.
 */
package com.norlerio.amb.supervisor;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.audit.ui.IntentExtras;
import app.audit.ui.ViewClickListener;
import app.binding.BarBinding;
import app.binding.ObjectAuditDetailsBinding;
import app.navigation.BaseActivity;
import app.util2.AppUtils;

import com.norlerio.amb.audit.TrustPairAudit;
import com.norlerio.amb.database.entities.supervisor.ObjectSupervisor;

import fonts.FontCompat;

import app.collections.CollectionUtils;

import dates.DateFormatter;

import kotlin.jvm.internal.Intrinsics;

import views.ViewFinder;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import app.screens.AuditScreen;

public final class ObjectAuditDetailsActivity extends BaseActivity implements AuditScreen {

    /**
     * Set only by initViews; each read elsewhere is guarded by a null check that throws
     * UninitializedPropertyAccessException naming binding.
     */
    public ObjectAuditDetailsBinding binding;
    /**
     * Used for statuses equal to Unevaluated, while commonSemiBold is used for every other status;
     * both are assigned in onActivityReady.
     */
    public Typeface commonRegular;
    public Typeface commonSemiBold;

    @Override
    public final View createContentView() {
        ObjectAuditDetailsBinding objectAuditDetailsBinding = this.binding;
        if (objectAuditDetailsBinding != null) {
            FrameLayout root = objectAuditDetailsBinding.root;

            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        // This call always throws, so the null return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");

        return (View) null;
    }

    @Override
    public final void initViews() {

        // Inflated without a parent so the returned view is the layout root, which the binding
        // constructor casts to FrameLayout.
        View view = getLayoutInflater().inflate(2131558453, null, false);
        // i tracks the id being looked up; any null result falls through to the code after the
        // nested ifs, where i identifies the missing view.
        int i = 2131362158;

        LinearLayout cardMessage = (LinearLayout) ViewFinder.findChildViewById(view, i);
        if (cardMessage != null) {
            i = 2131362162;

            LinearLayout cardTrustPairs = (LinearLayout) ViewFinder.findChildViewById(view, i);

            if (cardTrustPairs != null) {
                i = 2131362167;

                LinearLayout infoContainer = (LinearLayout) ViewFinder.findChildViewById(view, i);

                if (infoContainer != null) {
                    i = 2131362169;

                    View appBar = ViewFinder.findChildViewById(view, i);

                    if (appBar != null) {
                        // The app bar is an included layout and gets its own BarBinding, later
                        // passed to bindMenuButtons.
                        BarBinding bind = BarBinding.bind(appBar);
                        i = 2131362182;

                        LinearLayout containerAuditName = (LinearLayout) ViewFinder.findChildViewById(view, i);

                        if (containerAuditName != null) {
                            i = 2131362655;

                            TextView tvDate = (TextView) ViewFinder.findChildViewById(view, i);

                            if (tvDate != null) {
                                i = 2131362658;

                                TextView tvMessage = (TextView) ViewFinder.findChildViewById(view, i);

                                if (tvMessage != null) {
                                    i = 2131362659;

                                    TextView tvAuditStatus = (TextView) ViewFinder.findChildViewById(view, i);

                                    if (tvAuditStatus != null) {
                                        i = 2131362660;

                                        TextView btnBack = (TextView) ViewFinder.findChildViewById(view, i);

                                        if (btnBack != null) {
                                            i = 2131362663;

                                            TextView tvAccount = (TextView) ViewFinder.findChildViewById(view, i);

                                            if (tvAccount != null) {
                                                i = 2131362664;

                                                TextView tvAccountError = (TextView) ViewFinder.findChildViewById(view, i);

                                                if (tvAccountError != null) {
                                                    i = 2131362665;

                                                    TextView tvVerifAccount = (TextView) ViewFinder.findChildViewById(view, i);

                                                    if (tvVerifAccount != null) {
                                                        i = 2131362670;

                                                        TextView tvBenificiaryError = (TextView) ViewFinder.findChildViewById(view, i);

                                                        if (tvBenificiaryError != null) {
                                                            i = 2131362671;

                                                            TextView tvVerifBeneficiary = (TextView) ViewFinder.findChildViewById(view, i);

                                                            if (tvVerifBeneficiary != null) {
                                                                i = 2131362706;

                                                                TextView tvCorrelationError = (TextView) ViewFinder.findChildViewById(view, i);

                                                                if (tvCorrelationError != null) {
                                                                    i = 2131362707;

                                                                    TextView tvVerifCorrelation = (TextView) ViewFinder.findChildViewById(view, i);

                                                                    if (tvVerifCorrelation != null) {
                                                                        i = 2131362880;

                                                                        TextView tvName = (TextView) ViewFinder.findChildViewById(view, i);

                                                                        if (tvName != null) {
                                                                            i = 2131362914;

                                                                            TextView tvAuditor = (TextView) ViewFinder.findChildViewById(view, i);

                                                                            if (tvAuditor != null) {

                                                                                // Built only after all eighteen lookups succeeded;
                                                                                // the arguments must match the constructor's
                                                                                // parameter order.
                                                                                binding = new ObjectAuditDetailsBinding((FrameLayout) view, cardMessage, cardTrustPairs, infoContainer, bind, containerAuditName, tvDate,
                                                                                        tvMessage, tvAuditStatus, btnBack, tvAccount, tvAccountError, tvVerifAccount,
                                                                                        tvBenificiaryError, tvVerifBeneficiary, tvCorrelationError, tvVerifCorrelation, tvName,
                                                                                        tvAuditor);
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
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the id in i is turned into its resource name for the
        // exception message.
        String resourceName = view.getResources().getResourceName(i);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    @Override
    public final void onActivityReady(Bundle savedInstanceState) {

        ObjectAuditDetailsBinding objectAuditDetailsBinding = this.binding;

        // Stays null unless the SIS-ID branch finds a non-null report.
        String str = null;
        if (objectAuditDetailsBinding != null) {
            // Passes the app bar binding built in initViews to the base class menu setup.
            bindMenuButtons(objectAuditDetailsBinding.appBar);

            ObjectAuditDetailsBinding objectAuditDetailsBinding2 = this.binding;
            if (objectAuditDetailsBinding2 != null) {
                // Back-button clicks are handled by a ViewClickListener created with 14 and this
                // activity.
                ViewClickListener clickListener = new ViewClickListener(14, this);

                objectAuditDetailsBinding2.btnBack.setOnClickListener(clickListener);

                Intent intent = getIntent();

                Intrinsics.checkNotNullExpressionValue(intent, "intent");
                Serializable supervisorObject;
                // On API 33 and above the supervisor is read through IntentExtras; below that the
                // legacy getSerializableExtra call is used, and any value that is not an
                // ObjectSupervisor is discarded as null.
                if (Build.VERSION.SDK_INT >= 33) {
                    supervisorObject = IntentExtras.getSupervisorObject(intent);
                } else {
                    Serializable serializableExtra = intent.getSerializableExtra("extra_supervisor_object");
                    supervisorObject = serializableExtra instanceof ObjectSupervisor ? serializableExtra : null;
                }

                // Throws when the extra is absent or, on older APIs, of another type, so the
                // screen cannot be filled without a supervisor.
                Intrinsics.checkNotNull(supervisorObject);

                ObjectSupervisor supervisor = (ObjectSupervisor) supervisorObject;
                // Both typefaces must load; a null font stops here instead of failing later in the
                // status styling or in bindTrustPairStatus.
                Typeface font = FontCompat.getFont(this, 2131296259);
                Intrinsics.checkNotNull(font);
                this.commonRegular = font;

                Typeface font2 = FontCompat.getFont(this, 2131296260);
                Intrinsics.checkNotNull(font2);
                this.commonSemiBold = font2;

                ObjectAuditDetailsBinding objectAuditDetailsBinding3 = this.binding;
                if (objectAuditDetailsBinding3 != null) {
                    objectAuditDetailsBinding3.tvName.setText(supervisor.getName());

                    objectAuditDetailsBinding3.tvAccount.setText(supervisor.getAccountNumber());

                    // The audit date must be present; a null date throws here before any
                    // formatting.
                    Long date = supervisor.getAudit().getDate();

                    Intrinsics.checkNotNull(date);

                    long longValue = date.longValue();

                    // Formats as day/month/year with 24-hour time and seconds, using the device's
                    // default locale.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault());
                    String formattedDate = DateFormatter.format(sdf, longValue);

                    objectAuditDetailsBinding3.tvDate.setText(formattedDate);

                    objectAuditDetailsBinding3.tvAuditStatus.setText(supervisor.getAudit().getStatus());
                    // Color.parseColor throws IllegalArgumentException if the audit's color string
                    // is not a format it understands, such as #RRGGBB.
                    objectAuditDetailsBinding3.tvAuditStatus.setTextColor(Color.parseColor(supervisor.getAudit().getColor()));

                    // Unevaluated is shown in the regular face and every other status in
                    // semi-bold, the same rule bindTrustPairStatus applies to the three checks.
                    if (Intrinsics.areEqual(supervisor.getAudit().getStatus(), "Unevaluated")) {
                        Typeface typeface = this.commonRegular;
                        if (typeface != null) {
                            objectAuditDetailsBinding3.tvAuditStatus.setTypeface(typeface);

                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("commonRegular");

                            throw null;
                        }
                    } else {
                        Typeface typeface2 = this.commonSemiBold;
                        if (typeface2 != null) {
                            objectAuditDetailsBinding3.tvAuditStatus.setTypeface(typeface2);

                        } else {

                            Intrinsics.throwUninitializedPropertyAccessException("commonSemiBold");
                            throw null;
                        }
                    }

                    // An audit whose auditor is exactly SIS-ID has no trust-pair results to show:
                    // the message card is made visible, the info, trust-pair and audit-name
                    // containers are hidden, and the report is displayed instead.
                    if (Intrinsics.areEqual(supervisor.getAudit().getAuditor(), "SIS-ID")) {
                        objectAuditDetailsBinding3.tvAuditor.setText(2131886216);

                        AppUtils.makeVisible(objectAuditDetailsBinding3.cardMessage);

                        AppUtils.makeGone(objectAuditDetailsBinding3.infoContainer);
                        AppUtils.makeGone(objectAuditDetailsBinding3.cardTrustPairs);
                        AppUtils.makeGone(objectAuditDetailsBinding3.containerAuditName);

                        List<String> report = supervisor.getAudit().getReport();

                        // Report lines are joined with newlines, so a two-line report shows as two
                        // lines of text; a null report leaves str null, which clears tvMessage.
                        if (report != null) str = CollectionUtils.join(report, "\n", null, null, null, 62);

                        objectAuditDetailsBinding3.tvMessage.setText(str);
                    } else {
                        // Any other auditor: the message card is hidden and the three checks are
                        // shown. Each of the beneficiary, account and correlation audits must be
                        // non-null, or checkNotNull throws.
                        objectAuditDetailsBinding3.tvAuditor.setText(2131886220);

                        AppUtils.makeGone(objectAuditDetailsBinding3.cardMessage);
                        AppUtils.makeVisible(objectAuditDetailsBinding3.infoContainer);
                        AppUtils.makeVisible(objectAuditDetailsBinding3.cardTrustPairs);
                        AppUtils.makeVisible(objectAuditDetailsBinding3.containerAuditName);

                        TextView textView = objectAuditDetailsBinding3.tvVerifBeneficiary;
                        TrustPairAudit beneficiaryAudit = supervisor.getAudit().getBeneficiaryAudit();
                        Intrinsics.checkNotNull(beneficiaryAudit);
                        bindTrustPairStatus(textView, beneficiaryAudit);

                        TextView textView2 = objectAuditDetailsBinding3.tvVerifAccount;
                        TrustPairAudit accountAudit = supervisor.getAudit().getAccountAudit();
                        Intrinsics.checkNotNull(accountAudit);

                        bindTrustPairStatus(textView2, accountAudit);

                        TextView textView3 = objectAuditDetailsBinding3.tvVerifCorrelation;
                        TrustPairAudit correlationAudit = supervisor.getAudit().getCorrelationAudit();
                        Intrinsics.checkNotNull(correlationAudit);

                        bindTrustPairStatus(textView3, correlationAudit);

                        // An error reason is shown only when non-empty: an empty reason hides the
                        // view with GONE so no blank line is left, a non-empty one makes it
                        // visible and sets its text. The account and correlation reasons below
                        // follow the same rule.
                        TextView textView4 = objectAuditDetailsBinding3.tvBenificiaryError;
                        TrustPairAudit beneficiaryAudit2 = supervisor.getAudit().getBeneficiaryAudit();
                        Intrinsics.checkNotNull(beneficiaryAudit2);

                        String reason = beneficiaryAudit2.getReason();

                        // getReason is used without a null check, so it must return a non-null
                        // string; length() > 0 is the non-empty test.
                        if (reason.length() > 0) {
                            AppUtils.makeVisible(textView4);

                            textView4.setText(reason);
                        } else {
                            AppUtils.makeGone(textView4);
                        }

                        TextView textView5 = objectAuditDetailsBinding3.tvAccountError;
                        TrustPairAudit accountAudit2 = supervisor.getAudit().getAccountAudit();
                        Intrinsics.checkNotNull(accountAudit2);

                        String reason2 = accountAudit2.getReason();

                        if (reason2.length() > 0) {
                            AppUtils.makeVisible(textView5);

                            textView5.setText(reason2);
                        } else {
                            AppUtils.makeGone(textView5);
                        }
                        TextView textView6 = objectAuditDetailsBinding3.tvCorrelationError;
                        TrustPairAudit correlationAudit2 = supervisor.getAudit().getCorrelationAudit();
                        Intrinsics.checkNotNull(correlationAudit2);

                        String reason3 = correlationAudit2.getReason();

                        if (reason3.length() > 0) {
                            AppUtils.makeVisible(textView6);
                            textView6.setText(reason3);
                        } else {
                            AppUtils.makeGone(textView6);
                        }

                    }

                    // Normal exit; the throws below run only when binding was never set.
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");

            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");

    }

    /**
     * Shows one trust-pair check in textView. A status of exactly Error is replaced by a fixed
     * string resource and any other status is shown as is; the color comes from the audit's color
     * string and the face follows the Unevaluated rule. Both typeface fields must already be set
     * by onActivityReady, otherwise UninitializedPropertyAccessException is thrown.
     */
    public final void bindTrustPairStatus(TextView textView, TrustPairAudit trustPairAudit) {

        if (Intrinsics.areEqual(trustPairAudit.getStatus(), "Error")) {
            textView.setText(2131886219);
        } else {
            textView.setText(trustPairAudit.getStatus());
        }
        // Parsed with Color.parseColor, so an unrecognised color string throws here.
        textView.setTextColor(Color.parseColor(trustPairAudit.getColor()));

        if (Intrinsics.areEqual(trustPairAudit.getStatus(), "Unevaluated")) {
            Typeface typeface = this.commonRegular;

            if (typeface != null) {
                textView.setTypeface(typeface);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("commonRegular");
                throw null;
            }

        } else {
            Typeface typeface2 = this.commonSemiBold;
            if (typeface2 != null) {
                textView.setTypeface(typeface2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("commonSemiBold");
                throw null;
            }
        }
    }
}
