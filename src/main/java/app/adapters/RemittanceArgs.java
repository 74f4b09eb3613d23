package app.adapters;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Makes the view models of the remittance screens from the remittance id and the optional
 * sub-remittance key of the intent: the model class needs a public constructor taking the two
 * strings.
 */
public final class RemittanceArgs implements ViewModelProvider.Factory {
    public final String remittanceId;
    public final String subRemittanceKey;

    public RemittanceArgs(String remittanceId, String subRemittanceKey) {
        this.remittanceId = remittanceId;
        this.subRemittanceKey = subRemittanceKey;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            return modelClass.getConstructor(String.class, String.class).newInstance(this.remittanceId, this.subRemittanceKey);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + modelClass, e);
        }
    }
}
