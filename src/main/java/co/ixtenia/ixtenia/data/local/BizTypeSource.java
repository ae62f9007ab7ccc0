/*
 * Defines how business types are read and cached. The getDB methods read only the local table,
 * while getBizType and getAllBizType may refresh it first. The group methods address categories
 * and their types by zero-based group and child positions.
 */
package co.ixtenia.ixtenia.data.local;

import co.ixtenia.ixtenia.data.model.BizTypeBean;

import java.util.ArrayList;

public interface BizTypeSource {

    public interface GetAllBizTypeCallback {

        abstract void onAllBizTypesLoaded(ArrayList<BizTypeBean> bizTypes);
    }

    /**
     * A lookup by id ends in exactly one of these two calls.
     */
    public interface GetBizTypeCallback {

        abstract void onBizTypeLoaded(BizTypeBean bizType);

        abstract void onBizTypeNotAvailable();
    }

    void getDBBizType(int id, GetBizTypeCallback callback);

    void getDBAllBizType(GetAllBizTypeCallback callback);

    void getBizType(int id, GetBizTypeCallback callback);

    void getAllBizType(GetAllBizTypeCallback callback);

    void clearBizTypes();

    boolean needRefreshBizType();

    boolean saveAllBizType(ArrayList<BizTypeBean> types);

    String getGroupID(int groupPos);

    String getGroupNameByID(int id);


    String getGroupName(int groupPos);
    BizTypeBean getChildren(int groupPos, int childPos);
    int getGroupCount();
    int getChildrenCount(int groupPos);
}
