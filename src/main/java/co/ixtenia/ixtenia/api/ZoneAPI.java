/*
 * Declares two Retrofit endpoints for zones, a GET that reads them and a POST that updates them,
 * both carrying their options only as URL query parameters.
 */
package co.ixtenia.ixtenia.api;

import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.ZoneResult;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface ZoneAPI {

    @GET("/v3/zone")
    Observable<ZoneResult> getZoneApi(@QueryMap Map<String, String> options);

    @POST("/v3/zone/update")
    Observable<DefaultResult> updateZone(@QueryMap Map<String, String> options);
}
