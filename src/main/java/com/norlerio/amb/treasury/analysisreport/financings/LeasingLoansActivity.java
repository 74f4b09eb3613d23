/*
 * Lists the companies behind one financing amount, chosen by the intent extras. With both
 * "financing_type" and "financing_sub_type" present it reads the matching
 * LeasingBankBorrowingSubtype row; if either is missing it reads the IntraGroupBorrowing row for
 * the date and currency. launch builds that intent. initViews inflates the binding that
 * createContentView and onActivityReady then use. The title text is picked from the type and
 * subtype, and the company list is sorted and handed to an OrderAdapter.
 */
package com.norlerio.amb.treasury.analysisreport.financings;

import app.backtotop.BackToTopAnimator;
import app.backtotop.ScrollVisibilityListener;

import app.repository.NameFunction;
import app.repository.TreasuryRepository;

import app.binding.BarBinding;
import app.binding.ItemDetailBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.treasury.IntraGroupBorrowing;
import com.norlerio.amb.database.entities.treasury.IntraGroupBorrowingDao;
import com.norlerio.amb.database.entities.treasury.LeasingBankBorrowingSubtype;
import com.norlerio.amb.database.entities.treasury.LeasingBankBorrowingSubtypeDao;

import app.navigation.BaseActivity;

import app.torbedor.OrderAdapter;

import org.greenrobot.greendao.query.QueryBuilder;

import dates.DateFormatter;

import listeners.LeasingLoansClickListener;

import java.util.Comparator;
import java.util.List;

import app.screens.TreasuryScreen;

public class LeasingLoansActivity extends BaseActivity implements TreasuryScreen {

    public ItemDetailBinding binding;

    /**
     * Null when the activity is launched without this extra. A null here or in financingSubType
     * sends onActivityReady to the intra-group branch.
     */
    public String financingType;
    public String financingSubType;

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

        financingType = getIntent().getStringExtra("financing_type");
        financingSubType = getIntent().getStringExtra("financing_sub_type");

        // When the date extra is absent it falls back to 0, and that value is used for the header
        // text and as a query key in either branch.
        long date = getIntent().getLongExtra("extra_date", 0);
        String currency = getIntent().getStringExtra("extra_currency");

        ((TextView) binding.endEntry).setOnClickListener(new LeasingLoansClickListener(this, DEFAULT_INDEX));

        ((TextView) binding.clock).setText(DateFormatter.format(date));

        ((ImageButton) binding.holder).setOnClickListener(new LeasingLoansClickListener(this, DEFAULT_INDEX + 1));

        LinearLayoutManager linearLayout = new LinearLayoutManager(null, LinearLayoutManager.VERTICAL, false);

        ((RecyclerView) binding.startEntry).setLayoutManager(linearLayout);
        ((RecyclerView) binding.startEntry).addOnScrollListener(new ScrollVisibilityListener(new BackToTopAnimator((ImageButton) binding.holder, 1f), linearLayout));

        OrderAdapter adapter = new OrderAdapter();
        ((RecyclerView) binding.startEntry).setAdapter(adapter);

        // Declared as a raw List so that either branch's getCompanies result can be assigned to
        // it.
        List companies;

        // Example: launch(ctx, d, "EUR", "CBAU", "MOBILIER") takes this branch and sets the second
        // title resource, while launch(ctx, d, "EUR", null, null) takes the else branch.
        if (financingType != null && financingSubType != null) {
            // An unknown type, or a known type with an unmatched subtype, leaves the title text
            // unchanged but still runs the query with those strings.
            if (financingType.equals("CBAU")) {
                if (financingSubType.equals("IMMOBILIER")) {
                    ((TextView) binding.pending).setText(2131886905);
                } else if (financingSubType.equals("MOBILIER")) {
                    ((TextView) binding.pending).setText(2131886895);
                }
            } else if (financingType.equals("EMPRUNTS_BANCAIRES")) {
                if (financingSubType.equals("AMORTISSABLE")) {
                    ((TextView) binding.pending).setText(2131886890);
                } else if (financingSubType.equals("IN_FINE")) {
                    ((TextView) binding.pending).setText(2131886906);
                }
            }

            // All four columns must match, and unique() throws if more than one row does.
            QueryBuilder queryBuilder = TreasuryRepository.getInstance().manager.session.getLeasingBankBorrowingSubtypeDao().queryBuilder();
            queryBuilder.where(LeasingBankBorrowingSubtypeDao.Properties.Date.eq(date),
                    LeasingBankBorrowingSubtypeDao.Properties.Currency.eq(currency),
                    LeasingBankBorrowingSubtypeDao.Properties.FinancingType.eq(financingType),
                    LeasingBankBorrowingSubtypeDao.Properties.FinancingSubType.eq(financingSubType));
            LeasingBankBorrowingSubtype leasingLoans = (LeasingBankBorrowingSubtype) queryBuilder.unique();

            companies = leasingLoans.getCompanies();
        } else {
            ((TextView) binding.pending).setText(2131886908);

            // Only date and currency narrow this query, because the intra-group entity is looked
            // up without a type or subtype.
            QueryBuilder queryBuilder = TreasuryRepository.getInstance().manager.session.getIntraGroupBorrowingDao().queryBuilder();
            queryBuilder.where(IntraGroupBorrowingDao.Properties.Date.eq(date),
                    IntraGroupBorrowingDao.Properties.Currency.eq(currency));
            IntraGroupBorrowing intraGroupBorrowing = (IntraGroupBorrowing) queryBuilder.unique();

            companies = intraGroupBorrowing.getCompanies();
        }

        // Sorted in place by the key that NameFunction(0) extracts. The same order applies
        // whichever branch produced the list.
        companies.sort(Comparator.comparing(new NameFunction(0)));

        // Assigning items directly does not refresh the view, so notifyDataSetChanged must follow.
        adapter.items = companies;
        adapter.notifyDataSetChanged();
    }

    /**
     * The four extra keys written here must match the ones onActivityReady reads. Passing null for
     * the type or the subtype selects the intra-group list instead of a subtype row.
     */
    public static void launch(Context context, long date, String currency, String financingType, String financingSubType) {
        Intent intent = new Intent(context, LeasingLoansActivity.class);

        intent.putExtra("extra_date", date);
        intent.putExtra("extra_currency", currency);
        intent.putExtra("financing_type", financingType);
        intent.putExtra("financing_sub_type", financingSubType);

        context.startActivity(intent);
    }

    /**
     * Index 0 goes to the end entry text and DEFAULT_INDEX + 1 to the back-to-top holder button.
     */
    public static final int DEFAULT_INDEX = 0x00;
}
