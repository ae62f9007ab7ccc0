/*
 * Decides whether the signed-in seeker's profile is complete and reports the answer through a
 * two-method callback. checkProfileCompleted answers at once when a cached preference flag is set.
 * Otherwise, and for the other two checks, the profile is fetched over the seeker API with the
 * stored user id and session and passed to a validator on the main thread. Each validator ANDs
 * per-field checks and writes the outcome back to preferences. The full validator also stores a
 * comma-separated list of missing-field labels and, on failure, a JSON list of follow-up
 * questions. resetProfleStatue clears the cached flag so the next check fetches again.
 */
package co.ixtenia.ixtenia.ui.seeker;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.model.AutoProfile;
import co.ixtenia.ixtenia.data.net.SeekerProfileResult;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SeekerProfileCompleteUtil {
    public static String TAG = "SeekerProfileCompleteUtil";

    /**
     * Preference key for the cached full-profile result. checkProfileCompleted reads it to skip
     * the fetch, validateSeekerProfile writes it and resetProfleStatue sets it false.
     */
    public static final String DATA_PROFILE_COMPLETED= "profile_completed";
    /**
     * Preference key that validateSeekerProfile sets to true on every run, whatever the result.
     */
    public static final String DATA_PROFILE_CV_COMPLETED= "DATA_PROFILE_CV_COMPLETED";
    /**
     * Preference key for the comma-separated list of missing-field labels that
     * validateSeekerProfile builds.
     */
    public static final String DATA_PROFILE_COMPLETED_DETAILS= "profile_completed_details";
    /**
     * Preference key for the result of validateSeekerFastProfile.
     */
    public static final String DATA_FAST_PROFILE_COMPLETED= "fast_profile_completed";




    /**
     * Fetches the profile and routes it through validateSeekerProfile, where isCV adds the
     * per-entry history description check. With a null listener it returns before any request, so
     * nothing is validated or written.
     */
    private static void loadProfile(final OnProfileCompletedListener listener, final Context mContext, final boolean isCV) {
        if(listener==null) return;


        // User and session fall back to empty strings when nothing is stored, and msg_id is
        // generated fresh for each request.
        Map<String, String> param = new LinkedHashMap<>();
        param.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        param.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        param.put("msg_id", MessageIDGenerator.GenerateMessageID());

        // The request runs on the io scheduler and is delivered on the main thread, so listener
        // code may touch views. Only onNext is overridden, so on a failed request neither listener
        // method runs.
        IxteniaFactory.getSeekerAPISingleton().getProfile(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<SeekerProfileResult>() {
                    @Override
                    public void onNext(SeekerProfileResult seekerProfileResult) {
                        // Validation writes the preference flags before the listener is told the
                        // outcome.
                        boolean profileComplete = validateSeekerProfile(seekerProfileResult, mContext,isCV);
                        if (profileComplete) {
                            listener.onCompleted();
                        } else {
                            listener.onNot();
                        }
                    }

                });
    }


    /**
     * Same request as loadProfile, but checked with the lighter fast-apply rules. No cached flag
     * is consulted first, so each call fetches.
     */
    private static void loadFastProfile(final OnProfileCompletedListener listener, final Context mContext) {
        if(listener==null) return;


        Map<String, String> param = new LinkedHashMap<>();
        param.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        param.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        param.put("msg_id", MessageIDGenerator.GenerateMessageID());

        IxteniaFactory.getSeekerAPISingleton().getProfile(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<SeekerProfileResult>() {
                    @Override
                    public void onNext(SeekerProfileResult seekerProfileResult) {
                        boolean profileComplete = validateSeekerFastProfile(seekerProfileResult, mContext);
                        if (profileComplete) {
                            listener.onCompleted();
                        } else {
                            listener.onNot();
                        }
                    }

                });
    }

    /**
     * Completeness callback: onCompleted when the rules pass, onNot when they fail. At most one is
     * called per check.
     */
    public interface OnProfileCompletedListener {
        public void onCompleted();
        public void onNot();
    }

    /**
     * Only a true flag is trusted. A missing flag, or one written false by a failed check or by
     * resetProfleStatue, always leads to a fetch and a fresh validation.
     */
    public static void checkProfileCompleted(final Context context, final OnProfileCompletedListener listener) {
        boolean completed = PreferenceUtils.getPrefBoolean(AppContext.getInstance(), SeekerProfileCompleteUtil.DATA_PROFILE_COMPLETED, false);
        if (completed) {
            listener.onCompleted();
        }else{
            loadProfile(listener,context,false);
        }
    }

    public static void checkProfileFastAppliedCompleted(final Context context,final OnProfileCompletedListener listener) {
        loadFastProfile(listener,context);
    }

    /**
     * Always fetches, with isCV true. The stricter result still overwrites DATA_PROFILE_COMPLETED,
     * so a CV failure also makes the next checkProfileCompleted fetch.
     */
    public static void checkForCVGenerateRequirement(final Context context,final OnProfileCompletedListener listener) {
        loadProfile(listener,context,true);
    }


    /**
     * Requires first and last name, gender, birthdate and mobile to be non-empty, plus visa status
     * when UiHelper reports Singapore, and a non-zero location. The non-short-circuit & runs every
     * check, and one false keeps result false. The outcome is stored under
     * DATA_FAST_PROFILE_COMPLETED and returned. profile must be non-null because its fields are
     * read directly.
     */
    public static boolean validateSeekerFastProfile(SeekerProfileResult profile, final Context mContext) {
        boolean result = true;
        ArrayList<AutoProfile> aAutoProfile = new ArrayList<>();


        GJLogger.showErrorLog(TAG, "validateSeekerProfile" + profile.gender);
        result = result & !TextUtils.isEmpty(profile.first_name);
        result = result & !TextUtils.isEmpty(profile.last_name);
        result = result & !TextUtils.isEmpty(profile.gender);
        result = result & !TextUtils.isEmpty(profile.birthdate);
        result = result & !TextUtils.isEmpty(profile.mobile);
        if(UiHelper.isSingapore(mContext)) {
            result = result & !TextUtils.isEmpty(profile.visa_status);
        }

        result=result & profile.location != 0;

        String done = "";

        if (TextUtils.isEmpty(profile.first_name)) {
            done += UiHelper.getLangResource(mContext, "hint_first_name") + ", ";
        }
        if (TextUtils.isEmpty(profile.last_name)) {
            done += UiHelper.getLangResource(mContext, "hint_last_name") ;
        }


        PreferenceUtils.setPrefBoolean(AppContext.getInstance(), DATA_FAST_PROFILE_COMPLETED, result);
        GJLogger.showErrorLog(TAG, "validateSeekerFastProfile value:" + result);
        return result;
    }

    /**
     * Applies the fast rules plus description, skills, a positive education_id, a non-empty
     * education_desc and a non-null position_history. In CV mode every history entry also needs a
     * description. Each gap adds a label to done, a question to the AutoProfile list, or both.
     * Questions come in this order: location, birthdate, gender, visa, mobile, summary, job
     * history, skills, education.
     */
    public static boolean validateSeekerProfile(SeekerProfileResult profile, final Context mContext,boolean isCV) {
        boolean result = true;
        ArrayList<AutoProfile> aAutoProfile = new ArrayList<>();


        Gson gson;
        GJLogger.showErrorLog(TAG, "validateSeekerProfile" + profile.gender);
        result = result & !TextUtils.isEmpty(profile.first_name);
        result = result & !TextUtils.isEmpty(profile.last_name);
        result = result & !TextUtils.isEmpty(profile.gender);
        result = result & !TextUtils.isEmpty(profile.birthdate);
        result = result & !TextUtils.isEmpty(profile.mobile);
        result = result & !TextUtils.isEmpty(profile.description);
        result = result & !TextUtils.isEmpty(profile.skills);
        if(UiHelper.isSingapore(mContext)) {
            result = result & !TextUtils.isEmpty(profile.visa_status);
        }

        // A negative id fails here, while the EDUCATION question further down is added only when
        // the id is exactly 0.
        result=result & profile.education_id>0 ;
        result=result & profile.education_desc.length()>0 ;
        result=result & profile.location != 0;

        PreferenceUtils.setPrefBoolean(AppContext.getInstance(), DATA_PROFILE_CV_COMPLETED, true);

        // Collects localized labels, each followed by ", ", for the DATA_PROFILE_COMPLETED_DETAILS
        // preference.
        String done = "";

        // Missing names add a label but no follow-up question.
        if (TextUtils.isEmpty(profile.first_name)) {
            done += UiHelper.getLangResource(mContext, "hint_first_name") + ", ";
        }
        if (TextUtils.isEmpty(profile.last_name)) {
            done += UiHelper.getLangResource(mContext, "hint_last_name") + ", ";
        }

        // For example, a location of 0 adds the address label and a LOCATION question, and it has
        // already made result false above.
        if (profile.location == 0) {
            done += UiHelper.getLangResource(mContext, "prompt_address") + ", ";
            AutoProfile autoProfile = new AutoProfile();
            autoProfile.setType("LOCATION");
            autoProfile.setQuestion(UiHelper.getLangResource(mContext, "tell_me_where_u_live"));
            aAutoProfile.add(autoProfile);
        }

        if (TextUtils.isEmpty(profile.birthdate)) {
            done += UiHelper.getLangResource(mContext, "dob") + ", ";
            AutoProfile autoProfile = new AutoProfile();
            autoProfile.setType("DOB");
            autoProfile.setQuestion(UiHelper.getLangResource(mContext, "select_dob"));
            aAutoProfile.add(autoProfile);
        }

        // Gender "X" in any case passes the non-empty check above, so it leaves result unchanged
        // yet still queues a GENDER question. A null or empty gender fails the check and queues
        // the same question. Neither case adds a label.
        if (profile.gender!=null && profile.gender.equalsIgnoreCase("X")) {
            AutoProfile autoProfile = new AutoProfile();
            autoProfile.setType("GENDER");
            autoProfile.setQuestion(UiHelper.getLangResource(mContext, "select_gender"));
            aAutoProfile.add(autoProfile);
        }else if (TextUtils.isEmpty(profile.gender)) {
            AutoProfile autoProfile = new AutoProfile();
            autoProfile.setType("GENDER");
            autoProfile.setQuestion(UiHelper.getLangResource(mContext, "select_gender"));
            aAutoProfile.add(autoProfile);
        }

        // Visa adds a question but no label. Its text comes from the string resources, not from
        // getLangResource.
        if (TextUtils.isEmpty(profile.visa_status) && UiHelper.isSingapore(mContext)) {
            AutoProfile autoProfile = new AutoProfile();
            autoProfile.setType("VISA_STATUS");
            autoProfile.setQuestion(mContext.getString(R.string.select_visa));
            aAutoProfile.add(autoProfile);
        }

        if (TextUtils.isEmpty(profile.mobile)) {
            done += UiHelper.getLangResource(mContext, "mobile") + ", ";
            AutoProfile autoProfile = new AutoProfile();
            autoProfile.setType("MOBILE");
            autoProfile.setQuestion(UiHelper.getLangResource(mContext, "key_in_mobile"));
            aAutoProfile.add(autoProfile);
        }

        if (TextUtils.isEmpty(profile.description)) {
            done += UiHelper.getLangResource(mContext, "profile_summary") + ", ";
            AutoProfile autoProfile = new AutoProfile();
            autoProfile.setType("PROFILE_SUMMARY");
            autoProfile.setQuestion(UiHelper.getLangResource(mContext, "tell_afew_lines"));
            aAutoProfile.add(autoProfile);
        }


        // In CV mode, every history entry with a null or empty description forces the result false. It
        // appends one label and two questions per entry. For example, two such entries add the
        // label twice and four questions.
        if(isCV && profile.position_history != null && profile.position_history.size()>0){
            for(int i=0; i<profile.position_history.size(); i++)
            {
                if(profile.position_history.get(i).description == null || profile.position_history.get(i).description.length()==0){
                    result=false;

                    done += UiHelper.getLangResource(mContext, "seeker_achivement_cv") + ", ";

                    AutoProfile autoProfile = new AutoProfile();
                    autoProfile.setType("JOB_HISTORY_POSITION");
                    autoProfile.setQuestion(UiHelper.getLangResource(mContext, "tell_position"));
                    aAutoProfile.add(autoProfile);

                    autoProfile = new AutoProfile();
                    autoProfile.setType("JOB_HISTORY_COMPANY");
                    autoProfile.setQuestion(UiHelper.getLangResource(mContext, "tell_company"));
                    aAutoProfile.add(autoProfile);


                }else
                {
                    if(result)
                    result = true;
                }


            }
        }

        // A null history fails the profile in both modes and adds the job_histories label, while
        // an empty non-null list passes. Outside CV mode it queues position and company questions.
        // In both modes it queues YEAR_OF_EXP.
        if (profile.position_history == null) {

            done += UiHelper.getLangResource(mContext, "job_histories") + ", ";
            result = false;


            if(!isCV){
                AutoProfile autoProfile = new AutoProfile();
                autoProfile.setType("JOB_HISTORY_POSITION");
                autoProfile.setQuestion(UiHelper.getLangResource(mContext, "tell_position"));
                aAutoProfile.add(autoProfile);

                autoProfile = new AutoProfile();
                autoProfile.setType("JOB_HISTORY_COMPANY");
                autoProfile.setQuestion(UiHelper.getLangResource(mContext, "tell_company"));
                aAutoProfile.add(autoProfile);

            }


            AutoProfile autoProfile = new AutoProfile();
            autoProfile.setType("YEAR_OF_EXP");
            autoProfile.setQuestion(UiHelper.getLangResource(mContext, "applicants_filter_year_exp"));
            aAutoProfile.add(autoProfile);

        }

        if (TextUtils.isEmpty(profile.skills)) {
            done += UiHelper.getLangResource(mContext, "experience_skill") + ", ";

            AutoProfile autoProfile = new AutoProfile();
            autoProfile.setType("SKILLS");
            autoProfile.setQuestion(UiHelper.getLangResource(mContext, "select_skills"));
            aAutoProfile.add(autoProfile);
        }
        // Only an id of exactly 0 adds the education label and an EDUCATION question.
        if (profile.education_id ==0) {
            done += UiHelper.getLangResource(mContext, "title_education") + ", ";
            AutoProfile autoProfile = new AutoProfile();
            autoProfile.setType("EDUCATION");
            autoProfile.setQuestion(UiHelper.getLangResource(mContext, "select_edu"));
            aAutoProfile.add(autoProfile);
        }


        // Drops the final separator, so "Mobile, Skills, " becomes "Mobile, Skills". Every label
        // above ends in ", ", so only the separator is cut. When nothing is missing, done stays
        // empty.
        if (done != null && done.length() > 0)
            done = done.substring(0, done.length() - 2);

        // The question list is saved only on failure, so a passing run leaves any earlier
        // CACHE_AUTO_PROFILE_INCOMPLETE value in place. The later putString on the same editor
        // replaces the null, and commit writes synchronously.
        if(!result) {
            SharedPreferences appSharedPrefo = PreferenceManager.getDefaultSharedPreferences(mContext);
            SharedPreferences.Editor e = appSharedPrefo.edit();


            gson = new Gson();
            String aArr = gson.toJson(aAutoProfile);
            if (appSharedPrefo.getString("CACHE_AUTO_PROFILE_INCOMPLETE", null) != null) {
                e.putString("CACHE_AUTO_PROFILE_INCOMPLETE", null);
            }
            e.putString("CACHE_AUTO_PROFILE_INCOMPLETE", aArr);
            e.commit();
        }
        // Flag and details are written on every run, pass or fail, so a later
        // checkProfileCompleted skips the fetch only after a passing run.
        PreferenceUtils.setPrefBoolean(AppContext.getInstance(), DATA_PROFILE_COMPLETED, result);
        PreferenceUtils.setPrefString(AppContext.getInstance(), DATA_PROFILE_COMPLETED_DETAILS, done);
        GJLogger.showErrorLog(TAG, "validateSeekerProfile value:" + result);
        return result;
    }

    /**
     * Sets the cached flag false so the next checkProfileCompleted fetches and revalidates.
     * AboutMeActivity calls it after a summary is saved.
     */
    public static void resetProfleStatue(){
        PreferenceUtils.setPrefBoolean(AppContext.getInstance(), DATA_PROFILE_COMPLETED, false);
    }

}
