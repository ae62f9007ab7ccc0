/*
 * Bundles the option lists a seeker profile form draws on: experience, availability, education,
 * skill proficiency, visa, language fluency, marital status, religion, languages, job titles and
 * skills. Each typed option class exposes its own id field through getId. Java serialization of
 * this object succeeds only if every element type, including MaritalStatusBean and ReligionBean,
 * is Serializable too.
 */
package co.ixtenia.ixtenia.data.net;

import co.ixtenia.ixtenia.data.model.MaritalStatusBean;
import co.ixtenia.ixtenia.data.model.ReligionBean;

import java.io.Serializable;
import java.util.ArrayList;

public class SeekerDynamicProfileOptionResult implements Serializable {
    public ArrayList<SeekerDynamicExpOptions> business_type_experience_options;
    public ArrayList<SeekerDynamicAvailabilityOptions> seeker_availability_options;
    public ArrayList<SeekerDynamicEduOptions> educational_attainment_options;
    public ArrayList<SeekerDynamicSkillsOptions> seeker_skill_proficiency_options;
    public ArrayList<SeekerDynamicVisaOptions> visa_status_options;
    public ArrayList<MaritalStatusBean> marital_status_list;
    public ArrayList<ReligionBean> religions;
    public ArrayList<SeekerDynamicLanguagesOptions> language_fluency_options;
    public ArrayList<SeekerDynamicLanguages> languages;
    public ArrayList<SeekerDynamicJobTitles> job_titles;
    public ArrayList<SeekerDynamicSkills> skills;
}
