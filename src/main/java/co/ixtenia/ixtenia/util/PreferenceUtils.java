/*
 * Reads and writes typed values in the app's default SharedPreferences, and stores lists of
 * InviteEmail or String as Gson JSON strings under one key. Every setter writes with commit, which
 * blocks until the value is on disk. Getters return the caller's default when the key is absent.
 * Each list save pairs with the get for the same element type, which parses the JSON back with a
 * TypeToken.
 */
package co.ixtenia.ixtenia.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import co.ixtenia.ixtenia.data.model.InviteEmail;
import co.ixtenia.ixtenia.data.utility.GJLogger;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class PreferenceUtils {
    /**
     * A null context returns def without touching preferences; none of the other methods checks
     * for a null context.
     */
    public static String getPrefString(Context context, String key, String def) {
        if (context == null){
            return def;
        }
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getString(key, def);
    }
    public static void setPrefString(Context context, String key, String val){
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putString(key, val).commit();
    }

    /**
     * Reading a key that was stored as another type throws ClassCastException, so each getter here
     * must match the setter that wrote the key.
     */
    public static boolean getPrefBoolean(Context context, String key, boolean def) {
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(context);
        return p.getBoolean(key, def);
    }

    /**
     * Lets callers tell an absent key apart from one saved with the same value as the default.
     */
    public static boolean hasKey(Context context, String key){
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(context);
        return p.contains(key);

    }

    public static void setPrefBoolean(Context context,String key, boolean val){
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putBoolean(key, val).commit();
    }

    public static void setPrefInt(Context context,String key, int val){
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putInt(key, val).commit();
    }

    public static int getPrefInt(Context context, String key,int val){
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getInt(key, val);
    }

    public static void setPrefFloat(Context context,String key, float val){
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putFloat(key, val).commit();
    }

    public static float getPrefFloat(Context context,String key, float val){
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getFloat(key, val);
    }

    public static void setPrefLong(Context context,String key, long val){
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putLong(key, val).commit();
    }

    public static long getPrefLong(Context context,String key, long val){
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getLong(key, val);
    }

    /**
     * Empties whichever preferences object is passed in, which need not be the default one;
     * context is not used.
     */
    public static void clearPreference(Context context, SharedPreferences p) {
        SharedPreferences.Editor edit = p.edit();
        edit.clear();
        edit.commit();
    }

    public static void saveArrayList(Context context, String identifier, ArrayList<InviteEmail> list) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(
                context).edit();
        Gson gson = new Gson();
        String json = gson.toJson(list);
        // Logs the full serialized list before it is stored.
        GJLogger.showLog("TAG", "json:" + json);
        editor.putString(identifier, json);
        editor.commit();
    }

    public static ArrayList<InviteEmail> getArrayList(Context context, String identifier){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        // A missing key gives null JSON, and Gson returns null for that, so callers get null
        // rather than an empty list.
        String json = prefs.getString(identifier, null);
        // The anonymous TypeToken subclass keeps the generic element type, so elements come back
        // as InviteEmail objects and not as generic maps.
        Type type = new TypeToken<ArrayList<InviteEmail>>() {}.getType();
        ArrayList<InviteEmail> TargetName = gson.fromJson(json, type);
        return TargetName;
    }

    public static void saveArrayListString(Context context, String identifier, ArrayList<String> list) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(
                context).edit();
        Gson gson = new Gson();
        String json = gson.toJson(list);
        GJLogger.showLog("TAG", "json:" + json);
        editor.putString(identifier, json);
        editor.commit();
    }

    public static ArrayList<String> getArrayListString(Context context, String identifier){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        // As with the InviteEmail list, a missing key yields null rather than an empty list.
        String json = prefs.getString(identifier, null);
        Type type = new TypeToken<ArrayList<String>>() {}.getType();
        ArrayList<String> result = gson.fromJson(json, type);
        return result;
    }
}
