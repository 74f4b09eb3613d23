/*
 * Lists the mutual-fund companies for one date and currency from intent extras, with each
 * company's fund codes sorted. It reuses the item-detail binding: initViews inflates it, and
 * createContentView returns its root. onActivityReady sets the fixed header, wires the bar, link
 * and back-to-top button, then queries the companies ordered by name and hands them to the
 * adapter.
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

import adapters.CreditCompanyAdapter;

import investments.click.MutualFundsClickListener;

import dates.DateFormatter;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.R;
import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.treasury.MutualFundCompany;
import com.norlerio.amb.database.entities.treasury.MutualFundCompanyDao;

import java.util.Comparator;
import java.util.List;

import app.navigation.BaseActivity;

import app.screens.TreasuryScreen;

public class MutualFundsActivity extends BaseActivity implements TreasuryScreen {
    public static final int NO_FLAGS = 0;
    /**
     * Null until initViews runs; createContentView and onActivityReady both read it.
     */
    public ItemDetailBinding binding;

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
        ((TextView) binding.pending).setText(R.string.analysis_mutualFundsCompanies);
        bindMenuButtons((BarBinding) binding.name);

        ((TextView) binding.endEntry).setOnClickListener(new MutualFundsClickListener(MutualFundsActivity.this, 0));
        ((ImageButton) binding.holder).setOnClickListener(new MutualFundsClickListener(MutualFundsActivity.this, 1));

        // A missing date extra reads as 0 and is used unchanged for both the header and the date
        // filter.
        long mutualDate = getIntent().getLongExtra("extra_date", 0L);
        WhereCondition[] moreConditions = new WhereCondition[1];
        String mutualCurrency = getIntent().getStringExtra("extra_currency");

        ((TextView) binding.clock).setText(DateFormatter.formatDate(mutualDate));

        RecyclerView mutualFundsRV = (RecyclerView) binding.startEntry;
        LinearLayoutManager linearLayout = new LinearLayoutManager(null, RecyclerView.VERTICAL, false);
        mutualFundsRV.setLayoutManager(linearLayout);
        // The holder button, already given click listener 1, is shown or hidden here by a scroll
        // listener that shares the list's layout manager.
        mutualFundsRV.addOnScrollListener(new ScrollVisibilityListener(new BackToTopAnimator((ImageButton) binding.holder, 1.0F), linearLayout));

        // The adapter is built with this activity as its argument and starts without the query
        // results, which are set after the query.
        CreditCompanyAdapter mutualFundsAdapter = new CreditCompanyAdapter(MutualFundsActivity.this);
        mutualFundsRV.setAdapter(mutualFundsAdapter);

        List<MutualFundCompany> mutualFundCompanies;
        TreasuryRepository treasuryRepository = TreasuryRepository.getInstance();

        QueryBuilder queryBuilder = treasuryRepository.manager.session.getMutualFundCompanyDao().queryBuilder();
        WhereCondition dateCondition = MutualFundCompanyDao.Properties.Date.eq(mutualDate);
        moreConditions[0] = MutualFundCompanyDao.Properties.Currency.eq(mutualCurrency);
        queryBuilder.where(dateCondition, moreConditions);
        // Companies come back sorted by name from the database, so only their nested code lists
        // need sorting in memory below.
        queryBuilder.orderAsc(MutualFundCompanyDao.Properties.CompanyName);
        mutualFundCompanies = queryBuilder.list();
        // Each company's code list is sorted in place by the key NameFunction(3) extracts. An
        // empty result skips the loop and leaves the adapter with an empty list.
        for(MutualFundCompany mutualFundCompany:mutualFundCompanies){
            List mutualFundCodes = mutualFundCompany.getMutualFundCodes();
            mutualFundCodes.sort(Comparator.comparing(new NameFunction(3)));
        }
        // notifyDataSetChanged is needed because items is replaced directly rather than through an
        // adapter method.
        mutualFundsAdapter.items = mutualFundCompanies;
        mutualFundsAdapter.notifyDataSetChanged();
    }
}
