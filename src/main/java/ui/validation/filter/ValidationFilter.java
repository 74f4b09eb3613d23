/*
 * Predicate whose test depends on type. Type 0 keeps SubRubricDetail entries whose field name is
 * the bank code, branch code, account number or key label, in French or English. Type 1 keeps the
 * IBAN field. Any other type tests a Remittance by its order type and, for order type 8, also by
 * its standard. All text comparisons are exact and case-sensitive.
 */
package ui.validation.filter;

import com.norlerio.amb.database.entities.validation.Remittance;
import com.norlerio.amb.supervisor.objectdetails.data.SubRubricDetail;

import app.base.TextUtils2;
import app.support.ErrorCodeSet;

import java.util.function.Predicate;


public final class ValidationFilter implements Predicate {
    public final int type;

    public ValidationFilter(int i) {
        this.type = i;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.type) {
            case 0:
                // E.g. "Bank code" and "Code banque" pass while "bank code" fails; a null field
                // name throws NullPointerException.
                SubRubricDetail subRubricDetail = (SubRubricDetail) obj;
                String fieldName = subRubricDetail.getFieldName();
                if (!fieldName.equals("Code banque") && !fieldName.equals("Bank code")) {
                    String branchFieldName = subRubricDetail.getFieldName();
                    if (!branchFieldName.equals("Code guichet") && !branchFieldName.equals("Branch code")) {
                        String accountFieldName = subRubricDetail.getFieldName();
                        if (!accountFieldName.equals("Numéro de compte") && !accountFieldName.equals("Account number")) {
                            String keyFieldName = subRubricDetail.getFieldName();
                            if (!keyFieldName.equals("Clé") && !keyFieldName.equals("Key")) {
                                return false;
                            }
                        }
                        return true;
                    }
                    return true;
                }
                return true;
            case 1:
                // Only the exact text IBAN passes, and a null field name throws
                // NullPointerException.
                return ((SubRubricDetail) obj).getFieldName().equals("IBAN");
            default:
                Remittance remittance = (Remittance) obj;
                String orderType = remittance.getOrderType();
                // The first candidate from ErrorCodeSet.values(11) whose TextUtils2.nameOf text equals orderType is the
                // match.
                int[] orderTypes = ErrorCodeSet.values(11);
                int length = orderTypes.length;
                int i = 0;
                int matchedType;
                // 11 stands for an order type that matched none of the known ones
                while (true) {
                    if (i >= length) {
                        matchedType = 11;
                        break;
                    }
                    matchedType = orderTypes[i];
                    if (TextUtils2.nameOf(matchedType).equals(orderType)) {
                        break;
                    }
                    i++;
                }
                boolean accepted = false;
                // A null order type matches no candidate, because equals(null) is false, and ends
                // as 11, so it is rejected.
                if (matchedType != 11) {
                    // Order type 8 passes only with one of the four listed standards, and every
                    // other matched type passes; e.g. type 8 with VCOM400 is accepted, while type
                    // 8 with a null standard is rejected.
                    if (matchedType == 8) {
                        String standard = remittance.getStandard();
                        if (standard == null || (!standard.equals("UNIFI / VCO") && !standard.equals("VCOM400") && !standard.equals("PAYEXT 96A") && !standard.equals("ConfirmingSantanderINT"))) {
                            return accepted;
                        }
                    }
                    accepted = true;
                }
                return accepted;
        }
    }
}
