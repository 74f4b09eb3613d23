package app.util2;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Hands on to androidx.lifecycle.ViewModelProvider (lifecycle 2.3.1): made for an activity or
 * fragment, with or without a factory, get returns that owner's view model of the class, made on
 * first use. The code also gives this name to the view binding of the credit accounts tab (its
 * root, its back-to-top button and its list, kind 3; callers name the list listView or
 * recyclerView); such an instance has no provider.
 */
public final class ViewModelProviderWrapper {
    private final ViewModelProvider provider;

    public final int kind;
    public final View root;
    public final View buttonView;
    public final View listView;
    public final View recyclerView;

    public ViewModelProviderWrapper(ViewModelStoreOwner owner) {
        this(new ViewModelProvider(owner));
    }

    public ViewModelProviderWrapper(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        this(new ViewModelProvider(owner, factory));
    }

    private ViewModelProviderWrapper(ViewModelProvider provider) {
        this.provider = provider;
        this.kind = 0;
        this.root = null;
        this.buttonView = null;
        this.listView = null;
        this.recyclerView = null;
    }

    public ViewModelProviderWrapper(View root, View buttonView, View listView, int kind) {
        this.provider = null;
        this.kind = kind;
        this.root = root;
        this.buttonView = buttonView;
        this.listView = listView;
        this.recyclerView = listView;
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        return provider.get(modelClass);
    }
}
