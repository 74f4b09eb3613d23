package app.prinovex;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.BaseBundle;
import android.widget.DatePicker;

import com.norlerio.amb.prinovex.prinovex.PrinoVexActivity;
import com.norlerio.amb.prinovex.prinovex.PrinoVexViewModel;

import h0.k_2;
import h0.t_2;

import java.util.Calendar;

public class DatePickerFragment extends k_2 implements DatePickerDialog.OnDateSetListener
{
    public RefreshListener callback;

    @Override
    public final Dialog Q()
    {
        // Use the current date as the default date in the picker
        final Calendar calendar = Calendar.getInstance();

        // Without arguments the picker opens on today; with them, "bundle_date" is read as seconds
        // and scaled to milliseconds.
        final BaseBundle arguments = this.j_2;
        if (arguments != null)
        {
            calendar.setTimeInMillis(arguments.getLong("bundle_date") * 1000);
        }

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Create a new instance of DatePickerDialog and return it
        DatePickerDialog datePickerDialog = new DatePickerDialog(J(), this, year, month, day);
        // Past days cannot be picked; the limit sits one second before now.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        return datePickerDialog;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day)
    {
        // Hand the chosen date, in seconds, to the activity's view model
        final Calendar calendar = Calendar.getInstance();
        // Only the date changes here, so the time of day stays the current clock time and ends up
        // in the execution date.
        calendar.set(year, month, day);
        final RefreshListener callback = this.callback;
        final long executionDate = calendar.getTimeInMillis() / 1000;
        // Assumes the listener set in s is a PrinoVexActivity; any other RefreshListener fails
        // this cast, and a null one fails here too.
        final PrinoVexViewModel viewModel = ((PrinoVexActivity) callback).viewModel;
        viewModel.date.setValue(executionDate);
    }

    @Override
    public final void s(t_2 activity)
    {
        super.s(activity);

        // The callback stays null when the host does not implement RefreshListener.
        if (h() instanceof RefreshListener)
        {
            callback = (RefreshListener) h();
        }
    }
}
