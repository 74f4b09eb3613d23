/*
 * Feeds a RecyclerView with five kinds of rows. The constructor that runs fixes the kind, and
 * every override switches on it. onCreateViewHolder inflates and checks the row layout for that
 * kind and returns a matching holder. onBindViewHolder then casts that holder, and the element of
 * items at the position, to the types for the same kind and fills the views. The kind, the holder
 * class and the element type must agree, or the casts fail with ClassCastException. In kinds 1 to
 * 4, clicks go to listener objects built with this adapter and the bound item.
 */
package Q2;

import kotlin.jvm.internal.Intrinsics;

import app.addthirdparty.CountryViewHolder;
import app.addthirdparty.CurrencyViewHolder;
import fragmentcallbacks.FragmentCallback;
import app.binding.ItemDetailBinding;
import app.remittance.details.DetailClickListener;
import altevik.ClippedOutlineHolder;
import altevik.ReportDetailClickListener;
import app.ui.adapters.MultiTypeListAdapter;
import app.format.CurrencyFormatter;
import app.buttons.DocumentBinding;
import app.prinovex.ItemViewHolder;
import dates.DateFormatter;
import views.ViewFinder;
import app.util2.TextRowBinding;

import amb.auth.listeners.ScreenCallback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.norlerio.amb.common.views.ClippedToOutlineConstraintLayout;
import com.norlerio.amb.common.views.ClippedToOutlineLinearLayout;
import com.norlerio.amb.common.views.LinearLayoutWithAdapter;
import com.norlerio.amb.common.views.TitleWithAmountLayout;
import com.norlerio.amb.database.entities.treasury.DateCurrencyReport;
import com.norlerio.amb.database.entities.prinovex.ThirdPartyGroup;
import com.norlerio.amb.database.entities.validation.Order;
import com.norlerio.amb.treasury.analysisreport.AnalysisReportActivity;
import com.norlerio.amb.validation.remittances.data.OrderReference;
import com.norlerio.amb.validation.vco.unifi.UNIFIOrdersActivity;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import androidx.recyclerview.widget.RecyclerView;

import recycler.RecyclerAdapter;

import app.support.ErrorCodeSet;

/**
 * One adapter for several lists: kind 0 shows orders, 1 daily treasury reports,
 * 2 country codes, 3 third-party groups and 4 currencies.
 */
public final class MultiTypeAdapter extends RecyclerAdapter {

    /**
     * Set to a value from 0 to 4 by the constructor and never changed afterwards. Every override
     * switches on it, and any value above 3 takes the currency branch.
     */
    public final int kind;
    /**
     * Holds the screen or callback passed to the constructor, so its type depends on kind. Only
     * kind 0 reads it back here, casting it to UNIFIOrdersActivity to hand to the nested
     * order-details adapter.
     */
    public final Object owner;

    /**
     * Rows in display order. The element type is fixed by kind: Order, DateCurrencyReport, String
     * country code, ThirdPartyGroup or Currency for kinds 0 to 4. The field is public and not
     * final, so the list can be swapped, and both getItemCount and binding read whatever list it
     * holds at the time.
     */
    public List items;

    /**
     * Orders list. It starts with a new empty ArrayList, so it shows no rows until items is filled
     * or replaced.
     */
    public MultiTypeAdapter(UNIFIOrdersActivity ordersActivity) {
        super();
        this.kind = 0;
        this.owner = ordersActivity;
        this.items = new ArrayList();
    }

    /**
     * Treasury report list. Unlike the other constructors it keeps the caller's list itself rather
     * than a new one, so later changes to that list appear here once the RecyclerView rebinds.
     */
    public MultiTypeAdapter(ArrayList arrayList, AnalysisReportActivity analysisReportActivity) {
        super();
        this.kind = 1;
        this.owner = analysisReportActivity;
        this.items = arrayList;
    }

    public MultiTypeAdapter(ScreenCallback screenCallback) {
        super();
        this.kind = 2;
        this.items = new ArrayList();
        this.owner = screenCallback;
    }

    /**
     * The byte argument tells this overload apart from the kind 2 constructor, which takes the
     * same ScreenCallback parameter.
     */
    public MultiTypeAdapter(ScreenCallback screenCallback, byte b) {
        super();
        this.kind = 3;
        this.items = new ArrayList();
        this.owner = screenCallback;
    }

