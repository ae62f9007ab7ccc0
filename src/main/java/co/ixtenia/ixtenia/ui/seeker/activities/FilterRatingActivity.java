/*
 * Edits a salary range for a job alert. It prefills two fields from the first SalaryBean in the
 * INTENT_ARRAY extra, and on save it returns a new one-element list under the same key with
 * RESULT_OK. Closing finishes without setting a result, so the caller sees RESULT_CANCELED.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.model.SalaryBean;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.ui.BaseActivity;

import java.util.ArrayList;

public class FilterRatingActivity extends BaseActivity {

    LinearLayout ll_close, ll_save;
    EditText minSalary, maxSalary;

    String TAG = "FilterRatingActivity";

    /**
     * Holds the incoming list, then is replaced by the outgoing one-element list on save.
     */
    ArrayList<SalaryBean> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_rate);
        ll_close = (LinearLayout) findViewById(R.id.ll_close);
        ll_save = (LinearLayout) findViewById(R.id.ll_save);

        minSalary = (EditText) findViewById(R.id.minSalary);
        maxSalary = (EditText) findViewById(R.id.maxSalary);

        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // A missing extra yields null and leaves both fields empty; when the list has several
        // entries, only index 0 is read.
        arrayList = getIntent().getParcelableArrayListExtra(JobAlertActivity.INTENT_ARRAY);
        if (arrayList != null && arrayList.size() > 0) {
            // String concatenation turns the stored ints into text, so a stored 0 shows as 0
            // rather than as an empty field.
            minSalary.setText("" + arrayList.get(0).getMinSalary());
            maxSalary.setText("" + arrayList.get(0).getMaxSalary());
            GJLogger.showLog(TAG, "minSalary;" + arrayList.get(0).getMinSalary());
            GJLogger.showLog(TAG, "maxSalary;" + arrayList.get(0).getMaxSalary());

        }

        ll_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                SalaryBean salaryBean = new SalaryBean();
                arrayList = new ArrayList<>();
                // An empty field becomes 0. Text that is not a whole number in int range, e.g.
                // 3000000000, makes the save do nothing and the screen stays open. Min and max
                // are not compared here.
                try {
                if (minSalary.getText().length() > 0) {
                    salaryBean.setMinSalary(Integer.parseInt(minSalary.getText().toString()));
                } else {
                    salaryBean.setMinSalary(0);
                }

                if (maxSalary.getText().length() > 0) {
                    salaryBean.setMaxSalary(Integer.parseInt(maxSalary.getText().toString()));
                } else {
                    salaryBean.setMaxSalary(0);
                }
                } catch (NumberFormatException e) { return; }
                // Reached only when both fields parsed or were empty, so the returned bean always
                // carries two ints.
                arrayList.add(salaryBean);
                intent.putParcelableArrayListExtra(JobAlertActivity.INTENT_ARRAY, arrayList);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
