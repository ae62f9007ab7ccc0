/*
 * Retrofit geocoding endpoint: the caller's map becomes the query string and the response is
 * parsed into a GoogleMapGeocodeResult.
 */
package co.ixtenia.ixtenia.api;

import co.ixtenia.ixtenia.data.net.GoogleMapGeocodeResult;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GoogleMapAPI {

    @GET("/maps/api/geocode/json")
    Observable<GoogleMapGeocodeResult> geocode(
            @QueryMap Map<String, String> params);

}
