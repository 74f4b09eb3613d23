/*
 * Fragment showing one forecast transaction as a single page of a pager. t reads the page index,
 * page count, transaction and shared date and amount formats from the bundle written by
 * TransactionPagerAdapter.r. u inflates the layout, checks that each required child view exists,
 * builds the binding and fills it through bindTransaction. D runs bindTransaction again for a
 * given view. bindTransaction sets up the previous and next buttons and an index label, then fills
 * the date, amount, code, status and description texts. The fields t sets must be in place before
 * u or D runs, because bindTransaction throws if any of them is still null.
 */
package app.transactiondetails;

import app.format.CurrencyFormatter;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import app.binding.TransactionDetailsBinding;

import app.session3.AppData;

import app.treasury.search.SearchTreasuryExtrasKt;

import views.ViewFinder;

import app.util2.AppUtils;

import com.norlerio.amb.treasury.forecast_statements.data.ForecastTransaction;

import h0.r_2;

import dates.DateFormatter;

import java.io.Serializable;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;

public final class TransactionPageFragment extends r_2 {
    /**
     * Set by u; bindTransaction starts with a non-null check on it, so calling it before u throws.
     */
    public TransactionDetailsBinding binding;
    /**
     * Set only in t, and stays null when t finds no bundle.
     */
    public NumberFormat amountFormat;
    public SimpleDateFormat dateFormat;
    /**
     * Total number of pages; 0 if the argument is missing.
     */
    public int count;
    /**
     * Zero-based index of this page among count pages.
     */
    public int position;
    public ForecastTransaction transaction;
    /**
     * Read once when the instance is created, defaulting to true when the key is absent, so a
     * later preference change does not reach an existing page.
     */
    public final boolean showValueDate = AppData.treasuryPrefs.getBoolean("display_value_date", true);

    /**
     * Fills every bound view from the current fields. Each call sets new click listeners,
     * replacing the earlier ones. Each null check on transaction or a format throws an
     * uninitialized-property error naming that field, instead of a bare NullPointerException
     * further down.
     */
    public final void bindTransaction() {
        Intrinsics.checkNotNull(this.binding);
        TextView textView = (TextView) this.binding.previousButton;
        TextView textView2 = (TextView) this.binding.nextButton;
        textView.setOnClickListener(new PageClickListener(this, 0));
        textView2.setOnClickListener(new PageClickListener(this, 1));
        int current = this.position;
        int total = this.count;
        // Example: position 0 of count 3 hides previous and shows next; position 2 of count 3
        // shows previous and hides next.
        if (current == 0) {
            AppUtils.makeInvisible(textView);
        } else {
            AppUtils.makeVisible(textView);
        }
        if (this.position == total - 1) {
            AppUtils.makeInvisible(textView2);
        } else {
            AppUtils.makeVisible(textView2);
        }
        // With a single transaction both buttons end up hidden whatever position holds.
        if (total == 1) {
            AppUtils.makeInvisible(textView);
            AppUtils.makeInvisible(textView2);
        }
        // The label is formatted with the 1-based position and the total, so position 2 of count 5
        // passes 3 and 5.
        this.binding.indexText.setText(o(2131886135, Integer.valueOf(this.position + 1), Integer.valueOf(total)));
        if (this.dateFormat == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dateFormat");
            throw null;
        }
        if (this.transaction == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transaction");
            throw null;
        }
        this.binding.operationDateValue.setText(DateFormatter.format(this.dateFormat, this.transaction.getOperationDate()));
        TextView textView3 = this.binding.valueDateValue;
        TextView textView4 = this.binding.valueDateTitle;
        // With the preference on, both value-date views are made visible. When the transaction has
        // no value date, the value text is left as it was.
        if (this.showValueDate) {
            ForecastTransaction forecastTransaction = this.transaction;
            if (forecastTransaction == null) {
                Intrinsics.throwUninitializedPropertyAccessException("transaction");
                throw null;
            }
            if (forecastTransaction.getValueDate() != null) {
                SimpleDateFormat simpleDateFormat2 = this.dateFormat;
                if (simpleDateFormat2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dateFormat");
                    throw null;
                }
                ForecastTransaction forecastTransaction2 = this.transaction;
                if (forecastTransaction2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("transaction");
                    throw null;
                }
                Long valueDate = forecastTransaction2.getValueDate();
                Intrinsics.checkNotNull(valueDate);
                textView3.setText(DateFormatter.format(simpleDateFormat2, valueDate.longValue()));
            }
            AppUtils.makeVisible(textView4);
            AppUtils.makeVisible(textView3);
        } else {
            // GONE removes both views from the layout, so the row takes no space.
            textView4.setText(2131886868);
            AppUtils.makeGone(textView4);
            AppUtils.makeGone(textView3);
        }
        NumberFormat numberFormat2 = this.amountFormat;
        if (numberFormat2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("amountFormat");
            throw null;
        }
        if (this.transaction == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transaction");
            throw null;
        }
        // The amount is formatted with the format built for the adapter's currency.
        this.binding.amountValue.setText(CurrencyFormatter.format(numberFormat2, this.transaction.getAmount()));
        TextView textView5 = this.binding.operationCodeValue;
        // When operation codes are hidden, a fixed string resource is shown. Otherwise the code
        // and type are joined by " - ", so code A1 with type X shows "A1 - X".
        if (ViewFinder.hidesOperationCodes()) {
            textView5.setText(2131886886);
        } else {
            if (this.transaction == null) {
                Intrinsics.throwUninitializedPropertyAccessException("transaction");
                throw null;
            }
            String operationCode = this.transaction.getOperationCode();
            ForecastTransaction forecastTransaction3 = this.transaction;
            if (forecastTransaction3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("transaction");
                throw null;
            }
            textView5.setText(operationCode + " - " + forecastTransaction3.getOperationType());
        }
        if (this.transaction == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transaction");
            throw null;
        }
        this.binding.transactionCodeValue.setText(this.transaction.getTransactionCode());
        if (this.transaction == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transaction");
            throw null;
        }
        this.binding.budgetaryCodeValue.setText(this.transaction.getBudgetaryCode());
        if (this.transaction == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transaction");
            throw null;
        }
        // Only status 1 and status 0 map to a text; any other status leaves the status view's
        // earlier text unchanged.
        if (this.transaction.getStatus() == 1) {
            this.binding.statusValue.setText(2131886863);
        } else {
            if (this.transaction == null) {
                Intrinsics.throwUninitializedPropertyAccessException("transaction");
                throw null;
            }
            if (this.transaction.getStatus() == 0) {
                this.binding.statusValue.setText(2131886873);
            }
        }
        if (this.transaction == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transaction");
            throw null;
        }
        this.binding.descriptionValue.setText(this.transaction.getDescription());
    }

