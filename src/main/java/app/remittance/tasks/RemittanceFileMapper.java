/*
 * A one-argument Kotlin function whose integer kind chooses among three mappings. Kind 0 takes an
 * HTTP response and turns a JSON body that reports an error into a ServerErrorException. Otherwise
 * it streams the body into a file named by subRemittanceKey, in a fixed subdirectory of the
 * application's files directory, and returns that file as a NamedFile. Kind 1 and every other kind
 * take a Remittance, pick one VCOMRemittanceInfo entry (the first, or the one matching
 * subRemittanceKey), and build euro-formatted totals and rows into an InvoiceResult or a
 * TransferResult. Any Throwable raised inside invoke passes through sneakyThrow unchanged, so
 * checked I/O exceptions leave without being declared.
 */
package app.remittance.tasks;

import app.format.BalanceFormatter;

import app.format.CurrencyFormatter;

import dates.DateFormatter;

import app.network.HttpResponse;

import app.remittance.SortComparator;

import app.invoice.InvoiceDetails;

import app.invoice.model.InvoiceItem;

import invoice.InvoiceResult;

import app.remittance.model.NamedFile;

import transfer.TransferDetails;

import transfer.TransferResult;

import app.collections.ListSorter;

import com.norlerio.amb.common.app.AmbApplication;
import com.norlerio.amb.database.entities.validation.Remittance;
import com.norlerio.amb.network.ServerErrorException;
import com.norlerio.amb.network.model.BaseResponse;
import com.norlerio.amb.validation.remittances.data.AmountByDate;
import com.norlerio.amb.validation.remittances.data.VCOMRemittanceInfo;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Lambda and implements Function1 so an instance can be passed wherever a one-argument
 * Kotlin function is expected; all three fields are final and are read by every call.
 */
public final class RemittanceFileMapper extends Lambda implements Function1 {

    /**
     * 0 selects the file download, 1 the invoice mapping, and any other value, negatives included,
     * the transfer mapping.
     */
    public final int kind;

    /**
     * Each branch calls getClass() on it only to fail fast with NullPointerException when it is
     * null; the transfer branch reaches ForecastUtils only through its static addAmountRows.
     */
    public final ForecastUtils repository;

    /**
     * Plays two roles: in kind 0 it is the file name written inside the download directory, in the
     * other kinds it picks the VCOMRemittanceInfo whose key equals it, with null meaning the first
     * entry.
     */
    public final String subRemittanceKey;

