/*
 * Keeps a skill list in the SQLite skill table and serves it two ways: whole-list and by-id reads
 * through SkillSource callbacks, and position-based reads for a two-level list grouped by
 * category. A single, lazily created instance holds one CommonDBHelper that every method uses. The
 * grouped methods first run a GROUP BY category query to turn a group position into a category
 * name, then query that category's rows. Group and child positions therefore refer to the same
 * rows only while the table is unchanged between calls.
 */
package co.ixtenia.ixtenia.data.local;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import co.ixtenia.ixtenia.data.model.SkillBean;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.main.AppContext;

import java.util.ArrayList;

public class SkillDAO{

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static SkillDAO INSTANCE = null;

    private CommonDBHelper helper;

    private SkillDAO() {
        helper = new CommonDBHelper(AppContext.getInstance());
    }

    public static SkillDAO getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SkillDAO();
        }
        return INSTANCE;
    }

    /**
     * Replaces all rows inside one transaction. A null or empty list returns false without
     * touching the table, and an exception rolls back to the old rows and returns false.
     */
    public boolean saveAllSkill(ArrayList<SkillBean> skillBeans) {
        if(skillBeans == null || skillBeans.size() == 0){
            return false;
        }
        boolean result = false;
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();

        try {
            db.delete(CONSTANT.TABLE_NAME, null, null);
            for (SkillBean bean : skillBeans) {
                ContentValues contentValues = new ContentValues();
                // The bean supplies the INTEGER PRIMARY KEY value, so stored ids are the bean ids
                // rather than ones generated by SQLite.
                contentValues.put(CONSTANT.ID, bean.id );
                contentValues.put(CONSTANT.CATEGORY, bean.category );
                contentValues.put(CONSTANT.NAME, bean.name );
                db.insert(CONSTANT.TABLE_NAME, null, contentValues);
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
     * Drops and recreates the table from CREATE_DB_STR; the delete that follows runs on the new,
     * empty table.
     */
    public void clearSkills() {
        SQLiteDatabase db = helper.getWritableDatabase();
        GJLogger.showLog("TAG","delete skill table");
        String SQL_DROP_TABLE = "DROP TABLE IF EXISTS " + CONSTANT.TABLE_NAME;
        db.execSQL(SQL_DROP_TABLE);
        String SQL_CREATE_TABLE = CONSTANT.CREATE_DB_STR;
        db.execSQL(SQL_CREATE_TABLE);
        db.delete(CONSTANT.TABLE_NAME, null, null);
    }


    /**
     * Looks up the row whose primary key equals skillId, bound as a string argument. A null
     * callback returns before any query, and no match calls onSkillNotAvailable.
     */
    public void getSkill(int skillId, SkillSource.GetSkillCallback callback) {
        if(callback == null){
            return;
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        String selection = CONSTANT.ID + " = ?";

        Cursor c = db.query(
                CONSTANT.TABLE_NAME,
                new String[]{CONSTANT.ID, CONSTANT.CATEGORY, CONSTANT.NAME},
                selection,
                new String[]{String.valueOf(skillId)},
                null,
                null,
                null
        );
        SkillBean bean = null;
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            bean = new SkillBean();
            bean.id       = c.getInt(c.getColumnIndexOrThrow(CONSTANT.ID));
            bean.category = c.getString(c.getColumnIndexOrThrow(CONSTANT.CATEGORY));
            bean.name     = c.getString(c.getColumnIndexOrThrow(CONSTANT.NAME));
        }
        if (c != null) {
            c.close();
        }
        if(bean != null){
            callback.onSkillLoaded(bean);
        }else{
            callback.onSkillNotAvailable();
        }
    }

    /**
     * Exceptions are not caught here and propagate to the caller; an empty table yields an empty
     * list passed to the callback.
     */
    public void getSkills(SkillSource.GetAllSkillCallback callback) {
        if(callback == null){
            return;
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor c = db.query(
                CONSTANT.TABLE_NAME,
                new String[]{CONSTANT.ID, CONSTANT.CATEGORY, CONSTANT.NAME},
                null,
                null,
                null,
                null,
                null
        );
        ArrayList<SkillBean> skillBeans = new ArrayList<>();
        if (c != null && c.getCount() > 0) {
            while (c.moveToNext()) {
                SkillBean bean = new SkillBean();
                bean.id       = c.getInt(c.getColumnIndexOrThrow(CONSTANT.ID));
                bean.category = c.getString(c.getColumnIndexOrThrow(CONSTANT.CATEGORY));
                bean.name     = c.getString(c.getColumnIndexOrThrow(CONSTANT.NAME));
                skillBeans.add(bean);
            }
        }
        if (c != null) {
            c.close();
        }
        callback.onAllSkillsLoaded(skillBeans);
    }

    /**
     * The GROUP BY query returns one row per distinct category, so groupPosition indexes distinct
     * categories; e.g. rows in categories A, A, B give two groups. A position at or past that
     * count returns "".
     */
    public String getGroup(int groupPosition) {
        SQLiteDatabase db = helper.getReadableDatabase();

        Cursor c = db.query(
                CONSTANT.TABLE_NAME,
                new String[]{CONSTANT.CATEGORY},
                null,
                null,
                CONSTANT.CATEGORY,
                null,
                null
        );
        String group = "";
        if (c != null && c.getCount() > groupPosition) {
            c.moveToPosition(groupPosition);
            group = c.getString(c.getColumnIndexOrThrow(CONSTANT.CATEGORY));
        }
        if (c != null) {
            c.close();
        }
        return group;
    }

    /**
     * Finds the category for groupPosition the same way getGroup does, then takes the
     * childPosition-th row of that category; a child position at or past the category's row count
     * returns null.
     */
    public SkillBean getChildren(int groupPosition, int childPosition) {
        SQLiteDatabase db = helper.getReadableDatabase();

        Cursor c = db.query(
                CONSTANT.TABLE_NAME,
                new String[]{CONSTANT.CATEGORY},
                null,
                null,
                CONSTANT.CATEGORY,
                null,
                null
        );
        // Stays null when groupPosition is out of range and is then bound as the selection
        // argument, so callers keep groupPosition below getGroupCount().
        String category = null;
        if (c != null && c.getCount() > groupPosition) {
            c.moveToPosition(groupPosition);
            category = c.getString(c.getColumnIndexOrThrow(CONSTANT.CATEGORY));
        }
        if (c != null) {
            c.close();
        }

        // The first cursor is closed above before c is reassigned to the rows of the chosen
        // category.
        c = db.query(
                CONSTANT.TABLE_NAME,
                new String[]{CONSTANT.ID, CONSTANT.CATEGORY, CONSTANT.NAME},
                CONSTANT.CATEGORY +" = ? ",
                new String[]{category},
                null,
                null,
                null
        );
        SkillBean result = null;
        if (c != null && c.getCount() > childPosition) {
            c.moveToPosition(childPosition);
            result = new SkillBean();
            result.id = c.getInt(c.getColumnIndexOrThrow(CONSTANT.ID));
            result.category = c.getString(c.getColumnIndexOrThrow(CONSTANT.CATEGORY));
            result.name = c.getString(c.getColumnIndexOrThrow(CONSTANT.NAME));
        }
        if (c != null) {
            c.close();
        }
        return result;
    }


    /**
     * Number of distinct categories, i.e. the row count of the GROUP BY query; 0 for an empty
     * table.
     */
    public int getGroupCount(){
        SQLiteDatabase db = helper.getReadableDatabase();

        Cursor c = db.query(
                CONSTANT.TABLE_NAME,
                new String[]{CONSTANT.CATEGORY},
                null,
                null,
                CONSTANT.CATEGORY,
                null,
                null
        );
        int count = 0;
        if (c != null && c.getCount() > 0) {
            count = c.getCount();
        }
        if (c != null) {
            c.close();
        }
        return count ;
    }

    /**
     * Resolves the category the same way getGroup does, then counts its rows; e.g. rows A, A, B
     * with groupPosition naming A give 2.
     */
    public int getChildrenCount(int groupPosition){
        SQLiteDatabase db = helper.getReadableDatabase();

        Cursor c = db.query(
                CONSTANT.TABLE_NAME,
                new String[]{CONSTANT.CATEGORY},
                null,
                null,
                CONSTANT.CATEGORY,
                null,
                null
        );
        String category = null;
        if (c != null && c.getCount() > groupPosition) {
            c.moveToPosition(groupPosition);
            category = c.getString(c.getColumnIndexOrThrow(CONSTANT.CATEGORY));
        }
        if (c != null) {
            c.close();
        }
        // An aggregate query without GROUP BY returns exactly one row, so the count is read from
        // column 0 of that row.
        c = db.query(
                CONSTANT.TABLE_NAME,
                new String[]{"COUNT("+CONSTANT.ID+")"},
                CONSTANT.CATEGORY +" = ?",
                new String[]{category},
                null,
                null,
                null
        );
        int count = 0;
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            count = c.getInt(0);
        }
        if (c != null) {
            c.close();
        }
        return count ;
    }


    /**
     * The table is keyed on the skill's own id, and name and category are NOT NULL, so rows
     * missing either cannot be stored.
     */
    public interface CONSTANT{
        String  Skill_DATA_TAIMSTAMP = "skill_list_timestamp";
        String  Skill_DATA_COUNTRY = "Skill_DATA_COUNTRY";
        String  TABLE_NAME = "skill";
        String  ID = "id";
        String  NAME        = "name";
        String  CATEGORY        = "category";
        String  CREATE_DB_STR =
                "create table "+TABLE_NAME+"( " +
                        ID +" INTEGER PRIMARY KEY,"+
                        NAME +" TEXT NOT NULL, " +
                        CATEGORY +" TEXT NOT NULL);";

    }

}
