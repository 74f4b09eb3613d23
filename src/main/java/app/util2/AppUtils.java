/*
 * Collects mostly independent static helpers: string interleaving, HTTP status-line parsing,
 * reading SQLite foreign-key and index metadata, file copying and temp-file creation, view
 * visibility toggles and display-name formatting. The database helpers go through the static DAO
 * holders. syncAlerts upserts accounts and transactions and replaces alerts and negative receipts
 * from a server response, and countUnreadAlerts then sums the unread rows across the three alert
 * tables. buildChartData turns per-currency balance series into line-chart data plus label and
 * color lookup maps. The abstract methods have no body here and must come from a subclass; no
 * static helper calls them.
 */
package app.util2;

import app.accounts.query.AccountQueries;
import app.accounts.query.BalanceWriter;
import app.accounts.query.ChartPeriod;
import app.accounts.query.TransactionQueries;
import app.alerts.ui.AlertDaoHolder;
import app.alerts.ui.BalanceAlertQueries;
import app.alerts.ui.NegativeReceiptQueries;
import app.builders.ForeignKeyList;
import app.charts.ChartResult;
import app.collections.CollectionUtils;
import app.collections.EmptyListHolder;
import app.context.Continuation;
import app.context.ContextElement;
import app.context.ContractWrappers;
import app.continuation.ContinuationImpl;
import app.core.BalanceFormatter;
import app.core.ComponentContainer;
import app.crashcore.ExceptionController;
import app.crashcore.ExceptionEvent;
import app.crashcore.ExceptionTask;
import app.crashreport.CrashlyticsComponent;
import app.dispatcher.DispatcherNode;
import app.dispatching.InterceptedContinuation;
import okhttp3.internal.http.StatusLine;
import app.kclass.KClassLike;
import okhttp3.Protocol;
import app.reflect.ClassReference;
import app.resolver.FileDescriptorOpener;
import app.schema.ForeignKey;
import app.schema.IndexInfo;
import app.screens.SkipatrolListener;
import app.session3.BiometricPrefs;
import app.tasks.EntryDispatcher;
import app.work.AccountsUtil;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.norlerio.amb.R;
import com.norlerio.amb.accounts.data.ChartBalanceAmount;
import com.norlerio.amb.accounts.data.ChartBalancesByCurrency;
import com.norlerio.amb.auth.authentication.AuthenticationActivity;
import com.norlerio.amb.auth.biometric.RegisterBiometricActivity;
import com.norlerio.amb.auth.initialisation.LoginActivity;
import com.norlerio.amb.auth.splash.SplashScreenActivity;
import com.norlerio.amb.common.app.AmbApplication;
import com.norlerio.amb.database.entities.accounts.Account;
import com.norlerio.amb.database.entities.accounts.Transaction;
import com.norlerio.amb.database.entities.accounts.TransactionDao;
import com.norlerio.amb.database.entities.alerts.BalanceAlertDao;
import com.norlerio.amb.database.entities.alerts.NegativeReceipt;
import com.norlerio.amb.database.entities.alerts.NegativeReceiptDao;
import com.norlerio.amb.database.entities.alerts.TransactionAlertDao;
import com.norlerio.amb.database.entities.treasury.TreasuryGroup;
import com.norlerio.amb.home.data.AlertsResponse;
import com.norlerio.amb.home.data.BalanceTransactionAlerts;
import com.norlerio.amb.treasury.forecast_statements.CountriesForecastType;
import com.norlerio.amb.treasury.forecast_statements.CurrenciesForecastType;
import com.norlerio.amb.treasury.forecast_statements.data.TreasuryAccount;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import org.greenrobot.greendao.query.QueryBuilder;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TreeMap;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;

/**
 * <p>Static helpers for files, parsing, views, alerts and charts, plus abstract hooks implemented by subclasses.</p>
 */
public abstract class AppUtils {

