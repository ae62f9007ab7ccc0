package co.ixtenia.ixtenia.api;

/**
 * Builds the Google Maps geocoding service (the "ixtenia.host" setting points it at this machine too).
 */
public class GoogleMapRetrofit {

    public GoogleMapAPI getGoogleMapAPI() {
        return IxteniaRetrofit.build(IxteniaRetrofit.baseUrl("https://maps.googleapis.com/"), 60)
                .create(GoogleMapAPI.class);
    }
}
