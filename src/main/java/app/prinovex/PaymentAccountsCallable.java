package app.prinovex;

import app.request.RequestParams;

import storage.Cache;

import app.util.KeyComparator;

import java.util.ArrayList;
import java.util.Currency;
import java.util.Locale;
import java.util.concurrent.Callable;

/**
 * Runs one of three loads on call, chosen by mode: country codes, the cached accounts, or the
 * parameters for the payment-accounts request. The service field is stored, but call reads only
 * static members.
 */
public final class PaymentAccountsCallable implements Callable
{
    public final Cache service;
    public final int mode;

    public PaymentAccountsCallable(Cache service, int mode)
    {
        this.service = service;
        this.mode = mode;
    }

    @Override
    public Object call()
    {
        // Mode 0 gives countries, 1 the cached accounts, and any other value the payment request.
        switch (mode)
        {
            case 0: return getCountries();
            case 1: return Cache.getAccounts();
            default: return getPaymentRequest();
        }
    }

    // Country codes of all locales that have a currency
    private ArrayList getCountries()
    {
        final ArrayList countries = new ArrayList<>();

        for (Locale locale : Locale.getAvailableLocales())
        {
            try
            {
                // Currency.getInstance throws for locales whose country is empty or unsupported,
                // and the catch skips them; the contains check keeps each country code once.
                if (Currency.getInstance(locale) != null && !countries.contains(locale.getCountry()))
                {
                    countries.add(locale.getCountry());
                }
            }
            catch (Exception e)
            {
                e.getMessage();
            }
        }

        countries.sort(new KeyComparator(3));
        countries.size();
        return countries;
    }

    private RequestParams getPaymentRequest()
    {
        // Only the app, session, client, device and language fields are added; no account data
        // goes into this request.
        final RequestParams request = new RequestParams("getPaymentAccounts");
        request.addUniqueAppId();
        request.addSessionId();
        request.addClientType();
        request.addDeviceId();
        request.addLanguage();
        return request;
    }
}
