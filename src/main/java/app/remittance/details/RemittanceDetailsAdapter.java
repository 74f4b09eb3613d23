/*
 * Displays a remittance's details as one flat RecyclerView list that mixes four row kinds: date
 * headers, per-currency totals, supporting documents and empty footer rows. getItemViewType maps
 * each row class to a view type from 0 to 3. onCreateViewHolder builds the matching binding, and
 * onBindViewHolder fills it from the row at that position. The same date-header binding also backs
 * the sticky-header contract: findHeaderPosition finds the header above a position and
 * createHeaderView inflates and binds it. Tapping a currency row goes through DetailClickListener
 * type 0, which stores the row in expandedDetail and submits the activity's view model.
 */
package app.remittance.details;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bindings.CurrencyItemBinding;
import app.binding.FooterBinding;
import bindings.RemittanceHeaderBinding;
import bindings.SummaryBinding;

import androidx.viewbinding.ViewBinding;

import com.norlerio.amb.validation.remittancedetails.RemittanceDetailsActivity;
import com.norlerio.amb.validation.remittancedetails.data.RemittanceDetail;
import com.norlerio.amb.validation.remittances.data.SubRemittance;

import app.util2.AppUtils;

import app.util.ColorResolver;
import app.util.DrawableResolver;

import containers.AppContainer;

import views.ViewFinder;

import dates.DateFormatter;

import app.format.CurrencyFormatter;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import recycler.RecyclerAdapter;
import recycler.RecyclerViewHolder;

import app.remittance.OrderByCurrency;
import app.remittance.OrderByDate;
import app.remittance.EmptyRemittanceDetail;
import app.remittance.SupportingDoc;

import runtime.Intrinsics;

import stickyheaders.StickyHeaderProvider;

public final class RemittanceDetailsAdapter extends RecyclerAdapter<RecyclerViewHolder> implements StickyHeaderProvider {
    /**
     * Set from outside by the type-0 click listener to the last tapped currency row. Nothing in
     * this class reads it.
     */
    public OrderByCurrency expandedDetail;
    /**
     * When false, findHeaderPosition reports -1, so no sticky header is shown.
     */
    public boolean stickyHeaders;
    public final RemittanceDetailsActivity context;
    public final RemittanceDetailsActivity listener;
    public final AppContainer presenter;
    /**
     * Every method reads this list directly, so replacing or changing it needs a dataset
     * notification before the RecyclerView calls count, type or bind again.
     */
    public List<RemittanceDetail> details;
    /**
     * The last row of the list gets a drawable background. Other rows get a flat color:
     * highlightColor when expanded, defaultColor otherwise.
     */
    public final Drawable expandedLastBackground;
    public final Drawable lastBackground;
    public final int highlightColor;
    public final int defaultColor;

    public RemittanceDetailsAdapter(RemittanceDetailsActivity context, RemittanceDetailsActivity listener, AppContainer presenter) {
        this.context = context;
        this.listener = listener;
        this.presenter = presenter;
        this.details = new ArrayList<>();
        // Drawables and colors are resolved once, from the activity context, when the adapter is
        // built.
        this.expandedLastBackground = DrawableResolver.getDrawable(context, 2131230874);
        this.lastBackground = DrawableResolver.getDrawable(context, 2131230892);
        this.highlightColor = ColorResolver.getColor(context, 2131099703);
        this.defaultColor = ColorResolver.getColor(context, 2131100575);
    }

    /** Walks back from the given position to the nearest date header. */
    @Override
    public final int findHeaderPosition(int i) {
        // -1 tells the sticky-header code that no header applies.
        if (!this.stickyHeaders) {
            return -1;
        }
        int n = i;
        // Walks back to the nearest date header. For rows [date, currency, currency], position 2
        // checks 2, then 1, then 0 and returns 0. If no header comes before the position, the walk
        // goes past 0 and returns 0 anyway, even though row 0 is not a header. The position must
        // be below the list size, or get throws.
        while (!this.isHeaderPosition(n)) {
            if (--n < 0) {
                n = 0;
                break;
            }
        }
        return n;
    }

    @Override
    public final boolean isHeaderPosition(int i) {
        // A negative position returns false without indexing the list. A position at or beyond the
        // size throws from List.get.
        return i >= 0 && this.details.get(i) instanceof OrderByDate;
    }

