/*
 * Shows the net situation for one currency and date. initViews inflates the layout and builds an
 * EditEntryBinding from its required child views, and createContentView returns that binding's
 * root. onActivityReady reads the date and currency extras, loads the NetSituation from
 * TreasuryRepository, and fills the header, credit, debit and total views. initViews must run
 * before the other two methods, since both read binding.
 */
package com.norlerio.amb.treasury.analysisreport.netsituation;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.navigation.BaseActivity;
import app.audit.ui.ViewClickListener;
import app.binding.BarBinding;
import app.binding.EditEntryBinding;
import dates.DateFormatter;
import app.format.CurrencyFormatter;
import app.repository.TreasuryRepository;
import app.screens.TreasuryScreen;
import views.ViewFinder;

import com.norlerio.amb.common.views.TitleWithAmountLayout;
import com.norlerio.amb.database.entities.treasury.NetSituation;

public class NetSituationActivity extends BaseActivity implements TreasuryScreen {

    public EditEntryBinding binding;
    public String currency;
    /**
     * Zero. It is the default when the date extra is missing, and it is also the value that means
     * a credit or debit amount is absent.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final View createContentView() {
        return (FrameLayout) binding.root;
    }

    @Override
    public final void initViews() {
        // Inflated without a parent; the root is cast to FrameLayout when the binding is built.
        View view = getLayoutInflater().inflate(2131558452, null, false);
        // id always holds the resource of the view currently being looked up, so when a lookup
        // returns null the exception below names that exact view.
        int id = 2131362169;
        View barView = ViewFinder.findChildViewById(view, 2131362169);
        if (barView != null) {
            BarBinding barBinding = BarBinding.bind(barView);
            id = 2131362298;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131362298);
            if (linearLayout != null) {
                id = 2131362299;
                TitleWithAmountLayout firstAmountLayout = (TitleWithAmountLayout) ViewFinder.findChildViewById(view, 2131362299);
                if (firstAmountLayout != null) {
                    id = 2131362300;
                    TitleWithAmountLayout secondAmountLayout = (TitleWithAmountLayout) ViewFinder.findChildViewById(view, 2131362300);
                    if (secondAmountLayout != null) {
                        id = 2131362660;
                        TextView firstTextView = (TextView) ViewFinder.findChildViewById(view, 2131362660);
                        if (firstTextView != null) {
                            id = 2131362718;
                            TextView secondTextView = (TextView) ViewFinder.findChildViewById(view, 2131362718);
                            if (secondTextView != null) {
                                id = 2131362929;
                                // This view must exist for the binding to be built, but it is not
                                // passed to EditEntryBinding.
                                if ((TextView) ViewFinder.findChildViewById(view, 2131362929) != null) {
                                    id = 2131362945;
                                    TextView thirdTextView = (TextView) ViewFinder.findChildViewById(view, 2131362945);
                                    if (thirdTextView != null) {
                                        binding = new EditEntryBinding((FrameLayout) view, barBinding, linearLayout,
                                                firstAmountLayout, secondAmountLayout, firstTextView, secondTextView,
                                                thirdTextView);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; getResourceName turns the last tried id
        // into a readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityReady(Bundle savedState) {
        // binding.content is cast to BarBinding, and the bar's menu buttons are bound through it.
        bindMenuButtons((BarBinding) binding.content);

        // Get extra parameters
        long parsingDate = getIntent().getLongExtra("extra_date", DEFAULT_VALUE);
        // getStringExtra returns null when the extra is absent. The value is kept in the field and
        // passed to every CurrencyFormatter call below.
        currency = getIntent().getStringExtra("extra_currency");

        // Get the net situation
        NetSituation netSituation = TreasuryRepository.getInstance().getNetSituation(currency, parsingDate);

        // Set the header
        ((TextView) binding.titleView).setOnClickListener(new ViewClickListener(25, this));
        ((TextView) binding.subtitleView).setText(DateFormatter.format(parsingDate));

        // Amount
        if (netSituation.getTotalCredit() != DEFAULT_VALUE) {
            ((TitleWithAmountLayout) binding.footer).setAmount(CurrencyFormatter.format(currency, netSituation.getTotalCredit()));
        } else {
            ((TitleWithAmountLayout) binding.footer).setVisibility(View.GONE);
            ((LinearLayout) binding.header).setVisibility(View.GONE);
            ((TitleWithAmountLayout) binding.detailView).setDividerVisibility(false);
        }

        // Mirrors the credit branch: with zero debit, the debit row and the header are hidden and
        // the credit row loses its divider. Example: credit 0 and debit 150 hide the credit row
        // and the header, and show 150 in the debit row without a divider. If both are zero, both
        // rows and the header are gone and only the total remains.
        if (netSituation.getTotalDebit() != DEFAULT_VALUE) {
            ((TitleWithAmountLayout) binding.detailView).setAmount(CurrencyFormatter.format(currency, netSituation.getTotalDebit()));
        } else {
            ((TitleWithAmountLayout) binding.detailView).setVisibility(View.GONE);
            ((LinearLayout) binding.header).setVisibility(View.GONE);
            ((TitleWithAmountLayout) binding.footer).setDividerVisibility(false);
        }

        ((TextView) binding.amountView).setText(CurrencyFormatter.format(currency, netSituation.getTotalAmount()));
    }
}
