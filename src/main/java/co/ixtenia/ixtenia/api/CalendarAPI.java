/*
 * Retrofit endpoints for the calendar service; each returns an RxJava Observable that sends its
 * request on subscription, and each puts its map in the URL query string, the POSTs included.
 */
package co.ixtenia.ixtenia.api;

import co.ixtenia.ixtenia.data.net.CalendarResult;
import co.ixtenia.ixtenia.data.net.DefaultResult;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface CalendarAPI {

    @POST("/user/verify")
    Observable<CalendarResult> getLocalId(
            @QueryMap Map<String, String> params);

    @POST("/schedule/save")
    Observable<DefaultResult> saveSchedule(
            @QueryMap Map<String, String> params);

    @GET("/v3/zone")
    Observable<DefaultResult> getZoneApi(
            @QueryMap Map<String, String> params);

}
