package co.ixtenia.ixtenia.data.utility;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import co.ixtenia.ixtenia.BuildConfig;
import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.util.AvatarImageCache;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.github.amlcurran.showcaseview.OnShowcaseEventListener;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.Target;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Static helpers of the screens: visibility, texts by resource name, country and language
 * settings, dates, letter avatars, dialogs, show-cases, tracking and input checks.
 */
public class UiHelper {

    // preference key of the current user's profile photo URL
    public static final String KEY_PROFILE_CACHE = "PROFILE_IMAGE_CACHE";

    private static final Pattern LONG_NUMBER = Pattern.compile("\\d{5,}");

    public static void canShow(View view, boolean show) {
        canShow(view, show, false);
    }

    /**
     * A hidden view keeps its space only with reserveSpace. Kotlin callers may pass a view whose
     * binding is already gone (null).
     */
    public static void canShow(View view, boolean show, boolean reserveSpace) {
        if (view == null) {
            return;
        }
        view.setVisibility(show ? View.VISIBLE : reserveSpace ? View.INVISIBLE : View.GONE);
    }

    public static String getLangResource(Context context, String name) {
        return getStringResourceByName(context, name);
    }

    /**
     * The string resource with that name; a name without a resource (e.g. a new server value) is
     * returned as it is.
     */
    public static String getStringResourceByName(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? name : context.getString(id);
    }

    public static String getLanguageCode(Context context) {
        return PreferenceUtils.getPrefString(context, "LANGUAGE_CODE", Configurations.EN_CODE.toLowerCase());
    }

    private static String getCountryCode(Context context) {
        return PreferenceUtils.getPrefString(context, "COUNTRY_CODE", Configurations.SG_CODE);
    }

    public static boolean isSingapore(Context context) {
        return Configurations.SG_CODE.equalsIgnoreCase(getCountryCode(context));
    }

    public static boolean isPremiumUser(Context context) {
        return PreferenceUtils.getPrefBoolean(context, "is_premium_user", false);
    }

    /**
     * Currency sign put before amounts, by the user's country.
     */
    public static String getCurrency(Context context) {
        switch (getCountryCode(context).toUpperCase()) {
            case Configurations.PH_CODE:
                return "\u20B1";
            case Configurations.TH_CODE:
                return "\u0E3F";
            case Configurations.MM_CODE:
                return "K";
            case Configurations.ID_CODE:
                return "Rp";
            case Configurations.MY_CODE:
                return "RM";
            case Configurations.AU_CODE:
                return "A$";
            case Configurations.NG_CODE:
                return "\u20A6";
            case Configurations.UK_CODE:
                return "\u00A3";
            case Configurations.ZA_CODE:
                return "R";
            default:
                return "$";
        }
    }

    /**
     * Name of a country code from the parallel arrays arr_country_code / arr_country.
     */
    public static String getCountryName(Context context, String code) {
        String[] names = context.getResources().getStringArray(R.array.arr_country);
        String[] codes = context.getResources().getStringArray(R.array.arr_country_code);
        for (int i = 0; i < codes.length && i < names.length; i++) {
            if (codes[i].equalsIgnoreCase(code)) {
                return names[i];
            }
        }
        return code;
    }

    /**
     * Link to a job's web page; SplashActivity opens the job from its "goto" parameter.
     */
    public static String getWebLinkJob(Context context, String jobId) {
        return BuildConfig.SHARING_FB + "?goto=" + jobId + "&country=" + getCountryCode(context);
    }

    // server dates: "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss"; null when absent or unreadable
    private static Date parseDate(String date, String pattern) {
        if (date == null) {
            return null;
        }
        return new SimpleDateFormat(pattern, Locale.US).parse(date.trim(), new ParsePosition(0));
    }

    /**
     * A server date ("2021-03-01") in the given pattern, e.g. "MMM yyyy" gives "Mar 2021".
     */
    public static String getFormattedDate(String date, String pattern) {
        Date parsed = parseDate(date, "yyyy-MM-dd");
        return parsed == null ? date : new SimpleDateFormat(pattern).format(parsed);
    }

