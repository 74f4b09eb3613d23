/*
 * Drives the add third party form under Robolectric: it clicks submit after each field is filled
 * and checks which validation error the view model posts. This pins the order of the checks:
 * group, name, country, account number, then IBAN format. A final step switches the account type
 * so that ibanType becomes OTHR, and it expects no new error.
 */
package app.addthirdparty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.widget.RadioGroup;

import app.api.ApiConfig;
import app.session3.BiometricPrefs;

import com.norlerio.amb.R;
import com.norlerio.amb.database.entities.prinovex.ThirdPartyGroup;
import com.norlerio.amb.prinovex.addthirdparty.AddThirdPartyActivity;
import com.norlerio.amb.prinovex.addthirdparty.AddThirdPartyViewModel;
import com.norlerio.amb.prinovex.addthirdparty.ValidationException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddThirdPartyFormTest {

    private AddThirdPartyActivity activity;
    private AddThirdPartyViewModel viewModel;

    @Before
    public void openForm() {
        // Stores a local address as other_url and resets ApiConfig before the activity is built,
        // so the form's API setup reads that address.
        BiometricPrefs.getEndpoints().prefs.putString("other_url", "http://127.0.0.1:9");
        ApiConfig.reset();
        activity = Robolectric.buildActivity(AddThirdPartyActivity.class).setup().get();
        viewModel = activity.viewModel;
    }

    /**
     * Each click must post a new Throwable instance: assertNotSame fails if validation passed
     * without posting anything, and the cast fails if the error is not a ValidationException.
     */
    private int submitError() {
        Throwable before = viewModel.errorEvent.getValue();
        activity.binding.submitButton.performClick();
        assertNotSame(before, viewModel.errorEvent.getValue());
        return ((ValidationException) viewModel.errorEvent.getValue()).errorCode;
    }

    @Test
    public void formRefusesTheFirstMissingOrMalformedFieldAndChecksIbanFormatOnlyForIban() {
        assertEquals(R.string.add_third_party_error_group, submitError());
        viewModel.errorLiveData.setValue(new ThirdPartyGroup(1L, "C1", "G1", "01", "Suppliers"));
        // A name of only spaces still fails the name check.
        activity.binding.nameInput.setText("   ");
        assertEquals(R.string.add_third_party_error_name, submitError());
        activity.binding.nameInput.setText("Dupont SA");
        assertEquals(R.string.add_third_party_error_country, submitError());
        viewModel.successLiveData.setValue("FR");
        activity.binding.accountNumberInput.setText("FR76 3000");
        assertEquals(R.string.add_third_party_error_account_number, submitError());
        // The 36-character text is cut to its first 34 characters, and the lower-case letters stay
        // as typed. That value passes the account number check and then fails the IBAN format
        // check.
        activity.binding.accountNumberInput.setText("fr7630006000011234567890189012345678");
        assertEquals("fr76300060000112345678901890123456", activity.binding.accountNumberInput.getText().toString());
        assertEquals(R.string.add_third_party_error_iban, submitError());

        // With this account type the same number raises no error, so the IBAN format check applies
        // only to the IBAN type. The unchanged error instance shows that nothing new was posted.
        activity.binding.accountTypeGroup.check(R.id.radio_029c);
        assertEquals("OTHR", viewModel.ibanType);
        Throwable before = viewModel.errorEvent.getValue();
        activity.binding.submitButton.performClick();
        assertSame(before, viewModel.errorEvent.getValue());
    }
}
