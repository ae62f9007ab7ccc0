/*
 * Lets the user pick a date of birth in a DatePickerDialog that is seeded from an optional
 * "yyyy-MM-dd" string and capped at sixteen years before today. displayPicker parses the string
 * into the picker fields, and showDateDialog builds the dialog from those fields. When a date is
 * chosen, the registered Listener gets the zero-based month and a "yyyy-MM-dd" string, so the
 * listener must be set before the user picks.
 */
package co.ixtenia.ixtenia.ui.seeker.dialogs;

import android.app.DatePickerDialog;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DOBDialog {

  public static final String DATE_FORMAT = "yyyy-MM-dd";

  /**
   * Last seeded or chosen date, with a zero-based month; displayPicker overwrites all three before
   * every show.
   */
  private int pickerYear, pickerMonth, pickerDay;

  private final SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.US);
  private Listener listener;

  public Listener getListener() {
    return listener;
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  /**
   * Example: "1995-07-14" seeds 1995, month 6, day 14. If only the year parses, it is kept and the
   * month and day stay at their defaults.
   */
  public void displayPicker(Context context, String dob){

    // Fallback when the string is empty, has fewer than three parts or fails early: 1 January 1980
    // (month 0).
    int year=1980;
    int month=0;
    int day=1;

    int strLen = dob.length();
    if(strLen > 0){

      try{
        String[] split = dob.split("-");
        if(split.length >= 3){
          year = Integer.parseInt(split[0].trim());
          // DatePicker months are zero-based
          month = Integer.parseInt(split[1].trim()) - 1;
          day = Integer.parseInt(split[2].trim());
        }
      }catch (Exception e){
        e.printStackTrace();
      }

    }

    pickerYear = year;
    pickerMonth = month;
    pickerDay = day;

    showDateDialog(context);
  }

  private void showDateDialog(Context context){
    final Calendar c = Calendar.getInstance();
    final Calendar maxDate = Calendar.getInstance();
    // Latest selectable date is today's day and month sixteen years back, so anyone younger cannot
    // be picked.
    maxDate.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH));
    maxDate.set(Calendar.MONTH, c.get(Calendar.MONTH));
    maxDate.set(Calendar.YEAR, c.get(Calendar.YEAR) -16);
    DatePickerDialog datePickerDialog = new DatePickerDialog(context, (view, year, monthOfYear, dayOfMonth) -> {

      pickerYear = year;
      pickerMonth = monthOfYear;
      pickerDay = dayOfMonth;

      // c1 keeps the current time of day, and only its date fields are replaced before sdf formats
      // it with a one-based month.
      Calendar c1 = Calendar.getInstance();
      c1.set(Calendar.YEAR, year);
      c1.set(Calendar.DAY_OF_MONTH, dayOfMonth);
      c1.set(Calendar.MONTH, monthOfYear);

      if(getListener() != null){
        getListener().onDatePicked(year, monthOfYear, dayOfMonth, sdf.format(c1.getTime()));
      }

    }, pickerYear, pickerMonth, pickerDay);

    datePickerDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
    datePickerDialog.show();
  }

  public interface Listener{
    void onDatePicked(int year, int month, int day, String dob);
  }
}
