/*
 * Inflates the remittance header layout and binds its six child views, failing at once if any of
 * them is missing. The constructor can also be called directly with views the caller already
 * holds. The labelled block lets each lookup jump to one shared error path that names the id it
 * could not find.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlerio.amb.R;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 * Its layout and ids are named after its fields (see the resource list).
 */
public final class RemittanceHeaderBinding implements ViewBinding {
    public final View root;
    public final TextView account;
    public final TextView date;
    public final TextView issuer;
    public final TextView ordersCount;
    public final View subRemittanceContainer;
    public final TextView subRemittanceTitle;

    public RemittanceHeaderBinding(View root, View subRemittanceContainer, TextView subRemittanceTitle, TextView issuer, TextView account, TextView date, TextView ordersCount) {
        this.root = root;
        this.account = account;
        this.date = date;
        this.issuer = issuer;
        this.ordersCount = ordersCount;
        this.subRemittanceContainer = subRemittanceContainer;
        this.subRemittanceTitle = subRemittanceTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates with attachToRoot false, so parent only supplies layout parameters and the caller
     * must add getRoot() to a container itself.
     */
    public static RemittanceHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.remittance_header, parent, false);
        // Set before every lookup, so after a break it holds the id of the view that was not
        // found; for example, if issuer is absent, id equals R.id.issuer when the block exits and
        // the message names that resource.
        int id;
        missingId: {
            id = R.id.sub_remittance_container;
            View subRemittanceContainer = ViewBindings.findChildViewById(rootView, id);
            if (subRemittanceContainer == null) {
                break missingId;
            }
            id = R.id.sub_remittance_title;
            TextView subRemittanceTitle = ViewBindings.findChildViewById(rootView, id);
            if (subRemittanceTitle == null) {
                break missingId;
            }
            id = R.id.issuer;
            TextView issuer = ViewBindings.findChildViewById(rootView, id);
            if (issuer == null) {
                break missingId;
            }
            id = R.id.account;
            TextView account = ViewBindings.findChildViewById(rootView, id);
            if (account == null) {
                break missingId;
            }
            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }
            id = R.id.orders_count;
            TextView ordersCount = ViewBindings.findChildViewById(rootView, id);
            if (ordersCount == null) {
                break missingId;
            }
            // Reached only when all six lookups succeed; because they run in a fixed order, the
            // error always reports the earliest missing view even if later ones are also absent.
            return new RemittanceHeaderBinding(rootView, subRemittanceContainer, subRemittanceTitle, issuer, account, date, ordersCount);
        }
        // getResourceName turns the numeric id into its package:type/name form so the exception
        // message is readable.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