    /**
     * "5 minutes ago", "2 days ago" ... for a "yyyy-MM-dd HH:mm:ss" time; other text is returned
     * as it is.
     */
    public static String getTimeAgo(String date, Context context) {
        Date parsed = parseDate(date, "yyyy-MM-dd HH:mm:ss");
        return parsed == null ? date : getTimeAgoWithDate(parsed, context);
    }

    public static String getTimeAgoWithDate(Date date, Context context) {
        return DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }

    // letter avatars shown where a company or person has no photo

    public static Drawable getImageRet(String name) {
        return new TextAvatar(initial(name), colorOf(name), false);
    }

    public static Drawable getImageRetLong(String name) {
        return new TextAvatar(name == null ? "" : name, colorOf(name), false);
    }

    public static Drawable getImageCircle(String text, String color) {
        return new TextAvatar(initial(text), Color.parseColor(color), true);
    }

    public static Drawable getImageNumCircle(String number, String color) {
        return new TextAvatar(number == null ? "" : number, Color.parseColor(color), true);
    }

    private static String initial(String text) {
        return TextUtils.isEmpty(text) || text.trim().isEmpty() ? "" : text.trim().substring(0, 1).toUpperCase();
    }

    private static int colorOf(String name) {
        int hue = Math.abs((name == null ? "" : name).hashCode()) % 360;
        return Color.HSVToColor(new float[]{hue, 0.55f, 0.75f});
    }

    /**
     * A filled rectangle or circle with centred white text, as large as the bounds allow.
     */
    private static class TextAvatar extends Drawable {
        private final String text;
        private final boolean round;
        private final Paint shape = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint letters = new Paint(Paint.ANTI_ALIAS_FLAG);

