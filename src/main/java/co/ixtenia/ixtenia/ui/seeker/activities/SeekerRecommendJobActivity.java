/*
 * Shows a list of recommended jobs that arrive as a JSON string in the launching intent.
 * initListView binds the shared list to a SingleJobListAdapter, and loadDataFromIntent fills that
 * same list with one JobSimpleBean per JSON item and then refreshes the adapter. Tapping a row
 * opens SeekerJobDetailActivity with that row's job id.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.model.JobSimpleBean;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.ui.common.adapter.SingleJobListAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SeekerRecommendJobActivity extends BaseActivity {

    /**
     * Intent extra key; its value must be a JSON object holding an "items" array.
     */
    public static String INTENT_RECOMMEND_DATA = "INTENT_RECOMMEND_DATA";
    private String TAG = "SeekerRecommendJobActivity";
    ListView mListView;
    /**
     * Shared by the adapter and the click handler, and filled in place, so the adapter always
     * reads this same instance.
     */
    private ArrayList<JobSimpleBean> list = new ArrayList<JobSimpleBean>();
    private SingleJobListAdapter mJobListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_recommend);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView tvToolbar = (TextView) findViewById(R.id.tv_toolbar);

        if (toolbar != null) {
            toolbar.setTitle(getString(R.string.title_recommend));
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The navigation arrow simply finishes this activity.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        // Order matters: the adapter must exist before loadDataFromIntent calls
        // notifyDataSetChanged, or that call throws inside the try block and the refresh is
        // skipped.
        initListView();
        loadDataFromIntent();
    }

    private void loadDataFromIntent(){
        // Without the extra, nothing is parsed and the list stays empty.
        if (getIntent().hasExtra(INTENT_RECOMMEND_DATA)) {
            String tmp = getIntent().getStringExtra(INTENT_RECOMMEND_DATA);
            try {
                JSONObject j3 = new JSONObject(tmp);
                JSONArray items = j3.getJSONArray("items");
                for (int i=0; i<items.length(); i++){
                    JobSimpleBean jobSimpleBean = new JobSimpleBean();
                    // get returns an Object, so the casts need exact types: an int field whose
                    // value is not an Integer, a JSON null, or a missing key throws and stops the
                    // loop.
                    jobSimpleBean.job = (int)items.getJSONObject(i).get("job");
                    jobSimpleBean.title = (String)items.getJSONObject(i).get("title");
                    jobSimpleBean.poster_email = (String)items.getJSONObject(i).get("poster_email");
                    jobSimpleBean.poster_name = (String)items.getJSONObject(i).get("poster_name");
                    jobSimpleBean.poster_desc = (String)items.getJSONObject(i).get("poster_desc");
                    jobSimpleBean.poster_photo = (String)items.getJSONObject(i).get("poster_photo");
                    jobSimpleBean.shift_info = (String)items.getJSONObject(i).get("shift_info");
                    GJLogger.showErrorLog(TAG, "jobSimpleBean.shift_info:" + jobSimpleBean.shift_info);
                    jobSimpleBean.location = (String)items.getJSONObject(i).get("location");
                    jobSimpleBean.wage_type = (String)items.getJSONObject(i).get("wage_type");
                    jobSimpleBean.min_wage = (int)items.getJSONObject(i).get("min_wage");
                    jobSimpleBean.max_wage = (int)items.getJSONObject(i).get("max_wage");
                    jobSimpleBean.job_status = (int)items.getJSONObject(i).get("job_status");
                    jobSimpleBean.has_applicant = (int)items.getJSONObject(i).get("has_applicant");
                    // Read as an int and stored as text, so 3 becomes "3".
                    jobSimpleBean.num_applicant = Integer.toString((int)(items.getJSONObject(i).get("num_applicant")));
                    jobSimpleBean.updated = (String)items.getJSONObject(i).get("updated");
                    jobSimpleBean.created = (String)items.getJSONObject(i).get("created");
                    // Items already added stay in the list if a later item fails.
                    list.add(jobSimpleBean);
                }

                // Reached only when every item parsed without error.
                mJobListAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                // Parse and cast failures are only printed; the user sees no error.
                e.printStackTrace();
            }
        }
    }

    private void initListView() {
        mListView = (ListView) findViewById(R.id.load_more_small_image_list_view);
        mJobListAdapter = new SingleJobListAdapter(SeekerRecommendJobActivity.this, list);
        mListView.setAdapter(mJobListAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes the list directly, so list order must match adapter
                // order.
                JobSimpleBean jobSimpleBean = list.get(position);

                if (jobSimpleBean != null) {
                    Intent intent = new Intent(getApplicationContext(), SeekerJobDetailActivity.class);
                    // The detail screen receives the integer job id under the key "job_id".
                    intent.putExtra("job_id", list.get(position).job);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * These lifecycle overrides only delegate to the superclass; no state is saved or released
     * here.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
