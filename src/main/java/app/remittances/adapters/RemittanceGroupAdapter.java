/*
 * Feeds a RecyclerView in one of two modes, fixed by which constructor runs. Mode 0 shows groups
 * of remittances, each with a title resolved from the group's type and a nested list built by
 * RemittancesAdapter. Mode 1 shows toggleable sections whose children go into a nested
 * MultiTypeListAdapter only while the section is expanded. viewType picks the branch in
 * getItemCount, onCreateViewHolder and onBindViewHolder, so the holders and items must match that
 * mode. In mode 0 the host list collects the remittances the user has selected: row clicks add or
 * remove entries there, and the screen's refuse and confirm actions read it.
 */
package app.remittances.adapters;

import android.app.Activity;
import app.base.TextUtils2;
import app.binding.RemittanceItemBinding;
import app.support.ErrorCodeSet;
import app.remittances.data.RemittanceGroup;
import app.ui.adapters.MultiTypeListAdapter;
import app.ui.toggle.Toggleable;
import app.ui.toggle.ToggleItemHolder;
import transferlist.TransferListContext;
import app.util.DrawableResolver;
import views.ViewFinder;
import app.util2.ComponentProvider;
import app.accounts.charts.AdapterClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlerio.amb.common.app.AmbApplication;
import com.norlerio.amb.common.views.ClippedToOutlineLinearLayout;
import com.norlerio.amb.common.views.LinearLayoutWithAdapter;
import com.norlerio.amb.validation.remittances.RemittancesActivity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class RemittanceGroupAdapter extends RecyclerView.Adapter {
    public final int viewType;
    public List items;
    public final Object owner;
    public final Object host;

    /**
     * Mode 0 constructor: items is assigned by reference, and host starts as an empty list that
     * later holds the selected remittances.
     */
    public RemittanceGroupAdapter(RemittancesActivity owner, ArrayList items) {
        super();
        this.viewType = 0;
        this.items = items;
        this.owner = owner;
        this.host = new ArrayList();
    }

    /**
     * Mode 1 constructor: items starts empty, so getItemCount returns 0 until the public items
     * field is replaced.
     */
    public RemittanceGroupAdapter(Activity host, TransferListContext owner) {
        super();
        this.viewType = 1;
        this.items = new ArrayList();
        this.host = host;
        this.owner = owner;
    }

    @Override
    public final int getItemCount() {
        // Both branches return the list size. Mode 0 casts to ArrayList first, so replacing items
        // there with another List type would throw ClassCastException.
        switch (viewType) {
            case 0:
                ArrayList arrayList = (ArrayList) this.items;
                return arrayList.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0:
                {
                    RemittanceItemBinding binding = ((RemittanceHolder) holder).binding;
                    TextView title = binding.title;
                    String type = ((RemittanceGroup) ((ArrayList) items).get(position)).type;
                    // Each code from ErrorCodeSet.values(11) is compared by its TextUtils2.nameOf
                    // name with the group's type string, and the loop stops at the first match.
                    // For example, a type equal to the name of code 3 stops at that entry and
                    // takes the case 3 resource.
                    int[] types = ErrorCodeSet.values(11);
                    int length = types.length;
                    int index = 0;
                    String label;
                    // looks up the label of the group's remittance type, falling back to the default label
                    while (true) {
                        // When no code's name matches, the default label is used. A null type
                        // never matches, because equals returns false for null. The fallback
                        // resource is the same one that case 11 picks.
                        if (index >= length) {
                            label = AmbApplication.current.getString(2131886751);
                            break;
                        }
                        int candidate = types[index];
                        if (!TextUtils2.nameOf(candidate).equals(type)) {
                            index++;
                            continue;
                        }
                        Context context = AmbApplication.current;
                        int resId;
                        // A matched code outside 1 to 11 reaches throw null, which raises a
                        // NullPointerException during binding.
                        switch (candidate) {
                            case 1:
                                resId = 2131886744;
                                break;
                            case 2:
                                resId = 2131886753;
                                break;
                            case 3:
                                resId = 2131886745;
                                break;
                            case 4:
                                resId = 2131886750;
                                break;
                            case 5:
                                resId = 2131886748;
                                break;
                            case 6:
                                resId = 2131886749;
                                break;
                            case 7:
                                resId = 2131886747;
                                break;
                            case 8:
                                resId = 2131886752;
                                break;
                            case 9:
                                resId = 2131886746;
                                break;
                            case 10:
                                resId = 2131886743;
                                break;
                            case 11:
                                resId = 2131886751;
                                break;
                            default:
                                throw null;
                        }
                        label = context.getString(resId);
                        break;
                    }
                    title.setText(label);
                    // A new RemittancesAdapter is built on every bind and receives this adapter,
                    // so nested rows can reach the shared selection list.
                    // RemittanceItemClickListener reaches it through ordersTypeAdapter.
                    LinearLayoutWithAdapter list = binding.list;
                    ArrayList remittances = ((RemittanceGroup) ((ArrayList) items).get(position)).remittances;
                    RemittancesActivity activity = (RemittancesActivity) this.owner;
                    list.setAdapter(new RemittancesAdapter(activity, remittances, this));
                    return;
                }
            default:
                {
                    // Mode 1 bind: the button listener is created fresh with the current position
                    // and action 8, so a recycled holder never keeps a stale item.
                    ToggleItemHolder toggleHolder = (ToggleItemHolder) holder;
                    Toggleable item = (Toggleable) items.get(position);
                    ComponentProvider binding = toggleHolder.binding;
                    ((ImageButton) binding.button).setOnClickListener(new AdapterClickListener(this, item, position, 8));
                    ((TextView) binding.title).setText(item.title);
                    boolean collapsed = item.collapsed;
                    ImageView button = (ImageButton) binding.button;
                    LinearLayoutWithAdapter list = (LinearLayoutWithAdapter) binding.list;
                    Activity host = (Activity) this.host;
                    // A collapsed section only hides the nested list and sets no new adapter, so
                    // the previous nested adapter stays attached but invisible. An expanded
                    // section gets a new MultiTypeListAdapter over item.children on each bind.
                    if (collapsed) {
                        button.setImageDrawable(DrawableResolver.getDrawable(host, 2131230940));
                        list.setVisibility(View.GONE);
                    } else {
                        list.setVisibility(View.VISIBLE);
                        TransferListContext owner = (TransferListContext) this.owner;
                        List children = item.children;
                        list.setAdapter(new MultiTypeListAdapter(children, owner));
                        button.setImageDrawable(DrawableResolver.getDrawable(host, 2131230943));
                    }
                    return;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int itemViewType) {
        switch (viewType) {
            case 0:
                {
                    // Mode 0 inflates with the owner activity as context, while mode 1 uses the
                    // parent group's context. missingId is updated before each lookup, so the
                    // exception names the first required view that is absent.
                    View view = LayoutInflater.from((RemittancesActivity) owner).inflate(2131558567, group, false);
                    int missingId = 2131362281;
                    LinearLayoutWithAdapter list = (LinearLayoutWithAdapter) ViewFinder.find(view, 2131362281);
                    if (list != null) {
                        missingId = 2131362879;
                        TextView title = (TextView) ViewFinder.find(view, 2131362879);
                        if (title != null) {
                            LinearLayout root = (LinearLayout) view;
                            RemittanceItemBinding binding = new RemittanceItemBinding(root, list, title, 1);
                            return new RemittanceHolder(binding);
                        }
                    }
                    // getResourceName turns the failing id into its resource name for the message.
                    // The NullPointerException stops holder creation instead of returning a holder
                    // with null views.
                    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                    throw new NullPointerException(message);
                }
            default:
                {
                    View view = LayoutInflater.from(group.getContext()).inflate(2131558550, group, false);
                    // The checks run in the order button, list, the plain LinearLayout, then
                    // title. The LinearLayout must exist but is not stored in the binding. The
                    // root view is cast to ClippedToOutlineLinearLayout, so the layout's root must
                    // be of that type.
                    int missingId = 2131361899;
                    ImageButton button = (ImageButton) ViewFinder.find(view, 2131361899);
                    if (button != null) {
                        missingId = 2131362143;
                        LinearLayoutWithAdapter list = (LinearLayoutWithAdapter) ViewFinder.find(view, 2131362143);
                        if (list != null) {
                            missingId = 2131362177;
                            if ((LinearLayout) ViewFinder.find(view, 2131362177) != null) {
                                missingId = 2131362759;
                                TextView title = (TextView) ViewFinder.find(view, 2131362759);
                                if (title != null) {
                                    ClippedToOutlineLinearLayout root = (ClippedToOutlineLinearLayout) view;
                                    ComponentProvider binding = new ComponentProvider(root, button, list, title, 7);
                                    return new ToggleItemHolder(binding);
                                }
                            }
                        }
                    }
                    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                    throw new NullPointerException(message);
                }
        }
    }
}
