package app.prinovex;

import androidx.lifecycle.MutableLiveData;

import com.norlerio.amb.database.entities.prinovex.PrinoVexAccount;
import com.norlerio.amb.prinovex.prinovex.PrinoVexViewModel;

import io.reactivex.functions.Consumer;

import app.model.UnitTransferData;

/**
 * Receives a reactive chain's result and writes it to the view model. Mode 0 takes the account
 * data built by the mapper and sets the rights, the currencies, the credit account and the
 * visibility flags, while any other mode posts the input as an error. In every mode-0 branch,
 * debtorVisible and debtorMissing are set to opposite values.
 */
public final class PrinoVexResultConsumer implements Consumer
{
    public final PrinoVexViewModel viewModel;
    public final int mode;

    public PrinoVexResultConsumer(PrinoVexViewModel viewModel, int mode)
    {
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public void accept(Object object)
    {
        switch (mode)
        {
            case 0:
                final UnitTransferData accountData = (UnitTransferData) object;
                final PrinoVexViewModel viewModel = this.viewModel;

                viewModel.rights = accountData.rights;
                final MutableLiveData debtorVisible = viewModel.debtorVisible;
                final MutableLiveData debtorMissing = viewModel.debtorMissing;

                // Without the payment module, or with no accounts, the credit account is cleared
                // and the debtor part is shown.
                if (accountData.paymentModule)
                {
                    int size = accountData.accounts.size();

                    if (size != 0)
                    {
                        if (size == 1)
                        {
                            PrinoVexAccount account = (PrinoVexAccount) accountData.accounts.get(0);

                            // A single account lacking an account number or its type, or with no
                            // third party available, is handled like having no accounts.
                            if (account.getAccountNumber() == null || account.getAccountNumberType() == null || !accountData.hasThirdParty)
                            {
                                viewModel.setCreditAccount(null);
                                debtorVisible.setValue(true);
                                debtorMissing.setValue(false);
                            }
                            else
                            {
                                // Currencies and the euro default reach the view model only on
                                // this path and on the two-or-more path.
                                viewModel.currencies = accountData.currencies;
                                viewModel.currency1 = accountData.defaultCurrency;
                                debtorVisible.setValue(false);
                                debtorMissing.setValue(true);

                                // With exactly one account, the amount field is hidden and that
                                // account becomes the credit account.
                                if (accountData.accounts.size() == 1)
                                {
                                    viewModel.amountVisible.setValue(false);
                                    viewModel.setCreditAccount((PrinoVexAccount) accountData.accounts.get(0));
                                }
                                else
                                {
                                    viewModel.amountVisible.setValue(true);
                                    viewModel.setCreditAccount(null);
                                }
                            }
                        }
                        else
                        {
                            // With two or more accounts, no account is preselected: the amount
                            // field is shown and the credit account is cleared.
                            viewModel.currencies = accountData.currencies;
                            viewModel.currency1 = accountData.defaultCurrency;
                            debtorVisible.setValue(false);
                            debtorMissing.setValue(true);

                            if (accountData.accounts.size() == 1)
                            {
                                viewModel.amountVisible.setValue(false);
                                viewModel.setCreditAccount((PrinoVexAccount) accountData.accounts.get(0));
                            }
                            else
                            {
                                viewModel.amountVisible.setValue(true);
                                viewModel.setCreditAccount(null);
                            }
                        }
                    }
                    else
                    {
                        viewModel.setCreditAccount(null);
                        debtorVisible.setValue(true);
                        debtorMissing.setValue(false);
                    }
                }
                else
                {
                    viewModel.setCreditAccount(null);
                    debtorVisible.setValue(true);
                    debtorMissing.setValue(false);
                }

                break;

            default:
                // Any other mode treats the input as a Throwable, so input of another type fails
                // the cast.
                this.viewModel.postError((Throwable) object);
                break;
        }
    }
}
