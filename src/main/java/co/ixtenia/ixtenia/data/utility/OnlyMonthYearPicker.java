/*
 * Builds a month-and-year picker dialog from two NumberPickers and hands the chosen values back
 * through getters. build must run before show or any getter, because it creates the binding and
 * the dialog that they use. Callers read the getters inside the positive listener.
 */
package co.ixtenia.ixtenia.data.utility;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import co.ixtenia.ixtenia.databinding.MonthYearPickerViewBinding;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

/**
 * A dialog with a month and a year wheel, starting at the current month. Months are zero-based
 * like Calendar.MONTH; years run from 60 years back to the current one.
 */
public class OnlyMonthYearPicker {

    private static final int YEARS_BACK = 60;

    private final Activity activity;
    /**
     * DateFormatSymbols gives 13 short names in the default locale, and the last one is empty for
     * the Gregorian calendar.
     */
    private final String[] monthNames = new DateFormatSymbols().getShortMonths();
    private MonthYearPickerViewBinding binding;
    private AlertDialog dialog;

    public OnlyMonthYearPicker(Activity activity) {
        this.activity = activity;
    }

    public void build(DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        binding = MonthYearPickerViewBinding.inflate(activity.getLayoutInflater());

        binding.monthNumberPicker.setMinValue(0);
        binding.monthNumberPicker.setMaxValue(11);
        // Only the first 12 names are shown, one for each picker value from 0 to 11.
        binding.monthNumberPicker.setDisplayedValues(Arrays.copyOf(monthNames, 12));
        binding.monthNumberPicker.setValue(now.get(Calendar.MONTH));

        // If the current year is Y, the wheel runs from Y - 60 to Y and starts at Y.
        binding.yearNumberPicker.setMinValue(year - YEARS_BACK);
        binding.yearNumberPicker.setMaxValue(year);
        binding.yearNumberPicker.setValue(year);

        dialog = new AlertDialog.Builder(activity)
                .setView(binding.getRoot())
                .setPositiveButton(android.R.string.ok, positiveListener)
                .setNegativeButton(android.R.string.cancel, negativeListener)
                .create();
    }

    public void show() {
        dialog.show();
    }

    public int getSelectedMonth() {
        return binding.monthNumberPicker.getValue();
    }

    public int getSelectedYear() {
        return binding.yearNumberPicker.getValue();
    }

    /**
     * A picker value of 2 gives monthNames[2], which is "Mar" in an English locale.
     */
    public String getSelectedMonthShortName() {
        return monthNames[getSelectedMonth()];
    }
}