    /**
     * @param prefix part 1
     * @param suffix part 2
     * @return prefix + suffix put together like a zipper
     */
    public static String interleave(String prefix, String suffix) {
        // the first string may be at most one character longer than the second
        if (prefix.length() - suffix.length() < 0 || prefix.length() - suffix.length() > 1) {
            // Enforces the precondition that prefix is as long as suffix or exactly one character
            // longer; any other length difference is rejected before building.
            throw new IllegalArgumentException("Invalid input received");
        }

        // Sizing the builder to the combined length means it never has to grow while appending.
        final StringBuilder stringBuilder = new StringBuilder(prefix.length() + suffix.length());
        // Loops over the longer string and appends from suffix only while it still has characters.
        // For example, "abc" and "de" give a, d, b, e, c, producing "adbec".
        for (int i = 0; i < prefix.length(); i++) {
            stringBuilder.append(prefix.charAt(i));
            if (suffix.length() > i) {
                stringBuilder.append(suffix.charAt(i));
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Returns a read-only memory map of the whole content behind the uri, or null when the
     * descriptor cannot be opened or any IOException occurs.
     */
    public static MappedByteBuffer mapUriToBuffer(Context context, Uri uri) {
        // try-with-resources closes the descriptor after mapping. A mapped buffer stays valid
        // after its channel and descriptor are closed, so the returned buffer is still usable.
        try (ParcelFileDescriptor descriptor = FileDescriptorOpener.open(
                context.getContentResolver(), uri, "r", null);
        ) {
            // Returning null here avoids dereferencing a descriptor that the opener could not
            // supply.
            if (descriptor == null) {
                return null;
            }

            try (InputStream inputStream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel fileChannel = ((FileInputStream) inputStream).getChannel();
                // Maps from offset 0 for the channel's full size, so the whole file is loaded.
                return fileChannel.map(FileChannel.MapMode.READ_ONLY, 0, fileChannel.size());
            }
        } catch (IOException ignored) {
        }

        return null;
    }

    /**
     * Accepts "HTTP/1.0", "HTTP/1.1" and "ICY" status lines and throws ProtocolException for
     * anything else. The code must be exactly three digits, optionally followed by a space and a
     * reason phrase.
     */
    public static StatusLine parseStatusLine(String statusLine) throws ProtocolException {
        // HTTP/1.0 is the default protocol and is kept for "HTTP/1.0" lines and for ICY lines.
        Protocol protocol = Protocol.HTTP_1_0;
        int code;
        String message;
        int codeStart;
        if (statusLine.startsWith("HTTP/1.")) {
            // In "HTTP/1.x " the version takes 8 characters plus a separating space, so the status
            // code starts at index 9.
            codeStart = 9;
            // The length check comes first so that charAt(8) cannot run past the end of a short
            // line such as "HTTP/1.1".
            if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            // Subtracting 48, the character code of '0', turns the minor-version digit into a
            // number. In "HTTP/1.1 200 OK", '1' becomes 1.
            final int httpMinorVersion = statusLine.charAt(7) - 48;
            switch (httpMinorVersion) {
                case 0: {
                    break;
                }
                case 1: {
                    protocol = Protocol.HTTP_1_1;
                    break;
                }
                default: {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
            }
        } else {
            if (!statusLine.startsWith("ICY ")) {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            // In "ICY 200 OK" the code follows the 4-character "ICY " prefix.
            codeStart = 4;
        }
        // codeEnd is exclusive, so substring(codeStart, codeEnd) takes exactly three characters.
        final int codeEnd = codeStart + 3;
        if (statusLine.length() < codeEnd) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        try {
            // parseInt also rejects non-numeric codes such as "2x0", and that failure is turned
            // into the same ProtocolException.
            code = Integer.parseInt(statusLine.substring(codeStart, codeEnd));
        } catch (NumberFormatException numberFormatException) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        // Anything after the code must begin with a space. The message then starts one character
        // later. For "HTTP/1.1 200 OK", codeEnd is 12, charAt(12) is ' ', and the message is
        // substring(13) = "OK".
        if (statusLine.length() > codeEnd) {
            if (statusLine.charAt(codeEnd) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            message = statusLine.substring(codeStart + 4);
        } else {
            // A line that ends right after the code, such as "HTTP/1.1 204", gets an empty
            // message.
            message = "";
        }
        return new StatusLine(protocol, code, message);
    }

    public static final List readForeignKeys(final Cursor cursor) {
        // Column indexes are looked up once, before the loop, rather than on every row.
        final int idColumnIndex = cursor.getColumnIndex("id");
        final int sequenceColumnIndex = cursor.getColumnIndex("seq");
        final int fromColumnIndex = cursor.getColumnIndex("from");
        final int toColumnIndex = cursor.getColumnIndex("to");
        final ForeignKeyList foreignKeyList = new ForeignKeyList();
        while (cursor.moveToNext()) {
            final ForeignKeyList foreignKeyList1 = foreignKeyList;
            // Each row becomes one ForeignKey holding its from column, id, to column and seq. Rows
            // of a multi-column key share an id and differ in seq.
            final ForeignKey foreignKey = new ForeignKey(
                    cursor.getString(fromColumnIndex),
                    cursor.getInt(idColumnIndex),
                    cursor.getString(toColumnIndex),
                    cursor.getInt(sequenceColumnIndex));
            foreignKeyList1.add(foreignKey);
        }
        // The collected list goes through BalanceFormatter.sortForeignKeys and then
        // CollectionUtils.toSortedList before it is returned.
        final List sortedList = BalanceFormatter.sortForeignKeys(foreignKeyList);
        return CollectionUtils.toSortedList(sortedList);
    }

    public static final IndexInfo readIndexInfo(final SupportSQLiteDatabase db,
                                                final String indexName,
                                                final boolean unique) {
        final Cursor cursor = db.query("PRAGMA index_xinfo(`" + indexName + "`)");
        // failure records any thrown error so the finally block can pass it to closeCursor
        // alongside the cursor.
        Throwable failure = null;
        try {
            final Cursor it = cursor;
            final int seqnoColumnIndex = it.getColumnIndex("seqno");
            final int cidColumnIndex = it.getColumnIndex("cid");
            final int nameColumnIndex = it.getColumnIndex("name");
            final int orderColumnIndex = it.getColumnIndex("desc");
            // getColumnIndex returns -1 for a missing column. Reading with a -1 index would fail,
            // so the method gives up early. The finally block still closes the cursor.
            if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || nameColumnIndex == -1 || orderColumnIndex == -1) {
                // the pragma did not return the expected columns
                return null;
            }
            // Both maps are keyed by seqno, so values come out in index-key order no matter what
            // order the rows arrive in.
            final TreeMap columnsMap = new TreeMap();
            final TreeMap ordersMap = new TreeMap();
            while (cursor.moveToNext()) {
                final int cid = cursor.getInt(cidColumnIndex);
                // SQLite reports negative cid values for the rowid and for expression entries.
                // These are skipped, so only named table columns are kept.
                if (cid < 0) {
                    continue;
                }
                final int seqno = cursor.getInt(seqnoColumnIndex);
                final String columnName = cursor.getString(nameColumnIndex);
                // A non-zero desc flag means the key column is sorted descending. For example,
                // desc = 1 gives "DESC" and desc = 0 gives "ASC".
                final String sortOrder = (cursor.getInt(orderColumnIndex) > 0) ? "DESC" : "ASC";
                columnsMap.put(seqno, columnName);
                ordersMap.put(seqno, sortOrder);
            }
            final Collection columnsCollection = columnsMap.values();
            final List columns = CollectionUtils.toList(columnsCollection);
            final Collection ordersCollection = ordersMap.values();
            final List orders = CollectionUtils.toList(ordersCollection);
            return new IndexInfo(indexName, unique, columns, orders);
        } catch (Throwable throwable) {
            failure = throwable;
            // Rethrows unchanged after recording, so callers see the original error while the
            // cursor is still closed.
            throw throwable;
        } finally {
            BalanceFormatter.closeCursor(cursor, failure);
        }
    }

    /**
     * Nulls array slots from start inclusive to end exclusive. Nothing happens when start >= end,
     * and indexes outside the array throw ArrayIndexOutOfBoundsException.
     */
    public static final void clearRange(int start, int end, final Object[] array) {
        for (int i = start; i < end; i++) {
            array[i] = null;
        }
    }

    /**
     * Writes a server alerts response into the local database. Accounts and transactions are
     * upserted and alerts replaced, but only when account statements are enabled. Negative
     * receipts are always replaced, keeping their read state.
     */
    public static final void syncAlerts(AlertsResponse alertsResponse) {
        // Marks in storage that the local alerts database has been filled before any rows are
        // written.
        BiometricPrefs.getStoragePrefs().store.putBoolean("are_local_alerts_db", true);

        // balance transaction alerts
        final BalanceTransactionAlerts balanceTransactionAlerts = alertsResponse.getBalanceTransactionAlerts();

        if (balanceTransactionAlerts.getOptionAccountStatements()) {
            // replace accounts
            for (Account receivedAccount : balanceTransactionAlerts.getAccounts()) {
                // Matches accounts on accountId. An existing match gives the received object the
                // local primary key and has7Balances flag, so update overwrites that row instead
                // of adding a duplicate.
                Account existingAccount = AccountQueries.findAccount(receivedAccount.getAccountId());
                if (existingAccount != null) {
                    receivedAccount.setId(existingAccount.getId());
                    receivedAccount.setHas7Balances(existingAccount.getHas7Balances());

                    AccountQueries.accountDao.update(receivedAccount);
                } else {
                    AccountQueries.accountDao.insert(receivedAccount);
                }
            }

            // replace balances
            BalanceWriter.replaceBalances(balanceTransactionAlerts.getBalances());

            // replace transactions
            for (Transaction receivedTransaction : balanceTransactionAlerts.getTransactions()) {
                // Transactions are matched on transactionId. greenDAO's unique() returns null when
                // no row matches, which leads to an insert.
                final Transaction existingTransaction = (Transaction) TransactionQueries.transactionDao
                        .queryBuilder()
                        .where(TransactionDao.Properties.TransactionId.eq(
                                receivedTransaction.getTransactionId()))
                        .unique();
                if (existingTransaction != null) {
                    // Copying the local id is what makes update target the existing row.
                    receivedTransaction.setId(existingTransaction.getId());
                    TransactionQueries.transactionDao.update(receivedTransaction);
                } else {
                    TransactionQueries.transactionDao.insert(receivedTransaction);
                }
            }

            // replace balance alerts
            BalanceAlertQueries.replaceBalanceAlerts(
                    balanceTransactionAlerts.getBalanceAlerts(),
                    BalanceAlertQueries.balanceAlertDao.loadAll());

            // replace transaction alerts
            AlertDaoHolder.replaceTransactionAlerts(
                    balanceTransactionAlerts.getTransactionAlerts(),
                    AlertDaoHolder.transactionAlertDao.loadAll());
        } else {
            // When account statements are not enabled, the accounts cache is cleared instead of
            // any of the updates above.
            AccountsUtil.clearCache();
        }

        // negative receipts
        final List<NegativeReceipt> receivedNegativeReceiptList = alertsResponse.getNegativeReceipts();
        // The existing receipts are loaded before deleteAll so their isRead flags can still be
        // read.
        final List<NegativeReceipt> existingReceiptList = NegativeReceiptQueries.negativeReceiptDao.loadAll();
        // With no stored receipts there is nothing to merge or delete, and the received list is
        // inserted as-is.
        if (!existingReceiptList.isEmpty()) {
            for (NegativeReceipt receivedNegativeReceipt: receivedNegativeReceiptList) {
                for (NegativeReceipt existingNegativeReceipt: existingReceiptList) {
                    // For each received receipt, the first stored receipt with an equal receiptId
                    // gives its isRead flag. Objects.equals also matches two null ids.
                    if (Objects.equals(receivedNegativeReceipt.getReceiptId(), existingNegativeReceipt.getReceiptId())) {
                        receivedNegativeReceipt.setIsRead(existingNegativeReceipt.getIsRead());
                        break;
                    }
                }
            }
            // The table is emptied only after the read flags are copied. Otherwise they would be
            // lost.
            NegativeReceiptQueries.negativeReceiptDao.deleteAll();
        }

        // insertInTx writes the whole list in one transaction.
        NegativeReceiptQueries.negativeReceiptDao.insertInTx(receivedNegativeReceiptList);
    }

    public static final void makeVisible(final View view) {
        // VISIBLE shows the view. See makeGone and makeInvisible for the hidden states.
        view.setVisibility(View.VISIBLE);
    }

    public abstract void setMarginsPair(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i1);

    /**
     * Accepts null and swallows only IOException from close. Unchecked exceptions still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
        }
    }

    /**
     * The raw resource stream is always closed in finally, even when copying fails.
     */
    public static boolean copyRawResource(File file, Resources resources, int id) {
        InputStream inputStream = null;
        try {
            inputStream = resources.openRawResource(id);
            // The result is true only if every byte was copied.
            return copyStreamToFile(file, inputStream);
        } finally {
            closeQuietly(inputStream);
        }
    }

    public static boolean copyStreamToFile(File file, InputStream inputStream) {
        // Disk writes are allowed on the current thread for the copy. The previous policy is
        // restored in finally, so a caller on the main thread keeps its usual checks.
        StrictMode.ThreadPolicy old = StrictMode.allowThreadDiskWrites();
        FileOutputStream out = null;
        try {
            // Opening with append set to false truncates any existing content of the file.
            out = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            int length;
            // Copies in 1024-byte chunks until read returns -1 at end of stream, writing only the
            // bytes actually read into each chunk.
            while ((length = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: "
                    + e.getMessage());
            // On failure the target file may be left partly written; the method only reports
            // false.
            return false;
        } finally {
            closeQuietly(out);
            StrictMode.setThreadPolicy(old);
        }
    }

    /**
     * A missing crash-reporting component throws, even for a null exception. A null exception is
     * logged and ignored. Any other exception is queued on the controller's task dispatcher rather
     * than recorded directly.
     */
    public static void recordException(final Exception exception) {
        final CrashlyticsComponent crashlyticsC =
                ComponentContainer.getInstance().get(CrashlyticsComponent.class);
        if (crashlyticsC == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }

        if (exception == null) {
            Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.", null);
        } else {
            final ExceptionController exceptionController = crashlyticsC.core.controller;
            // The event captures the current time and the calling thread at the moment of the
            // call, not when the task later runs.
            final ExceptionEvent exceptionEvent = new ExceptionEvent(
                    exceptionController,
                    System.currentTimeMillis(),
                    exception,
                    Thread.currentThread());
            final EntryDispatcher taskDispatcher = exceptionController.taskDispatcher;
            taskDispatcher.submit(new ExceptionTask(2, exceptionEvent));
        }
    }

    /**
     * Builds one colored line per element of balances and returns them with x-axis labels and two
     * lookup maps. chartColors needs at least balances.size() entries. Empty balances give empty
     * line data and an empty label list.
     */
    public static final ChartResult buildChartData(final ChartPeriod period,
                                                   final List balances, final boolean useOperations,
                                                   final List chartColors) {
        // Stays the shared empty list when balances is empty. Otherwise it is replaced while
        // handling the first element.
        List periodValues = EmptyListHolder.EMPTY;
        // accountColors maps a point's value to its series color. Equal values in different series
        // overwrite each other, so the later series wins.
        final ArrayMap accountColors = new ArrayMap();
        // colorCurrencies maps a color to a currency. Two series given the same color keep only
        // the later currency.
        final ArrayMap colorCurrencies = new ArrayMap(balances.size());
        final ArrayList<ILineDataSet> lineDataSets = new ArrayList<>(balances.size());
        int accountIndex = 0;
        for (Object element : balances) {
            // currentIndex selects the color for this series, and index 0 also triggers building
            // the labels.
            final int currentIndex = accountIndex;
            final ChartBalancesByCurrency chartBalancesByCurrency = (ChartBalancesByCurrency) element;
            final List<ChartBalanceAmount> balanceAmounts;
            // period ordinals: 0 = days, 1 = weeks, 2 = months, 3 = quarters
            switch (period.ordinal()) {
                case 0: {
                    balanceAmounts = useOperations ? chartBalancesByCurrency.getDays().getOperations() : chartBalancesByCurrency.getDays().getValues();
                    break;
                }
                case 1: {
                    balanceAmounts = useOperations ? chartBalancesByCurrency.getWeeks().getOperations() : chartBalancesByCurrency.getWeeks().getValues();
                    break;
                }
                case 2: {
                    balanceAmounts = useOperations ? chartBalancesByCurrency.getMonths().getOperations() : chartBalancesByCurrency.getMonths().getValues();
                    break;
                }
                case 3: {
                    balanceAmounts = useOperations ? chartBalancesByCurrency.getQuarters().getOperations() : chartBalancesByCurrency.getQuarters().getValues();
                    break;
                }
                default: {
                    // Any ordinal outside the four handled periods throws.
                    throw new NoWhenBranchMatchedException();
                }
            }
            // Labels come only from the first series. Every series is assumed to share the same
            // periods, so the first one's points line up on the x axis for all.
            if (currentIndex == 0) {
                periodValues = new ArrayList();
                switch (period.ordinal()) {
                    case 0: {
                        for (final ChartBalanceAmount it : balanceAmounts) {
                            final String period2 = it.getPeriod();
                            String value;
                            if (period2 != null && !period2.isEmpty()) {
                                // For days, the period is epoch seconds, multiplied by 1000 for
                                // Date's milliseconds. For example, "0" formats as "01/01" when
                                // the default time zone is UTC.
                                final long seconds = Long.parseLong(period2);
                                final Date date = new Date(seconds * 1000L);
                                final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM", Locale.getDefault());
                                value = sdf.format(date);
                            } else {
                                // A missing or empty period becomes the literal label "null", so
                                // label indexes stay aligned with points.
                                value = "null";
                            }
                            periodValues.add(value);
                        }
                        break;
                    }
                    case 1: {
                        for (final ChartBalanceAmount item : balanceAmounts) {
                            final String it = item.getPeriod();
                            // For weeks, the period text is inserted into the week_title string
                            // resource.
                            periodValues.add(AmbApplication.current.getString(R.string.week_title, it));
                        }
                        break;
                    }
                    case 2: {
                        for (final ChartBalanceAmount label : balanceAmounts) {
                            final String period2 = label.getPeriod();
                            final Context current = AmbApplication.current;
                            final String cs = "month_";

                            final StringBuilder sb = new StringBuilder();
                            sb.append(cs);
                            sb.append(period2);
                            // For months, the resource name is "month_" followed by the period.
                            // For example, period "3" looks up the string resource month_3. A name
                            // with no resource gives id 0, and getString then throws
                            // Resources.NotFoundException.
                            String monthResName = sb.toString();
                            periodValues.add(current.getString(current.getResources().
                                    getIdentifier(monthResName, "string", AmbApplication.current.getPackageName())));
                        }
                        break;
                    }
                    case 3: {
                        for (final ChartBalanceAmount it : balanceAmounts) {
                            // For quarters, the period text is inserted into the quarter_title
                            // string resource.
                            periodValues.add(AmbApplication.current.getString(R.string.quarter_title, it.getPeriod()));
                        }
                        break;
                    }
                }
            }
            // Colors are paired with series by position in the list.
            final int color = ((Number) chartColors.get(currentIndex)).intValue();
            colorCurrencies.put(color, ((ChartBalancesByCurrency) balances.get(currentIndex)).getCurrency());

            final ArrayList<Entry> entries = new ArrayList<>(balanceAmounts.size());
            final int size = balanceAmounts.size();
            // Each point's x is its position in the series and its y is the value narrowed to
            // float. The full-precision value is attached as the entry's data, so readers can
            // avoid the float rounding.
            for (int i = 0; i < size; i++) {
                final float fValue = (float) balanceAmounts.get(i).getValue();
                final Double dValue = Double.valueOf(balanceAmounts.get(i).getValue());
                entries.add(new Entry(i, fValue, dValue));
                accountColors.put((float) balanceAmounts.get(i).getValue(), color);
            }
            final LineDataSet lineDataSet = new LineDataSet(entries, "");
            // Circles and value labels are turned off, so each series draws as a plain colored
            // line.
            lineDataSet.setDrawCircles(false);
            lineDataSet.setDrawValues(false);
            lineDataSet.setColor(color);
            lineDataSets.add(lineDataSet);
            // Advances the index by hand because the loop is a for-each over a list.
            accountIndex = currentIndex + 1;
        }
        final LineData chartLineData = new LineData(lineDataSets);
        return new ChartResult(periodValues, accountColors, colorCurrencies, chartLineData);
    }

    /**
     * Gives a ColorStateList for plain color drawables, and for ColorStateListDrawable on API 29
     * (Q) and above, where that class exists. Any other drawable, and null, gives null.
     */
    public static ColorStateList toColorStateList(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && drawable instanceof ColorStateListDrawable) {
            return ((ColorStateListDrawable) drawable).getColorStateList();
        }

        return null;
    }

    /**
     * Maps a primitive class to its boxed wrapper, for example int to Integer and void to Void.
     * Non-primitive classes are returned unchanged. The argument must be a ClassReference or the
     * cast throws ClassCastException.
     */
    public static final Class toWrapperClass(final KClassLike kClass) {
        final Class<?> clazz = ((ClassReference) kClass).getJavaClass();
        if (clazz.isPrimitive()) {
            final String name = clazz.getName();
            return switch (name) {
                case "boolean" -> Boolean.class;
                case "byte" -> Byte.class;
                case "char" -> Character.class;
                case "short" -> Short.class;
                case "int" -> Integer.class;
                case "float" -> Float.class;
                case "long" -> Long.class;
                case "void" -> Void.class;
                case "double" -> Double.class;
                // Every primitive name is handled above, so this branch only satisfies switch
                // exhaustiveness.
                default -> clazz;
            };
        }
        return clazz;
    }

    /**
     * Chooses a group label by id and type. A null id gives the name. The currencies type gives
     * the id alone. The countries type gives id and name, so id "X1" and name "North" give "X1 -
     * North". Any other type gives the name.
     */
    public static final String groupDisplayName(final TreasuryGroup group) {
        String groupDisplayName = null;
        if (group.getGroupId() == null) {
            final String rubbishName = group.getGroupName();
            groupDisplayName = rubbishName;
        } else {
            final String groupType = group.getGroupType();
            // Objects.equals allows a null group type, which then falls through to the name.
            if (Objects.equals(groupType, CurrenciesForecastType.INSTANCE.getValue())) {
                groupDisplayName = group.getGroupId();
            } else if (Objects.equals(groupType, CountriesForecastType.INSTANCE.getValue())) {
                groupDisplayName = group.getGroupId() + " - " + group.getGroupName();
            } else {
                groupDisplayName = group.getGroupName();
            }
        }
        return groupDisplayName;
    }

    public static final String accountDisplayName(final TreasuryAccount account) {
        // String concatenation turns null fields into "null". For example, description "Main",
        // number "123" and currency "EUR" give "Main 123 EUR".
        return "" + account.getDescription() +
                " " + account.getAccountNumber() +
                " " + account.getCurrency();
    }

    /**
     * Adds the unread rows of balance alerts, transaction alerts and negative receipts. Each long
     * count is narrowed to int before it is added.
     */
    public static final int countUnreadAlerts() {
        QueryBuilder queryBuilder = BalanceAlertQueries.balanceAlertDao.queryBuilder();
        queryBuilder.where(BalanceAlertDao.Properties.IsRead.eq(false));
        int countAlerts = 0 + (int) queryBuilder.count();

        queryBuilder = AlertDaoHolder.transactionAlertDao.queryBuilder();
        queryBuilder.where(TransactionAlertDao.Properties.IsRead.eq(false));
        countAlerts += (int) queryBuilder.count();

        queryBuilder = NegativeReceiptQueries.negativeReceiptDao.queryBuilder();
        queryBuilder.where(NegativeReceiptDao.Properties.IsRead.eq(false));
        countAlerts += (int) queryBuilder.count();

        return countAlerts;
    }

    /**
     * Creates a new empty file in the app cache directory and returns it. Returns null when there
     * is no cache directory or every attempt fails.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }

        // The process and thread ids in the prefix keep names from different processes and threads
        // apart. For example, pid 100 and tid 7 give ".font100-7-0", then ".font100-7-1", and so
        // on.
        String prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-";

        // Try up to 100 numbered names until a new file can be created.
        for (int attempt = 0; attempt < 100; attempt++) {
            File file = new File(cacheDir, prefix + attempt);
            try {
                // createNewFile returns false when the name already exists, so the next number is
                // tried. An IOException also moves on to the next number.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException ignored) {
            }
        }

        return null;
    }

    public static final void makeGone(final View view) {
        // GONE hides the view and removes its space from layout, unlike makeInvisible.
        view.setVisibility(View.GONE);
    }

    /**
     * Returns the intercepted form of a ContinuationImpl, caching it in the intercepted field so
     * later calls return the same object. Any other continuation is returned as it is.
     */
    public static Continuation resolveDelegate(Continuation continuation) {
        final ContinuationImpl continuationImpl;
        if (continuation instanceof ContinuationImpl) {
            continuationImpl = (ContinuationImpl) continuation;
        } else {
            continuationImpl = null;
        }

        if (continuationImpl != null) {
            // reuse the cached intercepted continuation, or create and cache it
            continuation = continuationImpl.intercepted;
            if (continuation == null) {
                final ContextElement contextElem =
                        (ContextElement) continuationImpl.getContext().get(ContractWrappers.INSTANCE);
                final Continuation delegate;
                if (contextElem != null) {
                    delegate = new InterceptedContinuation((DispatcherNode) contextElem, continuationImpl);
                } else {
                    delegate = continuationImpl;
                }
                // Caching the fallback too means the lookup runs at most once per continuation.
                continuationImpl.intercepted = delegate;
                continuation = delegate;
            }
        }
        return continuation;
    }

    public static final void makeInvisible(final View view) {
        // INVISIBLE hides the view but keeps its layout space.
        view.setVisibility(View.INVISIBLE);
    }

    /**
     * Returns a stable device id. It prefers the stored value, then ANDROID_ID, then a random
     * UUID. A newly chosen value is persisted, so later calls return the same id.
     */
    public static String getDeviceUniqueId() {
        String uniqueId = BiometricPrefs.getDevice().store.getString("device_unique_id");

        // The stored result is dereferenced directly, so the store must return a non-null string,
        // empty when nothing is stored.
        if (uniqueId.isEmpty()) {
            uniqueId = Settings.Secure.getString(
                    AmbApplication.current.getContentResolver(),
                    Settings.Secure.ANDROID_ID);

            // ANDROID_ID can be unavailable. A random UUID is used then, so the id is never empty.
            if (uniqueId == null || uniqueId.isEmpty()) {
                uniqueId = UUID.randomUUID().toString();
            }

            BiometricPrefs.getDevice().store.putString("device_unique_id", uniqueId);
        }

        return uniqueId;
    }

    /**
     * @param activity current active screen
     * @return true if current screen is login or an authentication screen
     */
    public static boolean isAuthScreen(Activity activity) {
        return activity instanceof AuthenticationActivity
                || activity instanceof LoginActivity
                || activity instanceof SplashScreenActivity
                || activity instanceof RegisterBiometricActivity
                || activity instanceof SkipatrolListener;
    }

    public abstract float toFloatValue(int i);

    public abstract boolean isViewScrollable(View view);

    public abstract int getLayoutCount(CoordinatorLayout coordinatorLayout);

    public abstract int getViewHeight(View view);

    public abstract int getDefaultValue();

    public abstract int getMinCount();

    public abstract int getMaxCount();

    public abstract int getPrimaryCount();

    public abstract int getSecondaryCount();

    public abstract List filterByName(List list, String str);

    public abstract boolean isViewAtOffset(View view, float f);

    public abstract int getMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract boolean isAboveThreshold(float f);

    public abstract boolean isWithinBounds(float f, float f2);
}
