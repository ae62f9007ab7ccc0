package co.ixtenia.ixtenia.data.net;

import co.ixtenia.ixtenia.data.model.MaritalStatusBean;
import co.ixtenia.ixtenia.data.model.ReligionBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable, so every non-transient field type must be Serializable as well. Otherwise Java
 * serialization of this object throws NotSerializableException.
 */
public class DynamicProfileDisplay implements Serializable {
    public String visa_status;
    public String availability;

    public MaritalStatusBean marital_status;
    public ReligionBean religion;


    //  "languages":[ {"language": "Mandarin, Singaporean, Indonesian", "proficiency": "Lower Intermediate"}]
    public ArrayList<Languages> languages;
    //  "experiences":[ {"business_type": "F&B", "experience": "One year in F&B"}]
    public ArrayList<Experiences> experiences;
    /**
     * Uses the Skills type, not the SkillBean model.
     */
    public ArrayList<Skills> skills;

    public String education;
    public String salary;
}
