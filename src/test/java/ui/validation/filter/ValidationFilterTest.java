/*
 * Checks that ValidationFilter kind 0 accepts bank-detail field labels but not IBAN, while kind 1
 * accepts IBAN but not Key.
 */
package ui.validation.filter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.norlerio.amb.supervisor.objectdetails.data.SubRubricDetail;

import org.junit.Test;

public class ValidationFilterTest {

    private static SubRubricDetail field(String name) {
        // The name is spliced into the JSON without escaping, so a name containing a quote would
        // break parsing.
        return new Gson().fromJson("{\"champ\":\"" + name + "\"}", SubRubricDetail.class);
    }

    @Test
    public void bankDetailsAndIbanArePickedOutOfAnObjectsChanges() {
        ValidationFilter bankDetails = new ValidationFilter(0);
        ValidationFilter iban = new ValidationFilter(1);

        assertTrue(bankDetails.test(field("Code banque")));
        assertTrue(bankDetails.test(field("Account number")));
        assertTrue(bankDetails.test(field("Clé")));
        assertFalse(bankDetails.test(field("IBAN")));
        // A lowercase English "bank code" is rejected even though "Code banque" is accepted.
        assertFalse(bankDetails.test(field("bank code")));
        assertTrue(iban.test(field("IBAN")));
        assertFalse(iban.test(field("Key")));
    }
}
