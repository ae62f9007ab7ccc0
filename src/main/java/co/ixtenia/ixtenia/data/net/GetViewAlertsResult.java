/*
 * Bundles the current JobAlertBean settings with lists of brands, business types, job titles,
 * locations and skills, each list typed with its own model class so the settings and their choices
 * arrive in one object.
 */
package co.ixtenia.ixtenia.data.net;

import co.ixtenia.ixtenia.data.model.BizTypeBean;
import co.ixtenia.ixtenia.data.model.BrandlistBean;
import co.ixtenia.ixtenia.data.model.IxteniaLocation;
import co.ixtenia.ixtenia.data.model.MultiSelectBeans;
import co.ixtenia.ixtenia.data.model.SkillBean;

import java.util.ArrayList;

public class GetViewAlertsResult {
    public JobAlertBean job_alert;
    public ArrayList<BrandlistBean> brands;
    public ArrayList<BizTypeBean> business_types;
    public ArrayList<MultiSelectBeans> job_titles;
    public ArrayList<IxteniaLocation> locations;
    public ArrayList<SkillBean> skills;
}
