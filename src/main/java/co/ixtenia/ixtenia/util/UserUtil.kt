/*
 * Gives one shared, per-process object that reads the logged-in user's stored values from
 * preferences. Each lazy property reads its value once, on first access, and keeps it for the life
 * of that instance. After a login or registration result has been written to preferences,
 * cacheCredentials drops the shared instance, so the next call to of builds a fresh one that reads
 * the new values. Code that still holds an older instance keeps its older values. The profile is
 * stored as JSON and parsed again on each read.
 */
package co.ixtenia.ixtenia.util

import android.app.Application
import android.content.Context
import co.ixtenia.ixtenia.data.net.RegisterResult
import co.ixtenia.ixtenia.data.net.SeekerLoginResult
import co.ixtenia.ixtenia.data.net.SeekerProfileResult
import co.ixtenia.ixtenia.data.utility.UiHelper
import co.ixtenia.ixtenia.ui.common.SplashActivity
import com.google.gson.Gson

class UserUtil private constructor(val context: Context) {

    /**
     * Missing values come back as an empty string, so callers never get null.
     */
    val userId: String by lazy {
        PreferenceUtils.getPrefString(context, "login_user_id", "") ?: ""
    }

    val session: String by lazy {
        PreferenceUtils.getPrefString(context, "login_user_session", "") ?: ""
    }

    val msgId: String by lazy {
        // Generated once per instance, so the same id is returned until the instance is dropped.
        MessageIDGenerator.GenerateMessageID() ?: ""
    }

    val countryCode: String by lazy {
        // Falls back to SG when no country has been stored.
        PreferenceUtils.getPrefString(context, "COUNTRY_CODE", "SG") ?: ""
    }

    val language: String by lazy {
        UiHelper.getLanguageCode(context) ?: ""
    }

    val source: String by lazy {
        PreferenceUtils.getPrefString(context, SplashActivity.UTM_SOURCE, "") ?: ""
    }

    var user: SeekerProfileResult? = null
        get() = field ?: run {
            Gson().fromJson(
                PreferenceUtils.getPrefString(context, "User Detail", ""),
                SeekerProfileResult::class.java
            )
        }
        set(value) {
            // Assigning null leaves the stored profile unchanged.
            value?.let { user ->
                val str = Gson().toJson(user)
                PreferenceUtils.setPrefString(context, "User Detail", str)
            }
        }

    fun cacheCredentials(result: SeekerLoginResult) {
        with(context) {
            PreferenceUtils.setPrefString(this, "login_user_id", result.user)
            PreferenceUtils.setPrefInt(this, "USER_ID", result.id)
            PreferenceUtils.setPrefString(this, "login_user_session", result.session)
            PreferenceUtils.setPrefString(this, "mobile_number", result.mobile)
            PreferenceUtils.setPrefInt(this, "local_job_seeker", result.local)
            // Stored as true only when verified is exactly 1.
            PreferenceUtils.setPrefBoolean(this, "verified_user", result.verified == 1)
            PreferenceUtils.setPrefString(this, "pt_first_name", result.first_name)
            PreferenceUtils.setPrefString(this, "pt_last_name", result.last_name)
            // Premium is inferred from the presence of a seeker plan, whatever its contents.
            PreferenceUtils.setPrefBoolean(this,"is_premium_user", result.seekerPlan != null )
            // The toggle is written only when ntf_jobs is present: "1" in any case turns it on and
            // any other value turns it off; when it is null, the earlier setting stays.
            result.ntf_jobs?.let { ntFJobs ->
                if (ntFJobs.equals("1", ignoreCase = true)) {
                    PreferenceUtils.setPrefBoolean(this,"ntf_toggle", true)
                } else {
                    PreferenceUtils.setPrefBoolean(this,"ntf_toggle", false)
                }
            }
            PreferenceUtils.setPrefString(this, "COUNTRY_CODE", result.country)

            //for Job chat features set unique username.
            val nickName = "${result.first_name} ${result.last_name}"
            // The chat nickname is the first and last name joined by one space.
            PreferenceUtils.setPrefString(this, "NICK_NAME_CHAT", nickName)
        }

        // Dropping the instance makes the next of() call re-read the values written above, because
        // lazy properties never refresh.
        instance = null
    }

    fun cacheCredentials(result: RegisterResult) {
        with(context) {
            // Registration stores only the id and session, plus showcase and verified flags; other
            // keys from an earlier login keep their old values.
            PreferenceUtils.setPrefString(this, "login_user_id", result.user)
            PreferenceUtils.setPrefString(this, "login_user_session", result.session)
            PreferenceUtils.setPrefBoolean(this, "SHOW_CASE_DISPLAY", true)
            PreferenceUtils.setPrefBoolean(this, "SHOW_CASE_JD", false)
            PreferenceUtils.setPrefBoolean(this, "SHOW_CASE_MAIN", false)
            PreferenceUtils.setPrefBoolean(this, "verified_user",result.verified == 1)
        }

        instance = null
    }

    companion object {
        private var instance : UserUtil? = null
        fun of(app: Application): UserUtil {
            // The first Application passed in is kept until cacheCredentials or clear drops the
            // instance.
            instance = instance ?: UserUtil(app)
            return instance!!
        }
        fun clear() {
            instance = null
        }
    }
}
