/*
 * Builds a financing summary of four cards for one date and currency read from the launching
 * intent. Two cards come from TreasuryRepository subtype totals, for the type codes "CBAU" and
 * "EMPRUNTS_BANCAIRES", each with two subtypes. The other two come from single-row greenDAO
 * queries on IntraGroupBorrowing and CreditLine. initViews looks up every required child by hand,
 * binds them into a SettingsBinding and throws if any is absent. createContentView returns that
 * binding's root, so initViews must run first. onActivityReady fills the cards, hides any row or
 * card whose amount is exactly zero, and attaches click listeners that differ only by an index
 * from 0 to 6.
 */
package com.norlerio.amb.treasury.analysisreport.financings;

import app.format.CurrencyFormatter;

import app.binding.BarBinding;
import app.binding.SettingsBinding;

import views.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlerio.amb.common.views.ClippedToOutlineLinearLayout;
import com.norlerio.amb.common.views.TitleWithAmountLayout;
import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.treasury.CreditLine;
import com.norlerio.amb.database.entities.treasury.CreditLineDao;
import com.norlerio.amb.database.entities.treasury.IntraGroupBorrowing;
import com.norlerio.amb.database.entities.treasury.IntraGroupBorrowingDao;

import app.navigation.BaseActivity;

import app.repository.TreasuryRepository;

import org.greenrobot.greendao.query.QueryBuilder;

import dates.DateFormatter;

import listeners.FinancingsClickListener;

import app.screens.TreasuryScreen;

public class FinancingsActivity extends BaseActivity implements TreasuryScreen {

    /**
     * Null until initViews finishes without throwing. createContentView and onActivityReady both
     * dereference it.
     */
    public SettingsBinding binding;
    /**
     * Read from the "extra_date" extra, and 0 when that extra is absent. Together with currency it
     * keys every lookup in onActivityReady, and both stay on the instance after that.
     */
    public long date;
    public String currency;

    @Override
    public final View createContentView() {
        return binding.root;
    }

