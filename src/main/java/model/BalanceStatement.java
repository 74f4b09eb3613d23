/*
 * A row holding one Balance; super(1) gives it the balance view type.
 */
package model;

import com.norlerio.amb.database.entities.accounts.Balance;

public final class BalanceStatement extends Statement {
    public final Balance balance;

    public BalanceStatement(Balance balance) {
        super(1);
        this.balance = balance;
    }
}
