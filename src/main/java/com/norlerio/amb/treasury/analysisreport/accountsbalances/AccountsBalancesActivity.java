package com.norlerio.amb.treasury.analysisreport.accountsbalances;

import app.format.CurrencyFormatter;

import views.ViewFinder;

import app.binding.BarBinding;
import app.navigation.BaseActivity;
import app.repository.TreasuryRepository;
import layout.AccountsBalancesBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlerio.amb.common.views.ClippedToOutlineLinearLayout;
import com.norlerio.amb.common.views.TitleWithAmountLayout;

import balances.BalanceClickListener;

import dates.DateFormatter;

import app.screens.TreasuryScreen;

/**
 * 🔹 {@link AccountsBalancesActivity} — Écran des soldes de comptes pour une date et une devise
 *
 * <p>
 * 🔸 Affiche les soldes au débit et au crédit (2 cartes au débit, et 2 au crédit) :
 *   - TextView Débit / total
 *   - Ligne banque débit
 *   - Ligne intercompagnie débit
 *   - TextView Crédit / total
 *   - Ligne banque crédit
 *   - Ligne intercompagnie crédit
 * </p>
 */
public class AccountsBalancesActivity extends BaseActivity implements TreasuryScreen {

  /* 🔹 Déclarations */
  public static final int DEFAULT_VALUE = 0;

  /**
   * Assigned only in initViews(). createContentView() reads its root, so initViews() has to run
   * first.
   */
  public AccountsBalancesBinding binding;

  /**
   * Set from the intent extras in onActivityReady(). Every repository query and currency format on
   * this screen reuses date and currency.
   */
  public long date;
  public String currency;

  /* 🔹 Surcharges */

