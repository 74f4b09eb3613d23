/*
 * Copies radio-group selections into the add-third-party view model. Index 0 sets accountType to 0
 * for the bank-account button and to 1 for any other button. Any other index sets ibanType to
 * "IBAN" for the IBAN button and to "OTHR" otherwise. The click listener reads ibanType to decide
 * whether to enforce the IBAN pattern, and it sends both values in the save request.
 */
package app.addthirdparty;

import android.widget.RadioGroup;

import com.norlerio.amb.R;
import com.norlerio.amb.prinovex.addthirdparty.AddThirdPartyActivity;

public final class IdentifierTypeListener implements RadioGroup.OnCheckedChangeListener {
    public final int selectionIndex;
    public final AddThirdPartyActivity activity;

    public IdentifierTypeListener(AddThirdPartyActivity host, int index) {
        this.selectionIndex = index;
        this.activity = host;
    }

    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        AddThirdPartyActivity owner = this.activity;
        switch (this.selectionIndex) {
            case 0:
                if (checkedId == R.id.rb_bank_account) {
                    owner.viewModel.accountType = 0;
                } else {
                    owner.viewModel.accountType = 1;
                }
                break;
            default:
                if (checkedId == R.id.rb_iban) {
                    owner.viewModel.ibanType = "IBAN";
                } else {
                    owner.viewModel.ibanType = "OTHR";
                }
                break;
        }
    }
}
