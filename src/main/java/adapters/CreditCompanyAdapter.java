/*
 * Builds one vertical row per company for a RecyclerView. Each row is a title-and-amount line for
 * the company's total, then one line per credit code, fund code or account. All lines of a row use
 * the company's currency. onCreateViewHolder makes an empty vertical LinearLayout, and
 * onBindViewHolder clears it and fills it from items, which holds CreditCompany, MutualFundCompany
 * or TreasuryCompany objects.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.format.CurrencyFormatter;

import com.norlerio.amb.common.views.TitleWithAmountLayout;
import com.norlerio.amb.database.entities.treasury.MutualFundCompany;
import com.norlerio.amb.treasury.analysisreport.data.CreditCode;
import com.norlerio.amb.treasury.analysisreport.data.CreditCompany;
import com.norlerio.amb.treasury.analysisreport.data.MutualFundCode;
import com.norlerio.amb.treasury.analysisreport.data.TreasuryAccount;
import com.norlerio.amb.treasury.analysisreport.data.TreasuryCompany;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import recycler.RecyclerAdapter;

/**
 * The company lists of the analysis report details (credit lines, mutual funds, accounts
 * balances): each row is a company with its total, followed by one line per credit code, fund
 * code or account with its own total, all in the company's currency. The items are CreditCompany,
 * MutualFundCompany or TreasuryCompany rows.
 */
public final class CreditCompanyAdapter extends RecyclerAdapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Starts empty, so getItemCount is 0 until a list is put here.
     */
    public List items = new ArrayList();

    public CreditCompanyAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LinearLayout row = (LinearLayout) holder.itemView;
        // A recycled row still holds the lines of its previous company. Without this clear the new
        // lines would stack below the old ones.
        row.removeAllViews();
        Object item = this.items.get(position);
        // For example, a CreditCompany with two credit codes gives three lines: the company total,
        // then one line per code.
        if (item instanceof CreditCompany) {
            CreditCompany company = (CreditCompany) item;
            addLine(row, company.getCompanyName(), company.getCurrency(), company.getTotalAmount());
            for (CreditCode code : company.getCreditCodes()) {
                addLine(row, code.getCode(), company.getCurrency(), code.getTotalAmount());
            }
        } else if (item instanceof MutualFundCompany) {
            MutualFundCompany company = (MutualFundCompany) item;
            addLine(row, company.getCompanyName(), company.getCurrency(), company.getTotalAmount());
            for (MutualFundCode code : company.getMutualFundCodes()) {
                addLine(row, code.getCode(), company.getCurrency(), code.getTotalAmount());
            }
        } else {
            TreasuryCompany company = (TreasuryCompany) item;
            addLine(row, company.getCompanyName(), company.getCurrency(), company.getTotalAmount());
            for (TreasuryAccount account : company.getTreasuryAccounts()) {
                addLine(row, account.getAccountName(), company.getCurrency(), account.getTotalAmount());
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is built in code rather than inflated, and it fills the list's width.
        LinearLayout row = new LinearLayout(this.context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the row.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    /**
     * The amount is formatted through CurrencyFormatter with the company's currency, and the right
     * arrow is hidden. Each line gets match-width, wrap-height params, so lines stack in the order
     * they are added.
     */
    private void addLine(LinearLayout row, String title, String currency, double amount) {
        TitleWithAmountLayout line = new TitleWithAmountLayout(this.context, null);
        line.setTitle(title);
        line.setAmount(CurrencyFormatter.format(currency, amount));
        line.setArrowRightVisibility(false);
        row.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