    /**
     * Currency list. Kind 4 is handled by the default branch of every switch.
     */
    public MultiTypeAdapter(FragmentCallback analysisSection) {
        super();
        this.kind = 4;
        this.items = new ArrayList();
        this.owner = analysisSection;
    }

    @Override
    public final int getItemCount() {
        // Every kind reports the size of the current items list, so an empty list yields zero rows
        // and no bind calls.
        switch (kind) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // These locals are shared by kinds 2 to 4 for the label text. In kind 2, code first holds
        // the raw country code.
        String code;
        String displayName;
        StringBuilder sb;
        switch (kind) {
            case 0:
                // Kind 0 expects the OrderViewHolder built by onCreateViewHolder and an Order
                // element.
                OrderViewHolder orderViewHolder = (OrderViewHolder) holder;
                Order order = (Order) this.items.get(i);

                DocumentBinding documentBinding = orderViewHolder.binding;
                documentBinding.beneficiaryText.setText(order.getBeneficiary());
                UNIFIOrdersActivity ordersActivity = (UNIFIOrdersActivity) this.owner;
                documentBinding.accountText.setText(order.getAccount());
                List<OrderReference> orderDetails = order.getOrderDetails();
                // Throws NullPointerException naming order.orderDetails if the order has no detail
                // list, before the nested adapter is built.
                Intrinsics.checkNotNullExpressionValue(orderDetails, "order.orderDetails");
                // A new nested adapter is created on every bind, so a recycled row never keeps the
                // previous order's details.
                documentBinding.orderDetailsList.setAdapter(new MultiTypeListAdapter(ordersActivity, orderDetails));
                documentBinding.amountText.setText(order.getDisplayAmount());
                return;
            case 1:
                // Kind 1 pairs the ClippedOutlineHolder from onCreateViewHolder with a
                // DateCurrencyReport element.
                ClippedOutlineHolder clippedOutlineHolder = (ClippedOutlineHolder) holder;
                DateCurrencyReport dateCurrencyReport = (DateCurrencyReport) this.items.get(i);

                ItemDetailBinding itemDetailBinding = clippedOutlineHolder.binding;
                ((TextView) itemDetailBinding.endEntry).setText(DateFormatter.format(dateCurrencyReport.getDate()));
                // A section is hidden when its balances are null or total exactly 0.0. Otherwise it
                // is shown with the amount formatted in the report currency. Financings and investments below follow the same rule.
                if (dateCurrencyReport.getAccountTreasuryBalances() == null || dateCurrencyReport.getAccountTreasuryBalances().getTotalAmount() == 0.0d) {
                    ((TitleWithAmountLayout) itemDetailBinding.holder).setVisibility(View.GONE);
                } else {
                    ((TitleWithAmountLayout) itemDetailBinding.holder).setVisibility(View.VISIBLE);
                    ((TitleWithAmountLayout) itemDetailBinding.holder).setAmount(CurrencyFormatter.format(dateCurrencyReport.getCurrency(), dateCurrencyReport.getAccountTreasuryBalances().getTotalAmount()));
                }
                if (dateCurrencyReport.getFinancings() == null || dateCurrencyReport.getFinancings().getTotalAmount() == 0.0d) {
                    ((TitleWithAmountLayout) itemDetailBinding.name).setVisibility(View.GONE);
                } else {
                    ((TitleWithAmountLayout) itemDetailBinding.name).setVisibility(View.VISIBLE);
                    ((TitleWithAmountLayout) itemDetailBinding.name).setAmount(CurrencyFormatter.format(dateCurrencyReport.getCurrency(), dateCurrencyReport.getFinancings().getTotalAmount()));
                }
                if (dateCurrencyReport.getInvestments() == null || dateCurrencyReport.getInvestments().getTotalAmount() == 0.0d) {
                    ((TitleWithAmountLayout) itemDetailBinding.startEntry).setVisibility(View.GONE);
                } else {
                    ((TitleWithAmountLayout) itemDetailBinding.startEntry).setVisibility(View.VISIBLE);
                    ((TitleWithAmountLayout) itemDetailBinding.startEntry).setAmount(CurrencyFormatter.format(dateCurrencyReport.getCurrency(), dateCurrencyReport.getInvestments().getTotalAmount()));
                }
                ((TextView) itemDetailBinding.clock).setText(CurrencyFormatter.format(dateCurrencyReport.getCurrency(), dateCurrencyReport.getNetSituation().getTotalAmount()));
                ((TitleWithAmountLayout) itemDetailBinding.holder).setOnClickListener(new ReportDetailClickListener(this, dateCurrencyReport, 0));
                ((TitleWithAmountLayout) itemDetailBinding.name).setOnClickListener(new ReportDetailClickListener(this, dateCurrencyReport, 1));
                ((TitleWithAmountLayout) itemDetailBinding.startEntry).setOnClickListener(new ReportDetailClickListener(this, dateCurrencyReport, 2));
                ((LinearLayout) itemDetailBinding.pending).setOnClickListener(new ReportDetailClickListener(this, dateCurrencyReport, 3));
                // Unlike the three sections, the net-situation total above is always written. The
                // four listeners receive the same report with a distinct index from 0 to 3, and
                // they are attached even to sections set GONE, which cannot be clicked.
                return;
            case 2:
                // Kind 2 rows hold a country code string. The label is built from that code, the
                // separator and the country's display name.
                CountryViewHolder countryViewHolder = (CountryViewHolder) holder;
                code = (String) this.items.get(i);
                // A Locale with an empty language and the code as country lets getDisplayCountry
                // name the country in the default locale. For example, FR gives France under an
                // English default.
                Locale locale = new Locale("", code);
                displayName = locale.getDisplayCountry();
                sb = ErrorCodeSet.join(code, " - ");
                sb.append(displayName);
                String str = sb.toString();
                countryViewHolder.binding.text.setText(str);
                // The listener receives this adapter, tag 10 and the raw code rather than the
                // label text.
                countryViewHolder.binding.text.setOnClickListener(new DetailClickListener(this, 10, code));
                return;
            case 3:
                CurrencyViewHolder currencyViewHolder = (CurrencyViewHolder) holder;
                ThirdPartyGroup group = (ThirdPartyGroup) this.items.get(i);
                // For example, group code 12 named Retail gives the label 12 - Retail.
                code = String.valueOf(group.getGroupCode()) + " - " + group.getGroupName();
                currencyViewHolder.binding.text.setText(code);
                // The listener receives tag 11 and the whole group object.
                currencyViewHolder.binding.text.setOnClickListener(new DetailClickListener(this, 11, group));
                return;
            default:
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                Currency currency = (Currency) this.items.get(i);
                // Shows the ISO code plus the display name in the default locale. For example, EUR
                // gives EUR - Euro under an English default.
                code = String.valueOf(currency.getCurrencyCode()) + " - " + currency.getDisplayName();
                itemViewHolder.binding.text.setText(code);
                // The listener receives tag 13 and the Currency object.
                itemViewHolder.binding.text.setOnClickListener(new DetailClickListener(this, 13, currency));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each kind builds the holder type that its bind branch casts to. The viewType argument i
        // is never read, so all rows of one adapter share one layout.
        switch (kind) {
            case 0:
                // Throws NullPointerException naming parent if viewGroup is null; only kind 0
                // makes this check.
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Inflates against the parent to get its layout params, but with attachToRoot
                // false, since RecyclerView attaches item views itself.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558589, viewGroup, false);
                // i2 always holds the ID currently being looked up. When a lookup returns null the
                // chain falls through, and the exception names exactly that missing view.
                int i2 = 2131362096;
                Guideline guideline = (Guideline) ViewFinder.find(view, 2131362096);
                if (guideline != null) {
                    i2 = 2131362100;
                    guideline = (Guideline) ViewFinder.find(view, 2131362100);
                    if (guideline != null) {
                        i2 = 2131362258;
                        LinearLayoutWithAdapter linearLayoutWithAdapter = (LinearLayoutWithAdapter) ViewFinder.find(view, 2131362258);
                        if (linearLayoutWithAdapter != null) {
                            i2 = 2131362626;
                            TextView textView = (TextView) ViewFinder.find(view, 2131362626);
                            if (textView != null) {
                                i2 = 2131362642;
                                TextView textView2 = (TextView) ViewFinder.find(view, 2131362642);
                                if (textView2 != null) {
                                    i2 = 2131362643;
                                    TextView textView3 = (TextView) ViewFinder.find(view, 2131362643);
                                    if (textView3 != null) {
                                        i2 = 2131362668;
                                        TextView textView4 = (TextView) ViewFinder.find(view, 2131362668);
                                        if (textView4 != null) {
                                            i2 = 2131362735;
                                            // The views from here on are only checked for
                                            // presence; they are not passed to the binding.
                                            if (((TextView) ViewFinder.find(view, 2131362735)) != null) {
                                                i2 = 2131362787;
                                                if (((TextView) ViewFinder.find(view, 2131362787)) != null) {
                                                    i2 = 2131362789;
                                                    if (((TextView) ViewFinder.find(view, 2131362789)) != null) {
                                                        i2 = 2131362897;
                                                        if (((TextView) ViewFinder.find(view, 2131362897)) != null) {
                                                            i2 = 2131362994;
                                                            if (ViewFinder.find(view, 2131362994) != null) {
                                                                i2 = 2131362995;
                                                                if (ViewFinder.find(view, 2131362995) != null) {
                                                                    // Only the root, the nested list and the first,
                                                                    // third and fourth text views reach DocumentBinding.
                                                                    // The cast requires the layout's top view to be a
                                                                    // ClippedToOutlineConstraintLayout.
                                                                    return new OrderViewHolder(new DocumentBinding((ClippedToOutlineConstraintLayout) view, linearLayoutWithAdapter, textView, textView3, textView4, 11));
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any required view is missing. getResourceName turns the numeric ID
                // held in i2 into a readable resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
            case 1:
                View view2 = LayoutInflater.from(viewGroup.getContext()).inflate(2131558539, viewGroup, false);
                // Uses the same presence-check chain as kind 0, with i3 tracking the current ID.
                // The image view must be present but is not handed to the binding.
                int i3 = 2131362119;
                ImageView imageView = (ImageView) ViewFinder.find(view2, 2131362119);
                if (imageView != null) {
                    i3 = 2131362144;
                    TitleWithAmountLayout titleWithAmountLayout = (TitleWithAmountLayout) ViewFinder.find(view2, 2131362144);
                    if (titleWithAmountLayout != null) {
                        i3 = 2131362214;
                        TitleWithAmountLayout titleWithAmountLayout2 = (TitleWithAmountLayout) ViewFinder.find(view2, 2131362214);
                        if (titleWithAmountLayout2 != null) {
                            i3 = 2131362232;
                            TitleWithAmountLayout titleWithAmountLayout3 = (TitleWithAmountLayout) ViewFinder.find(view2, 2131362232);
                            if (titleWithAmountLayout3 != null) {
                                i3 = 2131362249;
                                LinearLayout linearLayout = (LinearLayout) ViewFinder.find(view2, 2131362249);
                                if (linearLayout != null) {
                                    i3 = 2131362718;
                                    TextView textView5 = (TextView) ViewFinder.find(view2, 2131362718);
                                    if (textView5 != null) {
                                        i3 = 2131362848;
                                        TextView textView6 = (TextView) ViewFinder.find(view2, 2131362848);
                                        if (textView6 != null) {
                                            return new ClippedOutlineHolder(new ItemDetailBinding((ClippedToOutlineLinearLayout) view2, titleWithAmountLayout, titleWithAmountLayout2, titleWithAmountLayout3, linearLayout, textView5, textView6));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The message names the first view in the chain that was not found.
                throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i3)));
            case 2:
                // Kinds 2 and 3 inflate the same text-row binding. Each builds its holder from the
                // root TextView and then stores the binding on the holder, which the bind branches
                // read.
                TextRowBinding countryBinding = TextRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                CountryViewHolder countryViewHolder = new CountryViewHolder((TextView) countryBinding.root);
                countryViewHolder.binding = countryBinding;
                return countryViewHolder;
            case 3:
                TextRowBinding groupBinding = TextRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                CurrencyViewHolder currencyViewHolder = new CurrencyViewHolder((TextView) groupBinding.root);
                currencyViewHolder.binding = groupBinding;
                return currencyViewHolder;
            default:
                // Kind 4 and any other value pass the binding through the ItemViewHolder
                // constructor instead.
                return new ItemViewHolder(TextRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
        }
    }
}
