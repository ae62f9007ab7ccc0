/*
 * Serves business types from the local table and refetches them from the server at most once per
 * calendar day, or sooner when the stored language-plus-country key changes. getAllBizType asks
 * needRefreshBizType first and uses the table alone when no refresh is due or no network is
 * connected. Otherwise it sends the request on an io thread. On the main thread the reply is saved
 * through the DAO and the callback is fed from the table, which also happens on error. Every other
 * method forwards to the BizTypeDAO singleton.
 */
package co.ixtenia.ixtenia.data.local;

import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.model.BizTypeBean;
import co.ixtenia.ixtenia.data.net.BusinessTypeResult;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.NetUtil;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BizTypeData implements BizTypeSource {
    public static HashMap<String,String> hashCategoryId = new HashMap<>();

    @Override
    public void getDBBizType(int id, GetBizTypeCallback callback) {
        BizTypeDAO.getInstance().getBizType(id, callback);
    }

    @Override
    public void getDBAllBizType(GetAllBizTypeCallback callback) {
        BizTypeDAO.getInstance().getBizTypes(callback);
    }

    @Override
    public void getBizType(int id, final GetBizTypeCallback callback) {
        getDBBizType(id, callback);
    }

    @Override
    public void getAllBizType(final GetAllBizTypeCallback callback) {
        // needRefreshBizType has side effects: on its first run it empties the table, so the table
        // read after a missing network can return an empty list.
        if(!needRefreshBizType()){
            getDBAllBizType(callback);
            return;
        }

        if (!NetUtil.isNetConnected(AppContext.getInstance())) {
            getDBAllBizType(callback);
            return;
        }

        GJLogger.showLog("TAG", "GET Category");

        // Posts the stored login user and session, a generated message id and the upper-cased
        // language code; LinkedHashMap keeps the fields in this insertion order.
        Map<String,String> FormData = new LinkedHashMap<String, String>();
        FormData.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        FormData.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        FormData.put("msg_id", MessageIDGenerator.GenerateMessageID());
        FormData.put("lang", UiHelper.getLanguageCode(AppContext.getInstance()).toUpperCase());

        IxteniaFactory.getPosterAPISingleton().businessType(
                FormData).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<BusinessTypeResult>(false) {

                    @Override
                    public void onNext(BusinessTypeResult result) {

                        // The date and the language-country key are stored only when the save
                        // succeeds, so a null or empty item list leaves needRefreshBizType
                        // returning true on the next call.
                        boolean resultb = BizTypeData.this.saveAllBizType(result.items);
                        if (resultb) {
                            SimpleDateFormat sdf  = new SimpleDateFormat("yyyy-MM-dd");
                            String timeStamp =sdf.format(new Date());
                            PreferenceUtils.setPrefString(AppContext.getInstance(), BizTypeDAO.CONSTANT.BIZTYPE_DATA_TAIMSTAMP, timeStamp);
                            PreferenceUtils.setPrefString(AppContext.getInstance(), BizTypeDAO.CONSTANT.BIZTYPE_DATA_COUNTRY
                                    , UiHelper.getLanguageCode(AppContext.getInstance()).toUpperCase() + PreferenceUtils.getPrefString(AppContext.getInstance(), "COUNTRY_CODE", ""));
                        }

                        // The callback gets the table contents rather than result.items, so it
                        // still sees the earlier cache when the save did not happen.
                        BizTypeData.this.getDBAllBizType(callback);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On a network error the callback still receives the cached rows, after
                        // the base subscriber's own error handling.
                        BizTypeData.this.getDBAllBizType(callback);
                    }
                });
    }

    @Override
    public String getGroupNameByID(int id) {

        // Starts a refresh when one is due, but a network reply arrives later on the main thread,
        // so the lookup below reads the table as it is at this moment.
        getAllBizType(new GetAllBizTypeCallback(){

            @Override
            public void onAllBizTypesLoaded(ArrayList<BizTypeBean> bizTypes) {
                // Do Nothing
            }
        });

       return BizTypeDAO.getInstance().getGroupName(id);
    }

    @Override
    public void clearBizTypes() {
        BizTypeDAO.getInstance().clearBizTypes();
    }

    @Override
    public boolean saveAllBizType(ArrayList<BizTypeBean> types) {
        return BizTypeDAO.getInstance().saveAllBizType(types);
    }

    @Override
    public boolean needRefreshBizType() {
        String savedStrDate = PreferenceUtils.getPrefString(AppContext.getInstance(), BizTypeDAO.CONSTANT.BIZTYPE_DATA_TAIMSTAMP, "");
        String savedCountry = PreferenceUtils.getPrefString(AppContext.getInstance(), BizTypeDAO.CONSTANT.BIZTYPE_DATA_COUNTRY,"");
        String currentCountry = UiHelper.getLanguageCode(AppContext.getInstance()).toUpperCase() + PreferenceUtils.getPrefString(AppContext.getInstance(), "COUNTRY_CODE", "");
        GJLogger.showErrorLog("needRefreshBizType", "loginCountry:" + currentCountry + "| cacheCountry:" + savedCountry);

        String needRefreshBizType = PreferenceUtils.getPrefString(AppContext.getInstance(), "UPDATE_BIZ_TYPE_2" ,"");

        // first run after the table layout changed: rebuild the table once
        if(needRefreshBizType.length() == 0){
            BizTypeDAO.getInstance().clearBizTypes();
            // Blanking the stored date keeps later calls returning true, even after the flag below
            // is set, until a save succeeds.
            PreferenceUtils.setPrefString(AppContext.getInstance(), BizTypeDAO.CONSTANT.BIZTYPE_DATA_TAIMSTAMP, "");
            PreferenceUtils.setPrefString(AppContext.getInstance(), "UPDATE_BIZ_TYPE_2","1");
            return true;
        }

        if(savedCountry.equalsIgnoreCase(currentCountry)){

            SimpleDateFormat sdf  = new SimpleDateFormat("yyyy-MM-dd");
            String timeStamp =sdf.format(new Date());
            if (timeStamp.equals(savedStrDate)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public String getGroupID(int groupPos) {
        // Index 0 of getGroup is the category_id as a string, or null when groupPos is out of
        // range.
        String s = BizTypeDAO.getInstance().getGroup(groupPos)[0];
        return s;
    }

    @Override
    public String getGroupName(int groupPos) {
        // Index 1 is the category text, or null when groupPos is out of range.
        String s = BizTypeDAO.getInstance().getGroup(groupPos)[1];
        return s;
    }

    @Override
    public BizTypeBean getChildren(int groupPos,int childPos) {
        BizTypeBean BizTypeBean = BizTypeDAO.getInstance().getChildren(groupPos,childPos);
        return BizTypeBean;
    }

    @Override
    public int getGroupCount() {
        return BizTypeDAO.getInstance().getGroupCount();
    }

    @Override
    public int getChildrenCount(int groupPos) {
        int count = BizTypeDAO.getInstance().getChildrenCount(groupPos);
        return count;
    }
}