    /**
     * Requires a non-null view and a binding already built by u, since bindTransaction checks it
     * first.
     */
    @Override
    public final void D(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        bindTransaction();
    }

    /**
     * Reads the bundle in j_2 using the keys TransactionPagerAdapter.r writes. If j_2 is null,
     * position and count stay 0 and the transaction and formats stay null, so a later
     * bindTransaction throws.
     */
    @Override
    public final void t(Bundle bundle) {
        super.t(bundle);
        Bundle bundle2 = this.j_2;
        if (bundle2 != null) {
            // A missing key yields 0 for both values.
            this.position = bundle2.getInt("current_position", 0);
            this.count = bundle2.getInt("nr_of_transactions", 0);
            Serializable transactionArg;
            // API 33 and later use the typed getters. Older versions use getSerializable and turn
            // a value of the wrong type into null, so a missing or mistyped value reaches Intrinsics.checkNotNull as
            // null.
            if (Build.VERSION.SDK_INT >= 33) {
                transactionArg = SearchTreasuryExtrasKt.getTransaction(bundle2);
                Intrinsics.checkNotNull(transactionArg);
            } else {
                transactionArg = bundle2.getSerializable("transaction_arg");
                if (!(transactionArg instanceof ForecastTransaction)) {
                    transactionArg = null;
                }
                Intrinsics.checkNotNull((ForecastTransaction) transactionArg);
            }
            this.transaction = (ForecastTransaction) transactionArg;
            // The currency must be present, or checkNotNull throws, but this page does not keep
            // its value; amounts use amountFormat instead.
            Intrinsics.checkNotNull(bundle2.getString("currency"));
            Serializable dateFormatArg;
            // The date format is read the same way as the transaction, with the same null handling
            // on older versions.
            if (Build.VERSION.SDK_INT >= 33) {
                dateFormatArg = SearchTreasuryExtrasKt.getDateFormat(bundle2);
                Intrinsics.checkNotNull(dateFormatArg);
            } else {
                dateFormatArg = bundle2.getSerializable("date_format");
                if (!(dateFormatArg instanceof SimpleDateFormat)) {
                    dateFormatArg = null;
                }
                Intrinsics.checkNotNull((SimpleDateFormat) dateFormatArg);
            }
            this.dateFormat = (SimpleDateFormat) dateFormatArg;
            Serializable amountFormatArg;
            // The amount format follows the same two read paths; a missing or mistyped value again
            // fails at checkNotNull.
            if (Build.VERSION.SDK_INT >= 33) {
                amountFormatArg = SearchTreasuryExtrasKt.getAmountFormat(bundle2);
                Intrinsics.checkNotNull(amountFormatArg);
            } else {
                amountFormatArg = bundle2.getSerializable("amount_format");
                if (!(amountFormatArg instanceof NumberFormat)) {
                    amountFormatArg = null;
                }
                Intrinsics.checkNotNull((NumberFormat) amountFormatArg);
            }
            this.amountFormat = (NumberFormat) amountFormatArg;
        }
    }

