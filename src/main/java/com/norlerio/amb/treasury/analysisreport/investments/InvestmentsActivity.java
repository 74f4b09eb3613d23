/*
 * Shows the deposits, loans and mutual-fund totals for one date and currency read from intent
 * extras, hiding the card of any total that is missing or zero. initViews inflates the layout and
 * binds its views by id into an InvestmentsBinding, throwing if any view is absent.
 * createContentView returns that binding's root, so initViews must run first. onActivityReady runs
 * three repository queries, one per card, and formats each non-zero total in the chosen currency.
 * It also gives the link, the row and two of the cards click listeners tagged 0 to 3.
 */
package com.norlerio.amb.treasury.analysisreport.investments;

import A4.InvestmentsBinding;
import app.format.CurrencyFormatter;

import views.ViewFinder;

import app.repository.TreasuryRepository;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import app.binding.BarBinding;

import investments.click.InvestmentsClickListener;

import app.navigation.BaseActivity;

import app.screens.TreasuryScreen;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlerio.amb.common.views.ClippedToOutlineLinearLayout;
import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.treasury.DepositLoan;
import com.norlerio.amb.database.entities.treasury.DepositLoanDao;
import com.norlerio.amb.database.entities.treasury.MutualFund;
import com.norlerio.amb.database.entities.treasury.MutualFundDao;

import dates.DateFormatter;

public class InvestmentsActivity extends BaseActivity implements TreasuryScreen {
    public static final int NO_FLAGS = 0;
    /**
     * Null until initViews completes; it holds every view that onActivityReady touches.
     */
    public InvestmentsBinding binding;
    /**
     * Filled from the intent in onActivityReady, and 0 when the extra is absent; the currency
     * field below is filled at the same point.
     */
    public long investmentsDate;
    public String investmentsCurrency;

    @Override
    public final View createContentView() {
        return binding.root;
    }