  /**
   * {@inheritDoc}
   */
  @Override
  public final View createContentView() {
    // The root built in initViews() is a FrameLayout because initViews() casts the inflated view
    // to that type.
    return this.binding.root;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void initViews() {
    // The layout is inflated with no parent and not attached, so the caller gets the whole tree
    // and the root is not added to any container here.
    View view = this.getLayoutInflater().inflate(2131558428, null, false);

    // Chaque vue requise doit exister ; sinon l’identifiant manquant est signalé.
    int id = 2131362169;
    // Before each lookup, id is set to the view being searched for. The first null stops the
    // chain, so id then names the missing view.
    View toolbarView = ViewFinder.findView(view, 2131362169);
    if (toolbarView != null) {
      BarBinding toolbarBinding = BarBinding.bind(toolbarView);
      id = 2131362184;
      ClippedToOutlineLinearLayout creditSection = (ClippedToOutlineLinearLayout) ViewFinder.findView(view, 2131362184);
      if (creditSection != null) {
        id = 2131362185;
        TitleWithAmountLayout creditBank = (TitleWithAmountLayout) ViewFinder.findView(view, 2131362185);
        if (creditBank != null) {
          id = 2131362186;
          TitleWithAmountLayout creditIntercompany = (TitleWithAmountLayout) ViewFinder.findView(view, 2131362186);
          if (creditIntercompany != null) {
            id = 2131362188;
            LinearLayout creditFooter = (LinearLayout) ViewFinder.findView(view, 2131362188);
            if (creditFooter != null) {
              id = 2131362193;
              ClippedToOutlineLinearLayout debitSection = (ClippedToOutlineLinearLayout) ViewFinder.findView(view, 2131362193);
              if (debitSection != null) {
                id = 2131362194;
                TitleWithAmountLayout debitBank = (TitleWithAmountLayout) ViewFinder.findView(view, 2131362194);
                if (debitBank != null) {
                  id = 2131362195;
                  TitleWithAmountLayout debitIntercompany = (TitleWithAmountLayout) ViewFinder.findView(view, 2131362195);
                  if (debitIntercompany != null) {
                    id = 2131362196;
                    LinearLayout debitFooter = (LinearLayout) ViewFinder.findView(view, 2131362196);
                    if (debitFooter != null) {
                      id = 2131362660;
                      TextView dateLink = (TextView) ViewFinder.findView(view, 2131362660);
                      if (dateLink != null) {
                        id = 2131362718;
                        TextView dateView = (TextView) ViewFinder.findView(view, 2131362718);
                        if (dateView != null) {
                          id = 2131362949;
                          TextView creditTotal = (TextView) ViewFinder.findView(view, 2131362949);
                          if (creditTotal != null) {
                            id = 2131362951;
                            TextView debitTotal = (TextView) ViewFinder.findView(view, 2131362951);
                            if (debitTotal != null) {
                              // Reached only when all thirteen lookups found their view. Views
                              // found before a missing one are discarded when the exception is
                              // thrown.
                              this.binding = new AccountsBalancesBinding((FrameLayout) view, toolbarBinding, creditSection, creditBank,
                                  creditIntercompany, creditFooter, debitSection, debitBank, debitIntercompany,
                                  debitFooter, dateLink, dateView, creditTotal, debitTotal, 1);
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
    // id still holds the identifier whose lookup returned null. The message therefore names the
    // first missing view, not the last one in the layout.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void onActivityReady(final Bundle savedInstanceState) {
    // The toolbar buttons are bound before any extra is read, so they work even if the extras are
    // absent.
    this.bindMenuButtons(this.binding.toolbar);

    // Récupérations passées par l’appelant
    String currency = getIntent().getStringExtra("extra_currency");
    // A missing "extra_date" gives 0. A missing currency stays null and is passed unchanged to the
    // repository and the formatter.
    long date = getIntent().getLongExtra("extra_date", 0);

    this.currency = currency;
    this.date = date;

    // Affiche la date de la période.

    this.binding.date.setText(DateFormatter.format(date));
    this.binding.dateLink.setOnClickListener(new BalanceClickListener(this, 0));

    // Valeurs TOTAL Débit et TOTAL Crédit

    double balanceTotalDebit = TreasuryRepository.getInstance().getTreasuryBalanceTotal(this.date, this.currency, "DEBIT", "BANK");
    // Despite its name, this holds the INTERCOMPANY debit balance. balanceTotalDebit above holds
    // the BANK debit balance.
    double balanceTotalBankDebit = TreasuryRepository.getInstance().getTreasuryBalanceTotal(this.date, this.currency, "DEBIT", "INTERCOMPANY");
    // For example, a BANK balance of 1200.50 plus an INTERCOMPANY balance of 300 gives a debit
    // total of 1500.50.
    double totalDebit = balanceTotalDebit + balanceTotalBankDebit; // Additionne les soldes des comptes pour le débit
    double balanceTotalCredit = TreasuryRepository.getInstance().getTreasuryBalanceTotal(this.date, this.currency, "CREDIT", "BANK");
    double balanceTotalBankCredit = TreasuryRepository.getInstance().getTreasuryBalanceTotal(this.date, this.currency, "CREDIT", "INTERCOMPANY");
    double totalCredit = balanceTotalCredit + balanceTotalBankCredit; // Additionne les soldes des comptes pour le crédit

    // This is an exact comparison on the sum, so BANK 100 and INTERCOMPANY -100 hide the whole
    // debit section. When only one line is zero, that row and the footer are hidden and the
    // remaining row loses its divider.
    if (totalDebit != 0) { // Si le total du débit est différent de zéro

      // Si la valeur 'Débit Banque' est différente de zéro
      if (balanceTotalDebit != 0) {
        this.binding.debitBank.setAmount(CurrencyFormatter.format(this.currency, balanceTotalDebit));
      } else { // Sinon si la valeur 'Débit Banque' est égale à zéro
        this.binding.debitBank.setVisibility(View.GONE);
        this.binding.debitIntercompany.setDividerVisibility(false);
        this.binding.debitFooter.setVisibility(View.GONE);
      }

      // Si la valeur 'Débit Interco' est différente de zéro
      if (balanceTotalBankDebit != 0) {
        this.binding.debitIntercompany.setAmount(CurrencyFormatter.format(this.currency, balanceTotalBankDebit));
      } else { // Sinon si la valeur 'Débit Interco' est égale à zéro
        this.binding.debitIntercompany.setVisibility(View.GONE);
        this.binding.debitBank.setDividerVisibility(false);
        this.binding.debitFooter.setVisibility(View.GONE);
      }

      this.binding.debitTotal.setText(CurrencyFormatter.format(this.currency, totalDebit));

    } else { // Sinon si le total du débit est égal à zéro
      this.binding.debitSection.setVisibility(View.GONE);
    }

    // Same rules as the debit section: a zero sum hides the credit card, and a single zero line
    // hides its row and the footer and drops the other row's divider.
    if (totalCredit != 0) { // Si le total du crédit est différent de zéro

      // Si la valeur 'Crédit Banque' est différente de zéro
      if (balanceTotalCredit != 0) {
        this.binding.creditBank.setAmount(CurrencyFormatter.format(this.currency, balanceTotalCredit));
      } else { // Sinon si la valeur 'Crédit Banque' est égale à zéro
        this.binding.creditBank.setVisibility(View.GONE);
        this.binding.creditIntercompany.setDividerVisibility(false);
        this.binding.creditFooter.setVisibility(View.GONE);
      }

      // Si la valeur 'Crédit Interco' est différente de zéro
      if (balanceTotalBankCredit != 0) {
        this.binding.creditIntercompany.setAmount(CurrencyFormatter.format(this.currency, balanceTotalBankCredit));
      } else { // Sinon si la valeur 'Crédit Interco' est égale à zéro
        this.binding.creditIntercompany.setVisibility(View.GONE);
        this.binding.creditBank.setDividerVisibility(false);
        this.binding.creditFooter.setVisibility(View.GONE);
      }

      this.binding.creditTotal.setText(CurrencyFormatter.format(this.currency, totalCredit));

    } else { // Sinon si le total du crédit est égal à zéro
      this.binding.creditSection.setVisibility(View.GONE);
    }

    this.binding.debitBank.setOnClickListener(new BalanceClickListener(this, 1));
    this.binding.debitIntercompany.setOnClickListener(new BalanceClickListener(this, 2));
    this.binding.creditBank.setOnClickListener(new BalanceClickListener(this, 3));
    this.binding.creditIntercompany.setOnClickListener(new BalanceClickListener(this, 4));

  }
}
