/*
 * Filters the list behind one of three search screens after each edit, and filterIndex chooses the
 * source fragment and element type: 0 for country codes, 1 for ThirdPartyGroup entries and any
 * other for Currency values. Each case builds a "code - name" label for every item, lowercases
 * both the label and the query, and keeps the items whose label contains the query. It then swaps
 * the result into the MultiTypeAdapter and refreshes it. An empty query puts back the fragment's
 * full list object itself, not a copy.
 */
package app.addthirdparty;

import android.text.Editable;

import com.norlerio.amb.database.entities.prinovex.ThirdPartyGroup;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import app.backtotop.TextWatcherBase;
import app.prinovex.CurrencyListFragment;
import app.base.BaseFragment;
import androidx.recyclerview.widget.RecyclerView;
import Q2.MultiTypeAdapter;
import app.support.ErrorCodeSet;

public final class SearchTextWatcher extends TextWatcherBase {
    public final int filterIndex;
    public final RecyclerView.Adapter adapter;
    public final BaseFragment source;

    public SearchTextWatcher(BaseFragment fragment, RecyclerView.Adapter adapter, int index) {
        super();
        this.filterIndex = index;
        this.source = fragment;
        this.adapter = adapter;
    }

    public final void afterTextChanged(Editable editable) {
        switch (this.filterIndex) {
            case 0:
                String query = editable.toString();
                CountriesDialogFragment fragment = (CountriesDialogFragment) this.source;
                fragment.getClass();
                List list;
                // Country labels are built the same way as the text AddThirdPartyObserver shows in
                // the country input, so a query can match the code or the country name in the
                // default locale.
                if (query.isEmpty()) {
                    list = fragment.countries;
                } else {
                    // toLowerCase uses the default locale on both the query and the labels, so
                    // both sides are compared in the same case.
                    String lowerCase = query.toLowerCase();
                    ArrayList filtered = new ArrayList();
                    for (String code : (List<String>) fragment.countries) {
                        Locale locale = new Locale("", code);
                        if (ErrorCodeSet.join(code, " - ").append(locale.getDisplayCountry()).toString().toLowerCase().contains(lowerCase)) {
                            filtered.add(code);
                        }
                    }
                    list = filtered;
                }
                MultiTypeAdapter ma = (MultiTypeAdapter) this.adapter;
                ma.items = list;
                ma.notifyDataSetChanged();
                break;
            case 1:
                String query2 = editable.toString();
                ThirdPartyGroupsDialogFragment fragment2 = (ThirdPartyGroupsDialogFragment) this.source;
                fragment2.getClass();
                List list2;
                if (query2.isEmpty()) {
                    list2 = fragment2.groups;
                } else {
                    // For example, code "G01" with name "Suppliers" gives "g01 - suppliers", so
                    // typing "SUP" or "01 - s" keeps that group.
                    String lowerCase2 = query2.toLowerCase();
                    ArrayList filtered2 = new ArrayList();
                    for (ThirdPartyGroup group : (List<ThirdPartyGroup>) fragment2.groups) {
                        if ((group.getGroupCode() + " - " + group.getGroupName()).toLowerCase().contains(lowerCase2)) {
                            filtered2.add(group);
                        }
                    }
                    list2 = filtered2;
                }
                MultiTypeAdapter ma2 = (MultiTypeAdapter) this.adapter;
                ma2.items = list2;
                ma2.notifyDataSetChanged();
                break;
            default:
                String query3 = editable.toString();
                CurrencyListFragment fragment3 = (CurrencyListFragment) this.source;
                fragment3.getClass();
                List list3;
                if (query3.isEmpty()) {
                    list3 = fragment3.currencies;
                } else {
                    String lowerCase3 = query3.toLowerCase();
                    ArrayList filtered3 = new ArrayList();
                    for (Currency currency : (List<Currency>) fragment3.currencies) {
                        // getDisplayName uses the default locale: in an English locale the label
                        // is "EUR - Euro", which matches "eur" or "Euro".
                        if ((currency.getCurrencyCode() + " - " + currency.getDisplayName()).toLowerCase().contains(lowerCase3)) {
                            filtered3.add(currency);
                        }
                    }
                    list3 = filtered3;
                }
                // notifyDataSetChanged redraws every row because the whole list reference was
                // replaced.
                MultiTypeAdapter ma3 = (MultiTypeAdapter) this.adapter;
                ma3.items = list3;
                ma3.notifyDataSetChanged();
                break;
        }
    }
}
