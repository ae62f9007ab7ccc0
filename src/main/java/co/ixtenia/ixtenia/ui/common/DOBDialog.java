/*
 * Opens a date picker preset to the dob argument, read as yyyy-MM-dd, and reports the chosen date
 * to the host activity, which must implement DatePickerDialog.OnDateSetListener.
 */
package co.ixtenia.ixtenia.ui.common;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DOBDialog extends DialogFragment {
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		
		String dobString = getArguments().getString("dob");
		DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		// The defaults mean 1 January 1980, because Calendar months count from 0; for example, dob
		// 1990-07-15 gives year 1990, month 6, day 15.
		int year = 1980, month = 0, day = 1;
		try {
			Date dobDate = formatter.parse(dobString);
			final Calendar c = Calendar.getInstance();
			c.setTime(dobDate);
			year = c.get(Calendar.YEAR);
			month = c.get(Calendar.MONTH);
			day = c.get(Calendar.DAY_OF_MONTH);
		} catch (ParseException e) {
			// An unparsable date keeps the defaults
		}
		
		// Create a new instance of DatePickerDialog and return it
		return new DatePickerDialog(getActivity(), (DatePickerDialog.OnDateSetListener) getActivity(), year, month, day);
	}
}