    @Override
    public final void initViews() {
        // Inflated without a parent so the root can be returned as the activity content. All
        // lookups below search this tree.
        View view = getLayoutInflater().inflate(2131558445, null, false);
        // id of the view currently looked up, reported when it is missing
        int missingId = 2131362169;
        // Each lookup sets missingId just before it, and the checks nest. When one view is absent,
        // control drops out of every level at once, the message names that first missing view, and
        // views after it are never looked up.
        View barView = ViewFinder.findChildViewById(view, 2131362169);
        if (barView != null) {
            BarBinding bar = BarBinding.bind(barView);
            missingId = 2131362197;
            ClippedToOutlineLinearLayout depositsCard = (ClippedToOutlineLinearLayout) ViewFinder.findChildViewById(view, 2131362197);
            if (depositsCard != null) {
                missingId = 2131362198;
                LinearLayout investmentsRow = (LinearLayout) ViewFinder.findChildViewById(view, 2131362198);
                if (investmentsRow != null) {
                    missingId = 2131362230;
                    ClippedToOutlineLinearLayout loansCard = (ClippedToOutlineLinearLayout) ViewFinder.findChildViewById(view, 2131362230);
                    if (loansCard != null) {
                        missingId = 2131362231;
                        // This lookup and the one at the next level only check presence; their
                        // views are not passed into the binding.
                        if ((LinearLayout) ViewFinder.findChildViewById(view, 2131362231) != null) {
                            missingId = 2131362244;
                            ClippedToOutlineLinearLayout mutualCard = (ClippedToOutlineLinearLayout) ViewFinder.findChildViewById(view,
                                    2131362244);
                            if (mutualCard != null) {
                                missingId = 2131362245;
                                if ((LinearLayout) ViewFinder.findChildViewById(view, 2131362245) != null) {
                                    missingId = 2131362660;
                                    TextView depositsLink = (TextView) ViewFinder.findChildViewById(view, 2131362660);
                                    if (depositsLink != null) {
                                        missingId = 2131362718;
                                        TextView dateText = (TextView) ViewFinder.findChildViewById(view, 2131362718);
                                        if (dateText != null) {
                                            missingId = 2131362725;
                                            TextView depositsAmount = (TextView) ViewFinder.findChildViewById(view, 2131362725);
                                            if (depositsAmount != null) {
                                                missingId = 2131362778;
                                                TextView loansAmount = (TextView) ViewFinder.findChildViewById(view, 2131362778);
                                                if (loansAmount != null) {
                                                    missingId = 2131362845;
                                                    TextView mutualAmount = (TextView) ViewFinder.findChildViewById(view, 2131362845);
                                                    if (mutualAmount != null) {
                                                        // The root, the ten views found and the trailing 2
                                                        // go into the binding. The return skips the throw
                                                        // below, which is reached only when some check
                                                        // failed.
                                                        binding = new InvestmentsBinding((FrameLayout) view, bar, depositsCard, investmentsRow, loansCard,
                                                                mutualCard, depositsLink, dateText, depositsAmount, loansAmount, mutualAmount, 2);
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
        // Turns the last id tried into its resource name for the message. For example, if the
        // depositsCard lookup returns null, missingId still holds that card's id and its name is
        // reported.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityReady(Bundle savedInstanceState) {
        bindMenuButtons(binding.bar);

        // Both extras are read before the queries. A missing date becomes 0 and is still used as
        // an equality filter in all three.
        investmentsDate = getIntent().getLongExtra("extra_date", 0L);
        investmentsCurrency = getIntent().getStringExtra("extra_currency");

        binding.depositsLink.setOnClickListener(new InvestmentsClickListener(InvestmentsActivity.this, 0));
        binding.dateText.setText(DateFormatter.formatDate(investmentsDate));
        TreasuryRepository treasuryRepository = TreasuryRepository.getInstance();

        // Date, currency and type must all match. unique yields the one record or null, and a null
        // record counts as a total of 0.
        WhereCondition[] depositConditions = new WhereCondition[2];
        QueryBuilder depositQuery = treasuryRepository.manager.session.getDepositLoanDao().queryBuilder();
        WhereCondition depositDate = DepositLoanDao.Properties.Date.eq(investmentsDate);
        depositConditions[0] = DepositLoanDao.Properties.Currency.eq(investmentsCurrency);
        depositConditions[1] = DepositLoanDao.Properties.Type.eq("DEPOSITS");
        depositQuery.where(depositDate, depositConditions);
        DepositLoan depositRecord = (DepositLoan) depositQuery.unique();
        double depositTotal = depositRecord == null ? 0.0 : depositRecord.getTotalAmount();
        // A zero total, whether stored or from a missing record, hides the whole deposits card
        // instead of showing a formatted zero. For example, no deposits record for the date gives
        // 0.0, and the card goes GONE.
        if(depositTotal != 0.0)
            binding.depositsAmount.setText(CurrencyFormatter.formatAmount(investmentsCurrency, depositTotal));
        else
            binding.depositsCard.setVisibility(View.GONE);

        // Same three filters as the deposits query, with only the type changed, so deposits and
        // loans come from one table told apart by type.
        treasuryRepository = TreasuryRepository.getInstance();
        WhereCondition[] loanConditions = new WhereCondition[2];
        QueryBuilder loanQuery = treasuryRepository.manager.session.getDepositLoanDao().queryBuilder();
        WhereCondition loanDate = DepositLoanDao.Properties.Date.eq(investmentsDate);
        loanConditions[0] = DepositLoanDao.Properties.Currency.eq(investmentsCurrency);
        loanConditions[1] = DepositLoanDao.Properties.Type.eq("LOANS");
        loanQuery.where(loanDate, loanConditions);
        DepositLoan loanRecord = (DepositLoan) loanQuery.unique();
        double loanTotal = loanRecord == null ? 0.0 : loanRecord.getTotalAmount();
        if(loanTotal != 0.0)
            binding.loansAmount.setText(CurrencyFormatter.formatAmount(investmentsCurrency, loanTotal));
        else
            binding.loansCard.setVisibility(View.GONE);

        treasuryRepository = TreasuryRepository.getInstance();
        // Mutual funds are read from their own DAO with no type filter, so only date and currency
        // narrow the query and the array holds one extra condition.
        WhereCondition[] mutualConditions = new WhereCondition[1];
        QueryBuilder mutualQuery = treasuryRepository.manager.session.getMutualFundDao().queryBuilder();
        WhereCondition mutualDate = MutualFundDao.Properties.Date.eq(investmentsDate);
        mutualConditions[0] = MutualFundDao.Properties.Currency.eq(investmentsCurrency);
        mutualQuery.where(mutualDate, mutualConditions);
        MutualFund mutualRecord = (MutualFund) mutualQuery.unique();
        double mutualTotal = mutualRecord == null ? 0.0 : mutualRecord.getTotalAmount();
        // Same zero rule as above: the mutual card is hidden when its total is 0.
        if(mutualTotal != 0.0)
            binding.mutualAmount.setText(CurrencyFormatter.formatAmount(investmentsCurrency, mutualTotal));
        else
            binding.mutualCard.setVisibility(View.GONE);

        // Tag 0 already went to the deposits link; tags 1 to 3 go to the row and the mutual and
        // loans cards, and the deposits card gets none. A card set GONE above cannot be tapped, so
        // its listener stays idle.
        binding.investmentsRow.setOnClickListener(new InvestmentsClickListener(InvestmentsActivity.this, 1));
        binding.mutualCard.setOnClickListener(new InvestmentsClickListener(InvestmentsActivity.this, 2));
        binding.loansCard.setOnClickListener(new InvestmentsClickListener(InvestmentsActivity.this, 3));
    }
}
