/*
 * Shows a screen titled from an intent extra that lists five fixed sample work-experience records
 * built in code, with a button that opens SeekerJobHistoryActivity for a result. onCreate wires
 * the add button and toolbar, then initListView fills the list field once and attaches the
 * adapter, which reads that same list for each row. ExpRecord is a plain holder of five strings
 * that the adapter copies into a row's text views.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.ui.BaseActivity;

import java.util.ArrayList;

public class ExpDetailsSeekerActivity extends BaseActivity {

    private String TAG = "ExpDetailsSeekerActivity";
    /**
     * Rows for the adapter; only initListView fills it, and that runs once per onCreate.
     */
    private ArrayList<ExpRecord> list = new ArrayList<>();
    private SkillListAdapter skillListAdapter;
    ListView mListView;
    TextView mEmpty;
    public static String INTENT_PARA_TITLE = "INTENT_PARA_TITLE";

    LinearLayout  ll_add_exp;

    /**
     * Request code that tags the job-history screen's result.
     */
    private final int REQUEST_CODE_JP_HISTORY = 1010;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exp_details);

        mEmpty = (TextView) findViewById(R.id.empty);
        ll_add_exp = (LinearLayout) findViewById(R.id.ll_add_exp);

        ll_add_exp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The intent is built from the application context, but startActivityForResult is
                // called on this activity, so the result is delivered back here.
                final Intent intentJP = new Intent(getApplicationContext(), SeekerJobHistoryActivity.class);
                startActivityForResult(intentJP, REQUEST_CODE_JP_HISTORY);

            }
        });

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        TextView tv_Title = (TextView) findViewById(R.id.tv_toolbar);

        // Falls back to the fixed title Skills when no INTENT_PARA_TITLE extra is given.
        if(getIntent().hasExtra(INTENT_PARA_TITLE)){
            tv_Title.setText(getIntent().getStringExtra(INTENT_PARA_TITLE));
        }else{
            tv_Title.setText("Skills");
        }


        // The back arrow is set up only when the layout has a toolbar, and tapping it finishes the
        // screen.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    finish();
                }
            });
        }

        initListView();
    }

    /**
     * The records are built before the adapter is attached, so the first layout already sees all
     * five rows.
     */
    private void initListView() {
        mListView = (ListView) findViewById(R.id.load_more_small_image_list_view);
        skillListAdapter = new SkillListAdapter();

        String names[] = {"Cashier", "Customer Service", "Waiter", "Bartender", "Server"};

        ExpRecord existingSkillsBean = new ExpRecord();

        // The bound 5 equals the length of names, and a new ExpRecord is made on each pass so each
        // row is its own object; e.g. pass 2 gives title Waiter and description Doing Waiter
        // things.
        for(int i = 0; i < 5; i++) {
            existingSkillsBean = new ExpRecord();
            existingSkillsBean.setTitle(names[i]);
            existingSkillsBean.setDescription("Doing " + names[i] + " things");
            existingSkillsBean.setStartDate("2018-JUN-01");
            existingSkillsBean.setEndDate("2018-AUG-01");
            existingSkillsBean.setCompanyName("Company");

            list.add(existingSkillsBean);
        }

        mListView.setAdapter(skillListAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void validateEmptyView() {
        if (list != null) {
            int size = list.size();
        }
    }


    /**
     * Reads rows straight from the activity's list; nothing else changes it after initListView.
     */
    private class SkillListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public ExpRecord getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ExpRecord job_position = list.get(position);
            ViewHolder viewHolder;

            if (view == null) {
                // Inflating with the parent and false applies the list's layout params without
                // attaching the row, since ListView attaches it itself.
                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.listitem_exp_details_record, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.title = (TextView) view.findViewById(R.id.job_title_abbrev);
                viewHolder.job_company = (TextView) view.findViewById(R.id.job_company);
                viewHolder.job_description = (TextView) view.findViewById(R.id.job_description);
                viewHolder.job_start_date = (TextView) view.findViewById(R.id.job_start_date);
                viewHolder.job_end_date = (TextView) view.findViewById(R.id.job_end_date);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            // Runs for new and recycled rows alike, so every field is rewritten from the current
            // record.
            updateListItem(viewHolder, job_position);
            return view;
        }

        private void updateListItem(ViewHolder viewHolder, ExpRecord job_position) {
            // Any exception while filling a row is printed, and the row keeps whatever text it
            // already had.
            try {

                viewHolder.title.setText(job_position.getTitle());
                viewHolder.job_company.setText(job_position.getCompanyName());
                viewHolder.job_start_date.setText(job_position.getStartDate());
                viewHolder.job_end_date.setText(job_position.getEndDate());
                viewHolder.job_description.setText(job_position.getDescription());

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    static class ViewHolder {
        TextView title;
        TextView job_company;
        TextView job_start_date;
        TextView job_end_date;
        TextView job_description;

    }

    /**
     * Mutable record of one job in which every field, dates included, is a plain string shown as
     * given.
     */
    public class ExpRecord {
        String title;
        String companyName;
        String startDate;
        String endDate;
        String description;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
