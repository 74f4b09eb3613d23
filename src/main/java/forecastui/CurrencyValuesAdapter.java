/*
 * Feeds a list with one row per GroupCurrencyValues entry. It inflates the row layout only when no
 * recycled view is passed, then writes the currency, a date line, the operation and the value into
 * the row. The date line shows the same displayDate on every row.
 */
package forecastui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norlerio.amb.treasury.forecast_statements.data.GroupCurrencyValues;

import java.util.List;

import views.ViewFinder;

/**
 * The per-currency rows of a treasury group in the forecast statements list: currency, forecast
 * date, operations and value, drawn with the same row layout as an accounts group's balances
 * (StateBalanceAdapter).
 */
public final class CurrencyValuesAdapter extends BaseAdapter {
    public final Activity activity;
    public final List<GroupCurrencyValues> values;
    public final String displayDate;

    /**
     * The list is held by reference, so changes made to it elsewhere show up at the next getCount
     * and getView.
     */
    public CurrencyValuesAdapter(Activity activity, List<GroupCurrencyValues> values, String displayDate) {
        this.activity = activity;
        this.values = values;
        this.displayDate = displayDate;
    }

    @Override
    public int getCount() {
        return this.values.size();
    }

    @Override
    public Object getItem(int position) {
        return this.values.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift whenever entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        // A recycled convertView still holds an earlier row's texts, so all four texts below are
        // set on every call, not only after inflation.
        View view = convertView != null ? convertView : LayoutInflater.from(this.activity).inflate(2131558536, container, false);
        GroupCurrencyValues value = this.values.get(position);
        ((TextView) ViewFinder.findChild(view, 2131362713)).setText(value.getCurrency());
        ((TextView) ViewFinder.findChild(view, 2131362718)).setText(this.activity.getString(2131886137, this.displayDate));
        ((TextView) ViewFinder.findChild(view, 2131362874)).setText(value.getDisplayOperation());
        ((TextView) ViewFinder.findChild(view, 2131362976)).setText(value.getDisplayValue());
        return view;
    }
}
