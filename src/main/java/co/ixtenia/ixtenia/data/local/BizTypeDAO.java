/*
 * Stores the business-type list in the biztype table of common.db and reads it back in several
 * shapes. A single lazily created instance owns one CommonDBHelper, and every method opens the
 * database through it, so all readers see what the last saveAllBizType committed. saveAllBizType
 * replaces the whole table in one transaction. getBizType and getBizTypes pass their results to
 * BizTypeSource callbacks on the calling thread. The group methods treat each distinct category_id
 * as a group and each row of that category as a child, addressed by zero-based positions.
 */
package co.ixtenia.ixtenia.data.local;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import co.ixtenia.ixtenia.data.model.BizTypeBean;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.main.AppContext;

import java.util.ArrayList;
import java.util.Iterator;

public class BizTypeDAO {

    /**
     * Created on the first getInstance call; its helper is built with the context from AppContext,
     * so that context must be available by then.
     */
    private static BizTypeDAO INSTANCE;

    private CommonDBHelper helper;

    private BizTypeDAO() {
        helper = new CommonDBHelper(AppContext.getInstance());
    }

    public static BizTypeDAO getInstance () {
        if (INSTANCE == null) {
            INSTANCE = new BizTypeDAO();
        }
        return INSTANCE;
    }

    /**
     * Replaces the cached list. Null or empty input returns false and leaves the existing rows
     * untouched; otherwise every row is deleted and the new items are inserted inside one
     * transaction, so readers never see a half-written table. Returns true only when the loop
     * finishes without an exception.
     */
    public boolean saveAllBizType (ArrayList<BizTypeBean> types) {
        if (types == null || types.size() == 0) {
            return false;
        }

        boolean result = false;

        SQLiteDatabase db = helper.getWritableDatabase();

        db.beginTransaction();

        try {
            // Deleting inside the transaction means an exception later in the loop rolls the
            // delete back too, because endTransaction without setTransactionSuccessful discards
            // every change made since beginTransaction.
            db.delete(CONSTANT.TABLE_NAME, null, null);

            int count = 0;
            for (BizTypeBean type : types) {
                count++;
                ContentValues cv = new ContentValues();

                // i_id is the primary key and is numbered from 1 in list order, so three items get
                // 1, 2 and 3; the server id goes in the separate id column, so repeated server ids
                // do not clash with the key.
                cv.put("i_id", count);

                cv.put(CONSTANT.ID, type.id);
                cv.put(CONSTANT.CATEGORY_ID, type.category_id);
                cv.put(CONSTANT.CATEGORY, type.category);
                cv.put(CONSTANT.NAME, type.name);
                cv.put(CONSTANT.DISPLAY_NAME, type.display_name);
                cv.put(CONSTANT.ICON, type.image);

                // SQLiteDatabase.insert returns -1 instead of throwing when a row is rejected, for
                // example a null name or image against the NOT NULL columns, so such a row is left
                // out while the save still reports true.
                db.insert(CONSTANT.TABLE_NAME, null, cv);
            }
            db.setTransactionSuccessful();
            result = true;
        } catch (Exception e) {

        } finally {
            db.endTransaction();
        }

        return result;
    }

    /**
     * Drops and recreates biztype from CREATE_DB_STR, so the table takes the current column layout
     * even if an older layout exists, and ends up empty; BizTypeData calls this when its one-time
     * flag is unset.
     */
    public void clearBizTypes () {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.execSQL("DROP TABLE IF EXISTS biztype");
        db.execSQL(CONSTANT.CREATE_DB_STR);
        db.delete(CONSTANT.TABLE_NAME, null, null);
    }

