package co.ixtenia.ixtenia.api;

import co.ixtenia.ixtenia.BuildConfig;

/**
 * Builds the calendar service; its paths (/user/verify, /schedule/save, /v3/zone) are on the app's host.
 */
public class CalendarRetrofit {

    public CalendarAPI getCalendarService() {
        return IxteniaRetrofit.build(IxteniaRetrofit.baseUrl(BuildConfig.HOST_NAME + "/"), 60)
                .create(CalendarAPI.class);
    }
}
