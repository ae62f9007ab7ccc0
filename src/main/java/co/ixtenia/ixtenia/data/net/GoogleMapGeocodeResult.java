/*
 * Maps the geocoding JSON into nested public classes (results, then geometry, then location) and
 * exposes the first result's coordinates and address.
 */
package co.ixtenia.ixtenia.data.net;

import java.util.List;

/**
 * Reply of the Google geocoding web service; the getters read its first result.
 */
public class GoogleMapGeocodeResult {
    public String status;
    public List<Result> results;

    public static class Result {
        public String formatted_address;
        public Geometry geometry;
    }

    public static class Geometry {
        public Location location;
    }

    public static class Location {
        public double lat;
        public double lng;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Null results count as zero, so callers can test this before using the getters below.
     */
    public int getResultsLength() {
        return results == null ? 0 : results.size();
    }

    /**
     * Throws when results is null or empty, so check getResultsLength() first.
     */
    public double getLat() {
        return results.get(0).geometry.location.lat;
    }

    public double getLng() {
        return results.get(0).geometry.location.lng;
    }

    public String getAddress() {
        return results.get(0).formatted_address;
    }
}
