/*
 * Backs a RecyclerView whose row layout and item type are fixed per adapter by the viewType field,
 * not by the per-position view type RecyclerView passes in. onCreateViewHolder inflates one of
 * four layouts, confirms that each required child view exists, and wraps those views in a binding
 * and holder. onBindViewHolder casts the holder back to the same type and fills it from the item
 * at that position. Modes 0, 1 and 2 expect items to hold Order objects and show progressively
 * fewer order fields. Any other mode, including the no-argument default of 3, expects
 * LongShortCompany objects and shows short-term, long-term and combined totals. Both methods
 * switch on the same field, so the holder class created always matches the cast done when binding.
 */
package app.torbedor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.audit.AuditErrorBinding;
import app.binding.BarBinding;
import app.format.CurrencyFormatter;
import app.buttons.DocumentBinding;
import altevik.ClippedOutlineListHolder;
import app.ui.binding.ClippedOutlineViewHolder;
import app.ui.remittance.VCOMBindingHolder;
import app.util2.AppUtils;

import com.norlerio.amb.common.views.ClippedToOutlineConstraintLayout;
import com.norlerio.amb.common.views.ClippedToOutlineLinearLayout;
import com.norlerio.amb.common.views.TitleWithAmountLayout;
import com.norlerio.amb.database.entities.validation.Order;
import com.norlerio.amb.treasury.analysisreport.data.LongShortCompany;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one list in items and serves it in a single layout chosen at construction, so every row of
 * one adapter uses the same holder type.
 */
public final class OrderAdapter extends RecyclerView.Adapter {
    /**
     * Chooses the layout and binding for every row: 0, 1 and 2 select Order rows, and any other
     * value selects LongShortCompany rows. It is final, so it cannot change after RecyclerView has
     * created holders.
     */
    public final int viewType;
    /**
     * Elements are read by position and cast to Order or LongShortCompany according to viewType.
     * An element of the other type makes onBindViewHolder throw ClassCastException. The row count
     * RecyclerView sees is this list's size.
     */
    public List items;

    /**
     * Sets only the mode. items stays null until a caller assigns a list, so a list must be set
     * before RecyclerView asks for the item count.
     */
    public OrderAdapter(int viewType) {
        super();
        this.viewType = viewType;
    }

