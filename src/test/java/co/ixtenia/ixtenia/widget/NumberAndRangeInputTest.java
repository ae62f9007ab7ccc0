/*
 * Checks two input widgets inside a Robolectric activity. NumberTextWatcherForThousand regroups an
 * EditText's digits with commas on every edit and leaves the cursor at the end. RangeSeekBar is
 * driven with synthetic touch events. drag and xOf turn a bar value into a screen x, so the range
 * checks depend on the bar being laid out and on a 0 to 100 scale.
 */
package co.ixtenia.ixtenia.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import co.ixtenia.ixtenia.ui.NumberTextWatcherForThousand;
import co.ixtenia.ixtenia.widget.rangeseekbar.RangeSeekBar;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NumberAndRangeInputTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void salaryDigitsAreGroupedInThousandsAsTheUserTypes() {
        EditText salary = new EditText(activity);
        // The watcher rewrites the text from inside its own callback, so each appended digit
        // causes a full reformat of the whole number.
        salary.addTextChangedListener(new NumberTextWatcherForThousand(salary));

        for (char digit : "1234567".toCharArray()) {
            salary.append(String.valueOf(digit));
        }
        assertEquals("1,234,567", salary.getText().toString());
        // The cursor ends at the very end even though commas were inserted before it.
        assertEquals(salary.length(), salary.getSelectionEnd());

        salary.getText().delete(salary.length() - 1, salary.length());
        // Deleting the last digit of 1,234,567 leaves 123456, which is regrouped as 123,456.
        assertEquals("123,456", salary.getText().toString());

        salary.setText("999");
        assertEquals("999", salary.getText().toString());
    }

    @Test
    public void rangeSeekBarReportsTheRangeDraggedTo() {
        RangeSeekBar<Integer> age = new RangeSeekBar<>(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(age, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        activity.setContentView(root);
        // The bar must be laid out before any drag, because xOf and drag read its width and
        // height.
        shadowOf(Looper.getMainLooper()).idle();

        // Setting the thumbs to 16 and 80 first makes each drag begin on the thumb it means to
        // move.
        age.setSelectedMinValue(16);
        age.setSelectedMaxValue(80);
        drag(age, 16, 30);
        drag(age, 80, 65);
        assertEquals(30, (int) age.getSelectedMinValue());
        assertEquals(65, (int) age.getSelectedMaxValue());

        // the min thumb stops at the max thumb
        drag(age, 30, 90);
        assertEquals(65, (int) age.getSelectedMinValue());

        // read back as ApplicantsFilterActivity passes the range on
        Intent intent = new Intent();
        intent.putExtra("ARGS_AGE_MAX", age.getSelectedMaxValue());
        // getSelectedMaxValue returns an Integer here, so putExtra stores an int extra and
        // getIntExtra reads 65 rather than the default 80.
        assertEquals(65, intent.getIntExtra("ARGS_AGE_MAX", 80));

        // a bar of another number type reads back in that type
        RangeSeekBar<Long> years = new RangeSeekBar<>(activity);
        years.setSelectedMaxValue(40L);
        // This bar is never laid out or touched; reading back a Long 40 shows that values keep the
        // bar's own number type.
        assertEquals(Long.valueOf(40), years.getSelectedMaxValue());
    }

    private void drag(RangeSeekBar<Integer> bar, int from, int to) {
        // Touches run along the bar's vertical centre, as a down, a move and an up at event times
        // 0, 10 and 20.
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, xOf(bar, from), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, xOf(bar, to), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, xOf(bar, to), y, 0));
    }

    // the track runs between the thumb centres, a thumb radius (10dp) in from each side, over 0..100
    private static float xOf(RangeSeekBar<Integer> bar, int value) {
        // For example, with density 1 and a width of 320, the inset is 10 and the value 30 maps to
        // 10 + 300 × 30 / 100 = 100.
        float inset = 10 * bar.getResources().getDisplayMetrics().density;
        return inset + (bar.getWidth() - 2 * inset) * value / 100f;
    }
}
