/*
 * Shows a splash screen with an animated wave, collects deep-link targets from the launch intent
 * and, after a delay, opens the next screen. onCreate fills jobId and brandId from these sources
 * in order: the URI's query parameters, its last path segment, a "jobid" extra, then a Bolts App
 * Link target URL. Each later source overwrites an earlier one when present. It also stores the
 * utm_source value in preferences. A runnable posted on splashHandler then opens
 * ChooseLangActivity when no language code is saved, or WelcomeActivity otherwise, and passes
 * along one id.
 */
package co.ixtenia.ixtenia.ui.common;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import bolts.AppLinks;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import co.ixtenia.ixtenia.widget.WaveDrawable;

import java.util.List;

public class SplashActivity extends AppCompatActivity {

	/**
	 * Delay in milliseconds before the next screen opens.
	 */
	private static int SPLASH_TIME_OUT = 1000;
    public static String UTM_SOURCE = "utm_source";
    public static String DL_SEEKER_PROFILE = "seeker_profile";
    public static String DL_JOB_ALERTS = "job_alerts";
    Thread splashTread;
    WaveDrawable waveDrawable;
    /**
     * Markers searched for in the App Link target URL; the text after a marker, up to the next
     * "&", is parsed as an id.
     */
    String deepLinkKeyword = "goto=";
    String deepLinkBrand = "gotoBrand=";
    private String TAG ="SplashActivity";
    /**
     * Zero means no id was found, and the hand-off forwards only nonzero ids.
     */
    long jobId = 0;
    long brandId = 0;
    long employerId = 0;
    String utmSource="";
    String deepLinkAction = "";
    /**
     * Runs the delayed hand-off, and is kept as a field so onDestroy can drop it.
     */
    private final Handler splashHandler = new Handler();
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        // Asks for a 32-bit RGBA window surface.
        window.setFormat(PixelFormat.RGBA_8888);
    }
    /**
     * Builds a readable dump of every key and value; for example, a bundle holding a=1 gives
     * "Bundle{ a => 1; }Bundle". Returns null for a null bundle.
     */
    public static String bundle2string(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        String string = "Bundle{";
        for (String key : bundle.keySet()) {
            string += " " + key + " => " + bundle.get(key) + ";";
        }
        string += " }Bundle";
        return string;
    }
	@Override
	public void onStart(){
		super.onStart();

	}
    @Override
    protected void onDestroy() {
        // Drops the pending hand-off so the next screen is not started once this one is gone.
        splashHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    @Override
    public void onNewIntent(Intent intent) {
        // Replaces the stored intent so later getIntent calls see the newest one; onCreate has
        // already parsed the first.
        setIntent(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        TextView txtWelcome = (TextView)findViewById(R.id.txtWelcome);
        Typeface font = Typeface.createFromAsset(getAssets(), "clanpro.ttf");

        txtWelcome.setTypeface(font);
        Bundle bundle = getIntent().getExtras();
        Uri uri = getIntent().getData();
        // A parse failure inside this block skips the rest of it, but ids already set are kept.
        if(uri!=null){
            try{
                String brandIdTemp = uri.getQueryParameter("gotoBrand");
                if(brandIdTemp != null){
                    brandId = Long.parseLong(brandIdTemp);
                }

                String jobIdTemp = uri.getQueryParameter("goto");
                if(jobIdTemp!=null){
                    jobId = Long.parseLong(jobIdTemp);
                }
                String name =null;



                String utmSourceTemp = uri.getQueryParameter("utm_source");
                if(utmSourceTemp!=null){
                    // The source is saved even when the URI has none, as "mobile".
                    PreferenceUtils.setPrefString(getApplicationContext(),UTM_SOURCE, utmSourceTemp);
                    utmSource = utmSourceTemp;
                }else{
                    PreferenceUtils.setPrefString(getApplicationContext(),UTM_SOURCE, "mobile");
                }


                // The last path segment carries the id after its last "-", so
                // "/job/sales-assistant-123" gives 123. A segment with no "-" is parsed whole,
                // because lastIndexOf returns -1 and the substring starts at 0.
                List<String> paths = uri.getPathSegments();
                if(paths != null && paths.size()>0){
                    // Checks only the URI path for "brand".
                    if(uri.getPath().contains("brand")){
                        name = paths.get(paths.size()-1);
                        brandId = Long.parseLong(name.substring(name.lastIndexOf("-")+1));
                    }else{
                        name = paths.get(paths.size()-1);
                        jobId = Long.parseLong(name.substring(name.lastIndexOf("-")+1));
                    }

                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // A "jobid" extra overrides any job id taken from the URI; a bad number only prints a
        // stack trace.
        if(bundle!=null && bundle.containsKey("jobid")){
            GJLogger.showErrorLog("TEST DATA",bundle.getString("data"));
            try{
                jobId = Long.parseLong(bundle.getString("jobid"));
            }catch (Exception e){
                e.printStackTrace();
            }
        }


        // An App Link target, when the intent carries one, can override either id again.
        Uri targetUrl = AppLinks.getTargetUrlFromInboundIntent(this, getIntent());

        if (targetUrl != null) {
            GJLogger.showLog("Activity", "App Link Target URL: " + targetUrl.toString());
            String URLStr = targetUrl.toString();
            // "goto=" is tested first, and "gotoBrand=" does not contain it, so the two never
            // clash; "…?goto=42&x=1" gives jobId 42.
            if(URLStr.contains(deepLinkKeyword)){
                String arr[] = URLStr.split(deepLinkKeyword);
                if(arr.length>1){
                    jobId = Long.parseLong(arr[1].split("&")[0]);
                    GJLogger.showLog(TAG,"fb link jobId:"+jobId);
                }
            }else
            if(URLStr.contains(deepLinkBrand)){
                String arr[] = URLStr.split(deepLinkBrand);
                if(arr.length>1){
                    brandId = Long.parseLong(arr[1].split("&")[0]);
                    GJLogger.showLog(TAG,"fb link brandId:"+brandId);
                }
            }
        }

        // Lets the splash draw under the status and navigation bars.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        splashHandler.postDelayed(new Runnable() {
			@Override
			public void run() {

                // With no saved language code the language picker opens first, marked as the
                // landing screen.
                String val = PreferenceUtils.getPrefString(getApplicationContext(),"LANGUAGE_CODE", null);
                Intent mainIntent = null;
                if( val == null){
                    mainIntent = new Intent(SplashActivity.this, ChooseLangActivity.class);
                    if(jobId!=0){
                        mainIntent.putExtra("job_id", jobId);
                    }else if(employerId != 0){
                        mainIntent.putExtra("ARG_DEEPLINK_EMPLOYER_ID", employerId);
                    }
                    mainIntent.putExtra(ChooseLangActivity.IS_LANDING, "1");
                }else{
                    // Start your app main activity
                    mainIntent = new Intent(SplashActivity.this, WelcomeActivity.class);
                    // Only one target is forwarded, in this priority: brand, job, employer, screen
                    // action.
                    if(brandId!=0){
                        mainIntent.putExtra("ARGS_BRAND_ID", brandId);
                    }else if(jobId!=0){
                        mainIntent.putExtra("job_id",jobId);
                    }else  if(employerId != 0){
                        mainIntent.putExtra("ARG_DEEPLINK_EMPLOYER_ID", employerId);
                    }else if(deepLinkAction.length()>0){
                        mainIntent.putExtra("GOTO_SCREEN", deepLinkAction);
                    }
                }
                startActivity(mainIntent);

                // Finishing removes the splash from the back stack.
                finish();
            }
		}, SPLASH_TIME_OUT);


        ((ImageView)findViewById(R.id.splash)).setBackgroundDrawable(waveDrawable = new WaveDrawable(getResources().getColor(R.color.grab_white), 150));



          // The following will start the Wave Animation

       Runnable runnable = new Runnable() {

      @Override
      public void run() {


         waveDrawable.setWaveInterpolator(new LinearInterpolator());

         waveDrawable.startAnimation();

      }
   };
       // The wave starts 200 ms later on a separate handler, with a linear interpolator.
       Handler h = new Handler();
       h.postDelayed(runnable, 200);




    }


}
