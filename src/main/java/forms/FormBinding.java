/*
 * Holds the views of one of two screen layouts so that screens can read them as fields of a
 * ViewBinding. One constructor fills the third-party form's views. The other fills a form of three
 * text fields and three text buttons, with a header bar and a frame. The fields belonging to the
 * other layout stay null. kind is stored as given, and getRoot returns root for either shape.
 */
package forms;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.binding.BarBinding;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 * The kind tells which layout the views came from; each constructor fills the
 * fields its screen reads and leaves the others null.
 */
public final class FormBinding implements ViewBinding {
    /**
     * kind is stored as passed, and nothing in this class branches on it.
     */
    public final int kind;
    public final FrameLayout root;
    public final RadioGroup accountTypeGroup;
    public final TextInputEditText bankEdit;
    public final BarBinding bar;
    public final TextView firstButton;
    public final EditText firstField;
    public final FrameLayout frame;
    public final BarBinding header;
    public final TextInputEditText ibanEdit;
    public final TextInputEditText identifierEdit;
    public final RadioGroup identifierTypeGroup;
    public final EditText lastField;
    public final TextView secondButton;
    public final EditText secondField;
    public final Button submitButton;
    public final TextView thirdButton;
    public final TextView titleView;
    // The third-party form reads its fields under these names too.
    public final TextInputEditText accountNumberInput;
    public final TextInputEditText bankNameInput;
    public final TextInputEditText countryInput;
    public final TextInputEditText groupInput;
    public final TextInputEditText nameInput;
    /**
     * loadingOverlay is typed Object, so readers must cast it to the view type they expect.
     */
    public final Object loadingOverlay;

    /**
     * The third-party form's constructor: its identifierEdit, ibanEdit and bankEdit arguments are
     * also published as accountNumberInput, countryInput and groupInput. Both names therefore
     * reach the same view objects, while bankNameInput, nameInput and loadingOverlay have no
     * second name.
     */
    public FormBinding(FrameLayout root, Button submitButton, TextInputEditText identifierEdit, TextInputEditText bankNameInput, TextInputEditText ibanEdit, TextInputEditText bankEdit, TextInputEditText nameInput, RadioGroup accountTypeGroup, BarBinding bar, Object loadingOverlay, RadioGroup identifierTypeGroup, TextView titleView, int kind) {
        this.kind = kind;
        this.root = root;
        this.accountTypeGroup = accountTypeGroup;
        this.bankEdit = bankEdit;
        this.bar = bar;
        this.firstButton = null;
        this.firstField = null;
        this.frame = null;
        this.header = null;
        this.ibanEdit = ibanEdit;
        this.identifierEdit = identifierEdit;
        this.identifierTypeGroup = identifierTypeGroup;
        this.lastField = null;
        this.secondButton = null;
        this.secondField = null;
        this.submitButton = submitButton;
        this.thirdButton = null;
        this.titleView = titleView;
        // These are aliases, not copies: setting text through accountNumberInput changes
        // identifierEdit too, and the same holds for the other two pairs.
        this.accountNumberInput = identifierEdit;
        this.bankNameInput = bankNameInput;
        this.countryInput = ibanEdit;
        this.groupInput = bankEdit;
        this.nameInput = nameInput;
        this.loadingOverlay = loadingOverlay;
    }

    /**
     * The text-field form's constructor: every third-party field, including the aliases and
     * loadingOverlay, is set to null, so code that reads those fields on this shape gets null.
     */
    public FormBinding(FrameLayout root, TextView firstButton, EditText firstField, EditText lastField, EditText secondField, BarBinding header, FrameLayout frame, TextView secondButton, TextView thirdButton, int kind) {
        this.kind = kind;
        this.root = root;
        this.accountTypeGroup = null;
        this.bankEdit = null;
        this.bar = null;
        this.firstButton = firstButton;
        this.firstField = firstField;
        this.frame = frame;
        this.header = header;
        this.ibanEdit = null;
        this.identifierEdit = null;
        this.identifierTypeGroup = null;
        this.lastField = lastField;
        this.secondButton = secondButton;
        this.secondField = secondField;
        this.submitButton = null;
        this.thirdButton = thirdButton;
        this.titleView = null;
        this.accountNumberInput = null;
        this.bankNameInput = null;
        this.countryInput = null;
        this.groupInput = null;
        this.nameInput = null;
        this.loadingOverlay = null;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