    /**
     * Looks up one row by server id and reports synchronously: onBizTypeLoaded with the first
     * matching row, or onBizTypeNotAvailable when none matches. A null callback returns before the
     * database is opened.
     */
    public void getBizType(int id, BizTypeSource.GetBizTypeCallback callback) {
        if (callback == null) return;

        SQLiteDatabase db = helper.getReadableDatabase();

        Cursor c = db.query(CONSTANT.TABLE_NAME,
                new String[]{CONSTANT.ID, CONSTANT.CATEGORY_ID, CONSTANT.CATEGORY,
                        CONSTANT.NAME, CONSTANT.DISPLAY_NAME, CONSTANT.ICON},
                "id = ?", new String[]{String.valueOf(id)}, null, null, null);

        BizTypeBean type = null;

        if (c != null && c.getCount() > 0) {
            // If several rows share this id, only the first one the query returns is used.
            c.moveToFirst();

            type = new BizTypeBean();

            type.id = c.getInt(c.getColumnIndexOrThrow(CONSTANT.ID));
            type.category_id = c.getInt(c.getColumnIndexOrThrow(CONSTANT.CATEGORY_ID));
            type.category = c.getString(c.getColumnIndexOrThrow(CONSTANT.CATEGORY));

            type.name = c.getString(c.getColumnIndexOrThrow(CONSTANT.NAME));
            type.display_name = c.getString(c.getColumnIndexOrThrow(CONSTANT.DISPLAY_NAME));

            type.image = c.getString(c.getColumnIndexOrThrow(CONSTANT.ICON));
        }

        if (c != null) {
            c.close();
        }

        if (type != null)
            callback.onBizTypeLoaded(type);
        else
            callback.onBizTypeNotAvailable();
    }

    /**
     * Reads every row into a list and passes it to onAllBizTypesLoaded, as an empty list when the
     * table has no rows. If the query throws SQLiteException, the catch block ends the call
     * without invoking the callback.
     */
    public void getBizTypes(BizTypeSource.GetAllBizTypeCallback callback) {
        if (callback == null) return;
        Cursor c = null;

        try {
            SQLiteDatabase db = helper.getReadableDatabase();
            c = db.query(CONSTANT.TABLE_NAME,
                    new String[]{CONSTANT.ID, CONSTANT.CATEGORY_ID, CONSTANT.CATEGORY,
                            CONSTANT.NAME, CONSTANT.DISPLAY_NAME, CONSTANT.ICON},
                    null, null, null, null, null);

            ArrayList<BizTypeBean> typeList = new ArrayList<BizTypeBean>();
            if (c != null && c.getCount() > 0) {

                // moveToNext starts from the position before the first row, so each row is visited
                // once in query order.
                while (c.moveToNext()) {
                    BizTypeBean type = new BizTypeBean();
                    type.id = c.getInt(c.getColumnIndexOrThrow(CONSTANT.ID));
                    type.category_id = c.getInt(c.getColumnIndexOrThrow(CONSTANT.CATEGORY_ID));
                    type.category = c.getString(c.getColumnIndexOrThrow(CONSTANT.CATEGORY));

                    type.name = c.getString(c.getColumnIndexOrThrow(CONSTANT.NAME));
                    type.display_name = c
                            .getString(c.getColumnIndexOrThrow(CONSTANT.DISPLAY_NAME));
                    type.image = c.getString(c.getColumnIndexOrThrow(CONSTANT.ICON));

                    typeList.add(type);
                    GJLogger.showLog("getAllBizType","Biz Name:" +  type.name);
                }
            }
            callback.onAllBizTypesLoaded(typeList);
        } catch (SQLiteException e) {

        } finally {
            // Closing in finally releases the cursor whether the callback ran or the query threw.
            if (c != null) {
                c.close();
            }
        }
    }

