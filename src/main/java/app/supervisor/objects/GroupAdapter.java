/*
 * Serves one RecyclerView in one of three modes fixed at construction: sections of supervised
 * objects, account groups, or accounts. Each constructor sets viewType and what source holds, and
 * every callback switches on viewType, so onCreateViewHolder and onBindViewHolder must agree on
 * the holder type for each mode. In section mode the rows come from source, a list of ObjectGroup,
 * while items is a separate selection list that ObjectRowClickListener toggles and
 * ObjectsToolbarClickListener reads. Each bound section builds a SupervisorObjectsAdapter that
 * receives this adapter. In the group and account modes items holds the rows and starts as
 * EmptyListHolder.INSTANCE.
 */
package app.supervisor.objects;

import Z0.AccountsGroupClickListener;
import Z0.GroupTypeViewHolder;
import app.accounts.ui.AccountsItemClickListener;
import app.accounts.ui.BindingHolder;
import app.binding.AccountRowBinding;
import app.binding.AccountsGroupRowBinding;
import app.binding.SectionItemBinding;
import app.collections.EmptyListHolder;
import app.support.ErrorCodeSet;
import recycler.RecyclerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.navigation.BaseActivity;
import app.remittances.adapters.StateBalanceAdapter;
import app.supervisor.model.ObjectGroup;
import app.util.DrawableResolver;
import app.util2.AppUtils;
import views.ViewFinder;
import app.work.AccountsUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlerio.amb.R;
import com.norlerio.amb.accounts.data.AllGroupsType;
import com.norlerio.amb.accounts.data.CompaniesGroupType;
import com.norlerio.amb.accounts.data.CountriesGroupType;
import com.norlerio.amb.accounts.data.CurrenciesGroupType;
import com.norlerio.amb.accounts.data.GroupBalance;
import com.norlerio.amb.accounts.subgroups_and_accounts.AccountsActivity;
import com.norlerio.amb.common.views.LinearLayoutWithAdapter;
import com.norlerio.amb.database.entities.accounts.Account;
import com.norlerio.amb.database.entities.accounts.AccountsGroup;
import com.norlerio.amb.database.entities.accounts.Balance;
import com.norlerio.amb.supervisor.objectlist.SupervisorObjectsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class GroupAdapter extends RecyclerAdapter<RecyclerView.ViewHolder> {
    // 0: supervised object sections, 1: account groups, 2: accounts
    public final int viewType;
    /**
     * The activity for view types 1 and 2, a list of ObjectGroup for view type 0.
     */
    public Object source;
    /**
     * Rows for modes 1 and 2; in mode 0 it holds the selected ObjectSupervisor entries, which
     * getItemCount does not count.
     */
    public List items;
    /**
     * Set only in mode 0, where it is the SupervisorObjectsActivity used for inflation and handed
     * to each SupervisorObjectsAdapter.
     */
    public Object activity;
    /**
     * Set only in mode 0, where it is the ObjectLoadCallback passed on to each section's
     * SupervisorObjectsAdapter.
     */
    public Object callback;

    /**
     * Account mode: source is the AccountsActivity, used to inflate rows and to format the
     * last-operation date.
     */
    public GroupAdapter(AccountsActivity activity) {
        super();
        this.viewType = 2;
        this.source = activity;
        this.items = EmptyListHolder.INSTANCE;
    }

    /**
     * Group mode: source is the activity used to inflate rows, resolve drawables and build balance
     * adapters.
     */
    public GroupAdapter(BaseActivity activity) {
        super();
        this.viewType = 1;
        this.source = activity;
        this.items = EmptyListHolder.INSTANCE;
    }

    /**
     * Section mode: source holds the ObjectGroup list that defines the rows. items starts as a
     * fresh ArrayList because the selection code casts it to ArrayList and adds to it.
     */
    public GroupAdapter(SupervisorObjectsActivity activity, ArrayList allRequestParams, ObjectLoadCallback callback) {
        super();
        this.viewType = 0;
        this.source = allRequestParams;
        this.activity = activity;
        this.items = new ArrayList();
        this.callback = callback;
    }

    @Override // app.list.RecyclerAdapter
    public final int getItemCount() {
        // In mode 0 the count is the number of sections, not of selected objects; for example
        // three groups give three rows even with five objects selected.
        switch (this.viewType) {
            case 0:
                return ((ArrayList) this.source).size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override // app.list.RecyclerAdapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Each case casts holder to the type that the matching onCreateViewHolder branch returns.
        switch (this.viewType) {
            case 0: {
                SectionItemBinding binding = ((SectionViewHolder) holder).binding;
                TextView textView = binding.sectionName;
                String str = ((ObjectGroup) ((ArrayList) this.source).get(i)).type;
                // Look up the section type by its key; "utilisateur" and unknown keys keep the default title
                int[] ordinals = ErrorCodeSet.values(7);
                int titleRes = R.string.my_objects;
                for (int ordinal : ordinals) {
                    String key;
                    switch (ordinal) {
                        case 1:
                            key = "utilisateur";
                            break;
                        case 2:
                            key = "profil_utilisateur";
                            break;
                        case 3:
                            key = "dom_emetteur";
                            break;
                        case 4:
                            key = "societe";
                            break;
                        case 5:
                            key = "DES";
                            break;
                        case 6:
                            key = "DOM";
                            break;
                        case 7:
                            key = "INT";
                            break;
                        default:
                            throw null;
                    }
                    if (!key.equals(str)) {
                        continue;
                    }
                    switch (ordinal) {
                        case 1:
                            break;
                        case 2:
                            titleRes = R.string.desired_profiles;
                            break;
                        case 3:
                            titleRes = R.string.export_objects;
                            break;
                        case 4:
                            titleRes = R.string.companies_objects;
                            break;
                        case 5:
                            titleRes = R.string.bmo_objects;
                            break;
                        case 6:
                            titleRes = R.string.dom_objects;
                            break;
                        case 7:
                            titleRes = R.string.int_objects;
                            break;
                        default:
                            throw null;
                    }
                    break;
                }
                textView.setText(titleRes);
                LinearLayoutWithAdapter linearLayoutWithAdapter = binding.listView;
                // A new SupervisorObjectsAdapter is built on every bind, so after
                // notifyDataSetChanged each section rebuilds its object rows. Passing this lets
                // those rows reach items to toggle the selection.
                linearLayoutWithAdapter.setAdapter(new SupervisorObjectsAdapter(((ObjectGroup) ((ArrayList) this.source).get(i)).objects, (SupervisorObjectsActivity) this.activity, this, (ObjectLoadCallback) this.callback));
                return;
            }
            case 1: {
                GroupTypeViewHolder groupTypeViewHolder = (GroupTypeViewHolder) holder;
                AccountsGroup accountsGroup = (AccountsGroup) this.items.get(i);
                AccountsGroupRowBinding binding = groupTypeViewHolder.binding;
                // The accounts area always gets the mode 0 group listener, whereas the whole row
                // gets the mode 1 listener only when the group has an id.
                binding.accountsLayout.setOnClickListener(new AccountsGroupClickListener(this, accountsGroup, 0));
                boolean hasGroupId = accountsGroup.getGroupId() != null;
                BaseActivity baseActivity = (BaseActivity) this.source;
                TextView textView2 = binding.groupInfoTextView;
                TextView textView3 = binding.detailTextView;
                TextView textView4 = binding.companyTextView;
                View rowView = binding.rowLayout;
                // A group without an id is drawn as the summary row: the three info texts are
                // hidden, it uses the all-groups background, and its row listener is cleared so a
                // recycled row keeps no earlier click.
                if (!hasGroupId) {
                    AppUtils.makeGone(textView2);
                    AppUtils.makeGone(textView3);
                    AppUtils.makeGone(textView4);
                    rowView.setBackground(DrawableResolver.get(baseActivity, R.drawable.all_groups_background));
                    rowView.setOnClickListener(null);
                } else {
                    AppUtils.makeVisible(textView2);
                    // Company groups show the company text in place of the detail text. Other
                    // groups make the detail text invisible, which keeps its space, and remove the
                    // company text.
                    if (Objects.equals(accountsGroup.getGroupType(), CompaniesGroupType.COMPANIES.getValue())) {
                        AppUtils.makeGone(textView3);
                        AppUtils.makeVisible(textView4);
                    } else {
                        AppUtils.makeInvisible(textView3);
                        AppUtils.makeGone(textView4);
                    }
                    rowView.setBackground(DrawableResolver.get(baseActivity, R.drawable.selectable));
                    rowView.setOnClickListener(new AccountsGroupClickListener(this, accountsGroup, 1));
                }
                binding.groupNameTextView.setText(AccountsUtil.getGroupName(accountsGroup));
                List<GroupBalance> lastBalancesByCurrency = accountsGroup.getLastBalancesByCurrency();
                binding.balancesListLayout.setAdapter(new StateBalanceAdapter(baseActivity, lastBalancesByCurrency));
                String groupId = accountsGroup.getGroupId();
                String groupType = accountsGroup.getGroupType();
                TextView textView5 = binding.groupTypeTextView;
                // The type label is chosen in order. A missing id gives it_group before the type
                // is looked at; after that each known group type value is checked. A type that
                // matches none leaves the label's text unchanged.
                if (groupId == null) {
                    textView5.setText(R.string.it_group);
                    return;
                }
                if (Objects.equals(groupType, AllGroupsType.ALL_GROUPS.getValue())) {
                    textView5.setText(R.string.all_groups);
                    return;
                }
                if (Objects.equals(groupType, CountriesGroupType.COUNTRIES.getValue())) {
                    textView5.setText(R.string.countries);
                    return;
                }
                if (Objects.equals(groupType, CurrenciesGroupType.CURRENCIES.getValue())) {
                    textView5.setText(R.string.it_currencies);
                    return;
                } else {
                    if (Objects.equals(groupType, CompaniesGroupType.COMPANIES.getValue())) {
                        textView5.setText(R.string.companies);
                        return;
                    }
                    return;
                }
            }
            default: {
                BindingHolder bindingHolder = (BindingHolder) holder;
                Account account = (Account) this.items.get(i);
                AccountRowBinding binding = bindingHolder.binding;
                binding.accountNameTextView.setText(AccountsUtil.getAccountName(account));
                Balance lastBalance = account.getLastBalance();
                TextView textView6 = binding.noBalanceTextView;
                LinearLayout linearLayout2 = binding.balanceLayout;
                View view = binding.root;
                // Without a last balance, the balance block is made invisible rather than gone and
                // the no-balance text shows. The root listener is cleared so a recycled row does
                // not open another account.
                if (lastBalance == null) {
                    AppUtils.makeInvisible(linearLayout2);
                    AppUtils.makeVisible(textView6);
                    view.setOnClickListener(null);
                } else {
                    AppUtils.makeVisible(linearLayout2);
                    AppUtils.makeInvisible(textView6);
                    binding.bankNameTextView.setText(account.getBankName());
                    binding.currencyTextView.setText(account.getCurrency());
                    String displayOperation = account.getLastBalance().getDisplayOperation();
                    TextView textView7 = binding.operationTextView;
                    textView7.setText(displayOperation);
                    String displayValue = account.getLastBalance().getDisplayValue();
                    TextView textView8 = binding.valueTextView;
                    textView8.setText(displayValue);
                    TextView textView9 = binding.dateTextView;
                    // The date is formatted into the accounts_last_operation_date string through
                    // the AccountsActivity held in source.
                    textView9.setText(((AccountsActivity) this.source).getString(R.string.accounts_last_operation_date, account.getLastBalance().getDisplayDate()));
                    view.setOnClickListener(new AccountsItemClickListener(this, account, 0));
                }
                // The info and more buttons get listeners with modes 1 and 2 whether or not a
                // balance exists.
                binding.infoButton.setOnClickListener(new AccountsItemClickListener(this, account, 1));
                binding.moreButton.setOnClickListener(new AccountsItemClickListener(this, account, 2));
                return;
            }
        }
    }

    @Override // app.list.RecyclerAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Modes 0 and 1 look up each child view by id in the inflated layout and build the binding
        // themselves.
        switch (this.viewType) {
            case 0: {
                LayoutInflater from = LayoutInflater.from((SupervisorObjectsActivity) this.activity);
                View inflate = from.inflate(R.layout.objects_section_item, viewGroup, false);
                // i2 always holds the id being looked up, so when a child is missing the exception
                // names that id. For example, a found listView with a missing section_name reports
                // section_name.
                int i2 = R.id.listView;
                LinearLayoutWithAdapter linearLayoutWithAdapter = (LinearLayoutWithAdapter) ViewFinder.findChildView(inflate, R.id.listView);
                if (linearLayoutWithAdapter != null) {
                    i2 = R.id.section_name;
                    TextView textView = (TextView) ViewFinder.findChildView(inflate, R.id.section_name);
                    if (textView != null) {
                        LinearLayout linearLayout = (LinearLayout) inflate;
                        return new SectionViewHolder(new SectionItemBinding(linearLayout, linearLayoutWithAdapter, textView, 0));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            }
            case 1: {
                LayoutInflater from2 = LayoutInflater.from((BaseActivity) this.source);
                View inflate2 = from2.inflate(R.layout.accounts_group_row, viewGroup, false);
                // i3 follows each of the seven lookups in turn, so the exception names the first
                // id that is not found. The root LinearLayout is passed to the binding twice.
                int i3 = R.id.accountsListLayout;
                LinearLayout linearLayout2 = (LinearLayout) inflate2;
                LinearLayoutWithAdapter linearLayoutWithAdapter2 = (LinearLayoutWithAdapter) ViewFinder.findChildView(inflate2, R.id.accountsListLayout);
                if (linearLayoutWithAdapter2 != null) {
                    i3 = R.id.accountsLayout;
                    LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildView(inflate2, R.id.accountsLayout);
                    if (linearLayout3 != null) {
                        i3 = R.id.accountsTextView;
                        TextView textView2 = (TextView) ViewFinder.findChildView(inflate2, R.id.accountsTextView);
                        if (textView2 != null) {
                            i3 = R.id.countryTextView;
                            TextView textView3 = (TextView) ViewFinder.findChildView(inflate2, R.id.countryTextView);
                            if (textView3 != null) {
                                i3 = R.id.groupCodeTextView;
                                TextView textView4 = (TextView) ViewFinder.findChildView(inflate2, R.id.groupCodeTextView);
                                if (textView4 != null) {
                                    i3 = R.id.groupNameTextView;
                                    TextView textView5 = (TextView) ViewFinder.findChildView(inflate2, R.id.groupNameTextView);
                                    if (textView5 != null) {
                                        i3 = R.id.groupTypeTextView;
                                        TextView textView6 = (TextView) ViewFinder.findChildView(inflate2, R.id.groupTypeTextView);
                                        if (textView6 != null) {
                                            return new GroupTypeViewHolder(new AccountsGroupRowBinding(linearLayout2, linearLayout2, linearLayoutWithAdapter2, linearLayout3, textView2, textView3, textView4, textView5, textView6, 0));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3)));
            }
            default:
                // Account rows are inflated through AccountRowBinding with viewGroup as the parent
                // and wrapped in a BindingHolder.
                return new BindingHolder(AccountRowBinding.inflate(LayoutInflater.from((AccountsActivity) this.source), viewGroup));
        }
    }
}
