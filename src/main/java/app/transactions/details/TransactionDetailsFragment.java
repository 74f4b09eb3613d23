/*
 * Shows one transaction as one page of a series. t reads the page position, the page count and the
 * Transaction from the argument bundle. u inflates the layout and collects its views into a
 * TransactionDetailsBinding. D fills those views and wires the navigation and alerts clicks. D
 * needs the binding from u and the transaction from t and throws without them; v clears the
 * binding, so the views are reachable only between u and v.
 */
package app.transactions.details;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norlerio.amb.database.entities.accounts.Transaction;

import app.audit.ui.IntentExtras;

import fragment.PageFragment;

import java.io.Serializable;

import kotlin.NoWhenBranchMatchedException;

import app.util2.AppUtils;

import app.binding.TransactionDetailsBinding;
public final class TransactionDetailsFragment extends PageFragment {
    /**
     * Set only in t from the arguments; every read in D throws an uninitialized-property error
     * while it is still null.
     */
    public Transaction transaction;
    /**
     * Zero-based index of this page; it is shown one-based in the page text and used by
     * NavigationClickListener to pick the neighbouring page.
     */
    public int position;
    /**
     * Total number of pages; together with position it decides which navigation arrows show.
     */
    public int count;
    /**
     * Non-null only from u until v; D asserts that it is set before using any view.
     */
    public TransactionDetailsBinding binding;

    /**
     * Fills every bound view from the transaction and attaches three listeners: action 1 on the
     * previous arrow, action 2 on the next arrow and action 0 on the alerts link.
     */
    @Override
    public final void D(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        TransactionDetailsBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        NavigationClickListener previousListener = new NavigationClickListener(this, 1);
        ImageView imageview = (ImageView) binding.previousButton;
        imageview.setOnClickListener(previousListener);
        NavigationClickListener nextListener = new NavigationClickListener(this, 2);
        ImageView imageView2 = (ImageView) binding.nextButton;
        imageView2.setOnClickListener(nextListener);
        // The previous arrow hides on the first page and the next arrow on the last; with count 3,
        // position 0 hides previous, position 2 hides next, and position 1 shows both.
        if (this.position == 0) {
            AppUtils.makeInvisible(imageview);
        } else {
            AppUtils.makeVisible(imageview);
        }
        // With count 0, the default when the argument is absent, count - 1 is -1, so at position 0
        // only the previous arrow is hidden.
        if (this.position == this.count - 1) {
            AppUtils.makeInvisible(imageView2);
        } else {
            AppUtils.makeVisible(imageView2);
        }
        // A single page hides both arrows whatever the position, even one that the two checks
        // above would have left visible.
        if (this.count == 1) {
            AppUtils.makeInvisible(imageview);
            AppUtils.makeInvisible(imageView2);
        }
        NavigationClickListener alertsListener = new NavigationClickListener(this, 0);
        TextView textView = binding.alertsLink;
        textView.setOnClickListener(alertsListener);
        // o receives the resource id, the one-based page and the count; for example, position 2 of
        // count 5 passes 3 and 5.
        String stringPage = o(2131886135, this.position + 1, this.count);
        binding.pageText.setText(stringPage);
        Transaction transaction = this.transaction;
        // Every read of transaction repeats this check; a null field throws at its first use here,
        // before the page and period texts and every later view are filled.
        if (transaction == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transaction");
            throw null;
        }
        // The alerts link shows only while the transaction reports an unread transaction alert, so
        // action 0 can only be clicked in that case.
        if (transaction.hasUnreadTransactionAlert()) {
            AppUtils.makeVisible(textView);
        } else {
            AppUtils.makeInvisible(textView);
        }
        Transaction fromDate = this.transaction;
        if (fromDate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transaction");
            throw null;
        }
        String fromDateText = fromDate.getDisplayFromDate();
        Transaction toDate = this.transaction;
        if (toDate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transaction");
            throw null;
        }
        // The period text joins the display from-date and to-date through a second format
        // resource.
        String periodText = o(2131886120, fromDateText, toDate.getDisplayToDate());
        binding.periodText.setText(periodText);
        Transaction transaction1 = this.transaction;
        if (transaction1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transaction");
            throw null;
        }
        // The following blocks each copy one display field of the transaction into its own
        // TextView, in a fixed order, with no transformation.
        String operationDate = transaction1.getDisplayOperationDate();
        binding.operationDateText.setText(operationDate);
        Transaction transaction2 = this.transaction;
        if (transaction2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transaction");
            throw null;
        }
        String valueDate = transaction2.getDisplayValueDate();
        binding.valueDateText.setText(valueDate);
        Transaction transaction3 = this.transaction;
        if (transaction3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transaction");
            throw null;
        }
        String amount = transaction3.getDisplayAmount();
        binding.amountText.setText(amount);
        Transaction transaction4 = this.transaction;
        if (transaction4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transaction");
            throw null;
        }
        String reference = transaction4.getReference();
        binding.referenceText.setText(reference);
        Transaction transaction5 = this.transaction;
        if (transaction5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transaction");
            throw null;
        }
        String code = transaction5.getOperationCode();
        binding.operationCodeText.setText(code);
        Transaction transaction6 = this.transaction;
        if (transaction6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transaction");
            throw null;
        }
        boolean exemptFlag = transaction6.getExempt();
        String exemptText;
        // The exempt flag picks the "no" or "yes" string; the inner check below cannot throw,
        // because that branch runs only when the flag is true.
        if (!exemptFlag) {
            exemptText = n(2131886123);
            Intrinsics.checkNotNullExpressionValue(exemptText, "getString(R.string.accounts_no)");
        } else {
            if (!exemptFlag) {
                throw new NoWhenBranchMatchedException();
            }
            exemptText = n(2131886142);
            Intrinsics.checkNotNullExpressionValue(exemptText, "getString(R.string.accounts_yes)");
        }
        // The string from n is checked non-null just above, so only a real text reaches the view.
        binding.exemptText.setText(exemptText);
        Transaction transaction7 = this.transaction;
        if (transaction7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transaction");
            throw null;
        }
        String internalCode = transaction7.getInternalCode();
        binding.internalCodeText.setText(internalCode);
        Transaction transaction8 = this.transaction;
        if (transaction8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transaction");
            throw null;
        }
        String description = transaction8.getDescription();
        binding.descriptionText.setText(description);
        Transaction transaction9 = this.transaction;
        if (transaction9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transaction");
            throw null;
        }
        String rejectionCode = transaction9.getRejectionCode();
        binding.rejectionCodeText.setText(rejectionCode);
    }

