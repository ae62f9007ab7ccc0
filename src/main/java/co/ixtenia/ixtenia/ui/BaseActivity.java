package co.ixtenia.ixtenia.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.GoogleMapAPI;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.api.PosterAPI;
import co.ixtenia.ixtenia.api.SeekerAPI;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import retrofit2.adapter.rxjava.HttpException;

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

    /** Shows the message on the field; returns the field, to be focused. */
    protected View showError(EditText field, int message) {
        field.setError(getString(message));
        return field;
    }

    /**
     * The server's err_msg of an HTTP error (e.g. an e-mail already registered), else the network
     * error text.
     */
    protected String errorMessage(Throwable e) {
        if (e instanceof HttpException) {
            try {
                String message = new Gson().fromJson(((HttpException) e).response().errorBody().string(), DefaultResult.class).err_msg;
                if (message != null) {
                    return message;
                }
            } catch (Exception ignored) {
            }
        }
        return getString(R.string.hint_network_error);
    }
}
