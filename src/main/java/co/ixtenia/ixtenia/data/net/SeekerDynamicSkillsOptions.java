/*
 * Skill proficiency option whose getId returns the inherited seeker_skill_proficiency_id, giving
 * callers one id accessor.
 */
package co.ixtenia.ixtenia.data.net;

import java.io.Serializable;

public class SeekerDynamicSkillsOptions extends DynamicProfileOptions implements Serializable {
    @Override
    public Integer getId() {
        return seeker_skill_proficiency_id;
    }
}
