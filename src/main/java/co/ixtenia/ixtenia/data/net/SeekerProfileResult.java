/*
 * Full seeker profile reply holding identity, contact, education, work history, preferences,
 * premium and subscription state, plus flags such as should_generate_cv. Because the class is
 * Serializable, serializing a whole profile works only if Premium, Subscription, EducationHistory,
 * SeekerPositionHistory and DynamicProfileDisplay are Serializable as well.
 */
package co.ixtenia.ixtenia.data.net;

import co.ixtenia.ixtenia.data.model.Premium;
import co.ixtenia.ixtenia.data.model.SeekerPositionHistory;
import co.ixtenia.ixtenia.data.model.Subscription;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SeekerProfileResult implements Serializable {
    public String age;
    public String available;
    public String birth_date;
    public String birthdate;
    public float completion;
    public String created;
    public String degree;
    public String description;
    public DynamicProfileDisplay dynamic_profile_display;
    public String education_desc;
    public int education_id;
    public String first_name;
    public String gender;
    public String language;
    public String last_name;
    public String location_name;
    public String mobile;
    public String mobile_code;
    public String nric;
    public String parsed_cv;
    public String preferred_category;
    public String preferred_location;
    public String preferred_salary;
    public Premium premium;
    /**
     * premium_featured_profile and valid_premium_message are ints, not booleans, so code should
     * test them against a number.
     */
    public int premium_featured_profile;
    public String ranking;
    public String attachment;
    public String resume;
    public String skills;
    /**
     * seeker_education is declared as a List while position_history is an ArrayList, so any code
     * assigning to them must match each declared type.
     */
    public List<EducationHistory> seeker_education;
    public String visa_status;
    public int local;
    public String coordinate;
    public int sms_verified;
    public int location;
    public String photo;
    public int id;
    public int verified;
    public ArrayList<SeekerPositionHistory> position_history;
    public Subscription subscription;
    public int valid_premium_message;
    public boolean should_generate_cv;
    public int years_exp;
}