    /**
     * Inflates the page layout and checks the required child IDs one by one in a fixed order. Two
     * Guidelines and seven TextViews are only checked, while twelve TextViews go into the binding
     * together with the ScrollView root.
     */
    @Override
    public final View u(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so the container only supplies layout parameters and the view is
        // returned unattached.
        View inflate = layoutInflater.inflate(2131558528, viewGroup, false);
        // Before each lookup, missingId is set to that lookup's ID, so on failure it holds the ID
        // of the first view that came back null.
        int missingId = 2131362096;
        if (((Guideline) ViewFinder.findChildViewById(inflate, 2131362096)) != null) {
            missingId = 2131362100;
            if (((Guideline) ViewFinder.findChildViewById(inflate, 2131362100)) != null) {
                missingId = 2131362642;
                TextView textView = (TextView) ViewFinder.findChildViewById(inflate, 2131362642);
                if (textView != null) {
                    missingId = 2131362676;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, 2131362676);
                    if (textView2 != null) {
                        missingId = 2131362717;
                        TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, 2131362717);
                        if (textView3 != null) {
                            missingId = 2131362726;
                            TextView textView4 = (TextView) ViewFinder.findChildViewById(inflate, 2131362726);
                            if (textView4 != null) {
                                missingId = 2131362788;
                                if (((TextView) ViewFinder.findChildViewById(inflate, 2131362788)) != null) {
                                    missingId = 2131362791;
                                    if (((TextView) ViewFinder.findChildViewById(inflate, 2131362791)) != null) {
                                        missingId = 2131362797;
                                        if (((TextView) ViewFinder.findChildViewById(inflate, 2131362797)) != null) {
                                            missingId = 2131362810;
                                            if (((TextView) ViewFinder.findChildViewById(inflate, 2131362810)) != null) {
                                                missingId = 2131362816;
                                                if (((TextView) ViewFinder.findChildViewById(inflate, 2131362816)) != null) {
                                                    missingId = 2131362822;
                                                    if (((TextView) ViewFinder.findChildViewById(inflate, 2131362822)) != null) {
                                                        missingId = 2131362823;
                                                        if (((TextView) ViewFinder.findChildViewById(inflate, 2131362823)) != null) {
                                                            missingId = 2131362825;
                                                            TextView textView5 = (TextView) ViewFinder.findChildViewById(inflate, 2131362825);
                                                            if (textView5 != null) {
                                                                missingId = 2131362826;
                                                                TextView textView6 = (TextView) ViewFinder.findChildViewById(inflate, 2131362826);
                                                                if (textView6 != null) {
                                                                    missingId = 2131362876;
                                                                    TextView textView7 = (TextView) ViewFinder.findChildViewById(inflate, 2131362876);
                                                                    if (textView7 != null) {
                                                                        missingId = 2131362904;
                                                                        TextView textView8 = (TextView) ViewFinder.findChildViewById(inflate, 2131362904);
                                                                        if (textView8 != null) {
                                                                            missingId = 2131362913;
                                                                            TextView textView9 = (TextView) ViewFinder.findChildViewById(inflate, 2131362913);
                                                                            if (textView9 != null) {
                                                                                missingId = 2131362955;
                                                                                TextView textView10 = (TextView) ViewFinder.findChildViewById(inflate, 2131362955);
                                                                                if (textView10 != null) {
                                                                                    missingId = 2131362956;
                                                                                    TextView textView11 = (TextView) ViewFinder.findChildViewById(inflate, 2131362956);
                                                                                    if (textView11 != null) {
                                                                                        missingId = 2131362977;
                                                                                        TextView textView12 = (TextView) ViewFinder.findChildViewById(inflate, 2131362977);
                                                                                        if (textView12 != null) {
                                                                                            // The root is cast to ScrollView, so the layout's
                                                                                            // root must be one.
                                                                                            this.binding = new TransactionDetailsBinding((ScrollView) inflate, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12);
                                                                                            // Fills the views at once, so the fields read in t
                                                                                            // must already be set here.
                                                                                            bindTransaction();
                                                                                            TransactionDetailsBinding transactionDetailsBinding = this.binding;
                                                                                            Intrinsics.checkNotNull(transactionDetailsBinding);
                                                                                            ScrollView scrollView = (ScrollView) transactionDetailsBinding.root;
                                                                                            Intrinsics.checkNotNullExpressionValue(scrollView, "binding.root");
                                                                                            return scrollView;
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
                }
            }
        }
        // Reached only when a lookup returned null. The message carries the resource name of
        // missingId, so a null at the third lookup names the ID assigned just before it.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
