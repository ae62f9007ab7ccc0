/*
 * Runs the login screen for two account kinds, chosen by the stored user-type preference. Company
 * accounts sign in only with email and password through the poster service, while part-timer
 * accounts can also use Facebook or Google sign-in against the seeker service. Email login runs in
 * a background AsyncTask that calls the service synchronously, and social logins use Rx
 * observables with a five-second timeout. On success the returned credentials are cached in
 * preferences, push registration starts through getRegId, and the matching main screen opens. A
 * failed social login sends a part-timer on to country selection with the profile data, and
 * onActivityResult closes this screen when registration or that flow returns RESULT_OK.
 */
package co.ixtenia.ixtenia.ui.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.util.Linkify;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.api.PosterAPI;
import co.ixtenia.ixtenia.api.SeekerAPI;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.ForgotPasswordParams;
import co.ixtenia.ixtenia.data.net.LoginParams;
import co.ixtenia.ixtenia.data.net.PosterLoginResult;
import co.ixtenia.ixtenia.data.net.SeekerLoginResult;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.gcm.RegistrationIntentService;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.ui.poster.activities.PosterMainActivity;
import co.ixtenia.ixtenia.ui.poster.activities.PosterRegisterActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerMainActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerRegisterActivity;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import co.ixtenia.ixtenia.util.UserUtil;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A login screen that offers login via email/password.
 */
public class LoginActivity extends BaseActivity{
    /**
     * Service handles filled from the factory singletons just before each request. For
     * part-timers, doInBackground reads sSeekerService directly, so attemptLogin must set it
     * before the task runs; the company path fetches its own singleton instead.
     */
    public PosterAPI sPosterService;
    public SeekerAPI sSeekerService;
    TextView txtCountryName;
    RelativeLayout rl_country;
    private String RegId;
    RelativeLayout custom_fb_btn, custom_google_btn;
    private FirebaseAuth mAuth;
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    private final String logTag = "LoginActivity";
    private final int REQUEST_CODE_JP_COUNTRY = 1019;
    private GoogleApiClient mGoogleApiClient;
    private GoogleSignInClient mGoogleSignInClient;
    private LoginButton mFacebookLogin;
    /**
     * Request code that onActivityResult matches to send the Google sign-in result to
     * handleSignInResult; it must stay distinct from the registration codes 2 and 3.
     */
    private static final int RC_SIGN_IN = 9001;
    /**
     * Every activity result is forwarded here so the callback registered on the Facebook
     * LoginButton in onCreate can fire.
     */
    private CallbackManager callbackManager;
    /**
     * Set in the Facebook onSuccess callback and read later by facebookLogin and its error
     * handler, so those only run after a successful Facebook login.
     */
    AccessToken accessToken;
    private String TAG = "LoginActivity";

    // UI references.
    private AutoCompleteTextView mEmailView;
    private EditText mPasswordView;
    private View mProgressView;
    private View mLoginFormView;
    private Button mEmailSignInButton;
    private Button mRegisterButton;
    private TextView mForget;

    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    String PROJECT_NUMBER = "YOUR_GCM_PROJECT_NUMBER";

    /**
     * Snapshot of the form text taken by attemptLogin and read by login() when it builds the task.
     */
    private String email;
    private String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Keeps the soft keyboard closed when the screen first opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (null != toolbar) {
            TextView textView = (TextView) findViewById(R.id.tv_toolbar);
            textView.setText(getString(R.string.action_login));
            toolbar.setTitle("");
            setSupportActionBar(toolbar);

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // Up navigation returns to WelcomeActivity with CLEAR_TOP, so an existing instance
            // lower in the stack comes forward and screens above it are dropped; this screen then
            // finishes.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(getApplicationContext(), WelcomeActivity.class);
                    intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);

