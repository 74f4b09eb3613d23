/*
 * Click listener for ThirdPartyAccountsFragment: mode 0 smoothly scrolls the list back to its
 * first item, and any other mode opens AddThirdPartyActivity through the fragment's addLauncher.
 */
package app.creditaccounts;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.prinovex.addthirdparty.AddThirdPartyActivity;

public final class ScrollOrAddListener implements View.OnClickListener {
    public final ThirdPartyAccountsFragment fragment;
    public final int mode;

    public ScrollOrAddListener(ThirdPartyAccountsFragment thirdPartyAccountsFragment, int i) {
        this.mode = i;
        this.fragment = thirdPartyAccountsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((RecyclerView) this.fragment.binding.listView).smoothScrollToPosition(0);
                return;
            default:
                // The button is disabled before launching, so repeated taps cannot start the
                // screen twice; the fragment's z re-enables it, and the result is handled by
                // AccountSelectionHandler.
                ThirdPartyAccountsFragment thirdPartyAccountsFragment = this.fragment;
                ((Button) thirdPartyAccountsFragment.binding.buttonView).setEnabled(false);
                thirdPartyAccountsFragment.addLauncher.launch(new Intent(thirdPartyAccountsFragment.J(), AddThirdPartyActivity.class));
                return;
        }
    }
}
