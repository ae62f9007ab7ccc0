/*
 * Serializable seeker skill with its id, skill name and proficiency text.
 */
package co.ixtenia.ixtenia.data.net;

import java.io.Serializable;

public class Skills implements Serializable {
    public int seeker_skill_id;
    public String skill;
    public String proficiency;
}
