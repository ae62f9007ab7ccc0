/*
 * Fragment that shares a recommendation link for a seeker via clipboard, SMS, WhatsApp or email.
 * newInstance stores the seeker id and first name as arguments, and onViewCreated reads them, asks
 * the backend for the link on an io thread and wires the four buttons. The server link is stored
 * on the main thread when it arrives. Until then, or if the request fails, getRecommendationUrl
 * builds a local link from the same id and name, so every button works immediately.
 */
package co.ixtenia.ixtenia.ui.seeker.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Telephony;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.net.GetRecommendationUrlParams;
import co.ixtenia.ixtenia.data.net.GetRecommendationUrlResult;
import co.ixtenia.ixtenia.util.ThirdPartyAppOpener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RecommendationDialog extends BaseDialogFragment {

  private static final String KEY_SEEKER_ID = "seeker_id";
  private static final String KEY_FIRST_NAME = "first_name";

  private String seekerId = "";
  private String firstName = "";
  private String url;
  private ThirdPartyAppOpener thirdPartyAppOpener;

  private String getRecommendationUrl() {

    if(url != null){
      return url;
    }

    try {
      return "[DOMAIN]recommendation/[SEEKER_ID]/[FIRST_NAME]"
        .replace("[SEEKER_ID]", seekerId)
        .replace("[FIRST_NAME]", URLEncoder.encode(firstName, "utf-8"))
        .replace("[DOMAIN]", "https://jobsite.example/");
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }

    return url;
  }

  /**
   * The values travel in the fragment's argument Bundle and are read back in onViewCreated, not at
   * construction.
   */
  public static RecommendationDialog newInstance(String seekerId, String firstName){
    Bundle args = new Bundle();
    args.putString(KEY_SEEKER_ID, seekerId);
    args.putString(KEY_FIRST_NAME, firstName);
    RecommendationDialog fragment = new RecommendationDialog();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Yields "" when the key is absent.
   */
  private String extractSeekerId() {
    return getArguments().getString(KEY_SEEKER_ID, "");
  }

  private String extractFirstName() {
    return getArguments().getString(KEY_FIRST_NAME, "");
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    thirdPartyAppOpener = new ThirdPartyAppOpener();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.dialog_recommendation, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Must run before the request and the click handlers, since both use these fields.
    seekerId = extractSeekerId();
    firstName = extractFirstName();

    Button smsButton = view.findViewById(R.id.btnSms);
    Button whatsappButton = view.findViewById(R.id.btnWhatsapp);
    Button emailButton = view.findViewById(R.id.btnEmail);
    Button copyButton = view.findViewById(R.id.btnCopy);

    // onNext replaces url for all later clicks; the empty onError leaves the local fallback in
    // place.
    IxteniaFactory.getFrontendAPISingleton()
      .getRecommendationUrl(new GetRecommendationUrlParams(seekerId, firstName))
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread()).unsafeSubscribe(new IxteNiaSubscriber<GetRecommendationUrlResult>() {
      @Override
      public void onNext(GetRecommendationUrlResult getRecommendationUrlResult) {
        url = getRecommendationUrlResult.getUrl();
      }

      @Override
      public void onError(Throwable e) {

      }
    });

    // The link is rebuilt on each click, so it picks up the server URL once that has arrived.
    copyButton.setOnClickListener(v -> {
      String rUrl = getRecommendationUrl();
      thirdPartyAppOpener.clipToCopy(getContext(), rUrl);
      Toast.makeText(getContext(), "Copied", Toast.LENGTH_SHORT).show();
    });

    smsButton.setOnClickListener(v -> {
      String rUrl = getRecommendationUrl();
      String msg = getString(R.string.quick_recommendation)+" "+rUrl;
      Intent sendIntent = new Intent(Intent.ACTION_SEND);
      sendIntent.setType("text/plain");
      sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
      sendIntent.putExtra("exit_on_sent", true);

      // When a default SMS app exists the intent targets it directly; otherwise the system chooses
      // who handles the plain-text send.
      String defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(getContext().getApplicationContext());

      if (defaultSmsPackage != null) {
        sendIntent.setPackage(defaultSmsPackage);
      }
      startActivity(sendIntent);
    });
    whatsappButton.setOnClickListener(v -> {
      String rUrl = getRecommendationUrl();
      String msg = getString(R.string.quick_recommendation)+" "+rUrl;

      thirdPartyAppOpener.openWhatsapp(getContext(), msg);
    });
    emailButton.setOnClickListener(v -> {
      String rUrl = getRecommendationUrl();
      String msg = getString(R.string.quick_recommendation)+" "+rUrl;
      // A mailto URI with an empty address limits handlers to email apps, and the chooser lets the
      // user pick one.
      Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
        "mailto", "", null));
      sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Jobsite Recommendation");
      sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
      startActivity(Intent.createChooser(sendIntent, "Send email..."));
    });

  }

  /**
   * Opens the store page through the market scheme and falls back to the web store page when no
   * activity handles that scheme.
   */
  private void downloadApp(String appPackageName) {
    try {
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
      startActivity(intent);
    } catch (ActivityNotFoundException anfe) {
      anfe.printStackTrace();
      Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName));
      startActivity(i);
    }
  }
}
