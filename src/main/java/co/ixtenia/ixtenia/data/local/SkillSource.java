/*
 * Declares the contract for skill access: callback-based reads from the database or a
 * freshness-checked cache, saving and clearing, and position-based group and child lookups over
 * the stored skills.
 */
package co.ixtenia.ixtenia.data.local;

import co.ixtenia.ixtenia.data.model.SkillBean;

import java.util.ArrayList;

public interface SkillSource {

    void getDBSkill(int skillID, GetSkillCallback callback);

    void getDBAllSkill(GetAllSkillCallback callback);

    void getSkill(int skillID, GetSkillCallback callback);

    void getAllSkill(GetAllSkillCallback callback);

    void clearSkills();

    boolean saveAllSkill(ArrayList<SkillBean> skills);

    boolean needRefreshSkill();

    String getGroupID(int groupPosition);

    String getGroupName(int groupPosition);

    SkillBean getChildren(int groupPosition, int childPosition);

    int getGroupCount();

    int getChildrenCount(int groupPosition);

    interface GetSkillCallback {
        /**
         * Delivers one skill; onSkillNotAvailable is the other outcome.
         */
        void onSkillLoaded(SkillBean skill);

        void onSkillNotAvailable();
    }

    interface GetAllSkillCallback {
        /**
         * Receives the whole list in a single call.
         */
        void onAllSkillsLoaded(ArrayList<SkillBean> skillList);
    }
}