        TextAvatar(String text, int color, boolean round) {
            this.text = text;
            this.round = round;
            shape.setColor(color);
            letters.setColor(Color.WHITE);
            letters.setTextAlign(Paint.Align.CENTER);
            letters.setFakeBoldText(true);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            if (round) {
                canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), Math.min(b.width(), b.height()) / 2f, shape);
            } else {
                canvas.drawRect(b, shape);
            }
            letters.setTextSize(Math.min(b.width(), b.height()) / 2f);
            float width = letters.measureText(text);
            if (width > b.width() * 0.9f) {
                letters.setTextSize(letters.getTextSize() * b.width() * 0.9f / width);
            }
            float baseline = b.exactCenterY() - (letters.descent() + letters.ascent()) / 2f;
            canvas.drawText(text, b.exactCenterX(), baseline, letters);
        }

        @Override
        public void setAlpha(int alpha) {
            shape.setAlpha(alpha);
            letters.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            shape.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }

    // blurred text hides values that only premium users may read
    public static void makeTextBlur(TextView textView) {
        textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        textView.getPaint().setMaskFilter(new BlurMaskFilter(textView.getTextSize() / 3, BlurMaskFilter.Blur.NORMAL));
        textView.invalidate();
    }

    public static void clearTextBlur(TextView textView) {
        textView.getPaint().setMaskFilter(null);
        textView.setLayerType(View.LAYER_TYPE_NONE, null);
        textView.invalidate();
    }

    /**
     * Shows the cached profile photo; with none cached the view keeps its default image.
     */
    public static void setSeekerProifleImageCache(ImageView imageView) {
        String url = PreferenceUtils.getPrefString(AppContext.getInstance(), KEY_PROFILE_CACHE, "");
        if (!TextUtils.isEmpty(url)) {
            AvatarImageCache.getInstance().displayImage(url, imageView, AvatarImageCache.options);
        }
    }

    /**
     * Loads the cached poster photo into the image cache, so the account page shows it at once.
     */
    public static void setPosterProifleImageCache() {
        String url = PreferenceUtils.getPrefString(AppContext.getInstance(), KEY_PROFILE_CACHE, "");
        if (!TextUtils.isEmpty(url)) {
            AvatarImageCache.getInstance().loadImage(url, AvatarImageCache.options, null);
        }
    }

    /**
     * A message with OK. With a screen class, OK opens that screen as a new task and closes the
     * current one.
     */
    public static AlertDialog showAlertDialog(final Activity activity, String msg, final Class<?> gotoActivity) {
        return new AlertDialog.Builder(activity)
                .setMessage(msg)
                .setPositiveButton(R.string.grab_common_ok, (dialog, which) -> {
                    if (gotoActivity != null) {
                        Intent intent = new Intent(activity, gotoActivity);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                })
                .show();
    }

    public static void showNoticeAlertDialog(Activity activity, String msg) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.grab_common_notice)
                .setMessage(msg)
                .setPositiveButton(R.string.grab_common_ok, null)
                .show();
    }

    /**
     * A step of the first-run tour; shown to newly registered users (SHOW_CASE_DISPLAY) until the
     * tour has ended (SHOW_CASE_MAIN).
     */
    public static void showCaseEventMain(Activity activity, Target target, OnShowcaseEventListener listener, String title, String text) {
        if (PreferenceUtils.getPrefBoolean(activity, "SHOW_CASE_DISPLAY", false)
                && !PreferenceUtils.getPrefBoolean(activity, "SHOW_CASE_MAIN", false)) {
            showCase(activity, target, listener, title, text);
        }
    }

    /**
     * The job detail hint, shown once to newly registered users.
     */
    public static void showCaseEventJobDetails(Activity activity, Target target, OnShowcaseEventListener listener, String title, String text) {
        if (PreferenceUtils.getPrefBoolean(activity, "SHOW_CASE_DISPLAY", false)
                && !PreferenceUtils.getPrefBoolean(activity, "SHOW_CASE_JD", false)) {
            PreferenceUtils.setPrefBoolean(activity, "SHOW_CASE_JD", true);
            showCase(activity, target, listener, title, text);
        }
    }

    private static void showCase(Activity activity, Target target, OnShowcaseEventListener listener, String title, String text) {
        ShowcaseView.Builder builder = new ShowcaseView.Builder(activity)
                .setTarget(target)
                .setContentTitle(title)
                .setContentText(text)
                .hideOnTouchOutside();
        if (listener != null) {
            builder.setShowcaseEventListener(listener);
        }
        builder.build();
    }

    /**
     * Reports a user action (shares, chats, videos) to the server's activity statistics.
     */
    public static void addTracking(Context context, String type, String module, String remarks) {
        Map<String, String> params = new HashMap<>();
        params.put("user", PreferenceUtils.getPrefString(context, "login_user_id", ""));
        params.put("session", PreferenceUtils.getPrefString(context, "login_user_session", ""));
        params.put("msg_id", MessageIDGenerator.GenerateMessageID());
        params.put("type", type);
        params.put("module", module);
        params.put("remarks", remarks);
        IxteniaFactory.getSeekerAPISingleton().addTracking(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>(false) {
                    @Override
                    public void onNext(DefaultResult result) {
                    }
                });
    }

    public static void FacebookJobAppliedEvent(Context context, String jobId, String title, String category) {
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, jobId);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, title);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, category);
        AppEventsLogger.newLogger(context).logEvent(AppEventsConstants.EVENT_NAME_SUBMIT_APPLICATION, params);
    }

    public static void FirebaseJobAppliedEvent(Context context, String title) {
        Bundle params = new Bundle();
        params.putString("job_applied", title);
        FirebaseAnalytics.getInstance(context).logEvent(Configurations.GJ_FBASE_TRACK, params);
    }

    /**
     * Free text sent to the server loses the angle brackets of markup.
     */
    public static String checkInject(String text) {
        return text.replaceAll("[<>]", "");
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * True when the text holds a run of more than 4 digits, i.e. probably a phone number.
     */
    public static boolean isMoreThan4Number(String text) {
        return LONG_NUMBER.matcher(text).find();
    }

    public static boolean validateUrl(String url) {
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public static String getAppVersionName() {
        return BuildConfig.VERSION_NAME;
    }

    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }
}
