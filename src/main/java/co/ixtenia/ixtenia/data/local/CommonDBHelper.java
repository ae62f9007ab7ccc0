/*
 * Opens common.db and, when the file is first created, creates the biztype, location and skill
 * tables, with biztype taking its schema from BizTypeDAO.CONSTANT.
 */
package co.ixtenia.ixtenia.data.local;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import co.ixtenia.ixtenia.data.utility.GJLogger;

/**
 * Database holding the business type, location and skill tables.
 */
public class CommonDBHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "common.db";

    /**
     * onUpgrade is empty, so raising this version leaves existing tables unchanged; the biztype
     * layout is rebuilt through BizTypeDAO.clearBizTypes instead.
     */
    private static final int version = 1;

    public CommonDBHelper (Context context) {
        super(context, DB_NAME, null, version);
    }

    @Override
    public void onCreate (SQLiteDatabase db) {
        GJLogger.showLog("TAG","TESTTETESTSTESTSTSETESTS");
        db.execSQL("DROP TABLE IF EXISTS location");
        db.execSQL("DROP TABLE IF EXISTS skill");

        db.execSQL(BizTypeDAO.CONSTANT.CREATE_DB_STR);
        db.execSQL("create table location( _id INTEGER PRIMARY KEY AUTOINCREMENT, location_id text  not null, name text not null, city text not null);");
        db.execSQL("create table skill( id INTEGER PRIMARY KEY,name TEXT NOT NULL, category TEXT NOT NULL);");
    }

    @Override
    public void onUpgrade (SQLiteDatabase db, int i, int i2) {

    }
}