    /**
     * Synchronous form of getBizTypes: returns all rows, or an empty list when the table has none,
     * never null. getChildren uses it as its fallback.
     */
    public ArrayList<BizTypeBean> getArrayBizTypes() {
        ArrayList<BizTypeBean> typeList = null;
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor c = db.query(CONSTANT.TABLE_NAME,
                new String[]{CONSTANT.ID, CONSTANT.CATEGORY_ID, CONSTANT.CATEGORY,
                        CONSTANT.NAME, CONSTANT.DISPLAY_NAME, CONSTANT.ICON},
                null, null, null, null, null);


        typeList = new ArrayList<BizTypeBean>();
        if (c != null && c.getCount() > 0) {

            while (c.moveToNext()) {
                BizTypeBean type = new BizTypeBean();
                type.id = c.getInt(c.getColumnIndexOrThrow(CONSTANT.ID));
                type.category_id = c.getInt(c.getColumnIndexOrThrow(CONSTANT.CATEGORY_ID));
                type.category = c.getString(c.getColumnIndexOrThrow(CONSTANT.CATEGORY));
                type.name = c.getString(c.getColumnIndexOrThrow(CONSTANT.NAME));
                type.display_name = c.getString(c.getColumnIndexOrThrow(CONSTANT.DISPLAY_NAME));
                type.image = c.getString(c.getColumnIndexOrThrow(CONSTANT.ICON));

                typeList.add(type);
            }
        }

        if (c != null) {
            c.close();
        }

        return typeList;
    }

