/*
 * Shows a list of locations and returns the user's pick to the calling screen as an activity
 * result. onCreate reads any earlier selection and the mode flags from the intent, then asks
 * LocationData for the locations. The load callback hands them to setview, which builds the
 * adapter. Row taps go to onItemClick, which updates selectedLocations, and the adapter draws each
 * row's mark from that same list. In single-select mode a tap ends the screen at once, and in
 * multi-select mode the save button does; both go through saveLocation.
 */
package co.ixtenia.ixtenia.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.local.LocationData;
import co.ixtenia.ixtenia.data.local.LocationSource;
import co.ixtenia.ixtenia.data.model.IxteniaLocation;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.ui.BaseActivity;

import java.util.ArrayList;

public class LocationListSelectActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Only the presence of this extra counts: it shows the notice text, and its value is never
     * read.
     */
    public static final String INTENT_CATEGORY_FOR_AUTO_JOBS = "INTENT_CATEGORY_FOR_AUTO_JOBS";
    /**
     * Key used both to read the earlier selection from the starting intent and to return the new
     * one in the result.
     */
    public static final String INTENT_SELECTED_LOCATIONS = "locations";
    /**
     * INENT and INTENT_SELECTED_LIMITE_COUNT share the key "limit", and onCreate reads the limit
     * through INENT.
     */
    public static final String INENT = "limit";
    public static final String INTENT_SELECTED_LIMITE_COUNT = "limit";
    /**
     * As with the auto-jobs extra, only its presence matters: it switches loading to
     * getLocationsForPersonalInfo.
     */
    public static final String INTENT_HIDE_WORKFROMHOME = "WORK_FROM_HOME";
    private String TAG ="LocationListSelectActivity";
    /**
     * Current choice, never null after onCreate; both the row images and the result are taken from
     * it.
     */
    private ArrayList<IxteniaLocation> selectedLocations;
    private LocationData mData = new LocationData();
    private LocationAdapter mAdapter;
    /**
     * Stays empty until the load callback runs, so a select-all reset before then selects nothing.
     */
    private ArrayList<IxteniaLocation> listLocations = new ArrayList<>();
    private ListView mListView;
    /**
     * 1 means single select. Any other value, including the default 0, means multi select, and
     * this class sets no cap on the count.
     */
    private int mSelectLimit = 0;
    private boolean isHideWorkFromHome = false;
    private ProgressBar loading_progress;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list_select);
        TextView tvTitle = (TextView) findViewById(R.id.tv_toolbar);
        tvTitle.setText(getString(R.string.location));

        // May be null when the caller passes no earlier selection, hence the fallback to an empty
        // list.
        ArrayList<IxteniaLocation> temp = getIntent().getParcelableArrayListExtra(INTENT_SELECTED_LOCATIONS);

        if(temp!=null){
            selectedLocations = temp;
        }else {
            selectedLocations = new ArrayList<>();
        }
        loading_progress = (ProgressBar) findViewById(R.id.loading_progress);
        // Both load callbacks hide the progress bar once the list is set.
        loading_progress.setVisibility(View.VISIBLE);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        // The reset label's tag records what the next reset tap does. 0 means items are selected
        // and reset clears them; 1 means nothing is selected and reset selects every loaded
        // location.
        if(selectedLocations.size()>0){
            ((TextView)findViewById(R.id.tv_grab_common_reset)).setTag(0);
        }else{
            ((TextView)findViewById(R.id.tv_grab_common_reset)).setTag(1);
        }

        mSelectLimit = getIntent().getIntExtra(INENT,0);// default value is 0 ,is multi select;

        // Single select has no save or reset buttons, so only list taps act.
        if(mSelectLimit==1){// single select mode
            findViewById(R.id.bottom_menu).setVisibility(View.GONE);
        }else{
            findViewById(R.id.save).setOnClickListener(this);
            findViewById(R.id.reset).setOnClickListener(this);
        }

        if(getIntent().hasExtra(INTENT_HIDE_WORKFROMHOME)){
            isHideWorkFromHome = true;
        }
        if(getIntent().hasExtra(INTENT_CATEGORY_FOR_AUTO_JOBS)){
            ((TextView)findViewById(R.id.tv_notice)).setVisibility(View.VISIBLE);
        }else{
            ((TextView)findViewById(R.id.tv_notice)).setVisibility(View.GONE);
        }
        // The work-from-home extra alone chooses the loader. Either one feeds setview and then
        // hides the progress bar.
        if(isHideWorkFromHome){
            mData.getLocationsForPersonalInfo(new LocationSource.GetALlLocationCallback() {
                @Override
                public void onLocationsLoaded(ArrayList<IxteniaLocation> locations) {
                    GJLogger.showErrorLog(TAG,"size:"+locations.size());
                    setview(locations);
                    loading_progress.setVisibility(View.GONE);
                }
            });
        }else {
            mData.getLocations(new LocationSource.GetALlLocationCallback() {
                @Override
                public void onLocationsLoaded(ArrayList<IxteniaLocation> locations) {
                    setview(locations);
                    loading_progress.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reset: {
                // Only this handler and onCreate set the tag; row taps leave it as it was.
                if(((Integer)(((TextView) findViewById(R.id.tv_grab_common_reset)).getTag()))==0){
                    selectedLocations.clear();
                    // The adapter is null until the locations have loaded.
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                    ((TextView)findViewById(R.id.tv_grab_common_reset)).setTag(1);
                }else{
                    selectedLocations.clear();
                    // Select all copies every loaded location into the selection.
                    selectedLocations.addAll(listLocations);
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                    ((TextView)findViewById(R.id.tv_grab_common_reset)).setTag(0);
                }

                break;
            }
            case R.id.save: {
                saveLocation();

                break;
            }
        }
    }

    private void setview(ArrayList<IxteniaLocation> locations) {
        mListView = (ListView) findViewById(R.id.recyclerview);
        // The adapter keeps this same list object, so a position from onItemClick indexes the row
        // that was tapped.
        listLocations = locations;
        mAdapter = new LocationAdapter(listLocations);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        IxteniaLocation clicked = listLocations.get(position);
        // for multi select mode
        if(mSelectLimit != 1){
            // Membership is tested by id rather than by object, so entries passed in through the
            // intent still match loaded rows.
            boolean selected = false;
            IxteniaLocation selectedLoc = null;
            for (IxteniaLocation loc : selectedLocations) {
                if (loc.getId() == clicked.getId()) {
                    selected = true;
                    selectedLoc = loc;
                    break;
                }
            }
            if (selected) {
                selectedLocations.remove(selectedLoc);
            } else {
                selectedLocations.add(clicked);
            }
            // Only the tapped row changes, so its image is set directly without refreshing the
            // list. selected holds the state before the tap, so true draws the empty circle.
            ViewHolder holder = (ViewHolder) view.getTag();
            holder.img.setImageResource(selected? R.drawable.select_circle_nor:R.drawable.check_sel);


        }else{
            //for single select mode
            selectedLocations.clear();
            // Single select keeps at most one entry and saves at once, so the first tap closes the
            // screen.
            selectedLocations.add(clicked);
            ViewHolder holder = (ViewHolder) view.getTag();
            holder.img.setImageResource(R.drawable.select_circle_sel);
            mAdapter.notifyDataSetChanged();

            saveLocation();

        }


    }

    /**
     * Returns the selection, or only the "reset" flag when nothing is chosen, and closes the screen.
     */
    public void saveLocation() {
        Intent data = new Intent();
        // Both branches return RESULT_OK; a null selection is handled like an empty one.
        if(selectedLocations==null || selectedLocations.size()==0){
            data.putExtra("reset",true);
            setResult(RESULT_OK, data);
            finish();
        }else{
            for(IxteniaLocation loc:selectedLocations){
            }
            data.putParcelableArrayListExtra(INTENT_SELECTED_LOCATIONS,selectedLocations);
            setResult(RESULT_OK, data);
            finish();

        }
    }

    /**
     * Draws each location as "city - name" with a check or an empty circle. It holds the given
     * list by reference and reads selectedLocations for each row.
     */
    class LocationAdapter extends BaseAdapter{
        ArrayList<IxteniaLocation> locList = new ArrayList<>();
        public LocationAdapter(ArrayList<IxteniaLocation> list) {
            locList =list;
        }

        @Override
        public int getCount() {
            return locList.size()-0;
        }

        @Override
        public Object getItem(int position) {
            return locList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are the location ids.
            return locList.get(position).getId();
        }

        @Override
        public View getView(int position, View v, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(LocationListSelectActivity.this);
            ViewHolder holder = null;
            // Rows are recycled: a new view is inflated only when none is given. Its ViewHolder is
            // kept in the view's tag for reuse and for onItemClick.
            if (v == null) {
                v = inflater.inflate(R.layout.listitem_child, null);
                holder = new ViewHolder();
                holder.img = (ImageView) v.findViewById(R.id.iv_child_operator);
                holder.content = (TextView) v.findViewById(R.id.tv_child);
                v.setTag(holder);
            } else {
                holder = (ViewHolder) v.getTag();
            }
            final IxteniaLocation temp = locList.get(position);

            GJLogger.showErrorLog(TAG,"adapter:"+temp.getName());
            if (temp != null) {
                holder.content.setText(temp.getCity()+" - "+temp.getName());
            }
            boolean selected = false;
            // For each row drawn, a linear scan of selectedLocations looks for a matching id.
            for (IxteniaLocation loc : selectedLocations) {
                if (loc.getId() == temp.getId()) {
                    selected = true;
                    break;
                }
            }

            if (selected) {
                holder.img.setVisibility(View.VISIBLE);
                holder.img.setImageResource(R.drawable.check_sel);
            } else {
                holder.img.setVisibility(View.VISIBLE);
                holder.img.setImageResource(R.drawable.select_circle_nor);
            }
            return v;        }
    }

    /**
     * Cached child views of one row, stored as that row view's tag.
     */
    static class ViewHolder {
        public ImageView img;
        public TextView content;
    }
}
