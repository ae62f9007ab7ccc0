/*
 * Login reply for a seeker that extends LoginResult with profile fields such as education, skills,
 * visa status, location, photo, completion and position history.
 */
package co.ixtenia.ixtenia.data.net;

import co.ixtenia.ixtenia.data.model.Premium;
import co.ixtenia.ixtenia.data.model.SeekerPositionHistory;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SeekerLoginResult extends LoginResult{
    /**
     * SerializedName maps the JSON key "premium" to seekerPlan, so this field's name differs from
     * its wire key; the unannotated fields keep their own names as keys under Gson's default
     * naming.
     */
    @SerializedName("premium")
    public Premium seekerPlan;
    public String resume;
	public String age;
	public String education_desc;
	public int education_id;
	public String skills;
	public String visa_status;
	public String birth_date;
	public String gender;
	public int local;
	public String preferred_location;
	public String attachment;
	public String preferred_category;
	public String preferred_salary;
	public int years_exp;
	public String available;
	public String coordinate;
	public String description;
	public DynamicProfileDisplay dynamic_profile_display;
	public int sms_verified;
	public int location;
	public int id;
	public String parsed_cv;
	public String created;
	public String degree;
	public String photo;
	public String language;
	/**
	 * Gson leaves this list null when the key is absent, so check it for null before iterating.
	 */
	public ArrayList<SeekerPositionHistory> position_history;
	public String birthdate;
	public String mobile_code;
	public String ranking;
	public String nric;
	public float completion;
	public String location_name;
    public String ntf_jobs;
}
