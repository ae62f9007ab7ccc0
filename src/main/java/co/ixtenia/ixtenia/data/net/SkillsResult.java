/*
 * Response wrapper holding SkillBean items.
 */
package co.ixtenia.ixtenia.data.net;

import co.ixtenia.ixtenia.data.model.SkillBean;

import java.util.ArrayList;

public class SkillsResult {
    public ArrayList<SkillBean> items;
}
