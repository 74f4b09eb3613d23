/*
 * RecyclerView row holder for EndpointAdapter: it hands the binding's root to the base class and
 * keeps the binding for onBindViewHolder.
 */
package app.login;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import layouts.LoginUrlLayoutBinding;

public final class EndpointViewHolder extends RecyclerView.ViewHolder {
    public EndpointViewHolder(LoginUrlLayoutBinding loginUrlLayoutBinding) {
        super(loginUrlLayoutBinding.root);
        this.binding = loginUrlLayoutBinding;
    }

    public final LoginUrlLayoutBinding binding;
}
