/*
 * Gives the app its location list, serving it from the local location table and refreshing that
 * table from the locationTable web call when needRefreshLocations finds the cache stale. The
 * network-backed reads build five request headers from stored login and locale preferences. They
 * save any returned list through LocationListDAO and stamp today's date in preferences. On both
 * success and error they then answer the caller by re-reading the database, so callbacks see
 * stored rows rather than the raw response. The date stamp and the language-plus-country key in
 * preferences are the shared state that decides whether the next call goes to the network.
 * getLocationsForPersonalInfo skips the database and hands back a filtered copy of the response.
 */
package co.ixtenia.ixtenia.data.local;

import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.model.IxteniaLocation;
import co.ixtenia.ixtenia.data.net.LocationTableResult;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.NetUtil;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LocationData implements LocationSource {
    @Override
    public void getDBLocation(String locationId, final GetLocationCallback callback) {
        LocationListDAO.getInstance().getLocation(locationId,callback);
    }

    @Override
    public void getDBLocations(GetALlLocationCallback callback) {
        LocationListDAO.getInstance().getLocations(callback);
    }

    @Override
    public void clearLocations() {
        LocationListDAO.getInstance().clearLocations();
        PreferenceUtils.setPrefString(AppContext.getInstance(), LocationListDAO.CONSTANT.LOCAIONT_DATA_COUNTRY,"");
    }

    @Override
    public boolean saveLocations(ArrayList<IxteniaLocation> locations) {
        return LocationListDAO.getInstance().saveLocations(locations);
    }

    @Override
    public boolean needRefreshLocations() {
        // The timestamp defaults to "" when never stored, and "" never equals a formatted date, so
        // a first run refreshes.
        String timeStamp  = PreferenceUtils.getPrefString(AppContext.getInstance(), LocationListDAO.CONSTANT.LOCAIONT_DATA_TAIMSTAMP,"");
        String cachedCountry  = PreferenceUtils.getPrefString(AppContext.getInstance(), LocationListDAO.CONSTANT.LOCAIONT_DATA_COUNTRY,"");
        // Example: language code "en" and COUNTRY_CODE "US" give "ENUS"; getLocations stores the
        // key built the same way, which is what lets the comparison below match.
        String loginCountry =
                UiHelper.getLanguageCode(AppContext.getInstance()).toUpperCase() +
                PreferenceUtils.getPrefString(AppContext.getInstance(),"COUNTRY_CODE", "");
        GJLogger.showErrorLog("needRefreshLocations","loginCountry:"+loginCountry+"| cacheCountry:"+cachedCountry);
        // refresh when language/country changed or the cache was not written today
        if(cachedCountry.equalsIgnoreCase(loginCountry)) {
            // The stamp holds only a calendar date, so a cache written late in the evening goes
            // stale at midnight, while one written just after midnight lasts the whole day.
            String nowDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            return !nowDate.equals(timeStamp);
        }else{
            return true;
        }

    }

    @Override
    public void getLocation(final String locationId, final GetLocationCallback callback) {
        // A fresh cache and a missing connection both fall back to the database, so offline
        // callers get whatever rows were last saved, possibly none.
        if(!needRefreshLocations()){
            getDBLocation(locationId, callback);
            return;
        }

        if( !NetUtil.isNetConnected(AppContext.getInstance())){
            getDBLocation(locationId, callback);
            return;
        }

        // Headers come from stored login preferences plus a new message id for each call;
        // LinkedHashMap keeps them in insertion order.
        final Map<String, String> headerMap  = new LinkedHashMap<>();
        headerMap.put("user",      PreferenceUtils.getPrefString(AppContext.getInstance(),"login_user_id",""));
        headerMap.put("session",   PreferenceUtils.getPrefString(AppContext.getInstance(),"login_user_session",""));
        headerMap.put("msg_id",    MessageIDGenerator.GenerateMessageID());
        headerMap.put("filter_country", PreferenceUtils.getPrefString(AppContext.getInstance(),"COUNTRY_CODE", ""));
        headerMap.put("lang",      UiHelper.getLanguageCode(AppContext.getInstance()).toUpperCase());
        // The request runs on an IO thread and results are delivered on the Android main thread,
        // so the callback and the database read inside it run there.
        IxteniaFactory.getPosterAPISingleton()
                .locationTable(headerMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<LocationTableResult>(false) {

                    @Override
                    public void onNext(LocationTableResult locationTableResult) {
                        // Only the timestamp is written here, not the language/country key, so if
                        // that key differs, needRefreshLocations keeps returning true until
                        // getLocations stores it.
                        if(saveLocations(locationTableResult.items)){
                            String now = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                            PreferenceUtils.setPrefString(AppContext.getInstance(), LocationListDAO.CONSTANT.LOCAIONT_DATA_TAIMSTAMP,now);
                        }
                        // Answering from the database means an empty or failed save still yields
                        // the previously stored row, or onLocationNotAvailable.
                        getDBLocation(locationId, callback);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base subscriber handles the error, the caller still gets an
                        // answer from whatever the table holds.
                        getDBLocation(locationId, callback);
                    }
                });

    }

    @Override
    public void getLocations(final GetALlLocationCallback callback) {
        if(!needRefreshLocations()){
            getDBLocations(callback);
            return;
        }

        if( !NetUtil.isNetConnected(AppContext.getInstance())){
            getDBLocations(callback);
            return;
        }

        final Map<String, String> headerMap  = new LinkedHashMap<>();
        headerMap.put("user",      PreferenceUtils.getPrefString(AppContext.getInstance(),"login_user_id",""));
        headerMap.put("session",   PreferenceUtils.getPrefString(AppContext.getInstance(),"login_user_session",""));
        headerMap.put("msg_id",    MessageIDGenerator.GenerateMessageID());
        headerMap.put("filter_country", PreferenceUtils.getPrefString(AppContext.getInstance(),"COUNTRY_CODE", ""));
        headerMap.put("lang",      UiHelper.getLanguageCode(AppContext.getInstance()).toUpperCase());
        IxteniaFactory.getPosterAPISingleton()
                .locationTable(headerMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .unsafeSubscribe(new IxteNiaSubscriber<LocationTableResult>(false) {

                    @Override
                    public void onNext(LocationTableResult locationTableResult) {
                        if(saveLocations(locationTableResult.items)){
                            String now = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                            PreferenceUtils.setPrefString(AppContext.getInstance(), LocationListDAO.CONSTANT.LOCAIONT_DATA_TAIMSTAMP,now);
                            // Stores the same language-plus-country key that needRefreshLocations
                            // builds, marking the cache as matching the current locale; it is
                            // written only when the save succeeded.
                            PreferenceUtils.setPrefString(AppContext.getInstance(),
                                    LocationListDAO.CONSTANT.LOCAIONT_DATA_COUNTRY,
                                    UiHelper.getLanguageCode(AppContext.getInstance()).toUpperCase() +
                                    PreferenceUtils.getPrefString(
                                            AppContext.getInstance(),"COUNTRY_CODE", ""));
                        }
                        getDBLocations(callback);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getDBLocations(callback);
                    }
                });

    }

    /**
     * Fetches from the network on every call, whatever the cache or connection state, and neither
     * reads nor writes the location table.
     */
    public void getLocationsForPersonalInfo(final GetALlLocationCallback callback) {
        final Map<String, String> headerMap  = new LinkedHashMap<>();
        headerMap.put("user",      PreferenceUtils.getPrefString(AppContext.getInstance(),"login_user_id",""));
        headerMap.put("session",   PreferenceUtils.getPrefString(AppContext.getInstance(),"login_user_session",""));
        headerMap.put("msg_id",    MessageIDGenerator.GenerateMessageID());
        headerMap.put("filter_country", PreferenceUtils.getPrefString(AppContext.getInstance(),"COUNTRY_CODE", ""));
        headerMap.put("lang",      UiHelper.getLanguageCode(AppContext.getInstance()).toUpperCase());
        IxteniaFactory.getPosterAPISingleton()
                .locationTable(headerMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<LocationTableResult>(false) {

                    @Override
                    public void onNext(LocationTableResult locationTableResult) {

                        ArrayList<IxteniaLocation> locations = new ArrayList<>();

                        // A null result or item list yields an empty list, not a missing callback.
                        if(locationTableResult != null && locationTableResult.items != null && locationTableResult.items.size()>0) {
                            for (int i = 0; i < locationTableResult.items.size(); i++) {
                                int id = locationTableResult.items.get(i).getId();
                                // these location ids are left out of the personal info list
                                if(id == 42 || id == 2 || id == 94){
                                    continue;
                                }
                                GJLogger.showErrorLog("ID:", "id:" +id);
                                GJLogger.showErrorLog("ID:", "name:"+locationTableResult.items.get(i).getName());
                                // Each kept item is copied into a new IxteniaLocation with its id,
                                // name and city, so the list keeps the response order minus the
                                // skipped ids.
                                IxteniaLocation ixteniaLocation = new IxteniaLocation(
                                        id,
                                        locationTableResult.items.get(i).getName(),
                                        locationTableResult.items.get(i).getCity());
                                locations.add(ixteniaLocation);
                            }
                            GJLogger.showErrorLog("TAG","inside size:"+locations.size());
                        }
                        callback.onLocationsLoaded(locations);
                    }

                    // No callback is made here, so a caller waiting on onLocationsLoaded hears
                    // nothing when the request fails.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public int getCount(){
        return LocationListDAO.getInstance().getCount();
    }

    @Override
    public IxteniaLocation getLocation(int position){
        return LocationListDAO.getInstance().getLocation(position);
    }

}
