package co.ixtenia.ixtenia.ui.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebViewClient;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.model.SupportedCountry;
import co.ixtenia.ixtenia.databinding.ActivityWebviewBinding;
import co.ixtenia.ixtenia.ui.BaseActivity;

/**
 * Shows the page in extra "url" under the toolbar title in extra "title". A title equal to
 * upload_resume means the url is a document, shown through the Drive viewer.
 */
public class WebViewActivity extends BaseActivity {

    private static final String BASE_URL = "https://jobportal.example/";
    private ActivityWebviewBinding binding;

    public static Intent getIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        return intent;
    }

    /**
     * The CV tools page of the user's country site, signed in through auto-auth as the premium
     * page is. Null for a country without a site.
     */
    public static Intent getIntentForCVTools(Context context, String userId, String session, String countryCode) {
        for (SupportedCountry country : SupportedCountry.values()) {
            if (country.getCode().equalsIgnoreCase(countryCode)) {
                String url = Uri.parse(BASE_URL).buildUpon()
                        .appendPath("auto-auth")
                        .appendQueryParameter("email", userId)
                        .appendQueryParameter("session", session)
                        .appendQueryParameter("redirect_url", BASE_URL + country.getLink() + "/cv-tools")
                        .appendQueryParameter("device_source", "android-app")
                        .build().toString();
                return getIntent(context, url, "CV Tools");
            }
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        binding.toolbar.setTitle("");
        binding.tvToolbar.setText(title);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        binding.settingWeb.getSettings().setJavaScriptEnabled(true);
        binding.settingWeb.getSettings().setDomStorageEnabled(true);
        // Links open inside this web view.
        binding.settingWeb.setWebViewClient(new WebViewClient());
        if (getString(R.string.upload_resume).equalsIgnoreCase(title)) {
            url = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(url, ":/");
        }
        binding.settingWeb.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (binding.settingWeb.canGoBack()) {
            binding.settingWeb.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
