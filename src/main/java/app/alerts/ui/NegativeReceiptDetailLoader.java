/*
 * Loads one negative receipt by id and turns it into display-ready NegativeReceiptDetails, as a
 * Callable whose call does the database query and all formatting in one step. A missing receipt
 * yields a fresh details object with no fields set here. Dates go through DateFormatter and
 * amounts through CurrencyFormatter. For ARA receipts, the orders are summed per currency into a
 * multi-line summary.
 */
package app.alerts.ui;

import app.format.CurrencyFormatter;

import app.screen.ScreenHandler;

import com.norlerio.amb.alerts.negativereceipts.data.ReceiptOrder;
import com.norlerio.amb.database.entities.alerts.NegativeReceipt;
import com.norlerio.amb.database.entities.alerts.NegativeReceiptDao;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;
import app.collections.CollectionUtils;
import app.collections.CollectionUtils2;
import app.base.TextUtils2;
import dates.DateFormatter;
import app.receipts.NegativeReceiptDetails;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class NegativeReceiptDetailLoader implements Callable {
    /**
     * Matched against the primary key in the query; an id with no row gives an empty details
     * object.
     */
    public final long receiptId;
    public final ScreenHandler owner;

    public NegativeReceiptDetailLoader(final long receiptId, final ScreenHandler owner) {
        this.receiptId = receiptId;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        final long receiptId = this.receiptId;
        final NegativeReceiptDao negativeReceiptDao = NegativeReceiptQueries.negativeReceiptDao;
        final QueryBuilder queryBuilder = NegativeReceiptQueries.negativeReceiptDao.queryBuilder();
        // Queries by primary key Id; greenDAO's unique() returns the one matching row, or null
        // when there is none.
        queryBuilder.where(NegativeReceiptDao.Properties.Id.eq(receiptId), new WhereCondition[0]);
        final NegativeReceipt negativeReceipt = (NegativeReceipt)queryBuilder.unique();
        NegativeReceiptDetails negativeReceiptDetails;
        if (negativeReceipt != null) {
            negativeReceiptDetails = new NegativeReceiptDetails();
            negativeReceiptDetails.id = negativeReceipt.getId();
            final String remittanceName = negativeReceipt.getRemittanceName();
            Intrinsics.checkNotNullExpressionValue(remittanceName, "negativeReceipt.remittanceName");
            negativeReceiptDetails.remittanceName = remittanceName;
            String formatDateTime;
            // An execution date of 0 is shown as an empty string instead of being formatted as the
            // epoch start.
            if (negativeReceipt.getExecutionDate() != 0L) {
                formatDateTime = DateFormatter.formatDateTime(new Date(negativeReceipt.getExecutionDate()));
                Intrinsics.checkNotNullExpressionValue(formatDateTime, "{\n                DateUt\u2026utionDate))\n            }");
            }
            else {
                formatDateTime = "";
            }
            negativeReceiptDetails.executionDate = formatDateTime;
            final String societyName = negativeReceipt.getSocietyName();
            Intrinsics.checkNotNullExpressionValue(societyName, "negativeReceipt.societyName");
            negativeReceiptDetails.societyName = societyName;
            final String bankName = negativeReceipt.getBankName();
            Intrinsics.checkNotNullExpressionValue(bankName, "negativeReceipt.bankName");
            // The bank name is trimmed of leading and trailing whitespace before display.
            final String formattedBankName = kotlin.text.StringsKt.trim((CharSequence) bankName).toString();
            Intrinsics.checkNotNullParameter(formattedBankName, "<set-?>");
            negativeReceiptDetails.bankName = formattedBankName;
            final String formatDate = DateFormatter.formatDate(negativeReceipt.getReceptionDate());
            Intrinsics.checkNotNullExpressionValue(formatDate, "formatDate(negativeReceipt.receptionDate)");
            negativeReceiptDetails.receptionDate = formatDate;
            // The type is compared exactly with "ARA"; any other value, including null, gives
            // false.
            negativeReceiptDetails.isAra = Intrinsics.areEqual(negativeReceipt.getReceiptType(), "ARA");
            final String receiptStatus = negativeReceipt.getReceiptStatus();
            Intrinsics.checkNotNullExpressionValue(receiptStatus, "negativeReceipt.receiptStatus");
            negativeReceiptDetails.receiptStatus = receiptStatus;
            negativeReceiptDetails.numberOfOrders = negativeReceipt.getNumberOfOrders();
            // A total of "-" is passed through as-is for both the total and the order summary,
            // since Double.parseDouble would reject it.
            if (Intrinsics.areEqual(negativeReceipt.getTotalAmount(), "-")) {
                negativeReceiptDetails.formattedTotal = "-";
                negativeReceiptDetails.orderSummary = "-";
            }
            else {
                final String totalAmount = negativeReceipt.getTotalAmount();
                Intrinsics.checkNotNullExpressionValue(totalAmount, "negativeReceipt.totalAmount");
                // Any other total must parse as a double; text that does not parse makes
                // Double.parseDouble throw NumberFormatException out of call().
                final String formatNumber = CurrencyFormatter.formatNumber(Double.parseDouble(totalAmount));
                Intrinsics.checkNotNullExpressionValue(formatNumber, "formatDoubleNumber(negat\u2026t.totalAmount.toDouble())");
                negativeReceiptDetails.formattedTotal = formatNumber;
                // Only ARA receipts get a per-currency summary; for other types, orderSummary
                // keeps whatever value NegativeReceiptDetails starts with.
                if (Intrinsics.areEqual(negativeReceipt.getReceiptType(), "ARA")) {
                    final List<ReceiptOrder> receiptOrders = negativeReceipt.getReceiptOrders();
                    String s = "";
                    // A null or empty order list leaves the summary as an empty string.
                    if (receiptOrders != null && !receiptOrders.isEmpty()) {
                        final ArrayList list = new ArrayList(CollectionUtils.collectionSizeOrDefault(receiptOrders));
                        final Iterator iterator = receiptOrders.iterator();
                        while (iterator.hasNext()) {
                            list.add(((ReceiptOrder)iterator.next()).getCurrency());
                        }
                        // Currencies with duplicates removed; each one becomes one output line.
                        final List currencies = CollectionUtils2.distinct(list);
                        final int size = currencies.size();
                        // One line per currency with the summed order amounts
                        for (int i = 0; i < size; ++i) {
                            // Each currency rescans every order, so the work grows as currencies
                            // times orders.
                            final ArrayList<ReceiptOrder> list2 = new ArrayList<>();
                            for (final ReceiptOrder receiptOrder : receiptOrders) {
                                if (Intrinsics.areEqual(receiptOrder.getCurrency(), currencies.get(i))) {
                                    list2.add(receiptOrder);
                                }
                            }
                            // Example: orders EUR 10, USD 5 and EUR 2.5 give an EUR total of 12.5
                            // and a USD total of 5. Each amount string must parse as a double, or
                            // NumberFormatException is thrown.
                            double total = 0.0;
                            for (final ReceiptOrder receiptOrder2 : list2) {
                                final String amount = receiptOrder2.getAmount();
                                Intrinsics.checkNotNullExpressionValue(amount, "it.amount");
                                total += Double.parseDouble(amount);
                            }
                            String formatAmount = CurrencyFormatter.formatAmount((String)currencies.get(i), total);
                            // A newline follows every line but the last, so two currencies give
                            // "line1\nline2" with no trailing newline.
                            if (i != currencies.size() - 1) {
                                formatAmount = TextUtils2.concat(formatAmount, "\n");
                            }
                            s = TextUtils2.concat(s, formatAmount);
                        }
                    }
                    Intrinsics.checkNotNullParameter(s, "<set-?>");
                    negativeReceiptDetails.orderSummary = s;
                }
            }
        }
        else {
            // When no row is found, an empty details object is returned rather than null.
            negativeReceiptDetails = new NegativeReceiptDetails();
        }
        return negativeReceiptDetails;
    }
}
