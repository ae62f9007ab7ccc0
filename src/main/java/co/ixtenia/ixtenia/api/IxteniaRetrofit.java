package co.ixtenia.ixtenia.api;

import java.util.concurrent.TimeUnit;

import co.ixtenia.ixtenia.BuildConfig;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the services of the app's own API host. The host is BuildConfig.HOST_NAME unless the
 * system property "ixtenia.host" names another base URL (runs on this machine point it at the
 * server stand-in).
 */
public class IxteniaRetrofit {

    public static final String HOST_PROPERTY = "ixtenia.host";

    private final Retrofit retrofit;

    public IxteniaRetrofit() {
        this(false);
    }

    /**
     * @param upload true for the client that uploads video and voice answers: longer timeouts.
     */
    public IxteniaRetrofit(boolean upload) {
        retrofit = build(baseUrl(BuildConfig.HOST_NAME + "/"), upload ? 300 : 60);
    }

    static String baseUrl(String fallback) {
        return System.getProperty(HOST_PROPERTY, fallback);
    }

    static Retrofit build(String baseUrl, int timeoutSeconds) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public JobAPI getJobService() {
        return retrofit.create(JobAPI.class);
    }

    public SeekerAPI getSeekerService() {
        return retrofit.create(SeekerAPI.class);
    }

    public PosterAPI getPosterService() {
        return retrofit.create(PosterAPI.class);
    }
}
