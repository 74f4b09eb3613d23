/*
 * Static helpers that read extras from Intents and Bundles through the class-checked Android
 * calls, plus two helpers for back-navigation callbacks. Each getter reads one fixed key and
 * passes the class it expects. The platform returns null when the key is absent or holds a value
 * of another class, so callers never get a wrongly typed object. The fragments in this package
 * call getOrderAuditStatus and getOrderAuditError only when SDK_INT is 33 or higher. On older
 * versions they fall back to the untyped getSerializable with an instanceof check.
 */
package app.audit.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.norlerio.amb.accounts.data.GroupType;
import com.norlerio.amb.database.entities.accounts.Account;
import com.norlerio.amb.database.entities.accounts.AccountsGroup;
import com.norlerio.amb.database.entities.accounts.Transaction;
import com.norlerio.amb.database.entities.supervisor.ObjectSupervisor;
import com.norlerio.amb.database.entities.treasury.TreasuryGroup;
import com.norlerio.amb.treasury.forecast_statements.ForecastDate;
import com.norlerio.amb.treasury.forecast_statements.ForecastType;
import com.norlerio.amb.treasury.forecast_statements.data.TreasuryAccount;

import app.remittance.OrderByCurrency;
import app.remittance.OrdersByAudit;
import app.result.ColoredError;
import app.result.StatusRecord;

import java.io.Serializable;
import java.util.ArrayList;

// Typed extra and callback calls that need API 33 or later.
public abstract class IntentExtras {
    public static Serializable getGroupId(Intent intent) {
        // Only a String stored under this key is returned; a value of any other type yields null.
        return intent.getSerializableExtra("extra_group_id", String.class);
    }

    public static Serializable getGroupType(Intent intent) {
        return intent.getSerializableExtra("extra_group_type", GroupType.class);
    }

    public static Serializable getAccountsGroups(Intent intent) {
        // Passing Object.class through a raw Class cast makes the class check accept any
        // Serializable value. The caller gets the stored object with no narrower type guarantee
        // and must check it itself.
        return intent.getSerializableExtra("extra_accounts_groups", (Class) Object.class);
    }

    public static Serializable getAccountsIds(Intent intent) {
        return intent.getSerializableExtra("extra_accounts_ids", (Class) Object.class);
    }

    public static OnBackInvokedCallback toBackCallback(Object obj) {
        // This is only a cast: an object that is not an OnBackInvokedCallback fails here with
        // ClassCastException.
        return (OnBackInvokedCallback) obj;
    }

    public static Serializable getOrderByCurrency(Intent intent) {
        return intent.getSerializableExtra("order_by_currency", OrderByCurrency.class);
    }

    public static Serializable getOrderAuditStatus(Bundle bundle) {
        // Reads from a Bundle rather than an Intent; OrderAuditStatusFragment uses it on its
        // argument bundle.
        return bundle.getSerializable("order_audit_status", StatusRecord.class);
    }

    public static Object getClientCallbackMessenger(Intent intent) {
        // Declared to return Object even though the value is read as a Messenger, so callers cast
        // the result themselves.
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback backCallback) {
        // 1000000 equals OnBackInvokedDispatcher.PRIORITY_OVERLAY, which ranks above the default
        // priority of 0. Callbacks registered this way receive back events before those registered
        // at default priority.
        dispatcher.registerOnBackInvokedCallback(1000000, backCallback);
    }

    public static Serializable getOrdersByAudit(Intent intent) {
        return intent.getSerializableExtra("orders_by_audit", OrdersByAudit.class);
    }

    public static Serializable getOrderAuditError(Bundle bundle) {
        // Same Bundle-based lookup as getOrderAuditStatus, used by OrderAuditErrorFragment with a
        // ColoredError class check.
        return bundle.getSerializable("order_audit_error", ColoredError.class);
    }

    public static Serializable getAccountsSubGroups(Intent intent) {
        return intent.getSerializableExtra("extra_accounts_sub_groups", (Class) Object.class);
    }

    public static Serializable getAccountId(Intent intent) {
        return intent.getSerializableExtra("extra_account_id", String.class);
    }

    public static Serializable getBalanceId(Intent intent) {
        return intent.getSerializableExtra("extra_balance_id", String.class);
    }

    public static Serializable getTransactionId(Intent intent) {
        return intent.getSerializableExtra("extra_transaction_id", String.class);
    }

    public static Serializable getForecastDate(Intent intent) {
        return intent.getSerializableExtra("extra_forecast_date", ForecastDate.class);
    }

    public static Serializable getTreasuryGroup(Intent intent) {
        return intent.getSerializableExtra("extra_treasury_group", TreasuryGroup.class);
    }

    public static Serializable getTreasuryAccount(Intent intent) {
        return intent.getSerializableExtra("extra_treasury_account", TreasuryAccount.class);
    }

    public static Serializable getForecastType(Intent intent) {
        return intent.getSerializableExtra("extra_forecast_type", ForecastType.class);
    }

    public static Serializable getOrdersAudits(Intent intent) {
        // Only the outer ArrayList class is checked, not the types of its elements, so each
        // element read from the list still needs its own check.
        return intent.getSerializableExtra("extra_orders_audits", ArrayList.class);
    }

    public static Serializable getTransaction(Bundle bundle) {
        return bundle.getSerializable("transaction", Transaction.class);
    }

    public static Serializable getSupervisorObject(Intent intent) {
        return intent.getSerializableExtra("extra_supervisor_object", ObjectSupervisor.class);
    }

    public static Serializable getAccountsGroup(Intent intent) {
        return intent.getSerializableExtra("extra_accounts_group", AccountsGroup.class);
    }

    public static Serializable getAccount(Intent intent) {
        return intent.getSerializableExtra("extra_account", Account.class);
    }
}
