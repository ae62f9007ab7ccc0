/*
 * Holds a job seeker's summary and ratings behind getters and setters, implementing Serializable;
 * each accessor stores or returns the field value directly, with no checks or copies.
 */
package co.ixtenia.ixtenia.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SimpleUserBean implements Serializable {
    private String jobseeker;
    private String gender;
    /**
     * Boxed Integer, so it stays null until set; getAge then returns null, and unboxing that into
     * an int throws NullPointerException.
     */
    private Integer age;
    private String mobile;
    private String firstname;
    private String lastname;
    private int expyears;
    private String expdesc;
    private String profilephoto;
    /**
     * The rating fields are floats that default to 0.0 when never set, so an unrated user and a
     * zero rating look the same.
     */
    private float rating;
    private float exprating;
    private float commrating;
    private float presentrating;
    private float attituderating;
    /**
     * Stored as a float, so callers needing a whole count must convert it.
     */
    private float jobcompletecount;
    /**
     * Null until setSkills is called; the list reference is stored and returned as is, so edits
     * made through it change this bean.
     */
    private ArrayList<Integer> skills;
    /**
     * local and favjs are primitive booleans, so they read false until set.
     */
    private boolean local;
    private boolean favjs;
    /**
     * Sets favjs to false explicitly, which matches the field's default anyway.
     */
    public SimpleUserBean() {
        this.favjs = false;
    }
    /**
     * Reads the same field as getAttitderating, and both setter spellings write that one field, so
     * a value set through one pair is seen through the other.
     */
    public float getAttituderating() {
        return attituderating;
    }
    public void setAttituderating(float attituderating) {
        this.attituderating = attituderating;
    }
    public boolean isLocal() {
        return local;
    }

    public boolean isFavjs() {
        return favjs;
    }

    public void setFavjs(boolean favjs) {
        this.favjs = favjs;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    public ArrayList<Integer> getSkills() {
        return skills;
    }

    public void setSkills(ArrayList<Integer> skills) {
        this.skills = skills;
    }

    public String getJobseeker() {
        return jobseeker;
    }

    public void setJobseeker(String jobseeker) {
        this.jobseeker = jobseeker;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public int getExpyears() {
        return expyears;
    }

    public void setExpyears(int expyears) {
        this.expyears = expyears;
    }

    public String getExpdesc() {
        return expdesc;
    }

    public void setExpdesc(String expdesc) {
        this.expdesc = expdesc;
    }

    public String getProfilephoto() {
        return profilephoto;
    }

    public void setProfilephoto(String profilephoto) {
        this.profilephoto = profilephoto;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public float getExprating() {
        return exprating;
    }

    public void setExprating(float exprating) {
        this.exprating = exprating;
    }

    public float getCommrating() {
        return commrating;
    }

    public void setCommrating(float commrating) {
        this.commrating = commrating;
    }

    public float getPresentrating() {
        return presentrating;
    }

    public void setPresentrating(float presentrating) {
        this.presentrating = presentrating;
    }

    /**
     * Second spelling of the attitude accessors, backed by the same attituderating field as the
     * pair above.
     */
    public float getAttitderating() {
        return attituderating;
    }

    public void setAttitderating(float attituderating) {
        this.attituderating = attituderating;
    }

    public float getJobcompletecount() {
        return jobcompletecount;
    }

    public void setJobcompletecount(float jobcompletecount) {
        this.jobcompletecount = jobcompletecount;
    }
}
