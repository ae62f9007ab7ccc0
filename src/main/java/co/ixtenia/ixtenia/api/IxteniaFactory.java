/*
 * Hands out Retrofit-backed API interfaces made by the matching builder classes, keeping each in a
 * static field. The map and calendar getters build once and return the cached instance afterwards;
 * the job, seeker, seeker-video and poster getters build anew on every call and overwrite their
 * field. Every getter but the frontend one runs under one shared monitor.
 */
package co.ixtenia.ixtenia.api;

public class IxteniaFactory {


    /**
     * Shared by all locked getters, so only one builds at a time, even across different APIs.
     */
    protected static final Object monitor = new Object();
    static FrontendApi frontendAPISingleton = null;
    // Only be created when it is needed.
    static GoogleMapAPI sMapAPISingleton = null;
    static CalendarAPI sCalSingleton = null;
    static JobAPI sJobAPISingleton = null;
    static SeekerAPI sSeekerAPISingleton = null;

    static PosterAPI sPosterAPISingleton = null;

    public static GoogleMapAPI getGoogleMapAPISingleton() {
        synchronized (monitor) {
            if (sMapAPISingleton == null) {
                sMapAPISingleton = new GoogleMapRetrofit().getGoogleMapAPI();
            }
            return sMapAPISingleton;
        }
    }

    public static CalendarAPI getsCalApiSingleton() {
        synchronized (monitor) {
            if (sCalSingleton == null) {
                sCalSingleton = new CalendarRetrofit().getCalendarService();
            }
            return sCalSingleton;
        }
    }

    public static JobAPI getJobAPISingleton() {
        synchronized (monitor) {
            sJobAPISingleton = new IxteniaRetrofit().getJobService();
            return sJobAPISingleton;
        }
    }

    /**
     * Like the job getter, this always rebuilds, and it runs under the monitor lock.
     */
    public static SeekerAPI getSeekerAPISingleton() {
        synchronized (monitor) {
            sSeekerAPISingleton = null;
            sSeekerAPISingleton = new IxteniaRetrofit().getSeekerService();
            return sSeekerAPISingleton;
        }
    }

    public static FrontendApi getFrontendAPISingleton() {
        if (frontendAPISingleton == null) {
            // Cached after the first build, with the check and assignment done outside the
            // monitor.
            frontendAPISingleton = new FrontendRetrofit().getApiService();
        }
        return frontendAPISingleton;
    }

    public static SeekerAPI getSeekerVideoAPISingleton() {
        synchronized (monitor) {
            // Built with the true flag into the same field getSeekerAPISingleton writes, so that
            // field holds whichever seeker service was built last.
            sSeekerAPISingleton = new IxteniaRetrofit(true).getSeekerService();
            return sSeekerAPISingleton;
        }
    }

    public static PosterAPI getPosterAPISingleton() {
        synchronized (monitor) {
            sPosterAPISingleton = new IxteniaRetrofit().getPosterService();
            return sPosterAPISingleton;
        }
    }
}
