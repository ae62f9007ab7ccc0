/*
 * Geocoding request fields: key, address and region.
 */
package co.ixtenia.ixtenia.data.net;

public class GoogleMapGeocodeParams {
    public String key;
    public String address;
    public String region;
}
