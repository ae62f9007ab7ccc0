package co.ixtenia.ixtenia.main;

import co.ixtenia.ixtenia.BuildConfig;
import co.ixtenia.ixtenia.data.model.Ads;

import java.util.HashMap;

/**
 * App-wide constants. USER_TYPE.class.getName() is the preference key of the chosen role.
 */
public class Configurations {

    public enum USER_TYPE {
        COMPANY, PARTTIMER
    }

    // country codes, as stored under COUNTRY_CODE
    public static final String SG_CODE = "SG";
    public static final String PH_CODE = "PH";
    public static final String TH_CODE = "TH";
    public static final String MM_CODE = "MM";
    public static final String ID_CODE = "ID";
    public static final String MY_CODE = "MY";
    public static final String AU_CODE = "AU";
    public static final String NG_CODE = "NG";
    public static final String UK_CODE = "UK";
    public static final String ZA_CODE = "ZA";

    // language codes; stored lower-cased under LANGUAGE_CODE
    public static final String EN_CODE = "EN";
    public static final String NL_LANG_CODE = "NL";

    public static final String OS_NAME = "android";
    // appended to a Facebook or Google id to form the login e-mail
    public static final String IXTENIA_DOMAIN = "@jobboard.example";
    public static final String CHAT_BOT_ID = "chatbot" + IXTENIA_DOMAIN;
    public static final String CHAT_INVITE_INTERVIEW_KEYWORD = "[INTERVIEW_SCHEDULE]";
    public static final String REFERRAL_DEFAULT_PWD = "REFERRAL_PASSWORD_PLACEHOLDER";
    public static final String LIMIT_POSTER_APPLICANTS = "100";

    public static final String GOOGLE_KEY = "YOUR_GOOGLE_API_KEY";
    public static final String REGION = "sg";

    public static final String DEFAULT_IMG_URL = BuildConfig.EMPLOYER_WEB + "/poster_default.png";
    public static final String URL_PRIVACY_POLICY = BuildConfig.EMPLOYER_WEB + "/privacy/";
    public static final String URL_TERM_OF_USE = BuildConfig.EMPLOYER_WEB + "/terms/";
    public static final String URL_BUY_CREDIT = BuildConfig.EMPLOYER_WEB
            + "/credit/buy?user=[USER_ID]&session=[SESSION]&country=[COUNTRY]&end_point=[END_POINT]";
    public static final String REFERRAL_URL = BuildConfig.SEEKER_WEB + "referral/";
    public static final String REFERRAL_URL_PH = BuildConfig.SEEKER_WEB + "ph/referral/";
    public static final String REFERRAL_URL_MM = BuildConfig.SEEKER_WEB + "mm/referral/";
    public static final String FB_BOT_URL = BuildConfig.SHARING_FB + "messenger/";

    // Firebase event that carries the dashboard TRACK_ parameters
    public static final String GJ_FBASE_TRACK = "gj_track";

    // arguments of UiHelper.addTracking
    public static final String TYPE_SEEKER = "seeker";
    public static final String TYPE_POSTER = "poster";
    public static final String TRACK_MODULE_CHAT = "chat";
    public static final String TRACK_MODULE_SHAR_FB = "share_fb";
    public static final String TRACK_MODULE_SHAR_WHATSAPP = "share_whatsapp";
    public static final String TRACK_MODULE_SHAR_VIBER = "share_viber";
    public static final String TRACK_MODULE_SHAR_OTHERS = "share_others";
    public static final String TRACK_MODULE_YOUTUBE_VIDEO = "youtube_video";

    // in-feed ads of the job lists, keyed by their position in the server reply
    public static HashMap<Integer, Ads> hashAds = new HashMap<>();
}
