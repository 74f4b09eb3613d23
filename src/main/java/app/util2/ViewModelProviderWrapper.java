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
    // The names the remittance screens give root and listView of the amounts panel (kind 4):
    // layout and container for the root, adapterView, itemList and list for the list.
    public final View layout;
    public final View adapterView;
    public final View container;
    public final View itemList;
    public final View list;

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
        this.layout = null;
        this.adapterView = null;
        this.container = null;
        this.itemList = null;
        this.list = null;
    }

    public ViewModelProviderWrapper(View root, View buttonView, View listView, int kind) {
        this.provider = null;
        this.kind = kind;
        this.root = root;
        this.buttonView = buttonView;
        this.listView = listView;
        this.recyclerView = listView;
        this.layout = root;
        this.adapterView = listView;
        this.container = root;
        this.itemList = listView;
        this.list = listView;
    }

    /**
     * The view binding of the amounts panel a remittance details layout includes: the included
     * root and its list.
     */
    public static ViewModelProviderWrapper bind(View view) {
        View list = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362234);
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362234)));
        }
        return new ViewModelProviderWrapper(view, null, list, 4);
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        return provider.get(modelClass);
    }
}
