package co.ixtenia.ixtenia.main;

import android.app.Application;

/**
 * The Application; getInstance() is the app-wide Context once onCreate has run.
 */
public class AppContext extends Application {

    private static AppContext instance;

    public static AppContext getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
