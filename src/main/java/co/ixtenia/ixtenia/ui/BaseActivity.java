package co.ixtenia.ixtenia.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import co.ixtenia.ixtenia.api.GoogleMapAPI;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.api.PosterAPI;
import co.ixtenia.ixtenia.api.SeekerAPI;

/**
 * Base of the app's screens: gives them the poster, seeker and map API services.
 */
public class BaseActivity extends AppCompatActivity {

    protected static PosterAPI sPosterService;
    protected static SeekerAPI sSeekerService;
    protected static GoogleMapAPI sGoogleMapService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sPosterService = IxteniaFactory.getPosterAPISingleton();
        sSeekerService = IxteniaFactory.getSeekerAPISingleton();
        sGoogleMapService = IxteniaFactory.getGoogleMapAPISingleton();
    }

    /**
     * Screens where a full-screen ad would break a flow (login, applying) return false. The
     * project carries no ad SDK, so no interstitial is shown.
     */
    protected boolean canShowInterstitialAds() {
        return true;
    }
}