    @Override
    public final View createHeaderView(RecyclerView view, int position) {
        RemittanceHeaderBinding headerBinding = RemittanceHeaderBinding.inflate(LayoutInflater.from(view.getContext()), view);
        RemittanceDetailsViewHolder remittanceDetailsViewHolder = new RemittanceDetailsViewHolder(headerBinding);
        RemittanceDetail remittanceDetail = this.details.get(position);
        // The header view is always inflated, but it is filled in only when the row at that
        // position really is a date header.
        if (remittanceDetail instanceof OrderByDate) {
            this.bindHeader(headerBinding, (OrderByDate) remittanceDetail);
        }
        View root = remittanceDetailsViewHolder.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "remittanceDetailsViewHolder.binding.root");
        return root;
    }

    @Override
    public final int getItemCount() {
        return this.details.size();
    }

    @Override
    public final int getItemViewType(int n) {
        // The returned codes are the ones onCreateViewHolder expects. A RemittanceDetail of any
        // other class throws NoWhenBranchMatchedException.
        RemittanceDetail remittanceDetail = this.details.get(n);
        if (remittanceDetail instanceof OrderByDate) {
            return 0;
        }
        if (remittanceDetail instanceof OrderByCurrency) {
            return 1;
        }
        if (remittanceDetail instanceof SupportingDoc) {
            return 2;
        }
        if (remittanceDetail instanceof EmptyRemittanceDetail) {
            return 3;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int n) {
        RemittanceDetailsViewHolder remittanceDetailsViewHolder = (RemittanceDetailsViewHolder) holder;
        RemittanceDetail remittanceDetail = this.details.get(n);
        ViewBinding binding = remittanceDetailsViewHolder.binding;
        if (remittanceDetail instanceof OrderByDate) {
            // Each branch binds only when the holder's binding has the expected class. A mismatch
            // leaves the recycled view unchanged instead of throwing.
            if (binding instanceof RemittanceHeaderBinding) {
                this.bindHeader((RemittanceHeaderBinding) binding, (OrderByDate) remittanceDetail);
            }
        } else if (remittanceDetail instanceof OrderByCurrency) {
            if (binding instanceof CurrencyItemBinding) {
                CurrencyItemBinding itemBinding = (CurrencyItemBinding) binding;
                OrderByCurrency orderByCurrency = (OrderByCurrency) remittanceDetail;
                Context context = this.context;
                // With no details the title shows only the order count. Otherwise it uses a second
                // string that also shows the detail count.
                if (orderByCurrency.detailsCount == 0) {
                    itemBinding.title.setText(context.getString(2131886725, Integer.valueOf(orderByCurrency.ordersCount)));
                } else {
                    itemBinding.title.setText(context.getString(2131886726, Integer.valueOf(orderByCurrency.ordersCount), Integer.valueOf(orderByCurrency.detailsCount)));
                }
                itemBinding.value.setText(CurrencyFormatter.formatAmount(orderByCurrency.currency, orderByCurrency.amount));
                View separator = itemBinding.separator;
                View container = itemBinding.container;
                // The last position always gets the rounded drawable and hides its separator,
                // whether the row is expanded or not. For a list of five rows, index 4 is last,
                // while an expanded row at index 2 gets highlightColor and a visible separator.
                if (orderByCurrency.expanded) {
                    if (n == this.details.size() - 1) {
                        container.setBackground(this.expandedLastBackground);
                        AppUtils.makeGone(separator);
                    } else {
                        container.setBackgroundColor(this.highlightColor);
                        AppUtils.makeVisible(separator);
                    }
                } else if (n == this.details.size() - 1) {
                    container.setBackground(this.lastBackground);
                    AppUtils.makeGone(separator);
                } else {
                    container.setBackgroundColor(this.defaultColor);
                    AppUtils.makeVisible(separator);
                }
                // A new listener is attached on every bind, so it always holds the row now at this
                // position rather than the one the view last showed.
                container.setOnClickListener(new DetailClickListener(this, 0, orderByCurrency));
            }
        } else if (remittanceDetail instanceof SupportingDoc) {
            if (binding instanceof SummaryBinding) {
                android.support.v4.media.session.a_2.bindDocument((SummaryBinding) binding, ((SupportingDoc) remittanceDetail).remittanceDocument, this.listener);
            }
        } else if (remittanceDetail instanceof EmptyRemittanceDetail && binding instanceof FooterBinding) {
            FooterBinding footerBinding = (FooterBinding) binding;
            // Footer rows follow the same last-row rule as currency rows but have no expanded
            // state.
            if (n == this.details.size() - 1) {
                footerBinding.container.setBackground(this.lastBackground);
                AppUtils.makeGone(footerBinding.separator);
            } else {
                footerBinding.container.setBackgroundColor(this.defaultColor);
                AppUtils.makeVisible(footerBinding.separator);
            }
        }
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int n) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RemittanceDetailsViewHolder remittanceDetailsViewHolder;
        // Type 0 builds a header binding and type 2 a summary binding. Type 1 builds the currency
        // row and type 3 the footer by hand. Any other type throws IllegalArgumentException.
        if (n != 0) {
            // Starts as the separator's id, which is what gets reported when every other child is
            // found but the separator is missing.
            int missingId = 2131362991;
            if (n == 1) {
                View view = inflater.inflate(2131558560, parent, false);
                // checkedId moves to each child before it is looked up, and missingId copies it on
                // failure, so the exception names the first required child that is absent.
                int checkedId = 2131362260;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131362260);
                if (linearLayout != null) {
                    checkedId = 2131362642;
                    TextView titleView = (TextView) ViewFinder.findChildViewById(view, 2131362642);
                    if (titleView != null) {
                        checkedId = 2131362861;
                        TextView valueView = (TextView) ViewFinder.findChildViewById(view, 2131362861);
                        if (valueView != null) {
                            View separator = ViewFinder.findChildViewById(view, 2131362991);
                            if (separator != null) {
                                FrameLayout root = (FrameLayout) view;
                                CurrencyItemBinding itemBinding = new CurrencyItemBinding(root, linearLayout, titleView, valueView, separator);
                                return new RemittanceDetailsViewHolder(itemBinding);
                            }
                        } else {
                            missingId = checkedId;
                        }
                    } else {
                        missingId = checkedId;
                    }
                } else {
                    missingId = checkedId;
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            if (n != 2) {
                if (n != 3) {
                    throw new IllegalArgumentException("Invalid type");
                }
                View view = inflater.inflate(2131558564, parent, false);
                // This text view is only checked for presence. The footer binding keeps just the
                // separator and the root.
                if ((TextView) ViewFinder.findChildViewById(view, 2131362853) != null) {
                    View separator = ViewFinder.findChildViewById(view, 2131362991);
                    if (separator != null) {
                        FrameLayout root = (FrameLayout) view;
                        FooterBinding footerBinding = new FooterBinding(separator, root);
                        return new RemittanceDetailsViewHolder(footerBinding);
                    }
                } else {
                    missingId = 2131362853;
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            SummaryBinding summaryBinding = SummaryBinding.inflate(inflater, parent);
            remittanceDetailsViewHolder = new RemittanceDetailsViewHolder(summaryBinding);
        } else {
            RemittanceHeaderBinding headerBinding = RemittanceHeaderBinding.inflate(inflater, parent);
            remittanceDetailsViewHolder = new RemittanceDetailsViewHolder(headerBinding);
        }
        return remittanceDetailsViewHolder;
    }

    public final void bindHeader(RemittanceHeaderBinding binding, OrderByDate orderByDate) {
        SubRemittance subRemittance = orderByDate.subRemittance;
        Context context = this.context;
        if (subRemittance != null) {
            AppUtils.makeVisible(binding.subRemittanceContainer);
            // The sub-remittance key is shown plus one, so key 0 displays as 1.
            String title = context.getString(2131886732, Integer.valueOf(subRemittance.getSubRemittanceKey() + 1));
            binding.subRemittanceTitle.setText(title);
            binding.issuer.setText(subRemittance.getIssuer());
            binding.account.setText(subRemittance.getAccount());
        } else {
            // A date header without a sub-remittance hides the whole sub-remittance block.
            // Recycled views must hide it, or an earlier header's values would stay on screen.
            AppUtils.makeGone(binding.subRemittanceContainer);
        }
        binding.date.setText(context.getString(2131886724, DateFormatter.formatDate(orderByDate.date)));
        TextView ordersCountView = binding.ordersCount;
        // A count of 0 selects the string that takes only the rank. Any other count uses the
        // string that takes both rank and count.
        if (orderByDate.count == 0) {
            ordersCountView.setText(context.getString(2131886718, Integer.valueOf(orderByDate.rank)));
        } else {
            ordersCountView.setText(context.getString(2131886719, Integer.valueOf(orderByDate.rank), Integer.valueOf(orderByDate.count)));
        }
    }
}