    /**
     * Defaults to mode 3, which falls into the LongShortCompany branch of both switches. It starts
     * with an empty mutable list, so the adapter reports zero rows until items are added.
     */
    public OrderAdapter() {
        super();
        this.viewType = 3;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Branches on the adapter's fixed mode rather than on the position, so every row of this
        // adapter goes through the same case.
        switch (viewType) {
            case 0: {
                OrderViewHolder holder = (OrderViewHolder) viewHolder;
                Order order = (Order) items.get(position);
                BarBinding binding = holder.binding;
                binding.beneficiaryText.setText(order.getBeneficiary());
                // A missing or empty account or credit account is written as empty text rather
                // than left alone, because a recycled holder would otherwise keep the previous
                // row's value.
                String account = order.getAccount();
                TextView accountText = binding.accountText;
                if (account != null && account.length() != 0) {
                    accountText.setText(order.getAccount());
                } else {
                    accountText.setText("");
                }
                String creditAccount = order.getCreditAccount();
                TextView creditAccountText = binding.creditAccountText;
                if (creditAccount != null && creditAccount.length() != 0) {
                    creditAccountText.setText(order.getCreditAccount());
                } else {
                    creditAccountText.setText("");
                }
                // Each optional reference toggles a whole Group. With a value, the group is made
                // visible and the text is set. Without one, the group is made gone and its text
                // view is not touched, so any old text stays hidden with it.
                String reference = order.getReference();
                Group referenceGroup = binding.referenceGroup;
                if (reference != null && reference.length() != 0) {
                    AppUtils.makeVisible(referenceGroup);
                    binding.referenceText.setText(order.getReference());
                } else {
                    AppUtils.makeGone(referenceGroup);
                }
                String providerReference = order.getProviderReference();
                Group providerReferenceGroup = binding.providerReferenceGroup;
                if (providerReference != null && providerReference.length() != 0) {
                    AppUtils.makeVisible(providerReferenceGroup);
                    binding.providerReferenceText.setText(order.getProviderReference());
                } else {
                    AppUtils.makeGone(providerReferenceGroup);
                }
                // Date and amount come already formatted from the Order's display getters, so no
                // formatting happens here.
                binding.dateText.setText(order.getDisplayDate());
                binding.amountText.setText(order.getDisplayAmount());
                return;
            }
            // Mode 1 shows beneficiary, date, account and amount, passing the getters' results
            // straight to setText without the empty checks used in mode 0.
            case 1: {
                VCOMBindingHolder holder = (VCOMBindingHolder) viewHolder;
                Order order = (Order) items.get(position);
                DocumentBinding binding = holder.binding;
                binding.beneficiaryText.setText(order.getBeneficiary());
                binding.dateText.setText(order.getDisplayDate());
                binding.accountText.setText(order.getAccount());
                binding.amountText.setText(order.getDisplayAmount());
                return;
            }
            // Mode 2 is the shortest order row: beneficiary, account and amount, with no date.
            case 2: {
                ClippedOutlineViewHolder holder = (ClippedOutlineViewHolder) viewHolder;
                Order order = (Order) items.get(position);
                DocumentBinding binding = holder.binding;
                binding.beneficiaryText.setText(order.getBeneficiary());
                binding.accountText.setText(order.getAccount());
                binding.amountText.setText(order.getDisplayAmount());
                return;
            }
            // Any other mode treats the item as a LongShortCompany. Each total is shown only when
            // it is non-zero, and a shown total turns on the divider of the other layout. For
            // example, short 100 and long 0 hides the long layout, turns the short layout's
            // divider off and leaves only the short amount visible.
            default: {
                ClippedOutlineListHolder holder = (ClippedOutlineListHolder) viewHolder;
                LongShortCompany company = (LongShortCompany) items.get(position);
                AuditErrorBinding binding = holder.binding;
                binding.companyNameText.setText(company.getCompanyName());
                // Compares against exactly 0.0, so any other value, including a negative one,
                // counts as present and is formatted in the company's currency.
                if (company.getShortTermTotal() != 0.0) {
                    binding.shortTermLayout.setVisibility(View.VISIBLE);
                    binding.longTermLayout.setDividerVisibility(true);
                    double shortTermTotal = company.getShortTermTotal();
                    String amount = CurrencyFormatter.format(company.getCurrency(), shortTermTotal);
                    binding.shortTermLayout.setAmount(amount);
                } else {
                    binding.shortTermLayout.setVisibility(View.GONE);
                    binding.longTermLayout.setDividerVisibility(false);
                }
                if (company.getLongTermTotal() != 0.0) {
                    binding.longTermLayout.setVisibility(View.VISIBLE);
                    binding.shortTermLayout.setDividerVisibility(true);
                    double longTermTotal = company.getLongTermTotal();
                    String amount = CurrencyFormatter.format(company.getCurrency(), longTermTotal);
                    binding.longTermLayout.setAmount(amount);
                } else {
                    binding.longTermLayout.setVisibility(View.GONE);
                    binding.shortTermLayout.setDividerVisibility(false);
                }
                // Reads back the visibilities just set above, which ties the total row to both
                // amounts being non-zero.
                int visibility = binding.shortTermLayout.getVisibility();
                View totalLayout = binding.totalLayout;
                // The total is only shown when both the short and the long term amounts are shown
                if (visibility != View.GONE && binding.longTermLayout.getVisibility() != View.GONE) {
                    totalLayout.setVisibility(View.VISIBLE);
                    double longTermTotal = company.getLongTermTotal();
                    // For short 100 and long 50, both layouts and both dividers are visible, and
                    // the total text shows 150 formatted in the same currency as the parts.
                    double total = company.getShortTermTotal() + longTermTotal;
                    String amount = CurrencyFormatter.format(company.getCurrency(), total);
                    binding.totalText.setText(amount);
                } else {
                    totalLayout.setVisibility(View.GONE);
                }
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
        switch (viewType) {
            case 0: {
                // Rejects a null parent before it is used to obtain the Context for the inflater.
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558563, parent, false);
                // If this first Group is absent, control skips every nested check and missingId
                // still holds this initial ID for the error message.
                int missingId = 2131362085;
                Group firstGroup = (Group) ViewBindings.findChildViewById(view, 2131362085);
                if (firstGroup != null) {
                    missingId = 2131362088;
                    Group secondGroup = (Group) ViewBindings.findChildViewById(view, 2131362088);
                    if (secondGroup != null) {
                        missingId = 2131362096;
                        // Guidelines and several TextViews are looked up only to confirm they
                        // exist. The binding keeps just the two Groups and the seven text views
                        // assigned to variables.
                        if ((Guideline) ViewBindings.findChildViewById(view, 2131362096) != null) {
                            missingId = 2131362100;
                            if ((Guideline) ViewBindings.findChildViewById(view, 2131362100) != null) {
                                missingId = 2131362642;
                                TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131362642);
                                if (firstText != null) {
                                    missingId = 2131362668;
                                    TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131362668);
                                    if (secondText != null) {
                                        missingId = 2131362708;
                                        TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131362708);
                                        if (thirdText != null) {
                                            missingId = 2131362718;
                                            TextView fourthText = (TextView) ViewBindings.findChildViewById(view, 2131362718);
                                            if (fourthText != null) {
                                                missingId = 2131362720;
                                                TextView fifthText = (TextView) ViewBindings.findChildViewById(view, 2131362720);
                                                if (fifthText != null) {
                                                    missingId = 2131362788;
                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131362788) != null) {
                                                        missingId = 2131362792;
                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131362792) != null) {
                                                            missingId = 2131362794;
                                                            if ((TextView) ViewBindings.findChildViewById(view, 2131362794) != null) {
                                                                missingId = 2131362795;
                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131362795) != null) {
                                                                    missingId = 2131362813;
                                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131362813) != null) {
                                                                        missingId = 2131362818;
                                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131362818) != null) {
                                                                            missingId = 2131362897;
                                                                            TextView sixthText = (TextView) ViewBindings.findChildViewById(view,
                                                                                    2131362897);
                                                                            if (sixthText != null) {
                                                                                missingId = 2131362925;
                                                                                TextView seventhText = (TextView) ViewBindings.findChildViewById(view,
                                                                                        2131362925);
                                                                                if (seventhText != null) {
                                                                                    missingId = 2131362994;
                                                                                    if (ViewBindings.findChildViewById(view, 2131362994) != null) {
                                                                                        missingId = 2131363005;
                                                                                        if (ViewBindings.findChildViewById(view, 2131363005) != null) {
                                                                                            // Reached only when all nineteen lookups succeed.
                                                                                            // The inflated root must be a
                                                                                            // ClippedToOutlineConstraintLayout, or this cast
                                                                                            // throws ClassCastException.
                                                                                            ClippedToOutlineConstraintLayout root = (ClippedToOutlineConstraintLayout) view;
                                                                                            BarBinding binding = new BarBinding(root, firstGroup, secondGroup,
                                                                                                    firstText, secondText, thirdText, fourthText, fifthText,
                                                                                                    sixthText, seventhText, 6);
                                                                                            return new OrderViewHolder(binding);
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
                                    }
                                }
                            }
                        }
                    }
                }
                // Shared failure path for this case: getResourceName turns the last attempted ID
                // into its resource name, so the exception points at the first view, in lookup
                // order, that the layout lacks.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            // Mode 1 checks ten IDs in its own layout and keeps four TextViews for a
            // DocumentBinding.
            case 1: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558572, parent, false);
                int missingId = 2131362096;
                if ((Guideline) ViewBindings.findChildViewById(view, 2131362096) != null) {
                    missingId = 2131362100;
                    if ((Guideline) ViewBindings.findChildViewById(view, 2131362100) != null) {
                        missingId = 2131362626;
                        TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131362626);
                        if (firstText != null) {
                            missingId = 2131362642;
                            TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131362642);
                            if (secondText != null) {
                                missingId = 2131362668;
                                TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131362668);
                                if (thirdText != null) {
                                    missingId = 2131362718;
                                    TextView fourthText = (TextView) ViewBindings.findChildViewById(view, 2131362718);
                                    if (fourthText != null) {
                                        missingId = 2131362787;
                                        if ((TextView) ViewBindings.findChildViewById(view, 2131362787) != null) {
                                            missingId = 2131362788;
                                            if ((TextView) ViewBindings.findChildViewById(view, 2131362788) != null) {
                                                missingId = 2131362794;
                                                if ((TextView) ViewBindings.findChildViewById(view, 2131362794) != null) {
                                                    missingId = 2131362994;
                                                    if (ViewBindings.findChildViewById(view, 2131362994) != null) {
                                                        ClippedToOutlineConstraintLayout root = (ClippedToOutlineConstraintLayout) view;
                                                        // The holder type created here is the one
                                                        // onBindViewHolder casts to in case 1, so the two
                                                        // must change together.
                                                        DocumentBinding binding = new DocumentBinding(root, firstText, secondText, thirdText, fourthText, 9);
                                                        return new VCOMBindingHolder(binding);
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
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            // Mode 2 uses the same DocumentBinding class with only three TextViews, after checking
            // eight IDs in a different layout.
            case 2: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558593, parent, false);
                int missingId = 2131362096;
                if ((Guideline) ViewBindings.findChildViewById(view, 2131362096) != null) {
                    missingId = 2131362100;
                    if ((Guideline) ViewBindings.findChildViewById(view, 2131362100) != null) {
                        missingId = 2131362626;
                        TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131362626);
                        if (firstText != null) {
                            missingId = 2131362642;
                            TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131362642);
                            if (secondText != null) {
                                missingId = 2131362668;
                                TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131362668);
                                if (thirdText != null) {
                                    missingId = 2131362787;
                                    if ((TextView) ViewBindings.findChildViewById(view, 2131362787) != null) {
                                        missingId = 2131362788;
                                        if ((TextView) ViewBindings.findChildViewById(view, 2131362788) != null) {
                                            missingId = 2131362994;
                                            if (ViewBindings.findChildViewById(view, 2131362994) != null) {
                                                ClippedToOutlineConstraintLayout root = (ClippedToOutlineConstraintLayout) view;
                                                DocumentBinding binding = new DocumentBinding(root, firstText, secondText, thirdText, 7);
                                                // Pairs with the ClippedOutlineViewHolder cast in
                                                // case 2 of onBindViewHolder.
                                                return new ClippedOutlineViewHolder(binding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            // The default case needs a LinearLayout, two TitleWithAmountLayouts and two TextViews.
            // All five lookups must succeed before the ClippedToOutlineLinearLayout root is
            // wrapped in an AuditErrorBinding.
            default: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558553, parent, false);
                int missingId = 2131362178;
                LinearLayout totalLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362178);
                if (totalLayout != null) {
                    missingId = 2131362241;
                    TitleWithAmountLayout firstAmountLayout = (TitleWithAmountLayout) ViewBindings.findChildViewById(view, 2131362241);
                    if (firstAmountLayout != null) {
                        missingId = 2131362286;
                        TitleWithAmountLayout secondAmountLayout = (TitleWithAmountLayout) ViewBindings.findChildViewById(view, 2131362286);
                        if (secondAmountLayout != null) {
                            missingId = 2131362700;
                            TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131362700);
                            if (firstText != null) {
                                missingId = 2131362701;
                                TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131362701);
                                if (secondText != null) {
                                    ClippedToOutlineLinearLayout root = (ClippedToOutlineLinearLayout) view;
                                    AuditErrorBinding binding = new AuditErrorBinding(root, totalLayout, firstAmountLayout, secondAmountLayout, firstText, secondText, 11);
                                    return new ClippedOutlineListHolder(binding);
                                }
                            }
                        }
                    }
                }
                // As in the other cases, the message carries the resource name of the ID being
                // checked when the chain stopped.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
        }
    }
}
