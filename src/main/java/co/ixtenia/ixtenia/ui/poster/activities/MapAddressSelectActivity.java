/*
 * Lets the user pick an address by centring a map on it, then returns that address and point as
 * the activity result. On start it reads an optional preset address and coordinates from the
 * launching intent. Once the map is ready it connects a Play services location client, which
 * centres the camera on the preset point or the device location and may take one location update.
 * The search button forward-geocodes the typed text and recentres the map on the match, storing it
 * as the new preset. The confirm button reads the camera centre, reverse-geocodes it on a worker
 * thread with Geocoder, and on success fills the text field, sets RESULT_OK and finishes; lat and
 * lng are shared by all these paths, and 0 in either means no preset point.
 */
package co.ixtenia.ixtenia.ui.poster.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.data.net.GoogleMapGeocodeResult;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.ui.BaseActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MapAddressSelectActivity extends BaseActivity {

    /**
     * Holds the search text typed by the user and, after a confirm succeeds, the formatted address
     * that is returned as the "address" extra.
     */
    private EditText mAddress;
    private TextView mBtnGeocode;
    /**
     * Preset point, taken from the intent extras or the last successful search; stays 0 when
     * neither gave one. Every check here treats the point as set only when both values are
     * nonzero, so a point with latitude or longitude exactly 0 counts as unset.
     */
    private double lat = 0, lng = 0;

    /**
     * Formatted address of the last successful search; it is copied into the text field only when
     * non-empty.
     */
    private String formattedAddress;
    private final String logTag = "Address Selection Page";
    /**
     * Tolerance for the check in onCreate that logs when no usable preset point was passed.
     */
    private final double EPSILON = 0.0001;
    /**
     * Last coordinates sent to the camera by the connection or location-update paths; a set preset
     * point overwrites the device fix here before the camera moves.
     */
    double currentlatitude, currentlongitude;

    GoogleMap googleMap;
    GoogleApiClient mGoogleApiClient;
    LocationRequest mLocationRequest;
    /**
     * Last known device location read when the client connects; null when none is cached, which is
     * what makes the API 23+ path request updates.
     */
    Location mCurrentLocation;
    SupportMapFragment map;

    /**
     * Requests fused location updates delivered to locationListener. From API 23 on, nothing is
     * requested unless both fine and coarse location permissions are already granted, and no
     * permission prompt is shown here. The client must be connected and mLocationRequest created
     * first; onConnected and buildGoogleApiClient keep that order.
     */
    private void startLocationUpdates() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ) {
                LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, locationListener);
            }
        } else {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, locationListener);
        }
    }

    /**
     * Removes the listener registered by startLocationUpdates; it runs after the first fix and
     * from onDestroy, but only while the client is connected.
     */
    private void stopLocationUpdates() {
        LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, locationListener);
    }
    static final String TAG = "TAG";
    /**
     * Builds and connects the Play services location client. It runs from the map-ready callback,
     * so camera moves made in onConnected find a map. createLocationRequest runs before connect so
     * that mLocationRequest exists if onConnected starts updates at once.
     */
    private synchronized void buildGoogleApiClient() {
        Log.i(TAG, "Building GoogleApiClient");
        this.mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                    public void onConnected(Bundle paramAnonymousBundle)
                    {
                        GJLogger.showLog(TAG, "CONNECTED");
                        // From API 23 on, the device location is only read when both location
                        // permissions are granted; without them only a preset point is shown.
                        // Updates start only when no last location is known. Below API 23,
                        // updates always start.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (ContextCompat.checkSelfPermission(MapAddressSelectActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                                    ContextCompat.checkSelfPermission(MapAddressSelectActivity.this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                // getLastLocation returns the cached fix without waiting; null
                                // means no fix is cached.
                                mCurrentLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                                if (mCurrentLocation != null) {
                                    GJLogger.showLog("DEBUG", "current location: " + mCurrentLocation.toString());
                                    currentlatitude = mCurrentLocation.getLatitude();
                                    currentlongitude = mCurrentLocation.getLongitude();
                                    // A set preset point wins over the device fix: with a preset
                                    // of (10.5, 20.25) the camera goes there even though a device
                                    // location was read.
                                    if (lat!=0&&lng!=0){
                                        currentlatitude=lat;
                                        currentlongitude=lng;
                                    }
                                    moveCamera(map, new LatLng(currentlatitude, currentlongitude));

                                } else {
                                    // No cached fix: updates are requested, and locationListener
                                    // centres the camera on the first one.
                                    startLocationUpdates();
                                }
                            } else if (lat!=0&&lng!=0) {
                                // Without the permissions, a preset point is still shown.
                                moveCamera(map, new LatLng(lat, lng));
                            }
                        } else {
                            GJLogger.showLog(TAG, "CONNECTED1");
                            // Same centring as above, without the permission check, since runtime
                            // location permissions only exist from API 23.
                            mCurrentLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                            if (mCurrentLocation != null) {
                                GJLogger.showLog("DEBUG", "current location: " + mCurrentLocation.toString());
                                currentlatitude = mCurrentLocation.getLatitude();
                                currentlongitude = mCurrentLocation.getLongitude();
                                if (lat!=0&&lng!=0){
                                    currentlatitude=lat;
                                    currentlongitude=lng;
                                }
                                moveCamera(map, new LatLng(currentlatitude, currentlongitude));
                            }
                            startLocationUpdates();
                        }
                    }

                    public void onConnectionSuspended(int paramAnonymousInt) {
                        GJLogger.showLog(TAG, "onConnectionSuspended:" + paramAnonymousInt);
                        // Causes 1 and 2 are the client's service-disconnected and network-lost
                        // constants; each gets its own message, and any other cause shows none.
                        if (paramAnonymousInt == 1) {
                            Toast.makeText(MapAddressSelectActivity.this, "Disconnected. Please re-connect.", Toast.LENGTH_SHORT).show();
                        } else {
                            if (paramAnonymousInt == 2) {
                                Toast.makeText(MapAddressSelectActivity.this, "Network lost. Please re-connect.", Toast.LENGTH_SHORT).show();
                            }
                        }
                        // Reconnects at once for every cause, so onConnected runs again and
                        // recentres the camera when the connection returns.
                        mGoogleApiClient.connect();
                    }
                })
                .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
                        GJLogger.showErrorLog(TAG, "onConnectionFailed");
                        // When Play services offers a user-resolvable fix, its screen is started
                        // for a result under request code 6; a failure to send that intent is only
                        // printed.
                        if (connectionResult.hasResolution()) {
                            try {
                                connectionResult.startResolutionForResult(MapAddressSelectActivity.this, 6);
                            } catch (IntentSender.SendIntentException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Without a resolution the failure is only logged; the client stays
                            // unconnected, so the camera stays wherever the map opened.
                            GJLogger.showErrorLog(TAG, "Location services connection failed with code==>" + connectionResult.getErrorCode());
                            GJLogger.showErrorLog(TAG, "Location services connection failed Because of==> " + connectionResult.getErrorMessage());
                        }
                    }
                })
                .addApi(LocationServices.API)
                .build();
        createLocationRequest();
        mGoogleApiClient.connect();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client exists only after the map became ready. An activity destroyed before that has
        // nothing to stop or disconnect; updates can only be removed from a connected client.
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.isConnected()) stopLocationUpdates();
            mGoogleApiClient.disconnect();
        }
    }


    /**
     * Builds the high-accuracy request used by startLocationUpdates.
     */
    private void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        // Interval and fastest interval are both 10000 ms, so updates arrive no more often than
        // every 10 s. The first update recentres the camera and stops the updates, so a manual pan
        // made after it stays.
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(10000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest)
                .setAlwaysShow(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_select);
        // Null when the layout has no fragment with that id; the confirm button checks for this
        // before using it.
        map = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map_address);
        mAddress = (EditText) findViewById(R.id.address_search);
        // Extras are optional. A missing "lat" or "lng" key reads as 0.0 from the Bundle, which
        // leaves the point unset.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String items = extras.getString("address");
            lat = extras.getDouble("lat");
            lng = extras.getDouble("lng");
            GJLogger.showErrorLog(logTag, "got location: " + lat + "-" + lng);
            mAddress.setText(items);
        }
        // Only logs the case with no preset point; nothing else depends on this test.
        if (Math.abs(lat) < EPSILON && Math.abs(lng) < EPSILON) {
            GJLogger.showErrorLog(logTag, "default location: " + lat + "-" + lng);
        }

        // All location work waits for the map: the client is built only once the GoogleMap is
        // available.
        map.getMapAsync(new OnMapReadyCallback() {

            @Override
            public void onMapReady(GoogleMap googleMap) {
                LocationManager locationManager = null;
                locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                buildGoogleApiClient();
            }
        });

        ((TextView) findViewById(R.id.address_confirm)).setOnClickListener(new View.OnClickListener() {
            // Returns the point at the centre of the camera, not lat and lng, so a pan made after
            // a search is what gets returned.
            @SuppressLint("MissingPermission")
            @Override
            public void onClick(final View v) {
                if (map == null) {
                    Toast.makeText(MapAddressSelectActivity.this,
                            getString(R.string.map_select_fail_hint), Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
                // Filled in two steps: "location" here on the main thread, then "address" in
                // back() just before setResult.
                final Intent data = new Intent();
                try {
                    map.getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(GoogleMap googleMap) {

                            // target is the point under the map's centre, wherever the user has
                            // panned to.
                            final LatLng center = googleMap.getCameraPosition().target;
                            // Stored as LatLng's text form, such as "lat/lng: (10.5,20.25)", so
                            // receivers get one string rather than two doubles.
                            data.putExtra("location", center.toString());
                            try {
                                Locale via4;
                                String shortLangCode = UiHelper.getLanguageCode(getApplicationContext());
                                // When the app language code matches Configurations.MM_CODE, the
                                // Geocoder uses the "my" locale; any other code uses the device
                                // default locale.
                                if (shortLangCode.equalsIgnoreCase(Configurations.MM_CODE)) {
                                    via4 = new Locale("my");
                                } else {
                                    via4 = Locale.getDefault();
                                }
                                // Copied to a final local so the worker thread's Runnable can
                                // capture it.
                                final Locale locale = via4;
                                // The lookup goes to the network, so it runs off the main thread.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        back((center.latitude), (center.longitude), data, getApplicationContext(), locale);
                                    }
                                }).start();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mBtnGeocode = (TextView) findViewById(R.id.geocode_search);
        mBtnGeocode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TextUtils.isEmpty(mAddress.getText().toString())) {

                    Toast.makeText(MapAddressSelectActivity.this,
                            getString(R.string.map_select_hint_empty_address), Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
                Map<String, String> options = new HashMap<>();
                options.put("address", mAddress.getText().toString());
                options.put("key", Configurations.GOOGLE_KEY);
                options.put("region", Configurations.REGION);
                // Forward geocode with address, key and region as query options. The request runs
                // on an io thread while onNext and onError run on the main thread, so views and
                // toasts can be touched directly.
                sGoogleMapService.geocode(options)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsafeSubscribe(new IxteNiaSubscriber<GoogleMapGeocodeResult>(MapAddressSelectActivity.this) {
                            @Override
                            public void onNext(GoogleMapGeocodeResult geoResult) {
                                // Only an OK status with at least one result moves the map. The
                                // result's coordinates become the new preset lat and lng, so later
                                // connection or location callbacks also centre on it rather than
                                // on the device.
                                if (geoResult.getStatus().equalsIgnoreCase("OK")) {
                                    if (geoResult.getResultsLength() > 0) {
                                        lat = geoResult.getLat();
                                        lng = geoResult.getLng();
                                        formattedAddress = geoResult.getAddress();
                                        if (!TextUtils.isEmpty(formattedAddress)) {
                                            mAddress.setText(formattedAddress);
                                        }
                                        moveCamera(map, new LatLng(lat, lng));
                                    } else {
                                        Toast.makeText(MapAddressSelectActivity.this,
                                                getString(R.string.map_select_hint_cannot_find_on_googlemap),
                                                Toast.LENGTH_SHORT)
                                                .show();
                                    }
                                } else if (geoResult.getStatus().equalsIgnoreCase("OVER_QUERY_LIMIT")) {
                                    Toast.makeText(MapAddressSelectActivity.this,
                                            getString(R.string.map_select_hint_address_lookup),
                                            Toast.LENGTH_SHORT)
                                            .show();
                                } else {
                                    Toast.makeText(MapAddressSelectActivity.this, geoResult.getStatus(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Any transport or parsing failure shows the generic network-error
                                // hint; lat, lng and the text field are left unchanged.
                                Toast.makeText(MapAddressSelectActivity.this, getString(R.string.hint_network_error), Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });

    }

    /**
     * Centres the camera on pos at a fixed zoom of 15. The work is posted to a Handler built on
     * the calling thread's Looper, so callers must be on a thread that has one; every caller here
     * runs on the main thread. getMapAsync hands over the GoogleMap once it is ready, so a call
     * made earlier still lands. A null fragment skips the move.
     */
    void moveCamera(final SupportMapFragment map, final LatLng pos) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                final CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(pos) // Sets the center of the map
                        .zoom(15) // Sets the zoom
                        .build();

                if (map != null) {
                    map.getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(GoogleMap googleMap) {
                            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                        }
                    });
                }
            }
        });
    }

    // Reverse-geocodes the chosen point and returns it as the activity result on the main thread.
    private void back(double latitude, double longitude, final Intent data, Context context, Locale
            shortLangCode) {
        try {
            // The Geocoder uses the chosen locale, so the address text comes back in that
            // language; at most one match is asked for.
            Geocoder geocoder = new Geocoder(context, shortLangCode);
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            GJLogger.showLog(logTag, "data Address : center.latitude:" + latitude + ",center.longitude:" + longitude);
            // An empty result is only logged: no result is set, no message is shown, and the
            // activity stays open for another try.
            if (addresses.isEmpty()) {
                GJLogger.showLog(logTag, "data Address : empty");
            } else {
                if (addresses.size() > 0) {

                    GJLogger.showLog(logTag, "data Address : " + addresses);
                    GJLogger.showLog(logTag, "data Address line : " + addresses.get(0).getAddressLine(0));

                    String addressString = addresses.get(0).getAddressLine(0);
                    // Example: address line "12 Main St", postal code "10110" and country
                    // "Kingland" give "12 Main St, 10110 Kingland".
                    final String s = setAddress(addresses, addressString);

                    // View updates, setResult and finish must run on the main thread, so they are
                    // posted there; the returned "address" is read back from the text field just
                    // set.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mAddress.setText(s);
                            data.putExtra("address", mAddress.getText().toString());
                            setResult(RESULT_OK, data);

                            finish();
                        }
                    });

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The lookup failed (for example offline): the user is told and can confirm again.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(MapAddressSelectActivity.this, getString(R.string.map_select_fail_hint), Toast.LENGTH_SHORT).show();
                }
            });
        }

    }


    /**
     * Formats the first Address: its first address line, then ", " and the postal code when one
     * exists, then a space and the country name. When the address line is null only the country
     * name is returned. The list must hold at least one element.
     */
    private static String setAddress(List<Address> addresses, String addressString) {
        String s = null;
        if (addressString != null) {
            if (addresses.get(0).getPostalCode() != null) {
                s = addressString + ", " + addresses.get(0).getPostalCode();
            } else {
                s = addressString;
            }
            // With no postal code, "12 Main St" and "Kingland" give "12 Main St Kingland".
            s = s + " " + addresses.get(0).getCountryName();
        } else {
            s = addresses.get(0).getCountryName();
        }
        return s;
    }

    /**
     * Handles the updates started by startLocationUpdates: it centres the camera once, then stops
     * the updates.
     */
    final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            currentlatitude = location.getLatitude();
            currentlongitude = location.getLongitude();
            // After a successful search, lat and lng are nonzero, so the update recentres on the
            // searched point instead of the device.
            if (lat!=0&&lng!=0){
                currentlatitude=lat;
                currentlongitude=lng;
            }
            moveCamera(map, new LatLng(currentlatitude, currentlongitude));
            stopLocationUpdates();
        }
    };

    /**
     * Synchronous counterpart of back(): it picks the locale the same way, reverse-geocodes one
     * match and formats it by the same rules as setAddress, but returns the text instead of
     * setting a result. It returns null when there is no match or when the lookup throws.
     * Geocoder.getFromLocation blocks for the length of the lookup, so this call does too.
     */
    public static String getAddress(Context context, double latitude, double longitude) {
        try {
            Locale via;
            String shortLangCode = UiHelper.getLanguageCode(context);
            if (shortLangCode.equalsIgnoreCase(Configurations.MM_CODE)) {
                via = new Locale("my");
            } else {
                via = Locale.getDefault();
            }
            Geocoder geocoder = new Geocoder(context, via);
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            // An empty match list falls through to the null return at the end.
            if (addresses.isEmpty()) {

            } else {
                if (addresses.size() > 0) {


                    String addressString = addresses.get(0).getAddressLine(0);
                    String s = null;
                    if (addressString != null) {
                        if (addresses.get(0).getPostalCode() != null) {
                            s = addressString + ", " + addresses.get(0).getPostalCode();
                        } else {
                            s = addressString;
                        }
                        s = s + " " + addresses.get(0).getCountryName();
                    } else {
                        s = addresses.get(0).getCountryName();
                    }
                    return s;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
