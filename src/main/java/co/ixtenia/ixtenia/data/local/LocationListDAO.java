/*
 * Stores the location list in the SQLite location table and reads it back by location id, by
 * position or as a whole. A single, lazily created instance holds one CommonDBHelper used by every
 * read and by clearLocations, while saveLocations opens and closes its own helper. Ids are written
 * as text and parsed back to int on each read. Lookups that find nothing report through a
 * LocationSource callback or a null return rather than throwing.
 */
package co.ixtenia.ixtenia.data.local;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import co.ixtenia.ixtenia.data.model.IxteniaLocation;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.main.AppContext;

import java.util.ArrayList;

public class LocationListDAO {
    /**
     * Created on the first getInstance call and then reused for the life of the process.
     */
    private static LocationListDAO INSTANCE = null;

    private CommonDBHelper helper;

    private LocationListDAO() {
        helper = new CommonDBHelper(AppContext.getInstance());
    }

    public static LocationListDAO getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new LocationListDAO();
        }
        return INSTANCE;
    }

    /**
     * Replaces the table's contents: the delete and all inserts share one transaction, so an
     * exception rolls back to the previous rows and the method returns false.
     */
    public boolean saveLocations(ArrayList<IxteniaLocation> locations) {
        if(locations == null || locations.size() == 0){
            return false;
        }
        boolean result = false;
        // A separate helper is opened for this write and closed in finally; the shared helper
        // field is not touched.
        CommonDBHelper helper = new CommonDBHelper(AppContext.getInstance());
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();

        try {
            db.delete(CONSTANT.TABLE_NAME, null, null);
            for (IxteniaLocation location : locations) {
                ContentValues contentValues = new ContentValues();
                // The int id is stored as a string to fit the text column, so lookups by id
                // compare text, e.g. "7".
                contentValues.put(CONSTANT.LOCATION_ID, String.valueOf(location.getId()));
                contentValues.put(CONSTANT.NAME, location.getName());
                contentValues.put(CONSTANT.CITY, location.getCity());
                db.insert(CONSTANT.TABLE_NAME, null, contentValues);
            }
            // Without this mark, endTransaction rolls the delete and the inserts back.
            db.setTransactionSuccessful();
            result = true;
        } catch (Exception e) {

        } finally {
            db.endTransaction();
            helper.close();
        }
        return result;

    }

    /**
     * Drops and recreates the table from CREATE_DB_STR; the delete that follows runs on the new,
     * empty table.
     */
    public void clearLocations() {
        GJLogger.showLog("TAG","clearLocations");
        SQLiteDatabase db = helper.getWritableDatabase();
        String SQL_DROP_TABLE = "DROP TABLE IF EXISTS " + CONSTANT.TABLE_NAME;
        db.execSQL(SQL_DROP_TABLE);
        String SQL_CREATE_TABLE = CONSTANT.CREATE_DB_STR;
        db.execSQL(SQL_CREATE_TABLE);
        db.delete(CONSTANT.TABLE_NAME, null, null);
    }


    /**
     * Takes the first row whose text location_id equals the argument; a null callback returns
     * before any query is run.
     */
    public void getLocation(String locationId, LocationSource.GetLocationCallback callback) {
        if(callback == null){
            return;
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        String selection = CONSTANT.LOCATION_ID + " = ?";

        Cursor c = db.query(
                CONSTANT.TABLE_NAME,
                new String[]{CONSTANT.LOCATION_ID, CONSTANT.NAME, CONSTANT.CITY},
                selection,
                new String[]{locationId},
                null,
                null,
                null
        );

        IxteniaLocation location = null;
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            String getlocationId = c.getString(c.getColumnIndexOrThrow(CONSTANT.LOCATION_ID));
            String name = c.getString(c.getColumnIndexOrThrow(CONSTANT.NAME));
            String city = c.getString(c.getColumnIndexOrThrow(CONSTANT.CITY));
            // Integer.valueOf turns the stored text back into the int id; saveLocations writes
            // String.valueOf of an int, so stored ids parse.
            location = new IxteniaLocation(Integer.valueOf(getlocationId), name, city);
        }
        if (c != null) {
            c.close();
        }
        if(location != null){
            callback.onLocationLoaded(location);
        }else{
            callback.onLocationNotAvailable();
        }
    }

    /**
     * Returns every row in query order. On an exception the stack trace is printed and the
     * callback is not called.
     */
    public void getLocations(LocationSource.GetALlLocationCallback callback) {
        if(callback == null){
            return;
        }
        try {
            SQLiteDatabase db = helper.getReadableDatabase();

            Cursor c = db.query(
                    CONSTANT.TABLE_NAME,
                    new String[]{CONSTANT.LOCATION_ID, CONSTANT.NAME, CONSTANT.CITY},
                    null,
                    null,
                    null,
                    null,
                    null
            );

            ArrayList<IxteniaLocation> list = new ArrayList<>();
            if (c != null && c.getCount() > 0) {
                // A new cursor sits before the first row, so moveToNext visits row 0 first.
                while (c.moveToNext()) {
                    String locationId = c.getString(c.getColumnIndexOrThrow(CONSTANT.LOCATION_ID));
                    String name = c.getString(c.getColumnIndexOrThrow(CONSTANT.NAME));
                    String city = c.getString(c.getColumnIndexOrThrow(CONSTANT.CITY));
                    IxteniaLocation location = new IxteniaLocation(Integer.valueOf(locationId), name, city);
                    list.add(location);
                }
            }
            GJLogger.showErrorLog("DAO","getLocation:"+list.size());
            if (c != null) {
                c.close();
            }
            callback.onLocationsLoaded(list);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Counts by loading every location_id and taking the cursor's row count; an empty table gives
     * 0.
     */
    public int getCount(){
        SQLiteDatabase db = helper.getReadableDatabase();

        Cursor c = db.query(
                CONSTANT.TABLE_NAME,
                new String[]{CONSTANT.LOCATION_ID},
                null,
                null,
                null,
                null,
                null
        );
        int count = 0;
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            count = c.getCount();
        }
        if (c != null) {
            c.close();
        }
        return count;
    }

    /**
     * Runs the same unfiltered query and moves to the given index; an index at or past the row
     * count yields null.
     */
    public IxteniaLocation getLocation(int position) {
        SQLiteDatabase db = helper.getReadableDatabase();

        Cursor c = db.query(
                CONSTANT.TABLE_NAME,
                new String[]{CONSTANT.LOCATION_ID, CONSTANT.NAME, CONSTANT.CITY},
                null,
                null,
                null,
                null,
                null
        );
        IxteniaLocation location = null;
        if (c != null && c.getCount() > position) {
            c.moveToPosition(position);
            location = new IxteniaLocation();
            String strID = c.getString(c.getColumnIndexOrThrow(CONSTANT.LOCATION_ID));
            location.setId(Integer.valueOf(strID));
            location.setName(c.getString(c.getColumnIndexOrThrow(CONSTANT.NAME)));
            location.setCity(c.getString(c.getColumnIndexOrThrow(CONSTANT.CITY)));
        }
        if (c != null) {
            c.close();
        }
        return location;
    }


    /**
     * Holds the preference keys for the cache date and the locale key, plus the table schema, in
     * which every column except _id is NOT NULL.
     */
    public interface CONSTANT{
        String  LOCAIONT_DATA_TAIMSTAMP = "location_list_timestamp";
        String  LOCAIONT_DATA_COUNTRY = "LOCAIONT_DATA_COUNTRY";
        String  TABLE_NAME = "location";
        String  LOCATION_ID = "location_id";
        String  NAME        = "name";
        String  CITY        = "city";
        String  CREATE_DB_STR =
                "create table "+TABLE_NAME+"( " +
                        "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        LOCATION_ID +" text  not null, " +
                        NAME +" text not null, " +
                        CITY +" text not null);";

    }

}