                    startActivity(intent);
                    finish();
                }
            });
        }

        rl_country = findViewById(R.id.rl_country);

        // Tapping the country row takes the same route as the toolbar, back to the welcome screen,
        // so the country is chosen there and not here.
        rl_country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), WelcomeActivity.class);
                intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
        txtCountryName = findViewById(R.id.txtCountryName);

        // The label shows whatever country name the launching intent passed; without that extra
        // the layout's own text stays.
        if (getIntent().hasExtra("COUNTRY_SELECTED")) {
            txtCountryName.setText(getIntent().getStringExtra("COUNTRY_SELECTED"));
        }

        // Set up the login form.
        mEmailView = (AutoCompleteTextView) findViewById(R.id.email);
        final TextInputLayout til_email = (TextInputLayout) findViewById(R.id.til_email);

        mPasswordView = (EditText) findViewById(R.id.password);
        final TextInputLayout til_pwd = (TextInputLayout) findViewById(R.id.til_pwd);
        mPasswordView.setTransformationMethod(new PasswordTransformationMethod());
        // The keyboard action with the login id, or an IME_NULL event such as the Enter key,
        // submits the form; returning true consumes the event.
        mPasswordView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                if (id == R.id.login || id == EditorInfo.IME_NULL) {
                    attemptLogin();
                    return true;
                }
                return false;
            }
        });

        mEmailSignInButton = (Button) findViewById(R.id.email_sign_in_button);
        mEmailSignInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                attemptLogin();
            }
        });

        mRegisterButton = (Button) findViewById(R.id.email_register_button);
        mRegisterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the registration screen that matches the stored user type, with request
                // code 2 for company and 3 for part-timer. onActivityResult finishes this screen
                // when either returns RESULT_OK. With an empty or unknown type the tap does
                // nothing.
                if (PreferenceUtils.getPrefString(LoginActivity.this, Configurations.USER_TYPE.class.getName(), "").equals(Configurations.USER_TYPE.COMPANY.name())) {
                    startActivityForResult(new Intent(LoginActivity.this, PosterRegisterActivity.class), 2);
                } else if (PreferenceUtils.getPrefString(LoginActivity.this, Configurations.USER_TYPE.class.getName(), "").equals(Configurations.USER_TYPE.PARTTIMER.name())) {
                    startActivityForResult(new Intent(LoginActivity.this, SeekerRegisterActivity.class), 3);
                }
            }
        });
        custom_fb_btn = findViewById(R.id.custom_fb_btn);
        custom_google_btn = findViewById(R.id.custom_google_btn);
        mLoginFormView = findViewById(R.id.login_form);
        mProgressView = findViewById(R.id.login_progress);

        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PreferenceManager.getDefaultSharedPreferences(context).getBoolean("sentTokenToServer", false);
            }
        };

        mForget = (TextView) findViewById(R.id.forget_password);
        mForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                forgetPassword();
            }
        });

        // Callback registration

        callbackManager = CallbackManager.Factory.create();
        mFacebookLogin = (LoginButton) findViewById(R.id.facebook_login_button);

        // The visible custom button only forwards taps to the library LoginButton, so the read
        // permissions and callback set on that button below also apply to custom taps.
        custom_fb_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFacebookLogin.performClick();

            }
        });
        // Asks for email, an ID token and a server auth code, the last two both keyed by the
        // client id string. handleSignInResult later sends the server auth code, not the ID token,
        // as google_token.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestScopes(new Scope("https://www.googleapis.com/auth/plus.login"))
                .requestIdToken(getString(R.string.google_login_client_id))
                .requestServerAuthCode(getString(R.string.google_login_client_id))
                .build();
        // The GoogleApiClient supplies the sign-in intent that googleSignIn launches.
        // mGoogleSignInClient is built from the same options.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        mAuth = FirebaseAuth.getInstance();

        // Starts the Google sign-in activity through googleSignIn; its result returns to
        // onActivityResult under RC_SIGN_IN.
        custom_google_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GJLogger.showLog(TAG, "Custom onclick");
                googleSignIn();
                SignInButton signInButton = findViewById(R.id.google_sign_in_button);
                signInButton.performClick();

            }
        });
        // Company accounts get no social login: the Facebook button and both custom buttons are
        // hidden, leaving only email and password.
        if (PreferenceUtils.getPrefString(this, Configurations.USER_TYPE.class.getName(), "").equals(Configurations.USER_TYPE.COMPANY.name())) {
            mFacebookLogin.setVisibility(View.GONE);
            custom_fb_btn.setVisibility(View.GONE);
            custom_google_btn.setVisibility(View.GONE);
        }
        // The public_profile and email permissions let the Graph request below read the email and
        // name fields.
        mFacebookLogin.setReadPermissions("public_profile", "email");
        // Callback registration
        mFacebookLogin.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Progress appears at once and stays up until the Graph request and the server
                // login that follows have answered.
                showProgress(true);
                accessToken = loginResult.getAccessToken();


                // A Graph "me" request turns the token into profile data. A null object hides
                // progress, shows a connection error and logs out of Facebook, so the next tap
                // starts a fresh login.
                GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        if (object == null) {
                            showProgress(false);
                            Toast.makeText(LoginActivity.this, getString(R.string.hint_facebook_connection_error), Toast.LENGTH_SHORT).show();
                            LoginManager.getInstance().logOut();
                        } else {
                            facebookLogin(object);
                        }
                    }
                });


                // Limits the profile to the email and name fields that facebookLogin and its error
                // handler read.
                Bundle parameters = new Bundle();
                parameters.putString("fields", "email,first_name,last_name");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException e) {
                // Shows the library's message as a toast. Progress is not touched here because
                // only onSuccess shows it.
                Toast.makeText(LoginActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                GJLogger.showLog(TAG, "Facebook:" + e.getMessage());
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * The result arrives in onActivityResult under RC_SIGN_IN, not as a return value.
     */
    private void googleSignIn() {

        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        startActivityForResult(signInIntent, RC_SIGN_IN);

    }

    /**
     * Builds seeker login params from the Google account and sends them on the IO scheduler, with
     * results delivered on the main thread. On success it caches credentials, starts push
     * registration, opens SeekerMainActivity with forwarded deep-link extras and finishes. Any
     * error, including a timeout, is treated as an account that is not yet known: a part-timer is
     * sent to ChooseCountryActivityNew with the Google id, email and names under request code 3.
     */
    private void googleLogin(String google_id, String google_token, String gmail, String firstName, String lastName) {
        sSeekerService = IxteniaFactory.getSeekerAPISingleton();
        showProgress(true);

        LoginParams loginParams = new LoginParams();
        loginParams.msg_id = MessageIDGenerator.GenerateMessageID();
        // Without an email the user name is built from the Google id: id "12345" gives "12345"
        // followed by Configurations.IXTENIA_DOMAIN.
        if (gmail != null && gmail.length() > 0) {
            loginParams.user = gmail;
        } else {
            loginParams.user = google_id + Configurations.IXTENIA_DOMAIN;
        }
        loginParams.app_version = UiHelper.getAppVersionName();
        loginParams.device = Configurations.OS_NAME;
        loginParams.os_version = UiHelper.getAndroidVersion();
        try {
            loginParams.google_id = google_id;
            loginParams.google_token = google_token;
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(LoginActivity.this, "Google login error", Toast.LENGTH_SHORT).show();
            return;
        }
        // The five-second timeout is counted on the IO scheduler. If no response arrives in time,
        // the observable errors and reaches onError exactly as a server rejection would.
        sSeekerService.login(loginParams)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .timeout(5, TimeUnit.SECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<SeekerLoginResult>(this) {
                    @Override
                    public void onNext(SeekerLoginResult result) {
                        showProgress(false);
                        cachingSeeker(result);
                        getRegId();
                        Intent intent = new Intent(LoginActivity.this, SeekerMainActivity.class);
                        intent = setExtraData(intent);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // For any user type other than part-timer, the only visible effect is that
                        // progress is hidden.
                        showProgress(false);
                        if (PreferenceUtils.getPrefString(LoginActivity.this, Configurations.USER_TYPE.class.getName(), "").equals(Configurations.USER_TYPE.PARTTIMER.name())) {
                            Intent intent = new Intent(LoginActivity.this, ChooseCountryActivityNew.class);
                            intent.putExtra("googleid", google_id);
                            intent.putExtra("gmail", gmail);
                            intent.putExtra("firstname", firstName);
                            intent.putExtra("lastname", lastName);
                            startActivityForResult(intent, 3);
                        }

                    }
                });
    }

    /**
     * Profile values from the latest Facebook login, kept as fields so the error handler can pass
     * them on to country selection. optString yields "" for a missing key.
     */
    String facebookEmail = "", facebookUID = "";

    /**
     * Follows the same flow as googleLogin, using Facebook data. The id must parse as a long:
     * "12345" becomes 12345L, while an empty id (a missing key) or a non-numeric id throws. The
     * catch then shows an error toast and returns before any request is sent.
     */
    private void facebookLogin(JSONObject object) {

        sSeekerService = IxteniaFactory.getSeekerAPISingleton();
        facebookEmail = object.optString("email");
        facebookUID = object.optString("id");

        LoginParams loginParams = new LoginParams();
        loginParams.msg_id = MessageIDGenerator.GenerateMessageID();
        // An account without an email uses the Facebook id followed by
        // Configurations.IXTENIA_DOMAIN as the user name, matching the Google path.
        if (facebookEmail != null && facebookEmail.length() > 0) {
            loginParams.user = facebookEmail;
        } else {
            loginParams.user = facebookUID + Configurations.IXTENIA_DOMAIN;
        }
        loginParams.app_version = UiHelper.getAppVersionName();
        loginParams.device = Configurations.OS_NAME;
        loginParams.os_version = UiHelper.getAndroidVersion();
        try {
            loginParams.fb_id = Long.parseLong(facebookUID);
        } catch (Exception e) {
            Toast.makeText(LoginActivity.this, getString(R.string.error_fb_login_error), Toast.LENGTH_SHORT).show();
            return;
        }
        loginParams.fb_token = accessToken.getToken();
        sSeekerService.login(loginParams)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .timeout(5, TimeUnit.SECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<SeekerLoginResult>(this) {
                    // This success path does not hide progress, because the screen finishes right
                    // after starting SeekerMainActivity.
                    @Override
                    public void onNext(SeekerLoginResult result) {
                        cachingSeeker(result);
                        getRegId();
                        Intent intent = new Intent(LoginActivity.this, SeekerMainActivity.class);
                        intent = setExtraData(intent);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showProgress(false);
                        String firstName, lastName;
                        firstName = object.optString("first_name");
                        lastName = object.optString("last_name");
                        // Part-timers move on to country selection with the Facebook id, current
                        // token, email and names, under request code 3, so RESULT_OK from that
                        // screen closes this one.
                        if (PreferenceUtils.getPrefString(LoginActivity.this, Configurations.USER_TYPE.class.getName(), "").equals(Configurations.USER_TYPE.PARTTIMER.name())) {
                            Intent intent = new Intent(LoginActivity.this, ChooseCountryActivityNew.class);
                            intent.putExtra("facebookid", facebookUID);
                            intent.putExtra("facebooktoken", accessToken.getToken());
                            intent.putExtra("faceemail", facebookEmail);

                            intent.putExtra("firstname", firstName);
                            intent.putExtra("lastname", lastName);
                            startActivityForResult(intent, 3);
                        }
                    }
                });
    }

    /**
     * Renders an intent as one log line, and a null intent gives "". Example: no action, no data
     * and one extra a=1 gives "action: null data: null extras: a=1 ", because StringBuilder prints
     * a null String as "null" and each extra ends with a space.
     */
    public static String intentToString(Intent intent) {
        if (intent == null) {
            return "";
        }

        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("action: ").append(intent.getAction());
        stringBuilder.append(" data: ").append(intent.getDataString());
        stringBuilder.append(" extras: ");

        if (intent.getExtras() != null) {
            for (String key : intent.getExtras().keySet())
                stringBuilder.append(key).append("=").append(intent.getExtras().get(key)).append(" ");
        }

        return stringBuilder.toString();
    }

    /**
     * Every result goes to callbackManager first, so a Facebook login completes whatever the
     * request code. RESULT_OK from registration (2) or country selection (3) closes this screen.
     * RC_SIGN_IN is handled for any result code, because getSignedInAccountFromIntent turns a
     * cancelled or failed sign-in into a failed task that handleSignInResult reports.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && (requestCode == 2 || requestCode == 3)) {
            // User registered successfully, terminate this Activity.
            finish();
        } else if (requestCode == RC_SIGN_IN) {
            GJLogger.showErrorLog(TAG, "data:" + intentToString(data));
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            GJLogger.showErrorLog(TAG, "task:" + task.isSuccessful());
            handleSignInResult(task);
        }

    }

    /**
     * getResult(ApiException.class) rethrows a failed task as ApiException. On success, the
     * account id, server auth code, email, given name and family name go to googleLogin in that
     * order. On failure, the status code is logged and a toast is shown.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {

            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            GJLogger.showLog("Google USER Pic", "" + account.getPhotoUrl());
            GJLogger.showLog("Google  email", "" + account.getEmail());
            GJLogger.showLog("Google id", "" + account.getId());
            GJLogger.showLog("Google getFamilyName", "" + account.getFamilyName());
            GJLogger.showLog("Google getGivenName", "" + account.getGivenName());
            googleLogin(account.getId(), account.getServerAuthCode(), account.getEmail(), account.getGivenName(), account.getFamilyName());

        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            Log.w(TAG, "signInResult:failed code=" + e.getStatusCode());
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Google sign in Failed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends a password-reset request to the service that matches the stored user type, and both
     * branches show the same toasts. No timeout is applied, unlike the social logins. With an
     * empty or unknown type no request is sent, but the dialog is still dismissed.
     */
    private void forgetPassword(String mEmailView, final Button mSubmit, final AlertDialog builder) {
        sSeekerService = IxteniaFactory.getSeekerAPISingleton();
        final ForgotPasswordParams forgotPasswordParams = new ForgotPasswordParams();
        forgotPasswordParams.msg_id = MessageIDGenerator.GenerateMessageID();
        forgotPasswordParams.user = mEmailView;
        if (PreferenceUtils.getPrefString(this, Configurations.USER_TYPE.class.getName(), "").equals(Configurations.USER_TYPE.COMPANY.name())) {
            sPosterService = IxteniaFactory.getPosterAPISingleton();
            sPosterService.forgotPassword(forgotPasswordParams)
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>(this) {
                        @Override
                        public void onNext(DefaultResult result) {
                            Toast.makeText(LoginActivity.this, getString(R.string.forgot_pwd_new_sent), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            Toast.makeText(LoginActivity.this, getString(R.string.forgot_reset_error), Toast.LENGTH_SHORT).show();
                        }
                    });
        } else if (PreferenceUtils.getPrefString(this, Configurations.USER_TYPE.class.getName(), "").equals(Configurations.USER_TYPE.PARTTIMER.name())) {
            sSeekerService.forgotPassword(forgotPasswordParams)
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>(this) {
                        @Override
                        public void onNext(DefaultResult result) {
                            Toast.makeText(LoginActivity.this, getString(R.string.forgot_pwd_new_sent), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            Toast.makeText(LoginActivity.this, getString(R.string.forgot_reset_error), Toast.LENGTH_SHORT).show();
                        }
                    });
        }
        // The dialog closes right after the request is subscribed, not when the reply arrives, so
        // the result toast shows after the dialog is gone.
        builder.dismiss();
    }

    /**
     * Builds the reset dialog with a single user field. An empty field shows the required-field
     * error and keeps the dialog open. Otherwise submit becomes unclickable against repeat taps,
     * and the request goes out through the overload, which dismisses the dialog.
     */
    private void forgetPassword() {
        final View dialogLayout = View.inflate(this, R.layout.dialog_forgot_password, null);

        final AlertDialog builder = new AlertDialog.Builder(this).create();

        final Button mSubmit = (Button) dialogLayout.findViewById(R.id.submit_button);

        final EditText mUser = (EditText) dialogLayout.findViewById(R.id.user);
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(mUser.getText().toString())) {
                    mUser.setError(getString(R.string.error_field_required));
                    mUser.requestFocus();
                    return;
                }
                mSubmit.setClickable(false);
                forgetPassword(mUser.getText().toString(), mSubmit, builder);
            }
        });
        builder.setView(dialogLayout);
        builder.show();
    }

    /**
     * Returns true only when Play Services reports SUCCESS. An error the user cannot resolve shows
     * a toast and finishes this activity; a resolvable error just returns false. Callers therefore
     * skip push registration in both failure cases.
     */
    private boolean checkPlayServices() {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (!GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                Toast.makeText(this, getString(R.string.login_google_not_support), Toast.LENGTH_SHORT).show();
                finish();
            }
            return false;
        }
        return true;
    }

    /**
     * The dropdown offers the given addresses in list order; the adapter is built over the
     * caller's list.
     */
    private void addEmailsToAutoComplete(List<String> emailAddressCollection) {
        //Create adapter to tell the AutoCompleteTextView what to show in its dropdown list.
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(LoginActivity.this,
                        android.R.layout.simple_dropdown_item_1line, emailAddressCollection);

        mEmailView.setAdapter(adapter);
    }

    /**
     * Non-null while an email login is in flight. attemptLogin returns early while it is set, and
     * onPostExecute or onCancelled clears it, so at most one task runs at a time.
     */
    private UserLoginTask mAuthTask = null;

    /**
     * Attempts to sign in the account specified by the login form.
     * If there are form errors (invalid email, missing fields, etc.), the
     * errors are presented and no actual login attempt is made.
     */
    public void attemptLogin() {
        if (mAuthTask != null) {
            return;
        }
        // Reset errors.
        mEmailView.setError(null);
        mPasswordView.setError(null);
        View focusView = null;
        // Store values at the time of the login attempt.
        email = mEmailView.getText().toString();
        password = mPasswordView.getText().toString();

        boolean cancel = false;
        // An empty password passes this check; only a non-empty password of four characters or
        // fewer is rejected. For example, "abcd" (length 4) fails and "abcde" passes.
        if (!TextUtils.isEmpty(password) && !isPasswordValid(password)) {
            mPasswordView.setError(getString(R.string.error_invalid_password));
            focusView = mPasswordView;
            cancel = true;
        }

        // Check for a valid email address.
        if (TextUtils.isEmpty(email)) {
            mEmailView.setError(getString(R.string.error_field_required));
            focusView = mEmailView;
            cancel = true;
        } else if (!UiHelper.isValidEmail(email)) {
            mEmailView.setError(getString(R.string.error_invalid_email));
            focusView = mEmailView;
            cancel = true;
        }
        if (cancel) {
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            focusView.requestFocus();
        } else {
            // Show a progress spinner, and kick off a background task to
            // perform the user login attempt.
            mProgressView.setVisibility(View.VISIBLE);
            // Any type other than COMPANY, including an empty one, sets the seeker service.
            // doInBackground then sends no request for an empty type and returns false, which
            // shows the network-error message.
            if (PreferenceUtils.getPrefString(this, Configurations.USER_TYPE.class.getName(), "").equals(Configurations.USER_TYPE.COMPANY.name())) {
                sPosterService = IxteniaFactory.getPosterAPISingleton();
            } else {
                sSeekerService = IxteniaFactory.getSeekerAPISingleton();
            }
            login();
        }
        // The keyboard is hidden whether or not validation passed.
        InputMethodManager imm = (InputMethodManager) getSystemService(LoginActivity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEmailView.getWindowToken(), 0);
    }

    /**
     * Shows progress and starts the task with the email and password captured by attemptLogin; the
     * task delivers its result in onPostExecute.
     */
    private void login() {
        showProgress(true);
        try {
            mAuthTask = new UserLoginTask(email, password, RegId);
        } catch (Exception e) {
            GJLogger.showLog(logTag, "Cannot hash the password.");
            mAuthTask = new UserLoginTask(email, password, RegId);
        }
        mAuthTask.execute((Void) null);
    }

    private boolean isEmailValid(String email) {
        return email.contains("@") && email.contains(".");
    }

    private boolean isNEAValid(String email) {
        return true;
    }

    /**
     * Requires more than four characters, so the minimum length is five.
     */
    private boolean isPasswordValid(String password) {
        return (password.length() > 4);
    }

    /**
     * Shows the progress UI and hides the login form.
     */
    public void showProgress(final boolean show) {
        // Visibility switches at once, and each alpha animation's end listener sets it again, so
        // both views finish in the state that matches show.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        mLoginFormView.setVisibility(show ? View.GONE : View.VISIBLE);
        mLoginFormView.animate().setDuration(shortAnimTime).alpha(
                show ? 0.0f : 1.0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mLoginFormView.setVisibility(show ? View.GONE : View.VISIBLE);
            }
        });

        mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
        mProgressView.animate().setDuration(shortAnimTime).alpha(
                show ? 1.0f : 0.0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected boolean canShowInterstitialAds() {
        return false;
    }

    /**
     * Represents an asynchronous login task used to authenticate
     * the user.
     */
    public class UserLoginTask extends AsyncTask<Void, Void, Boolean> {

        /**
         * loginParams is built once in the constructor. The raw Retrofit responses are kept so
         * that SuccessedLogin can read the body, and errorMsg holds the server's message from a
         * failed response.
         */
        LoginParams loginParams;
        private Response<PosterLoginResult> posterResult;
        private Response<SeekerLoginResult> seekerResult;
        private String errorMsg;

        /**
         * Fills the request with the form user and password, a fresh message id, the app version,
         * the OS name and the OS version.
         */
        UserLoginTask(String user, String password, String regId) {
            this.loginParams = new LoginParams();
            this.loginParams.user = user;
            this.loginParams.password = password;
            this.loginParams.msg_id = MessageIDGenerator.GenerateMessageID();
            this.loginParams.app_version = UiHelper.getAppVersionName();
            this.loginParams.device = Configurations.OS_NAME;
            this.loginParams.os_version = UiHelper.getAndroidVersion();
        }

        /**
         * Runs on a worker thread and reads the user type again. Only status 200 counts as
         * success, so a 201 takes the error branch. For other codes, the error body is parsed as
         * DefaultResult and its err_msg kept. Any thrown exception, such as a network failure or
         * unparsable body, is caught and the method returns false with errorMsg unset. An unknown
         * type also returns false without sending a request.
         */
        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                if (PreferenceUtils.getPrefString(LoginActivity.this, Configurations.USER_TYPE.class.getName(), "").equals(Configurations.USER_TYPE.COMPANY.name())) {
                    GJLogger.showLog(TAG, "TEST");
                    posterResult = IxteniaFactory.getPosterAPISingleton().syncLogin(loginParams).execute();
                    if (posterResult.code() == 200)
                        return true;
                    else {
                        Gson gson = new Gson();
                        try {
                            DefaultResult defaultResult = gson.fromJson(posterResult.errorBody().string(), DefaultResult.class);
                            errorMsg = defaultResult.err_msg;
                        } catch (IOException e) {
                        }
                    }
                } else if (PreferenceUtils.getPrefString(LoginActivity.this, Configurations.USER_TYPE.class.getName(), "").equals(Configurations.USER_TYPE.PARTTIMER.name())) {
                    // Uses the field that attemptLogin set, not the factory.
                    seekerResult = sSeekerService.syncLogin(loginParams).execute();
                    if (seekerResult.code() == 200)
                        return true;
                    else {
                        Gson gson = new Gson();
                        try {
                            DefaultResult defaultResult = gson.fromJson(seekerResult.errorBody().string(), DefaultResult.class);
                            errorMsg = defaultResult.err_msg;
                        } catch (IOException e) {
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        /**
         * Runs on the UI thread. A server message is shown both as an alert (skipped while the
         * activity is finishing) and as the password field error; with no message, the
         * network-error hint is used instead. mAuthTask is cleared in every case, so another
         * attempt can start. Progress is hidden only on failure.
         */
        @Override
        protected void onPostExecute(final Boolean success) {
            if (success) {
                SuccessedLogin();
            } else {
                if (!TextUtils.isEmpty(errorMsg)) {
                    if (!LoginActivity.this.isFinishing()) {
                        UiHelper.showAlertDialog(LoginActivity.this, errorMsg, null);
                    }
                    mPasswordView.setError(errorMsg);
                } else {
                    mPasswordView.setError(getString(R.string.hint_network_error));
                    if (!LoginActivity.this.isFinishing()) {
                        UiHelper.showAlertDialog(LoginActivity.this, getString(R.string.hint_network_error), null);
                    }
                }
                showProgress(false);
            }
            mAuthTask = null;
        }

        /**
         * Exact, case-sensitive match against the nine listed codes. "SG" passes, while "sg" or an
         * empty stored code returns false.
         */
        private boolean allowCountry(String countryCode) {
            boolean isAllow = false;
            switch (countryCode) {
                case "SG":
                    isAllow = true;
                    break;
                case "PH":
                    isAllow = true;
                    break;
                case "ID":
                    isAllow = true;
                    break;
                case "AU":
                    isAllow = true;
                    break;
                case "MY":
                    isAllow = true;
                    break;
                case "TH":
                    isAllow = true;
                    break;
                case "MM":
                    isAllow = true;
                    break;
                case "UK":
                    isAllow = true;
                    break;
                case "NG":
                    isAllow = true;
                    break;
            }
            return isAllow;
        }

        /**
         * Shows a non-cancelable notice with web links made clickable, and its OK button finishes
         * the screen.
         */
        private void ShowCountryAllowDialog() {
            AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
            builder.setTitle(UiHelper.getLangResource(LoginActivity.this, "grab_common_notice"));
            String msg = "IxteNia app currently only works for users based in Singapore, Philippines, Indonesia, Australia, Malaysia, Thailand, Myanmar. \n\nIf you're not based in the above countries you can view and apply for jobs on IxteNia website version: https://jobs-portal.example";
            final SpannableString s = new SpannableString(msg);
            Linkify.addLinks(s, Linkify.WEB_URLS);
            builder.setMessage(s)
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.grab_common_ok), new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int id) {
                            dialog.cancel();
                            finish();

                        }
                    });
            final AlertDialog alert = builder.create();
            alert.show();

            //Make the textview clickable. Must be called after show()
            ((TextView) alert.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
            // The stored user type, user id, session, mobile number, chat nickname and profile
            // cache are cleared as soon as the dialog shows, not when OK is pressed, so the login
            // just cached does not persist.
            PreferenceUtils.setPrefString(LoginActivity.this, Configurations.USER_TYPE.class.getName(), "");
            PreferenceUtils.setPrefString(LoginActivity.this, "login_user_id", "");
            PreferenceUtils.setPrefString(LoginActivity.this, "login_user_session", "");
            PreferenceUtils.setPrefString(LoginActivity.this, "mobile_number", "");
            PreferenceUtils.setPrefString(LoginActivity.this, "NICK_NAME_CHAT", "");
            PreferenceUtils.setPrefString(LoginActivity.this, UiHelper.KEY_PROFILE_CACHE, "");
        }

        /**
         * Company logins cache the poster result, start push registration and open
         * PosterMainActivity with CLEAR_TOP, without forwarding deep-link extras. Part-timer
         * logins cache credentials and start registration, then open the main screen only when the
         * stored country code passes allowCountry; otherwise the notice dialog clears the session.
         */
        private void SuccessedLogin() {
            if (PreferenceUtils.getPrefString(LoginActivity.this, Configurations.USER_TYPE.class.getName(), "").equals(Configurations.USER_TYPE.COMPANY.name())) {
                LoginActivity.this.cachingPoster(posterResult.body());
                LoginActivity.this.getRegId();
                Intent intent = new Intent(LoginActivity.this, PosterMainActivity.class);
                intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
                LoginActivity.this.startActivity(intent);
            } else {
                LoginActivity.this.cachingSeeker(seekerResult.body());
                LoginActivity.this.getRegId();
                if (allowCountry(PreferenceUtils.getPrefString(getApplicationContext(), "COUNTRY_CODE", ""))) {
                    Intent intent = new Intent(LoginActivity.this, SeekerMainActivity.class);
                    intent = setExtraData(intent);
                    startActivity(intent);
                    finish();
                } else {
                    ShowCountryAllowDialog();
                }
            }
        }

        /**
         * Clears the in-flight marker and restores the form so a new attempt can start.
         */
        @Override
        protected void onCancelled() {
            mAuthTask = null;
            showProgress(false);
        }

    }

    /**
     * Reads the user id and session from preferences, so it must be called after cachingPoster or
     * cachingSeeker has stored them. When Play Services is unavailable, no service is started.
     */
    public void getRegId() {
        if (checkPlayServices()) {
            GJLogger.showLog(logTag, "play service is available");
            // Start IntentService to register this application with GCM.
            Intent intent = new Intent(this, RegistrationIntentService.class);
            intent.putExtra("user", PreferenceUtils.getPrefString(this, "login_user_id", ""));
            intent.putExtra("sessionid", PreferenceUtils.getPrefString(this, "login_user_session", ""));
            startService(intent);
        }
    }

    void cachingSeeker(SeekerLoginResult seekerResult) {
        UserUtil.Companion.of(getApplication()).cacheCredentials(seekerResult);
    }

    /**
     * Copies the poster login fields into preferences. An ntf_jobs value of "1" sets ntf_toggle to
     * true and any other non-null value sets it to false, while null leaves the previous toggle
     * unchanged.
     */
    void cachingPoster(PosterLoginResult posterResult) {
        PreferenceUtils.setPrefString(this, "login_user_id", posterResult.user);
        PreferenceUtils.setPrefString(this, "login_user_session", posterResult.session);
        PreferenceUtils.setPrefString(this, "mobile_number", posterResult.mobile);
        PreferenceUtils.setPrefString(this, "company_name", posterResult.name);
        PreferenceUtils.setPrefString(this, "pt_first_name", posterResult.first_name);
        PreferenceUtils.setPrefString(this, "pt_last_name", posterResult.last_name);
        PreferenceUtils.setPrefString(this, "pt_trial", posterResult.trial);
        if (posterResult.ntf_jobs != null) {
            if (posterResult.ntf_jobs.equalsIgnoreCase("1"))
                PreferenceUtils.setPrefBoolean(this, "ntf_toggle", true);
            else
                PreferenceUtils.setPrefBoolean(this, "ntf_toggle", false);
        }
        PreferenceUtils.setPrefString(this, "COUNTRY_CODE", posterResult.country);
        PreferenceUtils.setPrefString(this, "NICK_NAME_CHAT", posterResult.name);
    }

    /**
     * Forwards at most one deep-link extra, in priority order: job_id, then employer id, then
     * GOTO_SCREEN. Any forwarded extra also adds NEW_TASK, and CLEAR_TOP is always added. Example:
     * a launch carrying job_id 42 and GOTO_SCREEN forwards only job_id 42. getLongExtra yields 0
     * if the extra is present but not a long.
     */
    public Intent setExtraData(Intent intent) {
        if (getIntent().hasExtra("job_id")) {
            intent.putExtra("job_id", getIntent().getLongExtra("job_id", 0));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else if (getIntent().hasExtra("ARG_DEEPLINK_EMPLOYER_ID")) {
            long employerId = getIntent().getLongExtra("ARG_DEEPLINK_EMPLOYER_ID", 0);
            GJLogger.showLog(TAG, "employerId3:" + employerId);
            intent.putExtra("ARG_DEEPLINK_EMPLOYER_ID", employerId);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else if (getIntent().hasExtra("GOTO_SCREEN")) {
            intent.putExtra("GOTO_SCREEN", getIntent().getStringExtra("GOTO_SCREEN"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
}