    /**
     * Returns the category text of the first row whose category_id equals id, or null when no row
     * matches.
     */
    public String getGroupName(int id){
        String[] name = new String[2];

        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.query(CONSTANT.TABLE_NAME,
                new String[]{CONSTANT.CATEGORY_ID, CONSTANT.CATEGORY},
                CONSTANT.CATEGORY_ID + " = ?",
                new String[]{String.valueOf(id)}
                , null, null, null);

        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            name[0] = String.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow(CONSTANT.CATEGORY_ID)));
            name[1] = cursor.getString(cursor.getColumnIndexOrThrow(CONSTANT.CATEGORY));
        }

        if (cursor != null) {
            cursor.close();
        }

        return name[1];
    }

    /**
     * Treats the rows of the query grouped by category_id as groups and returns the one at
     * groupPos as {category_id, category}. When groupPos is at or past the group count, both
     * entries stay null. The category text comes from one row of the group, so rows of one
     * category need to share the same text.
     */
    public String[] getGroup(int groupPos) {
        String[] group = new String[2];

        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.query(CONSTANT.TABLE_NAME,
                new String[]{CONSTANT.CATEGORY_ID, CONSTANT.CATEGORY},
                null, null, CONSTANT.CATEGORY_ID,null,null);

        if (cursor != null && cursor.getCount() > groupPos) {
            cursor.moveToPosition(groupPos);
            group[0] = String.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow(CONSTANT.CATEGORY_ID)));
            group[1] = cursor.getString(cursor.getColumnIndexOrThrow(CONSTANT.CATEGORY));
        }

        if (cursor != null) {
            cursor.close();
        }

        return group;
    }

    /**
     * Finds the category_id of group groupPos with the same grouped query as getGroup, then
     * returns the childPos-th row of that category. Example: with groups for category_id 3 and 7,
     * groupPos 1 selects 7, and childPos 2 gives the third row having category_id 7.
     */
    public BizTypeBean getChildren(int groupPos,int childPos){
        SQLiteDatabase db = helper.getReadableDatabase();

        // Stays 0 when groupPos is out of range, so the second query then looks for category_id 0.
        int categoryID = 0;

        // get categoryID
        Cursor c = db.query(CONSTANT.TABLE_NAME,
                new String[]{ CONSTANT.CATEGORY_ID},
                null,
                null,
                CONSTANT.CATEGORY_ID,
                null,
                null);

        if (c != null && c.getCount() > groupPos) {
            c.moveToPosition(groupPos);
            categoryID  = c.getInt(c.getColumnIndexOrThrow(CONSTANT.CATEGORY_ID));
        }

        if(c != null){
            c.close();
        }

        // get the business types of that category
        c = db.query(CONSTANT.TABLE_NAME,
               new String[]{CONSTANT.ID, CONSTANT.CATEGORY_ID, CONSTANT.CATEGORY,
                        CONSTANT.NAME, CONSTANT.DISPLAY_NAME, CONSTANT.ICON},
                CONSTANT.CATEGORY_ID + " = ? ",
                new String[]{String.valueOf(categoryID)},
                null,
                null,
                null);

        BizTypeBean child = null;

        if (c != null && c.getCount() > childPos) {
            c.moveToPosition(childPos);
            child = new BizTypeBean();
            child.id = c.getInt(c.getColumnIndexOrThrow(CONSTANT.ID));
            child.category_id = c.getInt(c.getColumnIndexOrThrow(CONSTANT.CATEGORY_ID));
            child.category = c.getString(c.getColumnIndexOrThrow(CONSTANT.CATEGORY));
            child.name = c.getString(c.getColumnIndexOrThrow(CONSTANT.NAME));
            child.display_name = c.getString(c.getColumnIndexOrThrow(CONSTANT.DISPLAY_NAME));
            child.image = c.getString(c.getColumnIndexOrThrow(CONSTANT.ICON));
        }

        if (c != null) {
            c.close();
        }

        if (child != null) {
            return child;
        }

        // When the category has no row at childPos, childPos is applied to the whole table
        // instead; a childPos at or past the table size makes get throw IndexOutOfBoundsException.
        ArrayList<BizTypeBean> skillList = getArrayBizTypes();

        BizTypeBean type = skillList.get(childPos);

        return type;
    }
    /**
     * Counts the rows of the query grouped by category_id, so all rows with a null category_id
     * form one group of their own; an empty table gives 0.
     */
    public int getGroupCount() {
        int count = 0;
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.query(CONSTANT.TABLE_NAME,
                new String[]{CONSTANT.CATEGORY_ID, CONSTANT.CATEGORY},
                null, null, CONSTANT.CATEGORY_ID,null,null);

        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            count = cursor.getCount();
        }

        if (cursor != null) {
            cursor.close();
        }

        return count;
    }

    /**
     * Resolves groupPos to a category_id the same way as getChildren, with 0 when out of range,
     * then counts that category's rows with COUNT(id). The aggregate query returns one row even
     * when nothing matches, so count is 0 in that case.
     */
    public int getChildrenCount(int groupPos) {
        int count = 0;
        SQLiteDatabase db = helper.getReadableDatabase();

        int categoryID = 0;
        Cursor cursor = db.query(CONSTANT.TABLE_NAME,
                new String[]{CONSTANT.CATEGORY_ID},
                null, null, CONSTANT.CATEGORY_ID,null,null);

        if (cursor != null && cursor.getCount() > groupPos) {
            cursor.moveToPosition(groupPos);
            categoryID =  cursor.getInt(cursor.getColumnIndexOrThrow(CONSTANT.CATEGORY_ID));
        }

        if (cursor != null) {
            cursor.close();
        }

        cursor = db.query(CONSTANT.TABLE_NAME,
                new String[]{"COUNT(" + CONSTANT.ID + ")"},
                CONSTANT.CATEGORY_ID + " = ?",
                new String[] {String.valueOf(categoryID)},
                null, null, null);

        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            count = cursor.getInt(0);
        }

        if (cursor != null) {
            cursor.close();
        }

        return count;
    }

    /**
     * Holds the column names used in every query here, the CREATE statement used by CommonDBHelper
     * and clearBizTypes, and the two preference keys under which BizTypeData records when, and for
     * which language and country, the table was last filled.
     */
    public interface CONSTANT {
        public final static String TABLE_NAME = "biztype";


        public static final String CREATE_DB_STR = "create table biztype(i_id INTEGER PRIMARY KEY, id INTEGER NOT NULL,name TEXT NOT NULL,display_name TEXT  NULL,image TEXT NOT NULL, category_id INTEGER  NULL, category TEXT NULL);";

        public final static String BIZTYPE_DATA_COUNTRY = "BIZTYPE_DATA_COUNTRY";

        public final static String BIZTYPE_DATA_TAIMSTAMP = "biz_type_list_timestamp";

        public final static String ID = "id";

        public final static String CATEGORY_ID = "category_id";

        public final static String CATEGORY = "category";

        public final static String NAME = "name";

        public final static String DISPLAY_NAME = "display_name";

        /**
         * The Java name differs from the column: ICON refers to the image column, which is what
         * BizTypeBean.image is read from and written to.
         */
        public final static String ICON = "image";
    }
}
