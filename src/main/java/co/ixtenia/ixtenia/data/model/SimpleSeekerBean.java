/*
 * Carries a job seeker's profile, application details and bot interview data as public fields,
 * plus one selection flag reached through accessors; it implements Serializable so whole instances
 * can be written out.
 */
package co.ixtenia.ixtenia.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SimpleSeekerBean implements Serializable{
    public String mobile;
    public String email;
    public String language;
    public String first_name;
    public String last_name;
    public String photo;
    public int years_exp;
    public ArrayList<SeekerPositionHistory> position_history;
    public String education_desc;
    public String resume;  //pdf url
    public String degree;
    public int age;
    public String description; //self introduction
    public int local;
    public String gender;
    public String available;
    public String attachment;
    public String question_type;
    public String question;
    public String answer;
    public String skills;
    public String shortlist_deduct;
    public String ranking;
    public String ranking_count;
    public String video_url;
    public String visa_status;

    public String botScore;
    public String botQA;

    /**
     * Starts false and, unlike the other fields, is package-private; it is not transient, so it is
     * serialized along with the profile.
     */
    boolean selected = false;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
