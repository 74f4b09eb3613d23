package ui.validation.dialog;

import com.norlerio.amb.validation.remittancedetails.RemittanceDetailsActivity;

/**
 * type picks the target. 0 opens an HTTP link, 1 opens an FTP link, and 2 validates a document.
 * Types 3 and above do the same, but also require the receiver to be a RemittanceDetailsActivity,
 * or they throw ClassCastException.
 */
public final class ValidationFunctionAdapter extends Q5.h_2 implements P5.l_2 {
    public final int type;

    public ValidationFunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int type) {
        super(arity, receiver, owner, name, signature, flags);
        this.type = type;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.type) {
            case 0:
                String httpLink = (String) obj;
                Q5.i.e(httpLink, "p0");
                ((RemittanceDetailsBaseActivity) this.f).openHttpLink(httpLink);
                return D5.h_2.a;
            case 1:
                String ftpLink = (String) obj;
                Q5.i.e(ftpLink, "p0");
                ((RemittanceDetailsBaseActivity) this.f).openFtpLink(ftpLink);
                return D5.h_2.a;
            case 2:
                String document = (String) obj;
                Q5.i.e(document, "p0");
                ((RemittanceDetailsBaseActivity) this.f).downloadDoc(document);
                return D5.h_2.a;
            case 3:
                String otherHttpLink = (String) obj;
                Q5.i.e(otherHttpLink, "p0");
                ((RemittanceDetailsBaseActivity) ((RemittanceDetailsActivity) this.f)).openHttpLink(otherHttpLink);
                return D5.h_2.a;
            case 4:
                String otherFtpLink = (String) obj;
                Q5.i.e(otherFtpLink, "p0");
                ((RemittanceDetailsBaseActivity) ((RemittanceDetailsActivity) this.f)).openFtpLink(otherFtpLink);
                return D5.h_2.a;
            default:
                String otherDocument = (String) obj;
                Q5.i.e(otherDocument, "p0");
                ((RemittanceDetailsBaseActivity) ((RemittanceDetailsActivity) this.f)).downloadDoc(otherDocument);
                return D5.h_2.a;
        }
    }
}
