/*
 * Lists the profile sections a seeker can be asked to complete. Each constant is tied to a JSON
 * string through Gson's SerializedName and to three Android resources: a title string, a subtitle
 * string and an icon drawable. Gson turns a value such as "job_history" into JOB_HISTORY, and a
 * string matching no annotation decodes to null, so callers should check before reading the
 * resource ids.
 */
package co.ixtenia.ixtenia.data.net;

import co.ixtenia.ixtenia.R;

import com.google.gson.annotations.SerializedName;

public enum ProfileRequirementType {

    @SerializedName("get_recommendations")
    RECOMMENDATION(R.string.get_recommendations, R.string.profile_req_recommendation, R.drawable.ic_profile_recommendation),

    @SerializedName("introduction")
    INTRODUCTION(R.string.profile_summary, R.string.profile_req_introduction, R.drawable.ic_profile_intro),

    @SerializedName("job_history")
    JOB_HISTORY(R.string.complete_job_histories, R.string.profile_req_job_history, R.drawable.ic_profile_job_history),

    @SerializedName("education")
    EDUCATION(R.string.complete_education, R.string.profile_req_education, R.drawable.ic_profile_education),

    @SerializedName("experience")
    EXPERIENCE(R.string.txt_experience, R.string.profile_req_experinece, R.drawable.ic_profile_experience),

    @SerializedName("skills")
    SKILL(R.string.experience_skill, R.string.profile_req_skill, R.drawable.ic_profile_skill),

    @SerializedName("personal_details")
    PERSONAL_DETAIL(R.string.personal_details, R.string.profile_req_personal_detail, R.drawable.ic_profile_personal_detail);

    /**
     * These fields are public and final, so they can be read without getters but never reassigned
     * after the constructor runs.
     */
    public final int titleRes;
    public final int subTitleRes;
    public final int iconRes;

    private ProfileRequirementType(int titleRes, int subTitleRes, int iconRes) {
        this.titleRes = titleRes;
        this.subTitleRes = subTitleRes;
        this.iconRes = iconRes;
    }
}
