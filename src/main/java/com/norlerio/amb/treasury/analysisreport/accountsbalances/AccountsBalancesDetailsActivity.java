package com.norlerio.amb.treasury.analysisreport.accountsbalances;

import app.backtotop.BackToTopAnimator;
import app.backtotop.ScrollVisibilityListener;

import app.binding.BarBinding;
import app.binding.ItemDetailBinding;

import app.navigation.BaseActivity;

import app.repository.NameFunction;
import app.repository.TreasuryRepository;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import balances.DetailClickListener;
import adapters.CreditCompanyAdapter;

import dates.DateFormatter;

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
import com.norlerio.amb.database.entities.treasury.TreasuryBalance;
import com.norlerio.amb.database.entities.treasury.TreasuryBalanceDao;
import com.norlerio.amb.treasury.analysisreport.data.TreasuryCompany;

import java.util.Comparator;
import java.util.List;

import app.screens.TreasuryScreen;

/**
 * 🔹 {@link AccountsBalancesDetailsActivity} — Détail des soldes de trésorerie pour une date et une devise
 *
 * <p>
 * 🔸 Composants clés :
 *   - Affiche une liste détaillée des sociétés et de leurs comptes selon les types :
 *   - Type de compte : BANK | INTERCOMPANY
 *   - Type de solde : DEBIT | CREDIT
 * </p>
 */
public class AccountsBalancesDetailsActivity extends BaseActivity implements TreasuryScreen {

  /* 🔹 Déclarations */
  public static final int DEFAULT_VALUE = 0;

  /**
   * Assigned in initViews() by inflation. createContentView() depends on it being set.
   */
  public ItemDetailBinding binding;

  public String balanceType;
  public String accountType;

  /**
   * Ouvre l’écran de détail pour une date, une devise, un type de solde et un type de compte.
   */
  public static void launch(final Context context, final long date, final String currency, final String balanceType, final String accountType) {
    // These extra keys must match the ones read in onActivityReady(). "extra_currency" and
    // "extra_date" are the same keys that AccountsBalancesActivity reads.
    final Intent intent = new Intent(context, AccountsBalancesDetailsActivity.class);
    intent.putExtra("extra_currency", currency);
    intent.putExtra("account_type", accountType);
    intent.putExtra("extra_date", date);
    intent.putExtra("balance_type", balanceType);
    context.startActivity(intent);
  }

  /* 🔹 Référence : BaseActivity */

  /**
   * {@inheritDoc}
   */
  @Override
  public final View createContentView() {
    return (FrameLayout) this.binding.root;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void initViews() {
    this.binding = ItemDetailBinding.inflate(this.getLayoutInflater());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void onActivityReady(final Bundle savedInstanceState) {
    // The field named name holds the toolbar binding, so menu buttons are bound before any extra
    // is read.
    this.bindMenuButtons((BarBinding) this.binding.name);

    // Récupérations passées par l’appelant
    this.balanceType = getIntent().getStringExtra("balance_type");
    // Both types are later compared with equals on the value itself, so a launch without
    // "balance_type" or "account_type" throws a NullPointerException.
    this.accountType = getIntent().getStringExtra("account_type");
    // A missing "extra_date" gives 0, and that value is both displayed and used as the query
    // filter.
    long currentDate = getIntent().getLongExtra("extra_date", 0);
    String currency = getIntent().getStringExtra("extra_currency");

    ((TextView) this.binding.endEntry).setOnClickListener(new DetailClickListener(this, 0));
    ((TextView) this.binding.clock).setText(DateFormatter.format(currentDate));
    ((ImageButton) this.binding.holder).setOnClickListener(new DetailClickListener(this, 1));

    // Si le type de solde est égal à "DEBIT"
    if (this.balanceType.equals("DEBIT")) {

      // Si le type de compte est égal à "BANK"
      if (this.accountType.equals("BANK")) {
        ((TextView) this.binding.pending).setText(2131886900);
      } else { // Sinon
        ((TextView) this.binding.pending).setText(2131886901);
      }
    } else { // Sinon

      // Si le type de compte est égal à "BANK"
      if (this.accountType.equals("BANK")) {
        ((TextView) this.binding.pending).setText(2131886897);
      } else { // Sinon
        ((TextView) this.binding.pending).setText(2131886898);
      }
    }

    // The same layout manager is given to the scroll listener, so the back-to-top button reacts to
    // this list's position.
    LinearLayoutManager layout = new LinearLayoutManager(null, LinearLayoutManager.VERTICAL, false);
    ((RecyclerView) this.binding.startEntry).setLayoutManager(layout);

    // Gestion de la visibilité du bouton de retour en haut
    ((RecyclerView) this.binding.startEntry).addOnScrollListener(new ScrollVisibilityListener(new BackToTopAnimator((ImageButton) this.binding.holder, 1.0f), layout));

    // The adapter is attached while empty and receives its items only after the query and the
    // sort.
    CreditCompanyAdapter adapter = new CreditCompanyAdapter(this); // Lignes de détails

    ((RecyclerView) this.binding.startEntry).setAdapter(adapter);

    /*
      Remarque :
      La requête utilise les filtres : Date, Currency, BalanceType et AccountType.
    */

    // Réalise une requête pour récupérer les détails.
    TreasuryRepository repository = TreasuryRepository.getInstance();
    // Currency, balance type and account type go in the varargs. The date is passed as the first
    // condition, and the builder combines all four with AND.
    WhereCondition[] conditions = new WhereCondition[3];
    QueryBuilder queryBuilder = repository.manager.session.getTreasuryBalanceDao().queryBuilder();
    WhereCondition dateCondition = TreasuryBalanceDao.Properties.Date.eq(currentDate);
    conditions[0] = TreasuryBalanceDao.Properties.Currency.eq(currency);
    conditions[1] = TreasuryBalanceDao.Properties.BalanceType.eq(this.balanceType);
    conditions[2] = TreasuryBalanceDao.Properties.AccountType.eq(this.accountType);
    queryBuilder.where(dateCondition, conditions);
    TreasuryBalance treasuryBalance = (TreasuryBalance) queryBuilder.unique();
    List<TreasuryCompany> companies = treasuryBalance.getCompanies();

    // Trie les sociétés, puis les comptes de chaque société.
    companies.sort(Comparator.comparing(new NameFunction(1)));
    // Each company's accounts are sorted separately after the companies themselves. A company
    // whose account list is null throws here.
    for (TreasuryCompany company : companies) {
      company.getTreasuryAccounts().sort(Comparator.comparing(new NameFunction(2)));
    }

    // The list is assigned already sorted. g() displays it in that order.
    adapter.items = companies;
    adapter.notifyDataSetChanged();
  }
}
