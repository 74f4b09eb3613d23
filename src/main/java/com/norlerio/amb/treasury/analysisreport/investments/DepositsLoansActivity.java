/*
 * Shows the companies behind a deposits or loans total for one date and currency, both read from
 * intent extras. initViews inflates the shared item-detail binding and createContentView returns
 * its root, so initViews has to run before it. onActivityReady then fills the header, wires the
 * bar and the back-to-top button, and loads one DepositLoan record. That record's company list,
 * sorted by name, feeds the adapter. The investments type extra picks both the header text and the
 * record's type filter.
 */
package com.norlerio.amb.treasury.analysisreport.investments;

import app.backtotop.BackToTopAnimator;
import app.backtotop.ScrollVisibilityListener;

import app.repository.NameFunction;
import app.repository.TreasuryRepository;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import app.binding.BarBinding;
import app.binding.ItemDetailBinding;

import app.torbedor.OrderAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.R;
import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.treasury.DepositLoan;
import com.norlerio.amb.database.entities.treasury.DepositLoanDao;

import investments.click.DepositsLoansClickListener;

import dates.DateFormatter;

import java.util.Comparator;
import java.util.List;

import app.navigation.BaseActivity;

import app.screens.TreasuryScreen;

public class DepositsLoansActivity extends BaseActivity implements TreasuryScreen {
    public static final int NO_FLAGS = 0;
    /**
     * Set in initViews and read by both other methods, so it is null until initViews has run.
     */
    public ItemDetailBinding binding;
    /**
     * Holds the raw type extra, which is compared against "DEPOSITS" and "LOANS" and also used as
     * the query's type filter.
     */
    public String investmentsType;

    @Override
    public final View createContentView() {
        return (FrameLayout) binding.root;
    }

    @Override
    public final void initViews() {
        binding = ItemDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void onActivityReady(Bundle savedInstanceState) {
        bindMenuButtons((BarBinding) binding.name);

        ((TextView) binding.endEntry).setOnClickListener(new DepositsLoansClickListener(DepositsLoansActivity.this, 0));

        // A missing date extra falls back to 0. That value still feeds the formatted header date
        // and the query's equality filter, so it matches only records stored with date 0.
        long investmentsDate = getIntent().getLongExtra("extra_date", 0L);
        String currencyType = getIntent().getStringExtra("extra_currency");

        ((TextView) binding.clock).setText(DateFormatter.formatDate(investmentsDate));
        ((ImageButton) binding.holder).setOnClickListener(new DepositsLoansClickListener(DepositsLoansActivity.this, 1));

        investmentsType = getIntent().getStringExtra("extra_investments_type");

        // Any other type leaves the header text as the layout set it, while the query below still
        // filters on that same value.
        if(investmentsType.equals("DEPOSITS"))
            ((TextView) binding.pending).setText(R.string.analysis_depositsCompanies);
        else if(investmentsType.equals("LOANS"))
            ((TextView) binding.pending).setText(R.string.analysis_loansCompanies);

        RecyclerView depositsLoansRV = (RecyclerView) binding.startEntry;
        LinearLayoutManager linearLayout = new LinearLayoutManager(null, RecyclerView.VERTICAL, false);
        depositsLoansRV.setLayoutManager(linearLayout);
        // The holder button doubles as the back-to-top control: it gets click listener 1 above and
        // is driven here by the scroll listener, which shares the list's own layout manager.
        depositsLoansRV.addOnScrollListener(new ScrollVisibilityListener(new BackToTopAnimator((ImageButton) binding.holder, 1.0F), linearLayout));

        OrderAdapter depositsLoansAdapter = new OrderAdapter();
        depositsLoansRV.setAdapter(depositsLoansAdapter);

        TreasuryRepository treasuryRepository = TreasuryRepository.getInstance();
        // The where call joins the three filters, so a record must match date, currency and type
        // at once. unique then returns the single match or null.
        WhereCondition[] moreConditions = new WhereCondition[2];
        QueryBuilder queryBuilder = treasuryRepository.manager.session.getDepositLoanDao().queryBuilder();
        WhereCondition dateCondition = DepositLoanDao.Properties.Date.eq(investmentsDate);
        moreConditions[0] = DepositLoanDao.Properties.Currency.eq(currencyType);
        moreConditions[1] = DepositLoanDao.Properties.Type.eq(investmentsType);
        queryBuilder.where(dateCondition, moreConditions);

        DepositLoan depositsLoanRecord = (DepositLoan) queryBuilder.unique();
        List depositsLoanCompanies = depositsLoanRecord.getCompanies();
        // Sorts the record's company list in place by the key NameFunction(0) extracts, before the
        // same list goes to the adapter.
        depositsLoanCompanies.sort(Comparator.comparing(new NameFunction(0)));
        // The adapter's items are replaced directly, so notifyDataSetChanged is needed for the
        // RecyclerView to redraw.
        depositsLoansAdapter.items = depositsLoanCompanies;
        depositsLoansAdapter.notifyDataSetChanged();
    }
}
