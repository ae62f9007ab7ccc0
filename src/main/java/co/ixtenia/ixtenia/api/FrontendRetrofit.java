package co.ixtenia.ixtenia.api;

import co.ixtenia.ixtenia.BuildConfig;

/**
 * Builds the web front end's service; its path is relative to BuildConfig.SEEKER_WEB.
 */
public class FrontendRetrofit {

    public FrontendApi getApiService() {
        return IxteniaRetrofit.build(IxteniaRetrofit.baseUrl(BuildConfig.SEEKER_WEB), 60)
                .create(FrontendApi.class);
    }
}
