package co.ixtenia.ixtenia;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "co.ixtenia.ixtenia";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 290;
  public static final String VERSION_NAME = "8.0.4";
  public static final String APP_DOMAIN = "";
  public static final String STAG_SVR_USR_NAME = "";
  public static final String STAG_SVR_PWD = "";
  public static final String SVR_PWD = "YOUR_SERVER_PASSWORD";
  public static final String SVR_USR_NAME = "YOUR_SERVER_USERNAME";
  public static final String HOST_NAME = "https://api.jobboard.example";
  public static final String EMPLOYER_WEB = "https://employer.jobboard.example";
  public static final String SEEKER_WEB = "https://jobboard.example/";
  public static final String SHARING_FB = "https://jobboard.example/";
}
