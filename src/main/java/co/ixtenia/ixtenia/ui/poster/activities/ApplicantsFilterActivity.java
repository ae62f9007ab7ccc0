/*
 * Edits an applicant filter made of age, experience and rating ranges, local and foreigner flags,
 * an available-now flag and a set of locations. init seeds the widgets from intent extras or fixed
 * defaults, and save returns the same keys in a RESULT_OK intent, so a caller can pass a previous
 * result back in to restore it. Locations come either from the comma-separated LOCATION extra,
 * with each id loaded asynchronously, or from LocationListSelectActivity, whose result rebuilds
 * the id string and the tag group. filterLocationBean, mLocationId and appendLocationName are
 * shared by init's callbacks, the picker launch, onActivityResult, reset and save.
 */
package co.ixtenia.ixtenia.ui.poster.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.local.LocationData;
import co.ixtenia.ixtenia.data.local.LocationSource;
import co.ixtenia.ixtenia.data.model.IxteniaLocation;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.ui.common.LocationListSelectActivity;
import co.ixtenia.ixtenia.widget.rangeseekbar.RangeSeekBar;

import java.util.ArrayList;

import me.gujun.android.taggroup.TagGroup;

public class ApplicantsFilterActivity extends BaseActivity implements View.OnClickListener {


    private RangeSeekBar<Integer> rgsExp, rgsAge, rgsRat;
    private CheckBox cbLocal, cbForeigner, available_now;
    private LinearLayout ll_address,forSingapore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster_applicants_filter);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView tvToolbar = (TextView) findViewById(R.id.tv_toolbar);
        // These fields are assigned before init runs because init's location callbacks write to
        // tv_address.
        tv_address = (EditText) findViewById(R.id.tv_address);
        mTagGroup = (TagGroup) findViewById(R.id.tag_group_pt);

        // TYPE_NULL keeps the soft keyboard away; the field only displays names, and locations are
        // chosen by tapping ll_address.
        tv_address.setInputType(InputType.TYPE_NULL);

        if (toolbar != null) {
            toolbar.setTitle(getString(R.string.applicants_filter_title));
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        ll_address = (LinearLayout) findViewById(R.id.ll_address);

        rgsExp = (RangeSeekBar<Integer>) findViewById(R.id.exp_rangeseekbar);
        rgsAge = (RangeSeekBar<Integer>) findViewById(R.id.age_rangeseekbar);
        rgsRat = (RangeSeekBar<Integer>) findViewById(R.id.rating_rangeseekbar);
        cbForeigner = (CheckBox) findViewById(R.id.cb_foreigner);
        cbLocal = (CheckBox) findViewById(R.id.cb_local);
        findViewById(R.id.reset).setOnClickListener(this);
        findViewById(R.id.save).setOnClickListener(this);
        available_now= (CheckBox) findViewById(R.id.available_now);
        // init needs every view above to be found first, since it sets their state and attaches
        // the checkbox listeners.
        init();
        ll_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ApplicantsFilterActivity.this, LocationListSelectActivity.class);
                // The current selection goes to the picker so it can open with those locations;
                // the result comes back to onActivityResult under REQUEST_CODE_FILTER_LOCATION.
                intent.putExtra("WORK_FROM_HOME", 1);
                intent.putParcelableArrayListExtra("locations", filterLocationBean);
                startActivityForResult(intent, REQUEST_CODE_FILTER_LOCATION);
            }

        });


        forSingapore = (LinearLayout) findViewById(R.id.forSingapore);
        // The block holding the local and foreigner choice is shown only when UiHelper.isSingapore
        // is true.
        if (UiHelper.isSingapore(getApplicationContext())) {
            forSingapore.setVisibility(View.VISIBLE);
        }else{
            forSingapore.setVisibility(View.GONE);

        }

    }

    public static final String ARGS_EXP_MIN = "exp_min";
    public static final String ARGS_EXP_MAX = "exp_max";
    public static final String ARGS_AGE_MIN = "age_min";
    public static final String ARGS_AGE_MAX = "age_max";
    public static final String ARGS_RAT_MIN = "rat_min";
    public static final String ARGS_RAT_MAX = "rat_max";
    /**
     * ARGS_LOC holds a bitmask: 2 for foreigner and 1 for local, so 3 means both.
     */
    public static final String ARGS_LOC = "loc";
    public static final String ARGS_LOCATION = "LOCATION";
    public static final String ARGS_AVAILABLE = "available";

    private EditText tv_address;
    private ArrayList<IxteniaLocation> filterLocationBean = new ArrayList<>();
    /**
     * onActivityResult compares against the literal 1009, so this value and that literal must
     * change together.
     */
    private final int REQUEST_CODE_FILTER_LOCATION = 1009;
    private void init() {
        // The defaults are age 16 to 80, experience 0 to 15 and rating 0 to 100, matching reset.
        rgsAge.setSelectedMinValue(getIntent().getIntExtra(ARGS_AGE_MIN, 16));
        rgsAge.setSelectedMaxValue(getIntent().getIntExtra(ARGS_AGE_MAX, 80));
        rgsExp.setSelectedMinValue(getIntent().getIntExtra(ARGS_EXP_MIN, 0));
        rgsExp.setSelectedMaxValue(getIntent().getIntExtra(ARGS_EXP_MAX, 15));
        rgsRat.setSelectedMinValue(getIntent().getIntExtra(ARGS_RAT_MIN, 0));
        rgsRat.setSelectedMaxValue(getIntent().getIntExtra(ARGS_RAT_MAX, 100));
        // LOC decodes as follows: the default 3 gives 3/2=1 and 3%2=1, so both boxes are checked;
        // 2 checks only foreigner; 1 checks only local. 0 leaves both unchecked because the
        // listeners are attached only at the end of init.
        int LOC = getIntent().getIntExtra(ARGS_LOC, 3);
        cbForeigner.setChecked(LOC / 2 >= 1);
        cbLocal.setChecked(LOC % 2 == 1);
        // Any nonzero value counts as available.
        boolean available = getIntent().getIntExtra(ARGS_AVAILABLE, 0) != 0;
        available_now.setChecked(available);
        if (getIntent().hasExtra(ARGS_LOCATION)) {
            mLocationId = getIntent().getStringExtra(ARGS_LOCATION);
            // Each id is looked up separately, and every callback appends "(city-name) " and
            // rewrites the whole text, so the shown order follows callback arrival.
            if (mLocationId.contains(",")) {
                String[] location_ids = mLocationId.split(",");

                // The length check matters: "," alone splits to an empty array, because Java drops
                // trailing empty strings.
                if (location_ids.length > 0) {
                    for (int i = 0; i < location_ids.length; i++) {
                        new LocationData().getLocation(String.valueOf(location_ids[i]), new LocationSource.GetLocationCallback() {
                            @Override
                            public void onLocationLoaded(IxteniaLocation ixteniaLocation) {
                                appendLocationName=appendLocationName + "("+ixteniaLocation.getCity()+"-"+ixteniaLocation.getName()+") ";
                                filterLocationBean.add(ixteniaLocation);
                                appendLocationName.contains(",");

                                tv_address.setText(appendLocationName);
                            }

                            @Override
                            public void onLocationNotAvailable() {

                            }

                        });
                    }
                }
            } else {
                // The single-id path shows "city-name" without brackets.
                new LocationData().getLocation(String.valueOf(mLocationId), new LocationSource.GetLocationCallback() {
                    @Override
                    public void onLocationLoaded(IxteniaLocation ixteniaLocation) {
                        appendLocationName = appendLocationName+ixteniaLocation.getCity()+"-"
                                + ixteniaLocation.getName();
                        filterLocationBean.add(ixteniaLocation);
                        tv_address.setText(appendLocationName);

                    }

                    @Override
                    public void onLocationNotAvailable() {

                    }

                });
            }
        }
        // At least one of "foreigner" and "local" must stay checked
        cbForeigner.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // If the user unchecks foreigner while local is already off, foreigner is checked
                // again at once; the local listener below does the same in reverse.
                if (!isChecked && !cbLocal.isChecked()) {
                    cbForeigner.setChecked(true);
                }
            }
        });
        cbLocal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked && !cbForeigner.isChecked()) {
                    cbLocal.setChecked(true);
                }
            }
        });


    }

    /**
     * Comma-separated location ids returned by save under ARGS_LOCATION; reset and a picker reset
     * empty it.
     */
    private String mLocationId = "";
    /**
     * Display text built up by init's callbacks.
     */
    String appendLocationName = "";
    private TagGroup mTagGroup;
    private ArrayList<String> mTags = new ArrayList<String>();
    /**
     * Rebuilds the tags from the names in filterLocationBean, replacing a null list with an empty
     * one so the loop is safe.
     */
    private void refreshTagGroup() {
        mTags.clear();
        mTagGroup.setTags(mTags);

        if (filterLocationBean == null) {
            filterLocationBean = new ArrayList<IxteniaLocation>();
        }
        for (int i=0; i < filterLocationBean.size(); i++) {
            mTags.add(filterLocationBean.get(i).getName());
        }

        mTagGroup.setTags(mTags);
    }

    /**
     * Restores the widgets to init's defaults and clears every location, but does not return
     * anything; the user still has to save.
     */
    private void reset() {
        rgsAge.setSelectedMinValue(16);
        rgsAge.setSelectedMaxValue(80);
        rgsExp.setSelectedMinValue(0);
        rgsExp.setSelectedMaxValue(15);
        rgsRat.setSelectedMinValue(0);
        rgsRat.setSelectedMaxValue(100);
        tv_address.setText("");
        mLocationId = "";
        cbForeigner.setChecked(true);
        cbLocal.setChecked(true);
        available_now.setChecked(false);

        mTags.clear();
        mTagGroup.setTags(mTags);
        filterLocationBean = new ArrayList<>();

        // Undoes the hiding done when a picker result shows tags instead of text.
        tv_address.setVisibility(View.VISIBLE);
    }

    private void save() {

        Intent intent = new Intent();
        intent.putExtra(ARGS_AVAILABLE,available_now.isChecked()?1:0);
        // Foreigner adds 2 and local adds 1, so local only gives 1 and both give 3, the same
        // encoding init decodes.
        intent.putExtra(ARGS_LOC, (cbForeigner.isChecked() ? 0x2 : 0) + (cbLocal.isChecked() ? 0x1 : 0));
        intent.putExtra(ARGS_AGE_MAX, rgsAge.getSelectedMaxValue());
        intent.putExtra(ARGS_AGE_MIN, rgsAge.getSelectedMinValue());
        intent.putExtra(ARGS_EXP_MAX, rgsExp.getSelectedMaxValue());
        intent.putExtra(ARGS_EXP_MIN, rgsExp.getSelectedMinValue());
        intent.putExtra(ARGS_RAT_MAX, rgsRat.getSelectedMaxValue());
        intent.putExtra(ARGS_RAT_MIN, rgsRat.getSelectedMinValue());
        // An empty string means no location was chosen.
        intent.putExtra(ARGS_LOCATION, mLocationId);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reset:
                reset();
                break;
            case R.id.save:
                save();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker leaves the current selection untouched.
        if (resultCode == RESULT_OK)
        {
            if (requestCode == 1009) {
                // The old list is dropped first, so the reset branch below rebuilds an empty tag
                // group.
                filterLocationBean = new ArrayList<>();

                boolean reset = data.getBooleanExtra("reset",false);
                String location_ids = "";
                String location_names = "";
                // A reset from the picker clears the text, ids and tags, shows the address field
                // again and returns before reading any list.
                if (reset) {

                    tv_address.setText("");
                    mLocationId = "";
                    refreshTagGroup();
                    tv_address.setVisibility(View.VISIBLE);
                    return;
                }
                // A null or empty list skips the block below and leaves mLocationId, the tags and
                // the address text as they were.
                ArrayList<IxteniaLocation> locations = data.getParcelableArrayListExtra("locations");
                filterLocationBean = locations;
                if (filterLocationBean != null && filterLocationBean.size() > 0) {
                    for (int i = 0; i < filterLocationBean.size(); i++) {
                        // For ids 4 and 9 this builds "4,9,", and the substring below cuts the
                        // trailing comma to give "4,9".
                        location_ids = location_ids + filterLocationBean.get(i).getId()+",";
                        location_names = location_names +"(" + filterLocationBean.get(i).getName() + ") ";
                    }



                    if (location_ids.length() > 0) {
                        location_ids = location_ids.substring(0, location_ids.length() - 1);
                        location_names = location_names.substring(0, location_names.length() - 1);
                        // The chosen locations are shown as tags, so the address text is hidden.
                        tv_address.setVisibility(View.GONE);
                        refreshTagGroup();

                        mLocationId = location_ids;
                    }
                }
            }
        }
    }
}
