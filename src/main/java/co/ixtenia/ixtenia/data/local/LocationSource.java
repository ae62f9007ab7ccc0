/*
 * Contract for location data: callback types for single and whole-list results, reads from local
 * storage only, reads that may refresh from the network first, and cache and position-based
 * access.
 */
package co.ixtenia.ixtenia.data.local;

import co.ixtenia.ixtenia.data.model.IxteniaLocation;

import java.util.ArrayList;

public interface LocationSource {

    interface GetLocationCallback {

        void onLocationLoaded(IxteniaLocation location);

        void onLocationNotAvailable();
    }

    interface GetALlLocationCallback{
        void onLocationsLoaded(ArrayList<IxteniaLocation> locations);
    }
    /**
     * LocationData matches this string against location_id, not against a table name.
     */
    void getDBLocation(String tableName, GetLocationCallback callback);

    void getDBLocations(GetALlLocationCallback callback);

    boolean saveLocations(ArrayList<IxteniaLocation> locations);

    boolean needRefreshLocations();

    void getLocation(final String tableName, final GetLocationCallback callback);

    void getLocations(final GetALlLocationCallback callback);

    void clearLocations();

    int   getCount();

    IxteniaLocation getLocation(int position);
}
