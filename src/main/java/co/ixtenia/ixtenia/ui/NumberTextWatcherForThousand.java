/*
 * Rewrites an EditText's content after each edit so its digits appear grouped by commas, whatever
 * the device locale. afterTextChanged strips every non-digit, reformats the rest, and writes back
 * only when the result differs from what is shown.
 */
package co.ixtenia.ixtenia.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Groups the digits typed into its EditText in thousands ("1234567" shows as "1,234,567").
 */
public class NumberTextWatcherForThousand implements TextWatcher {

    private final EditText editText;
    /**
     * US symbols fix the grouping separator to a comma, and the pattern puts one every three
     * digits.
     */
    private final DecimalFormat format = new DecimalFormat("#,###", DecimalFormatSymbols.getInstance(Locale.US));

    public NumberTextWatcherForThousand(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String digits = s.toString().replaceAll("\\D", "");
        if (digits.isEmpty()) {
            return;
        }
        // Example: typing 5 after "1,234" gives "1,2345", so the digits are "12345" and the result
        // is "12,345". BigInteger accepts a digit string of any length without overflow.
        String grouped = format.format(new BigInteger(digits));
        if (!grouped.equals(s.toString())) {
            // The watcher is detached while the text is set so that the write does not re-enter
            // this method. The cursor then moves to the end.
            editText.removeTextChangedListener(this);
            editText.setText(grouped);
            editText.setSelection(grouped.length());
            editText.addTextChangedListener(this);
        }
    }
}