    public RemittanceFileMapper(int i, ForecastUtils forecastUtils, String str) {
        // Arity 1 tells the Kotlin runtime this lambda takes exactly one argument.
        super(1);
        this.kind = i;
        this.repository = forecastUtils;
        this.subRemittanceKey = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj is cast to whatever the current kind expects, so a value of the wrong type raises
        // ClassCastException, which the catch below rethrows unchanged.
        try {
            switch (kind) {
                case 0:
                    HttpResponse response = (HttpResponse) obj;
                    Intrinsics.checkNotNullParameter(response, "response");
                    // Called only for its side effect of throwing when repository is null.
                    repository.getClass();
                    ResponseBody responseBody = (ResponseBody) response.body;
                    File targetFile = null;
                    MediaType contentType;
                    String subtype = null;
                    // subtype stays null when there is no body or no content type, which routes
                    // the response to the empty BaseResponse branch below.
                    if (responseBody != null && (contentType = responseBody.contentType()) != null) {
                        subtype = contentType.subtype();
                    }
                    // Only a JSON body can carry a server error
                    BaseResponse baseResponse;
                    // For example "application/json; charset=utf-8" has subtype "json" and is
                    // parsed, while "application/pdf" or a missing type skips parsing entirely.
                    if (Intrinsics.areEqual(subtype, "json")) {
                        baseResponse = new com.google.gson.Gson().fromJson(responseBody.string(), BaseResponse.class);
                    } else {
                        baseResponse = new BaseResponse();
                    }
                    // The error check runs before the directory or file is touched, so a server
                    // error leaves any earlier download with the same name on disk.
                    if (baseResponse.hasError()) {
                        throw new ServerErrorException(baseResponse.getError(), baseResponse.getError400Field());
                    }
                    File filesDir = AmbApplication.current.getFilesDir();
                    File directory = new File(filesDir, "NetCash");
                    // If the directory neither exists nor can be created, targetFile stays null
                    // and the NamedFile returned below carries a null file.
                    if (directory.exists() || directory.mkdir()) {
                        targetFile = new File(directory, this.subRemittanceKey);
                        // An existing file is deleted first because createNewFile returns false
                        // for a file that already exists; if delete or create fails, or there is
                        // no body, nothing is written but the file reference is still returned.
                        if ((!targetFile.exists() || targetFile.delete()) && targetFile.createNewFile() && responseBody != null) {
                            InputStream byteStream = responseBody.byteStream();
                            if (byteStream != null) {
                                // Copies the body into the file, closing both streams
                                try {
                                    OutputStream fileOutputStream = new FileOutputStream(targetFile);
                                    try {
                                        byte[] buffer = new byte[8192];
                                        // read returns -1 at end of stream, which stops the loop;
                                        // only the bytes actually read are written, so a short
                                        // final chunk such as 100 bytes of the 8192-byte buffer is
                                        // copied exactly.
                                        for (int read = byteStream.read(buffer); read >= 0; read = byteStream.read(buffer)) {
                                            fileOutputStream.write(buffer, 0, read);
                                        }
                                    } catch (Throwable throwable) {
                                        // On a failure while copying, the output stream is closed
                                        // with the failure passed along before it is rethrown, and
                                        // the outer catch then closes the input stream the same
                                        // way.
                                        BalanceFormatter.closeFinally(fileOutputStream, throwable);
                                        throw throwable;
                                    }
                                    // On success the output stream is closed before the input
                                    // stream, mirroring the order on the failure path.
                                    BalanceFormatter.closeFinally(fileOutputStream, null);
                                } catch (Throwable throwable) {
                                    BalanceFormatter.closeFinally(byteStream, throwable);
                                    throw throwable;
                                }
                                BalanceFormatter.closeFinally(byteStream, null);
                            }
                        }
                    }
                    // Returned whether or not any bytes were written, so the file may be missing,
                    // empty or null.
                    return new NamedFile(targetFile, this.subRemittanceKey);
                case 1:
                    Remittance remittance = (com.norlerio.amb.database.entities.validation.Remittance) obj;
                    Intrinsics.checkNotNullParameter(remittance, "it");
                    repository.getClass();
                    String totalAmountText = "";
                    ArrayList invoiceItems = new ArrayList();
                    VCOMRemittanceInfo remittanceInfo = null;
                    // With no key the first entry is used, and an empty info list makes get(0)
                    // throw IndexOutOfBoundsException.
                    if (subRemittanceKey == null) {
                        VCOMRemittanceInfo firstInfo = remittance.getVcomRemittanceInfo().get(0);
                        remittanceInfo = firstInfo;
                    } else {
                        Iterable vcomRemittanceInfo = remittance.getVcomRemittanceInfo();
                        Intrinsics.checkNotNullExpressionValue(vcomRemittanceInfo, "remittance.vcomRemittanceInfo");
                        // Linear search that stops at the first entry whose key equals
                        // subRemittanceKey; areEqual also treats two null keys as equal.
                        Iterator it = vcomRemittanceInfo.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                Object next = it.next();
                                if (Intrinsics.areEqual(((VCOMRemittanceInfo) next).getSubRemittanceKey(), subRemittanceKey)) {
                                    remittanceInfo = (VCOMRemittanceInfo) next;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        // An absent key ends the mapping with NoSuchElementException instead of
                        // producing a result with no info.
                        if (remittanceInfo == null) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                    }
                    // Reachable with null only on the no-key path, when the list's first element
                    // is itself null.
                    if (remittanceInfo != null) {
                        totalAmountText = CurrencyFormatter.formatCurrency(remittanceInfo.getTotalAmount(), "EUR");
                        Intrinsics.checkNotNullExpressionValue(totalAmountText, "formatCurrency(remittanceInfo.totalAmount, EUR)");
                        // The total is formatted even when details are hidden; only the per-date
                        // rows depend on canDisplayDetails.
                        if (remittance.getCanDisplayDetails()) {
                            List<AmountByDate> sumOfInvoices = remittanceInfo.getSumOfInvoices();
                            if (sumOfInvoices != null) {
                                // Sorting is skipped for zero or one element and otherwise
                                // reorders the remittance's own list in place, using
                                // SortComparator(7).
                                if (sumOfInvoices.size() > 1) {
                                    ListSorter.sortWith(sumOfInvoices, new SortComparator(7));
                                }
                                for (AmountByDate amountByDate : sumOfInvoices) {
                                    Number date = amountByDate.getDate();
                                    Intrinsics.checkNotNullExpressionValue(date, "dateWithAmount.date");
                                    String formattedDate = DateFormatter.formatDate(date.longValue());
                                    Intrinsics.checkNotNullExpressionValue(formattedDate, "formatDate(dateWithAmount.date)");
                                    String formattedAmount = CurrencyFormatter.formatCurrency(amountByDate.getAmount(), "EUR");
                                    Intrinsics.checkNotNullExpressionValue(formattedAmount, "formatCurrency(dateWithAmount.amount, EUR)");
                                    // One InvoiceItem per AmountByDate, so three dated sums give
                                    // three rows holding order count, formatted date and formatted
                                    // amount.
                                    invoiceItems.add(new InvoiceItem(amountByDate.getNrOfOrders(), formattedDate, formattedAmount));
                                }
                            }
                        }
                    }
                    // Throws NullPointerException here when the first info entry was null, so no
                    // InvoiceDetails is built without an info.
                    Intrinsics.checkNotNullExpressionValue(remittanceInfo, "remittanceInfo");
                    InvoiceDetails invoiceDetails = new InvoiceDetails(remittanceInfo, totalAmountText, invoiceItems);
                    return new InvoiceResult(remittance, invoiceDetails);
                default:
                    // Same selection of one VCOMRemittanceInfo as kind 1, but it keeps both the
                    // overall and the invoices totals and two row lists.
                    Remittance transferRemittance = (com.norlerio.amb.database.entities.validation.Remittance) obj;
                    Intrinsics.checkNotNullParameter(transferRemittance, "it");
                    repository.getClass();
                    // Both texts stay empty and both row lists empty when no info is found, though
                    // the null check below then throws.
                    String transferTotalText = "";
                    String invoicesTotalText = "";
                    ArrayList invoiceRows = new ArrayList();
                    ArrayList transferRows = new ArrayList();
                    VCOMRemittanceInfo transferInfo = null;
                    if (subRemittanceKey == null) {
                        VCOMRemittanceInfo firstTransferInfo = transferRemittance.getVcomRemittanceInfo().get(0);
                        transferInfo = firstTransferInfo;
                    } else {
                        Iterable infos = transferRemittance.getVcomRemittanceInfo();
                        Intrinsics.checkNotNullExpressionValue(infos, "remittance.vcomRemittanceInfo");
                        Iterator it = infos.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                Object next = it.next();
                                if (Intrinsics.areEqual(((VCOMRemittanceInfo) next).getSubRemittanceKey(), subRemittanceKey)) {
                                    transferInfo = (VCOMRemittanceInfo) next;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        if (transferInfo == null) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                    }
                    if (transferInfo != null) {
                        transferTotalText = CurrencyFormatter.formatCurrency(transferInfo.getTotalAmount(), "EUR");
                        Intrinsics.checkNotNullExpressionValue(transferTotalText, "formatCurrency(remittanceInfo.totalAmount, EUR)");
                        // Formatted separately from the overall total, so both appear side by side
                        // in TransferDetails.
                        invoicesTotalText = CurrencyFormatter.formatCurrency(transferInfo.getInvoicesTotalAmount(), "EUR");
                        Intrinsics.checkNotNullExpressionValue(invoicesTotalText, "formatCurrency(remittanc\u2026invoicesTotalAmount, EUR)");
                        if (transferRemittance.getCanDisplayDetails()) {
                            // The static helper appends rows to the list it is given, so invoices
                            // and transfers end up in separate lists in the same order as their
                            // sources.
                            ForecastUtils.addAmountRows(transferInfo.getSumOfInvoices(), invoiceRows);
                            ForecastUtils.addAmountRows(transferInfo.getSumOfTransfers(), transferRows);
                        }
                    }
                    // Like kind 1, a null first entry fails here rather than reaching the
                    // TransferDetails constructor.
                    Intrinsics.checkNotNullExpressionValue(transferInfo, "remittanceInfo");
                    TransferDetails transferDetails = new TransferDetails(transferInfo, transferTotalText, invoicesTotalText, invoiceRows, transferRows);
                    return new TransferResult(transferRemittance, transferDetails);
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so its return value is never produced; the throw keyword
            // only tells the compiler this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does not check anything and the original Throwable,
        // checked or not, is thrown as is.
        throw (T) thrown;
    }
}
