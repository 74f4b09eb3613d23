package Q0;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** Stands for androidx.lifecycle.ViewModelProvider (lifecycle 2.3.1): q is get. */
public class m_2 extends ViewModelProvider {
    public m_2(ViewModelStoreOwner owner) {
        super(owner);
    }

    public m_2(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    public final <T extends ViewModel> T q(Class<T> modelClass) { return get(modelClass); }
}
