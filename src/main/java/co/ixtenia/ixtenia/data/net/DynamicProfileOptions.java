/*
 * Abstract serializable base for profile options with a display string and option-id ints; the
 * private @Expose id has only a getter, so only reflection such as Gson's sets it.
 */
package co.ixtenia.ixtenia.data.net;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public abstract class DynamicProfileOptions implements Serializable {

    @Expose
    private Integer id;

    public int language_fluency_id;

    public String display;
    public int business_type_job_title_experience_id;
    public Integer getId() {
        return id;
    }

    public int highest_educational_attainment_id;

    public int seeker_skill_proficiency_id;
    public int visa_status_id;
    public int seeker_availability_id;

}
