package model;

/** The row after the last balance that loads the account's full statements. */
public final class FooterStatement extends Statement {
    public FooterStatement() {
        super(3);
    }
}
