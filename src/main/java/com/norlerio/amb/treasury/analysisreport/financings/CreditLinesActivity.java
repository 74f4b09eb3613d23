/*
 * Shows the companies of the credit line that matches one date and currency, both taken from the
 * launching intent, as a vertical list. initViews inflates the binding. createContentView hands
 * the binding's root to the base activity, and onActivityReady wires the header, the click
 * handlers and the back-to-top button before loading the data. Both later methods dereference
 * binding, so initViews must run first. The companies are sorted, and so are the credit codes
 * inside each company, before the list is handed to the adapter.
 */
package com.norlerio.amb.treasury.analysisreport.financings;

import app.backtotop.BackToTopAnimator;
import app.backtotop.ScrollVisibilityListener;

import app.binding.BarBinding;
import app.binding.ItemDetailBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.treasury.CreditLine;
import com.norlerio.amb.database.entities.treasury.CreditLineDao;
import com.norlerio.amb.treasury.analysisreport.data.CreditCompany;

import app.navigation.BaseActivity;

import app.repository.NameFunction;
import app.repository.TreasuryRepository;

import org.greenrobot.greendao.query.QueryBuilder;

import dates.DateFormatter;

import adapters.CreditCompanyAdapter;

import listeners.CreditLinesClickListener;

import java.util.Comparator;
import java.util.List;

import app.screens.TreasuryScreen;

public class CreditLinesActivity extends BaseActivity implements TreasuryScreen {

    /**
     * Null until initViews assigns it. createContentView and onActivityReady both read it.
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
        bindMenuButtons((BarBinding) binding.name);

        ((TextView) binding.endEntry).setOnClickListener(new CreditLinesClickListener(this, DEFAULT_INDEX));
        ((TextView) binding.pending).setText(2131886899);

        ((ImageButton) binding.holder).setOnClickListener(new CreditLinesClickListener(this, DEFAULT_INDEX + 1));

        // When the date extra is absent it falls back to 0, and that value is used both for the
        // header text and as a query key.
        long date = getIntent().getLongExtra("extra_date", 0);
        String currency = getIntent().getStringExtra("extra_currency");

        ((TextView) binding.clock).setText(DateFormatter.format(date));

        // This one manager instance is shared by the RecyclerView and by the scroll listener built
        // around the back-to-top animator on the holder button.
        LinearLayoutManager layout = new LinearLayoutManager(null, LinearLayoutManager.VERTICAL, false);

        ((RecyclerView) binding.startEntry).setLayoutManager(layout);
        ((RecyclerView) binding.startEntry).addOnScrollListener(new ScrollVisibilityListener(new BackToTopAnimator((ImageButton) binding.holder, 1f), layout));

        CreditCompanyAdapter adapter = new CreditCompanyAdapter(this);
        ((RecyclerView) binding.startEntry).setAdapter(adapter);

        QueryBuilder queryBuilder = TreasuryRepository.getInstance().manager.session.getCreditLineDao().queryBuilder();
        // Both conditions must hold together, and greenDAO's unique() throws if more than one row
        // matches this date and currency pair.
        queryBuilder.where(CreditLineDao.Properties.Date.eq(date), CreditLineDao.Properties.Currency.eq(currency));
        CreditLine creditLine = (CreditLine) queryBuilder.unique();

        List<CreditCompany> companies = creditLine.getCreditCompanies();

        // List.sort reorders in place. Comparator.comparing uses whatever key NameFunction(4)
        // extracts, so that key must be Comparable.
        companies.sort(Comparator.comparing(new NameFunction(4)));

        for (CreditCompany company : companies) {
            // Each company's credit codes get their own ordering with NameFunction(5), so the
            // codes within a company come out sorted as well as the companies.
            company.getCreditCodes().sort(Comparator.comparing(new NameFunction(5)));
        }

        // The items field is assigned directly, so notifyDataSetChanged is needed afterwards for
        // the RecyclerView to redraw with the new list.
        adapter.items = companies;
        adapter.notifyDataSetChanged();
    }

    /**
     * The two click listeners differ only by index: 0 for the end entry text and DEFAULT_INDEX + 1
     * for the holder button.
     */
    public static final int DEFAULT_INDEX = 0;
}