    /**
     * Reads the page data from the argument bundle j_2; if that bundle is null nothing is set,
     * position and count stay 0, and D later throws on transaction.
     */
    @Override
    public final void t(Bundle bundle) {
        super.t(bundle);
        Serializable serializable;
        Bundle arguments = this.j_2;
        if (arguments != null) {
            // A missing position or count falls back to 0.
            this.position = arguments.getInt("transaction_position", 0);
            this.count = arguments.getInt("nr_of_transactions", 0);
            // From API level 33 the transaction is read through IntentExtras.getTransaction; older
            // levels use getSerializable and treat any value that is not a Transaction as null.
            if (Build.VERSION.SDK_INT >= 33) {
                serializable = IntentExtras.getTransaction(arguments);
            } else {
                Serializable serializable2 = arguments.getSerializable("transaction");
                serializable = (!(serializable2 instanceof Transaction) ? null : serializable2);
            }
            // A missing or mistyped transaction fails here with a NullPointerException instead of
            // later in D.
            Intrinsics.checkNotNull(serializable);
            this.transaction = (Transaction) serializable;
        }
    }

    /**
     * Inflates the layout without attaching it to container, then looks up each required child by
     * id in a fixed order; the first lookup that returns null ends the chain.
     */
    @Override
    public final View u(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558532, container, false);
        // missingId always holds the id currently being looked up, so the exception at the end
        // names the first absent view.
        int missingId = 2131362122;
        ImageView imageview1 = (ImageView) ViewBindings.findChildViewById(view, 2131362122);
        if (imageview1 != null) {
            missingId = 2131362124;
            ImageView imageview2 = (ImageView) ViewBindings.findChildViewById(view, 2131362124);
            if (imageview2 != null) {
                missingId = 2131362227;
                // This FrameLayout must exist, but it is not kept in the binding.
                if (((FrameLayout) ViewBindings.findChildViewById(view, 2131362227)) != null) {
                    missingId = 2131362634;
                    TextView textview1 = (TextView) ViewBindings.findChildViewById(view, 2131362634);
                    if (textview1 != null) {
                        missingId = 2131362642;
                        TextView textview2 = (TextView) ViewBindings.findChildViewById(view, 2131362642);
                        if (textview2 != null) {
                            missingId = 2131362717;
                            TextView textview3 = (TextView) ViewBindings.findChildViewById(view, 2131362717);
                            if (textview3 != null) {
                                missingId = 2131362726;
                                TextView textview = (TextView) ViewBindings.findChildViewById(view, 2131362726);
                                if (textview != null) {
                                    missingId = 2131362746;
                                    TextView textview4 = (TextView) ViewBindings.findChildViewById(view, 2131362746);
                                    if (textview4 != null) {
                                        missingId = 2131362747;
                                        TextView textview5 = (TextView) ViewBindings.findChildViewById(view, 2131362747);
                                        if (textview5 != null) {
                                            missingId = 2131362754;
                                            TextView textview6 = (TextView) ViewBindings.findChildViewById(view, 2131362754);
                                            if (textview6 != null) {
                                                missingId = 2131362776;
                                                TextView textview7 = (TextView) ViewBindings.findChildViewById(view, 2131362776);
                                                if (textview7 != null) {
                                                    missingId = 2131362875;
                                                    TextView textview8 = (TextView) ViewBindings.findChildViewById(view, 2131362875);
                                                    if (textview8 != null) {
                                                        missingId = 2131362897;
                                                        TextView textview9 = (TextView) ViewBindings.findChildViewById(view, 2131362897);
                                                        if (textview9 != null) {
                                                            missingId = 2131362955;
                                                            TextView textview10 = (TextView) ViewBindings.findChildViewById(view, 2131362955);
                                                            if (textview10 != null) {
                                                                missingId = 2131362977;
                                                                TextView textview11 = (TextView) ViewBindings.findChildViewById(view, 2131362977);
                                                                if (textview11 != null) {
                                                                    ScrollView scrollview;
                                                                    // The inflated root is cast to ScrollView, so the
                                                                    // layout's root must be a ScrollView; it becomes the
                                                                    // binding root and is the view returned.
                                                                    this.binding = new TransactionDetailsBinding((scrollview = (ScrollView) view), imageview1, imageview2, textview1, textview2, textview3, textview,
                                                                            textview4, textview5, textview6, textview7, textview8, textview9, textview10, textview11);
                                                                    Intrinsics.checkNotNullExpressionValue(scrollview, "binding.root");
                                                                    return scrollview;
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
        // Reached only when a lookup returned null; the message carries that id's resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sets the inherited flag G_3 and clears the binding; after this, D fails its checkNotNull
     * until u builds a new binding.
     */
    @Override
    public final void v() {
        this.G_3 = true;
        this.binding = null;
    }
}
