/*
 * Function reference that routes one String argument to a method of the remittance details
 * activity held as its receiver, chosen by type. Types 0 and 3 open an HTTP link, types 1 and 4
 * open an FTP link, and type 2 or any value above 4 downloads a document. From type 3 upward the
 * receiver is first cast to RemittanceDetailsActivity. Each path rejects a null argument and
 * returns Unit.INSTANCE. Because it extends FunctionReferenceImpl and implements Function1, it
 * meets the cast in TextClickListener's constructor.
 */
package ui.validation.dialog;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.norlerio.amb.validation.remittancedetails.RemittanceDetailsActivity;

public final class ValidationFunctionAdapter extends FunctionReferenceImpl implements Function1 {
    public final int type;

    /**
     * The first six arguments go to FunctionReferenceImpl unchanged; type only selects the branch
     * taken in invoke.
     */
    public ValidationFunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int type) {
        super(arity, receiver, owner, name, signature, flags);
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // A non-String argument fails at this cast with ClassCastException, before the
                // null check runs.
                String httpLink = (String) obj;
                Intrinsics.checkNotNullParameter(httpLink, "p0");
                ((RemittanceDetailsBaseActivity) this.receiver).openHttpLink(httpLink);
                return Unit.INSTANCE;
            case 1:
                String ftpLink = (String) obj;
                Intrinsics.checkNotNullParameter(ftpLink, "p0");
                ((RemittanceDetailsBaseActivity) this.receiver).openFtpLink(ftpLink);
                return Unit.INSTANCE;
            case 2:
                String document = (String) obj;
                Intrinsics.checkNotNullParameter(document, "p0");
                ((RemittanceDetailsBaseActivity) this.receiver).downloadDoc(document);
                return Unit.INSTANCE;
            case 3:
                // From this branch on, a receiver that is not a RemittanceDetailsActivity throws
                // ClassCastException before any method is called.
                String otherHttpLink = (String) obj;
                Intrinsics.checkNotNullParameter(otherHttpLink, "p0");
                ((RemittanceDetailsBaseActivity) ((RemittanceDetailsActivity) this.receiver)).openHttpLink(otherHttpLink);
                return Unit.INSTANCE;
            case 4:
                String otherFtpLink = (String) obj;
                Intrinsics.checkNotNullParameter(otherFtpLink, "p0");
                ((RemittanceDetailsBaseActivity) ((RemittanceDetailsActivity) this.receiver)).openFtpLink(otherFtpLink);
                return Unit.INSTANCE;
            default:
                String otherDocument = (String) obj;
                Intrinsics.checkNotNullParameter(otherDocument, "p0");
                ((RemittanceDetailsBaseActivity) ((RemittanceDetailsActivity) this.receiver)).downloadDoc(otherDocument);
                return Unit.INSTANCE;
        }
    }
}
