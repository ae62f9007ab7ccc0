/*
 * Shows a job seeker's preferred locations and categories as one summary tag each, and lets the
 * user change them. onCreate reads the profile from the intent and parses its comma-separated id
 * strings into filterLocationBean and filterCategory. Location ids are resolved through
 * LocationData, on MyLocationAsyncTask when there is more than one. Tapping a section opens a
 * picker with the current selection. onActivityResult stores the returned selection, sends it to
 * the server through addInterest and redraws the summary tag.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.local.BizTypeDAO;
import co.ixtenia.ixtenia.data.local.LocationData;
import co.ixtenia.ixtenia.data.local.LocationSource;
import co.ixtenia.ixtenia.data.model.EducationSimpleBean;
import co.ixtenia.ixtenia.data.model.IxteniaLocation;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.SeekerProfileResult;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.ui.common.ExpandSelectActivity;
import co.ixtenia.ixtenia.ui.common.LocationListSelectActivity;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import me.gujun.android.taggroup.TagGroup;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InfoPreferenceActivity extends BaseActivity {

    /**
     * Intent extra key for a serializable SeekerProfileResult. Without it no section is filled and
     * no click listener is set.
     */
    public static String ARG_PROFILE_INFO = "ARG_PROFILE_INFO";

    private String TAG = "InfoPreferenceActivity";

    /**
     * Passed to startActivityForResult and matched in onActivityResult to tell the category
     * picker's result from the location picker's.
     */
    private final int REQUEST_CODE_FILTER_CATEGORY = 1008;
    private final int REQUEST_CODE_FILTER_LOCATION = 1009;

    /**
     * Type values for addInterest: 1 selects the category endpoint and field, and any other value
     * selects the location one.
     */
    private int iINTEREST_CATEGORY = 1;
    private int iINTEREST_LOCATION = 2;

    TagGroup mTagCategoryGroup;
    TagGroup mTagLocationGroup;

    RelativeLayout location;
    RelativeLayout category;

    ImageButton category_edit;
    ImageButton location_edit;

    private ArrayList<EducationSimpleBean> list = new ArrayList<>();
    /**
     * Selected category ids as strings. It is set to null when a category result arrives and stays
     * null after a reset, which leaves the category tag group empty.
     */
    private ArrayList<String> filterCategory = new ArrayList<>();
    /**
     * Each of these tag lists holds at most one summary string, which is handed to its TagGroup.
     */
    private ArrayList<String> mCategoryTags = new ArrayList<>();

    /**
     * Resolved locations for the selected ids. Its size is compared with the total location count
     * to choose the summary text.
     */
    private ArrayList<IxteniaLocation> filterLocationBean = new ArrayList<>();
    private ArrayList<String> mLocationTags = new ArrayList<>();
    private LocationData mLocationData = new LocationData();

    private SeekerProfileResult mProfile = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seeker_preference_info);

        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        mTagCategoryGroup = findViewById(R.id.tag_group_category);
        mTagLocationGroup = findViewById(R.id.tag_group_location);

        location = findViewById(R.id.location);
        category = findViewById(R.id.category);

        category_edit = findViewById(R.id.category_edit);
        location_edit = findViewById(R.id.location_edit);

        Intent i = getIntent();
        // May be null, and all the setup below, including the click listeners, depends on it.
        mProfile = (SeekerProfileResult) i.getSerializableExtra(ARG_PROFILE_INFO);

        if (mProfile != null) {

            // setVisibility is only called when the profile holds a non-empty value for that
            // section.
            if (mProfile.preferred_location != null && mProfile.preferred_location.length() > 0) {
                getFilterLocationBean(mProfile.preferred_location);

                location.setVisibility(View.VISIBLE);
            }

            if (mProfile.preferred_category != null && mProfile.preferred_category.length() > 0) {
                getFilterCategory(mProfile.preferred_category);

                category.setVisibility(View.VISIBLE);
            }

            // The group, the row and the edit button all open the same picker.
            mTagLocationGroup.setOnClickListener(clickLocation);
            location.setOnClickListener(clickLocation);
            location_edit.setOnClickListener(clickLocation);

            mTagCategoryGroup.setOnClickListener(clickCategory);
            category.setOnClickListener(clickCategory);
            category_edit.setOnClickListener(clickCategory);

        }
    }

    private void getFilterLocationBean(String locations){

        // A comma means several ids, whose lookups go to MyLocationAsyncTask. A single id is
        // resolved here and the tag is refreshed once it loads. An id that is not found leaves the
        // list unchanged.
        if (locations.length() > 0){
            if (locations.contains(",")) {
                new MyLocationAsyncTask().execute(locations);

            }else{
                mLocationData.getLocation(locations, new LocationSource.GetLocationCallback() {
                    @Override
                    public void onLocationLoaded(IxteniaLocation location) {
                        filterLocationBean.add(location);
                        refreshLocationTagGroup();
                    }
                    @Override
                    public void onLocationNotAvailable() {

                    }
                });

            }
        }
    }

    private View.OnClickListener clickLocation = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Passes the current selection so the picker can preselect it. The result comes back
            // under the same "locations" key.
            Intent intent = new Intent(getApplicationContext(), LocationListSelectActivity.class);
            intent.putExtra("INTENT_CATEGORY_FOR_AUTO_JOBS", 1);
            intent.putParcelableArrayListExtra("locations", filterLocationBean);
            startActivityForResult(intent, REQUEST_CODE_FILTER_LOCATION);
        }
    };

    private View.OnClickListener clickCategory = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Intent intent = new Intent(getApplicationContext(), ExpandSelectActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("INTENT_CATEGORY_FOR_AUTO_JOBS", 1);
            // The current ids go in under "selected_types", the key that onActivityResult reads
            // back.
            intent.putExtra("selected_types", filterCategory);

            startActivityForResult(intent, REQUEST_CODE_FILTER_CATEGORY);
        }
    };

    private void refreshLocationTagGroup(){
        // Clearing the list and setting it empty first ensures the group ends with exactly one
        // summary tag.
        mLocationTags.clear();
        mTagLocationGroup.setTags(mLocationTags);

        int totalLocation = mLocationData.getCount();
        GJLogger.showErrorLog(TAG, "HOW MANY IN TOTAL : " + totalLocation + " : " + "filterLocationBean.size()" + filterLocationBean.size());
        // For example, with 20 locations in total and 3 picked, "[ONE]" in one_loc becomes "3".
        // all_loc shows only when the picked count equals the total.
        if (totalLocation == filterLocationBean.size()){
            mLocationTags.add(UiHelper.getLangResource(getApplicationContext(), "all_loc"));
        }else{
            String value = UiHelper.getLangResource(getApplicationContext(), "one_loc").replace("[ONE]", Integer.toString(filterLocationBean.size()));
            mLocationTags.add(value);
        }
        mTagLocationGroup.setTags(mLocationTags);
    }

    /**
     * Posts a note with a fresh message id and the stored login user and session. On success
     * savePostSalaryFilterObserver closes the screen; its onError is empty, so a failure leaves
     * the screen open with no message.
     */
    private void postSaveSalaryFilter(String note) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("msg_id", MessageIDGenerator.GenerateMessageID());
        params.put("user", PreferenceUtils.getPrefString(this, "login_user_id", ""));
        params.put("session", PreferenceUtils.getPrefString(this, "login_user_session", ""));
        params.put("note", note);
        IxteniaFactory.getSeekerAPISingleton().postSaveSalaryFilter(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new savePostSalaryFilterObserver());
    }

    private class savePostSalaryFilterObserver extends IxteNiaSubscriber<DefaultResult> {

        @Override
        public void onNext(DefaultResult defaultResult) {
            finish();
        }

        @Override
        public void onError(Throwable e) {

        }
    }


    private void refreshCategoryTagGroup(){
        mCategoryTags.clear();
        mTagCategoryGroup.setTags(mCategoryTags);
        // The number of business types, compared with the selection size as for locations. A null
        // selection skips both branches, so the group stays empty.
        int totalCategory = BizTypeDAO.getInstance().getArrayBizTypes().size();
        if (filterCategory != null){

            if (filterCategory.size() == totalCategory){
                mCategoryTags.add(getString(R.string.all_cat));
            }else{
                // For example, 2 categories selected out of 15 gives one_cat with "[ONE]" replaced
                // by "2".
                String catNameStr = getString(R.string.one_cat).replace("[ONE]", Integer.toString(filterCategory.size()));
                mCategoryTags.add(catNameStr);
            }
        }
        mTagCategoryGroup.setTags(mCategoryTags);
    }

    private void getFilterCategory(String categories) {

        // Starts from a fresh list so earlier picks are dropped.
        filterCategory = new ArrayList<>();
        if (categories.length() > 0) {


            if (categories.contains(",")) {
                String[] levels = categories.split(",");
                if (levels.length > 0) {
                    for (int x = 0; x < levels.length; x++) {
                        // Empty pieces are skipped, so "3,,5" gives 3 and 5. The trailing comma
                        // that addInterest writes after each id adds nothing.
                        if (levels[x].length() > 0) {
                            filterCategory.add(levels[x]);
                        }
                    }
                }
            } else {
                filterCategory.add(categories);
            }
            // Refreshes only when the input string is non-empty.
            refreshCategoryTagGroup();

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_FILTER_LOCATION && resultCode == RESULT_OK) {
            // The picker's returned list replaces the old one.
            filterLocationBean = new ArrayList<>();
            filterLocationBean.clear();

            // After a reset, the summary is redrawn for an empty selection and an empty preference
            // is sent. Returning here skips the category check, which cannot match this request
            // code anyway.
            boolean reset = data.getBooleanExtra("reset", false);
            if (reset) {
                refreshLocationTagGroup();
                addInterest(getApplicationContext(), iINTEREST_LOCATION, new ArrayList<String>());
                return;
            }

            filterLocationBean = data.getParcelableArrayListExtra("locations");

            // An empty returned list sends nothing and leaves the old summary on screen.
            if (filterLocationBean.size() > 0) {

                ArrayList<String> states = new ArrayList<String>();

                for (int i = 0; i < filterLocationBean.size(); i++) {
                    // Location ids are ints, turned into strings for addInterest.
                    states.add(Integer.toString(filterLocationBean.get(i).getId()));
                }
                addInterest(getApplicationContext(), iINTEREST_LOCATION, states);

                refreshLocationTagGroup();
            }


        }

        if (requestCode == REQUEST_CODE_FILTER_CATEGORY && resultCode == RESULT_OK) {
            // Set to null first so that a reset leaves the category group empty.
            filterCategory = null;
            boolean reset = data.getBooleanExtra("reset", false);
            if (reset) {
                refreshCategoryTagGroup();
                addInterest(getApplicationContext(), iINTEREST_CATEGORY, new ArrayList<String>());
                return;
            }

            filterCategory = data.getStringArrayListExtra("selected_types");

            // An empty selection is not sent, but the summary is still refreshed.
            if (filterCategory.size() > 0) {
                addInterest(getApplicationContext(), iINTEREST_CATEGORY, filterCategory);
            }
            refreshCategoryTagGroup();
        }
    }

    /**
     * Resolves each id of a comma-separated location list and appends it to filterLocationBean
     * on the UI thread. Ids with no match are skipped. The tag is refreshed once in
     * onPostExecute, on the UI thread.
     */
    private class MyLocationAsyncTask extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... locations) {

            // Only the first argument is used. Each id is looked up in turn, and each location
            // found is added on the UI thread, where filterLocationBean is also read.
            final String[] levels = locations[0].split(",");

            if (levels.length > 0) {
                for (int x = 0; x < levels.length; x++) {
                    mLocationData.getLocation(levels[x], new LocationSource.GetLocationCallback() {
                        @Override
                        public void onLocationLoaded(final IxteniaLocation location) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    filterLocationBean.add(location);
                                }
                            });
                        }
                        @Override
                        public void onLocationNotAvailable() {}
                    });
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            refreshLocationTagGroup();
        }
    }

    /**
     * Sends the given ids as one preference string, to the category or location endpoint depending
     * on type.
     */
    public void addInterest(Context context, int type, ArrayList<String> tags){
        GJLogger.showErrorLog(TAG, "addInterest");

        // LinkedHashMap keeps the parameters in insertion order.
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("msg_id", MessageIDGenerator.GenerateMessageID());
        params.put("user", PreferenceUtils.getPrefString(context.getApplicationContext(), "login_user_id", ""));
        params.put("session", PreferenceUtils.getPrefString(context.getApplicationContext(), "login_user_session", ""));

        StringBuilder tagInterest = new StringBuilder();
        // Each id is followed by a comma, so ["4","9"] becomes "4,9,". An empty list gives "",
        // which is how a reset clears the preference.
        if (tags.size()>0) {
            for (String data : tags) {
                tagInterest.append(data);
                tagInterest.append(",");
            }
        } else {
            tagInterest.append("");
        }
        GJLogger.showErrorLog(TAG, "addInterest:" + tagInterest.toString());

        Observable<DefaultResult> ohNo;
        if (type == iINTEREST_CATEGORY) {
            params.put("preferred_category", tagInterest.toString());
            ohNo = IxteniaFactory.getSeekerAPISingleton().addInterestCategory(params);
        }else{
            params.put("preferred_location", tagInterest.toString());
            ohNo = IxteniaFactory.getSeekerAPISingleton().addInterestLocation(params);
        }

        // The request runs on the io scheduler and is observed on the main thread. unsafeSubscribe
        // skips RxJava's SafeSubscriber wrapping, and the empty onNext ignores the reply.
        ohNo.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    @Override
                    public void onNext(DefaultResult defaultResult) {

                    }
                });
    }
}
