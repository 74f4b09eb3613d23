/*
 * Typed readers for values passed through Intent extras and Bundle arguments, each reading one
 * fixed key except getSerializableList, which takes its key from the caller. They use the
 * class-checked overloads, which return null when the key is absent or the stored value is not of
 * the given class.
 */
package app.treasury.search;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.norlerio.amb.treasury.forecast_statements.data.ForecastTransaction;

import java.io.Serializable;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public abstract class SearchTreasuryExtrasKt {
    public static Serializable getTreasuryGroups(Intent intent) {
        return intent.getSerializableExtra("extra_treasury_groups", Serializable.class);
    }

    public static Serializable getSerializableList(Bundle bundle, String string) {
        // Only an ArrayList passes the class check; other list types read back as null.
        return bundle.getSerializable(string, ArrayList.class);
    }

    public static Serializable getAmountFormat(Bundle bundle) {
        return bundle.getSerializable("amount_format", NumberFormat.class);
    }

    public static Serializable getDateFormat(Bundle bundle) {
        return bundle.getSerializable("date_format", SimpleDateFormat.class);
    }

    public static Serializable getTransaction(Bundle bundle) {
        return bundle.getSerializable("transaction_arg", ForecastTransaction.class);
    }

    public static Serializable getSelectedPosition(Intent intent) {
        // The selected position comes back boxed, so callers must unbox it and handle null.
        return intent.getSerializableExtra("extra_selected_position", Integer.class);
    }

    public static Serializable getTransactions(Intent intent) {
        return intent.getSerializableExtra("extra_transactions", Serializable.class);
    }

    public static Serializable getCurrency(Intent intent) {
        return intent.getSerializableExtra("extra_currency", String.class);
    }

    public static Serializable getTreasuryAccounts(Intent intent) {
        return intent.getSerializableExtra("extra_treasury_accounts", Serializable.class);
    }

    public static PackageManager.PackageInfoFlags packageInfoFlags() {
        // Zero asks for package info with no extra flags.
        return PackageManager.PackageInfoFlags.of(0L);
    }
}