    @Override
    public final void initViews() {
        // Inflated without a parent and with attachToRoot false, so the returned view is the
        // layout's own top view. It is later cast to FrameLayout for the binding.
        View rootView = getLayoutInflater().inflate(2131558440, null, false);
        // Just before each lookup, missingId is set to the ID about to be searched. If any lookup
        // returns null, the nested ifs fall through and missingId still names that first absent
        // view. For example, if the first lookup succeeds but the one for 2131362163 returns null,
        // the exception below names that resource.
        int missingId = 2131362150;
        TitleWithAmountLayout firstAmountLayout = (TitleWithAmountLayout) ViewFinder.findChildViewById(rootView, 2131362150);
        if (firstAmountLayout != null) {
            missingId = 2131362163;
            ClippedToOutlineLinearLayout firstCard = (ClippedToOutlineLinearLayout) ViewFinder.findChildViewById(rootView, 2131362163);
            if (firstCard != null) {
                missingId = 2131362164;
                LinearLayout firstRow = (LinearLayout) ViewFinder.findChildViewById(rootView, 2131362164);
                if (firstRow != null) {
                    missingId = 2131362169;
                    View barView = ViewFinder.findChildViewById(rootView, 2131362169);
                    if (barView != null) {
                        // The bar child is bound through BarBinding.bind before it is stored, so
                        // the composite binding carries a nested binding instead of a raw view.
                        BarBinding barBinding = BarBinding.bind(barView);
                        missingId = 2131362181;
                        TitleWithAmountLayout secondAmountLayout = (TitleWithAmountLayout) ViewFinder.findChildViewById(rootView, 2131362181);
                        if (secondAmountLayout != null) {
                            missingId = 2131362187;
                            ClippedToOutlineLinearLayout secondCard = (ClippedToOutlineLinearLayout) ViewFinder.findChildViewById(rootView,
                                    2131362187);
                            if (secondCard != null) {
                                missingId = 2131362215;
                                TitleWithAmountLayout thirdAmountLayout = (TitleWithAmountLayout) ViewFinder.findChildViewById(rootView, 2131362215);
                                if (thirdAmountLayout != null) {
                                    missingId = 2131362228;
                                    TitleWithAmountLayout fourthAmountLayout = (TitleWithAmountLayout) ViewFinder.findChildViewById(rootView, 2131362228);
                                    if (fourthAmountLayout != null) {
                                        missingId = 2131362229;
                                        ClippedToOutlineLinearLayout thirdCard = (ClippedToOutlineLinearLayout) ViewFinder.findChildViewById(rootView,
                                                2131362229);
                                        if (thirdCard != null) {
                                            missingId = 2131362236;
                                            ClippedToOutlineLinearLayout fourthCard = (ClippedToOutlineLinearLayout) ViewFinder.findChildViewById(rootView,
                                                    2131362236);
                                            if (fourthCard != null) {
                                                missingId = 2131362237;
                                                LinearLayout secondRow = (LinearLayout) ViewFinder.findChildViewById(rootView, 2131362237);
                                                if (secondRow != null) {
                                                    missingId = 2131362660;
                                                    TextView firstText = (TextView) ViewFinder.findChildViewById(rootView, 2131362660);
                                                    if (firstText != null) {
                                                        missingId = 2131362718;
                                                        TextView secondText = (TextView) ViewFinder.findChildViewById(rootView, 2131362718);
                                                        if (secondText != null) {
                                                            missingId = 2131362948;
                                                            TextView thirdText = (TextView) ViewFinder.findChildViewById(rootView, 2131362948);
                                                            if (thirdText != null) {
                                                                missingId = 2131362950;
                                                                TextView fourthText = (TextView) ViewFinder.findChildViewById(rootView, 2131362950);
                                                                if (fourthText != null) {
                                                                    missingId = 2131362952;
                                                                    TextView fifthText = (TextView) ViewFinder.findChildViewById(rootView, 2131362952);
                                                                    if (fifthText != null) {
                                                                        missingId = 2131362953;
                                                                        TextView sixthText = (TextView) ViewFinder.findChildViewById(rootView,
                                                                                2131362953);
                                                                        if (sixthText != null) {
                                                                            // Reached only when all seventeen lookups are
                                                                            // non-null. The arguments are positional, so
                                                                            // swapping two of them would change which view each
                                                                            // SettingsBinding field refers to.
                                                                            binding = new SettingsBinding((FrameLayout) rootView, firstAmountLayout, firstCard,
                                                                                    firstRow, barBinding, secondAmountLayout, secondCard, thirdAmountLayout,
                                                                                    fourthAmountLayout, thirdCard, fourthCard, secondRow,
                                                                                    firstText, secondText, thirdText, fourthText, fifthText,
                                                                                    sixthText);
                                                                            // Returning here skips the exception below. A null
                                                                            // anywhere in the chain drops out of every enclosing
                                                                            // if and reaches it.
                                                                            return;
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
        // Reached only when a required child view is missing from the layout
        String resourceName = rootView.getResources().getResourceName(missingId);
        // getResourceName turns the integer ID into its full resource name for the message, and it
        // throws Resources.NotFoundException if the ID is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityReady(Bundle savedInstanceState) {
        bindMenuButtons(binding.includedHeader);

        // Index 0 goes to the header text, and the amount rows and cards get indices 1 to 6
        // further down.
        binding.primaryText.setOnClickListener(new FinancingsClickListener(this, DEFAULT_INDEX));

        // If the extras are absent, date becomes 0 and currency becomes null, and both are passed
        // unchanged to every total and query below.
        date = getIntent().getLongExtra("extra_date", 0);
        currency = getIntent().getStringExtra("extra_currency");

        binding.secondaryText.setText(DateFormatter.format(date));

        // Both subtotals use type "CBAU" and differ only in the subtype string. Their sum decides
        // whether the first card is shown at all.
        double realEstateLeasing = TreasuryRepository.getInstance().getLeasingSubtypeTotal(date, currency, "CBAU", "IMMOBILIER");
        double screenLeasing = TreasuryRepository.getInstance().getLeasingSubtypeTotal(date, currency, "CBAU", "MOBILIER");

        double totalLeasing = realEstateLeasing + screenLeasing;

        // The literal .0f widens to the double 0.0, so this is an exact zero test, and -0.0 also
        // counts as zero. When the total is zero, the whole actionOne card is hidden and neither
        // row is touched.
        if (totalLeasing != .0f) {
            // A zero part hides its own row and turns off the divider on the other row, so the one
            // remaining row draws no divider.
            if (realEstateLeasing != .0f) {
                ((TitleWithAmountLayout) binding.list).setAmount(CurrencyFormatter.format(currency, realEstateLeasing));
            } else {
                ((TitleWithAmountLayout) binding.list).setVisibility(View.GONE);
                ((TitleWithAmountLayout) binding.panel).setDividerVisibility(false);
            }

            // This mirrors the branch above. A zero second subtotal hides panel and removes the
            // divider from list.
            if (screenLeasing != .0f) {
                ((TitleWithAmountLayout) binding.panel).setAmount(CurrencyFormatter.format(currency, screenLeasing));
            } else {
                ((TitleWithAmountLayout) binding.panel).setVisibility(View.GONE);
                ((TitleWithAmountLayout) binding.list).setDividerVisibility(false);
            }

            // The total row is filled only when both parts are visible. Example: 1200.0 and 300.0
            // show both rows plus a total of 1500.0 in captionText. With 1200.0 and 0.0, only the
            // first row shows and actionTwo is hidden, since the total would equal that single
            // row.
            if (((TitleWithAmountLayout) binding.list).getVisibility() == View.GONE || ((TitleWithAmountLayout) binding.panel).getVisibility() == View.GONE) {
                ((LinearLayout) binding.actionTwo).setVisibility(View.GONE);
            } else {
                binding.captionText.setText(CurrencyFormatter.format(currency, totalLeasing));
            }
        } else {
            ((ClippedToOutlineLinearLayout) binding.actionOne).setVisibility(View.GONE);
        }

        // Same pattern as the first card, for type "EMPRUNTS_BANCAIRES" with subtypes
        // "AMORTISSABLE" and "IN_FINE". It drives title, adapterHolder, footerBar, hintText and
        // the container card.
        double amortizableBankBorrowing = TreasuryRepository.getInstance().getLeasingSubtypeTotal(date, currency, "EMPRUNTS_BANCAIRES", "AMORTISSABLE");
        double inFineBankBorrowing = TreasuryRepository.getInstance().getLeasingSubtypeTotal(date, currency, "EMPRUNTS_BANCAIRES", "IN_FINE");

        double totalBankBorrowing = amortizableBankBorrowing + inFineBankBorrowing;

        if (totalBankBorrowing != .0f) {
            if (amortizableBankBorrowing != .0f) {
                ((TitleWithAmountLayout) binding.title).setAmount(CurrencyFormatter.format(currency, amortizableBankBorrowing));
            } else {
                ((TitleWithAmountLayout) binding.title).setVisibility(View.GONE);
                ((TitleWithAmountLayout) binding.adapterHolder).setDividerVisibility(false);
            }

            if (inFineBankBorrowing != .0f) {
                ((TitleWithAmountLayout) binding.adapterHolder).setAmount(CurrencyFormatter.format(currency, inFineBankBorrowing));
            } else {
                ((TitleWithAmountLayout) binding.adapterHolder).setVisibility(View.GONE);
                ((TitleWithAmountLayout) binding.title).setDividerVisibility(false);
            }

            // Either subtype being hidden hides footerBar, so hintText receives the combined
            // amount only when both subtypes are nonzero.
            if (((TitleWithAmountLayout) binding.title).getVisibility() == View.GONE || ((TitleWithAmountLayout) binding.adapterHolder).getVisibility() == View.GONE) {
                binding.footerBar.setVisibility(View.GONE);
            } else {
                binding.hintText.setText(CurrencyFormatter.format(currency, totalBankBorrowing));
            }
        } else {
            ((ClippedToOutlineLinearLayout) binding.container).setVisibility(View.GONE);
        }

        // Intra-group borrowing is read as a single row per date and currency straight through the
        // DAO, and unique() throws if several rows match.
        QueryBuilder intraGroupQuery = TreasuryRepository.getInstance().manager.session.getIntraGroupBorrowingDao().queryBuilder();
        intraGroupQuery.where(IntraGroupBorrowingDao.Properties.Date.eq(date), IntraGroupBorrowingDao.Properties.Currency.eq(currency));
        IntraGroupBorrowing borrowing = (IntraGroupBorrowing) intraGroupQuery.unique();

        // A missing row counts as 0.0, which makes the zero test below hide the scroll card.
        double intraGroupBorrowing = borrowing == null ? 0.0 : borrowing.getTotalAmount();

        if (intraGroupBorrowing != .0f) {
            // Only the total is shown here; this card has no subtype rows.
            binding.unitText.setText(CurrencyFormatter.format(currency, intraGroupBorrowing));
        } else {
            ((ClippedToOutlineLinearLayout) binding.scroll).setVisibility(View.GONE);
        }

        // Same single-row query shape as the intra-group lookup, against the CreditLine table.
        QueryBuilder creditLineQuery = TreasuryRepository.getInstance().manager.session.getCreditLineDao().queryBuilder();
        creditLineQuery.where(CreditLineDao.Properties.Date.eq(date), CreditLineDao.Properties.Currency.eq(currency));
        CreditLine line = (CreditLine) creditLineQuery.unique();

        // As above, no matching CreditLine row yields 0.0, and the bottomSheet card is then
        // hidden.
        double creditLine = line == null ? 0.0 : line.getTotalAmount();

        if (creditLine != .0f) {
            binding.valueText.setText(CurrencyFormatter.format(currency, creditLine));
        } else {
            ((ClippedToOutlineLinearLayout) binding.bottomSheet).setVisibility(View.GONE);
        }

        ((TitleWithAmountLayout) binding.list).setOnClickListener(new FinancingsClickListener(this, DEFAULT_INDEX + 1));
        ((TitleWithAmountLayout) binding.panel).setOnClickListener(new FinancingsClickListener(this, DEFAULT_INDEX + 2));
        ((TitleWithAmountLayout) binding.title).setOnClickListener(new FinancingsClickListener(this, DEFAULT_INDEX + 3));
        ((TitleWithAmountLayout) binding.adapterHolder).setOnClickListener(new FinancingsClickListener(this, DEFAULT_INDEX + 4));
        ((ClippedToOutlineLinearLayout) binding.scroll).setOnClickListener(new FinancingsClickListener(this, DEFAULT_INDEX + 5));
        ((ClippedToOutlineLinearLayout) binding.bottomSheet).setOnClickListener(new FinancingsClickListener(this, DEFAULT_INDEX + 6));
    }

    /**
     * Base for the seven FinancingsClickListener indices: 0 for the header text, 1 and 2 for the
     * two "CBAU" rows, 3 and 4 for the two "EMPRUNTS_BANCAIRES" rows, 5 for the intra-group card
     * and 6 for the credit-line card. Listeners are attached even to views hidden above, and a
     * view that is GONE receives no clicks.
     */
    public static final int DEFAULT_INDEX = 0x00;
}
