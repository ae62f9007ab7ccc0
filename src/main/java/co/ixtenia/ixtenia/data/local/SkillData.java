/*
 * Supplies skill records by delegating storage and grouped lookups to the SkillDAO singleton, and
 * refreshes the stored list from the seeker API first when it is stale. getAllSkill asks
 * needRefreshSkill, which compares two preference values: a day stamp and a language-plus-country
 * key. A successful save rewrites both values, so later calls on the same day with the same
 * language and country read only the database. The no-refresh, offline, success and error branches
 * each end by reading the database, so callers are answered from stored data rather than from the
 * network payload.
 */
package co.ixtenia.ixtenia.data.local;

import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.model.SkillBean;
import co.ixtenia.ixtenia.data.net.SkillsResult;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.NetUtil;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SkillData implements SkillSource {

    @Override
    public void getDBSkill(int skillID, final GetSkillCallback callback) {
        SkillDAO.getInstance().getSkill(skillID, callback);
    }

    @Override
    public void getDBAllSkill(final GetAllSkillCallback callback) {
        SkillDAO.getInstance().getSkills(callback);
    }

    @Override
    public void getSkill(int skillID, final GetSkillCallback callback) {
        // Unlike getAllSkill, this never checks freshness or calls the network; it always reads
        // the database directly.
        getDBSkill(skillID, callback);
    }

    @Override
    public void getAllSkill(final GetAllSkillCallback callback) {
        // The cache is current, so no request is made.
        if (!needRefreshSkill()) {
            getDBAllSkill(callback);
        } else {
            // The cache is stale but the device is offline, so it falls back to whatever the
            // database already holds, which may come from an earlier day or another language or
            // country.
            if (!NetUtil.isNetConnected(AppContext.getInstance())) {
                getDBAllSkill(callback);
            } else {
                // LinkedHashMap keeps user, session, msg_id and lang in insertion order; missing
                // login values are sent as empty strings.
                Map<String, String> params = new LinkedHashMap<>();
                params.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
                params.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
                params.put("msg_id", MessageIDGenerator.GenerateMessageID());
                // The language code is upper-cased here, in the same form used for the cache key,
                // so the stored key and the computed key match.
                params.put("lang", UiHelper.getLanguageCode(AppContext.getInstance()).toUpperCase());
                IxteniaFactory.getSeekerAPISingleton().skillTable(params)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsafeSubscribe(new IxteNiaSubscriber<SkillsResult>() {
                            @Override
                            public void onNext(SkillsResult skillsResult) {
                                // The stamps are written only when the save succeeds; after a
                                // failed save the old stamps stay, so the next call tries the
                                // download again.
                                if (saveAllSkill(skillsResult.items)) {
                                    // Day granularity in yyyy-MM-dd form, so any later call on the
                                    // same calendar day treats the list as current.
                                    String cacheDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                                    PreferenceUtils.setPrefString(AppContext.getInstance(), "skill_list_timestamp", cacheDate);
                                    // The key is the upper-cased language code directly followed
                                    // by the stored country code, the same concatenation
                                    // needRefreshSkill builds; for example, language en and
                                    // country SG give ENSG.
                                    PreferenceUtils.setPrefString(AppContext.getInstance(), "Skill_DATA_COUNTRY", UiHelper.getLanguageCode(AppContext.getInstance()).toUpperCase() + PreferenceUtils.getPrefString(AppContext.getInstance(), "COUNTRY_CODE", ""));
                                }
                                // Even after a successful download, the caller receives what the
                                // database now holds.
                                getDBAllSkill(callback);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // IxteNiaSubscriber's own error handling runs first; the caller
                                // still gets the stored list.
                                super.onError(e);
                                getDBAllSkill(callback);
                            }
                        });
            }
        }
    }

    @Override
    public void clearSkills() {
        SkillDAO.getInstance().clearSkills();
    }

    @Override
    public boolean saveAllSkill(ArrayList<SkillBean> skills) {
        return SkillDAO.getInstance().saveAllSkill(skills);
    }

    @Override
    public boolean needRefreshSkill() {
        String cacheDate = PreferenceUtils.getPrefString(AppContext.getInstance(), "skill_list_timestamp", "");
        String skillDataCountry = PreferenceUtils.getPrefString(AppContext.getInstance(), "Skill_DATA_COUNTRY", "");
        String loginCountry = UiHelper.getLanguageCode(AppContext.getInstance()).toUpperCase() + PreferenceUtils.getPrefString(AppContext.getInstance(), "COUNTRY_CODE", "");
        GJLogger.showErrorLog("needRefreshSkill", "loginCountry:" + loginCountry + "| cacheCountry:" + skillDataCountry);
        // Case-insensitive comparison of keys. A change of app language or country forces a
        // refresh whatever the day stamp says.
        if (skillDataCountry.equalsIgnoreCase(loginCountry)) {
            // refresh at most once per day
            SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd");
            String currentDate = sdfDate.format(new Date());
            // Same key: refresh only when the stored day differs from today's. A stamp from an
            // earlier day gives true and today's gives false; exact string equality means any
            // other stored value also triggers a refresh.
            return !currentDate.equals(cacheDate);
        } else {
            return true;
        }

    }

    @Override
    public String getGroupID(int groupPosition) {
        return SkillDAO.getInstance().getGroup(groupPosition);
    }

    @Override
    public String getGroupName(int groupPosition) {
        return SkillDAO.getInstance().getGroup(groupPosition);
    }

    @Override
    public SkillBean getChildren(int groupPosition, int childPosition) {
        return SkillDAO.getInstance().getChildren(groupPosition, childPosition);
    }

    @Override
    public int getGroupCount() {
        return SkillDAO.getInstance().getGroupCount();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return SkillDAO.getInstance().getChildrenCount(groupPosition);
    }
}
