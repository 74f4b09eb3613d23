/*
 * Checks the transfer form by itself, without pickers or a server flow. The preview button either
 * refuses with a toast and starts nothing, or starts the preview with the amount, reason and
 * execution date passed as extras. Each test builds a fresh activity after setting the API
 * endpoint.
 */
package app.prinovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import app.api.ApiConfig;
import app.session3.BiometricPrefs;

import com.norlerio.amb.R;
import com.norlerio.amb.prinovex.preview.PreviewPrinoVexActivity;
import com.norlerio.amb.prinovex.prinovex.PrinoVexActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class PrinoVexFormTest {

    private PrinoVexActivity activity;

    @Before
    public void openForm() {
        // Sets the endpoint preference and resets ApiConfig before the form is built, so the form
        // is created after both changes.
        BiometricPrefs.getEndpoints().prefs.putString("other_url", "http://127.0.0.1:9");
        ApiConfig.reset();
        activity = Robolectric.buildActivity(PrinoVexActivity.class).setup().get();
    }

    /**
     * Tries to preview, checks that no activity was started and returns the latest toast as the
     * refusal message.
     */
    private String previewRefusal(String amount, String reason) {
        activity.binding.amountInput.setText(amount);
        activity.binding.reasonInput.setText(reason);
        activity.binding.actionButton.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void previewNeedsANonZeroAmountAndAReasonOfThreeCharacters() {
        // An empty amount and a zero amount get different messages; the reason is checked after
        // trimming, so "  ab " counts as two characters and fails the three-character minimum.
        assertEquals(activity.getString(R.string.remittance_preview_validation_amount), previewRefusal("", "Rent"));
        assertEquals(activity.getString(R.string.remittance_preview_validation_amount_equals_to_zero), previewRefusal("0.00", "Rent"));
        assertEquals(activity.getString(R.string.my_profil_name_to_validator), previewRefusal("12", "  ab "));
    }

    @Test
    public void amountFieldTakesAtMostEighteenDigitsAndFiveDecimals() {
        // The amount filter rejects a leading zero followed by a digit, refuses a sixth decimal,
        // and cuts a nineteen-digit integer part down to its first eighteen digits.
        activity.binding.amountInput.setText("012");
        assertEquals("", activity.binding.amountInput.getText().toString());
        activity.binding.amountInput.setText("12.12345");
        activity.binding.amountInput.getText().append("6");
        assertEquals("12.12345", activity.binding.amountInput.getText().toString());
        activity.binding.amountInput.setText("1234567890123456789");
        assertEquals("123456789012345678", activity.binding.amountInput.getText().toString());
    }

    @Test
    public void pickedDayAndAmountGoToThePreviewAsEntered() {
        activity.binding.executionDateText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's minimum date is the moment the dialog was created, checked here within a
        // one-minute window.
        long now = System.currentTimeMillis();
        assertTrue(dialog.getDatePicker().getMinDate() <= now && dialog.getDatePicker().getMinDate() > now - 60_000);
        // Confirming with the positive button stores the chosen day on the form.
        dialog.updateDate(2030, Calendar.MARCH, 15);
        dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE);

        // The trailing dot of "12." is dropped and the reason is trimmed before both are passed
        // on.
        activity.binding.amountInput.setText("12.");
        activity.binding.reasonInput.setText(" Rent ");
        activity.binding.actionButton.performClick();

        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewPrinoVexActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("12", preview.getStringExtra("extra_amount"));
        assertEquals("Rent", preview.getStringExtra("extra_reason"));
        Calendar day = Calendar.getInstance();
        // The execution date extra is in seconds, so it is scaled to milliseconds before the
        // calendar fields are read in the default time zone.
        day.setTimeInMillis(preview.getLongExtra("extra_execution_date", 0) * 1000);
        assertEquals(2030, day.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, day.get(Calendar.MONTH));
        assertEquals(15, day.get(Calendar.DAY_OF_MONTH));
    }
}
