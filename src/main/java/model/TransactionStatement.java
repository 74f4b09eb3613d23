/*
 * A row holding one Transaction; super(2) gives it the transaction view type, between balance and
 * footer.
 */
package model;

import com.norlerio.amb.database.entities.accounts.Transaction;

public final class TransactionStatement extends Statement {
    public final Transaction transaction;

    public TransactionStatement(Transaction transaction) {
        super(2);
        this.transaction = transaction;
    }
}
