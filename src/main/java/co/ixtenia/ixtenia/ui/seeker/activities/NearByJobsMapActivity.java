/*
 * Centres a map on the coordinates from the dashboard's extras and adds one marker for each nearby
 * job the job API returns. Each marker is tagged with its job bean, so clicking its info window
 * opens that job's details. All map setup and loading wait for onMapReady. If either coordinate is
 * missing, the map keeps its default view and nothing is requested.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.content.Intent;
import android.os.Bundle;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.model.JobDistanceBean;
import co.ixtenia.ixtenia.data.model.JobsNearByBean;
import co.ixtenia.ixtenia.data.net.SeekerJobDistanceListResult;
import co.ixtenia.ixtenia.databinding.ActivityMapsBinding;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.ui.common.adapter.CustomInfoWindowGoogleMap;
import co.ixtenia.ixtenia.ui.seeker.fragment.DashboardFragment;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.LinkedHashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Jobs near the point the dashboard searched around (LAT_INTENT, LNG_INTENT), one marker each;
 * a marker's info window opens the job.
 */
public class NearByJobsMapActivity extends BaseActivity implements OnMapReadyCallback {

    /**
     * Kept as the strings received. They are parsed to double only for the camera and are sent to
     * the API as they are.
     */
    private String lat, lng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMapsBinding binding = ActivityMapsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        // The action bar is non-null here because the toolbar was just installed as the support
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        lat = getIntent().getStringExtra(DashboardFragment.LAT_INTENT);
        lng = getIntent().getStringExtra(DashboardFragment.LNG_INTENT);
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // the dashboard passes null until its first nearby search
        if (lat == null || lng == null) {
            return;
        }
        // Zoom level 14. parseDouble throws NumberFormatException if an extra is not numeric.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)), 14));
        map.setInfoWindowAdapter(new CustomInfoWindowGoogleMap(this));
        map.setOnInfoWindowClickListener(marker -> {
            Intent intent = new Intent(this, SeekerJobDetailActivity.class);
            // The cast relies on loadJobs tagging every marker it adds with a JobsNearByBean.
            intent.putExtra("job_id", ((JobsNearByBean) marker.getTag()).job_with_distance.id);
            startActivity(intent);
        });
        // Listeners are set before markers are added, so every marker can open its job.
        loadJobs(map);
    }

    private void loadJobs(GoogleMap map) {
        Map<String, String> data = new LinkedHashMap<>();
        // Country, user and session fall back to empty strings when not stored.
        data.put("country", PreferenceUtils.getPrefString(AppContext.getInstance(), "COUNTRY_CODE", ""));
        data.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        data.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        data.put("msg_id", MessageIDGenerator.GenerateMessageID());
        data.put("latitude", lat);
        data.put("longitude", lng);
        // Uses the dashboard's distance constant, so the map covers the same radius as the
        // dashboard's nearby search.
        data.put("max_distance", Integer.toString(DashboardFragment.MAX_DISTANCE));
        // Only the first page is requested, so the map shows just the jobs that page holds.
        data.put("page_no", "1");

        // The request runs on the io scheduler and the result comes back on the main thread, where
        // markers can be added.
        IxteniaFactory.getJobAPISingleton().getNearByJobList(data)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<SeekerJobDistanceListResult>() {
                    @Override
                    public void onNext(SeekerJobDistanceListResult result) {
                        // A null job list adds no markers.
                        if (result.jobs == null) {
                            return;
                        }
                        // Each job gets one marker at its coordinates, with its title, and its
                        // brand name as the snippet.
                        for (JobsNearByBean job : result.jobs) {
                            JobDistanceBean place = job.job_with_distance;
                            // The tag goes on the Marker that addMarker returns; the info window
                            // click reads it back.
                            map.addMarker(new MarkerOptions()
                                    .position(new LatLng(place.latitude, place.longitude))
                                    .title(place.title)
                                    .snippet(place.brand_name)
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.gj_logo_with_color_map)))
                                    .setTag(job);
                        }
                    }
                });
    }
}
