/*
 * Static helpers read and write typed values in one app-private SharedPreferences store. Every
 * accessor goes through getSharePrefer, so all share the same file and keys. Setters put one value
 * and commit it before returning.
 */
package com.elravia.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreferUtils {

    /**
     * The store is fetched by a fixed name each call; renaming it would leave earlier saved values
     * unread.
     */
    public static SharedPreferences getSharePrefer(Context context) {
        return context.getSharedPreferences("16linesquran13", Context.MODE_PRIVATE);
    }

    public static void setBoolean(Context context, String key, boolean val) {

        SharedPreferences pre = getSharePrefer(context);
        SharedPreferences.Editor editor = pre.edit();
        editor.putBoolean(key, val);

        // commit writes synchronously on the calling thread, so the value is saved when this
        // returns; the other setters do the same.
        editor.commit();
    }

    public static void setFloat(Context context, String key, float val) {

        SharedPreferences pre = getSharePrefer(context);
        SharedPreferences.Editor editor = pre.edit();
        editor.putFloat(key, val);

        editor.commit();
    }

    /**
     * Returns defVal when key was never saved, e.g. getFloat(ctx, "size", 1.5f) gives 1.5 on a
     * fresh install.
     */
    public static float getFloat(Context context, String key, float defVal) {
        SharedPreferences pre = getSharePrefer(context);
        return pre.getFloat(key, defVal);
    }

    public static boolean getBoolean(Context context, String key, boolean def) {
        SharedPreferences pre = getSharePrefer(context);
        return pre.getBoolean(key, def);
    }

    public static void setInt(Context context, String key, int val) {
        SharedPreferences pre = getSharePrefer(context);
        SharedPreferences.Editor editor = pre.edit();
        editor.putInt(key, val);
        editor.commit();
    }

    /**
     * Reading a key stored with another type, such as setString then getInt, throws
     * ClassCastException.
     */
    public static int getInt(Context context, String key, int defVal) {
        SharedPreferences pre = getSharePrefer(context);
        return pre.getInt(key, defVal);
    }

    public static void setLong(Context context, String key, long val) {
        SharedPreferences pre = getSharePrefer(context);
        SharedPreferences.Editor editor = pre.edit();
        editor.putLong(key, val);
        editor.commit();
    }

    public static long getLong(Context context, String key, long defVal) {
        SharedPreferences pre = getSharePrefer(context);
        return pre.getLong(key, defVal);
    }

    /**
     * A null val removes the key, so a later getString returns defValue.
     */
    public static void setString(Context context, String key, String val) {
        SharedPreferences pre = getSharePrefer(context);
        SharedPreferences.Editor editor = pre.edit();
        editor.putString(key, val);
        editor.commit();
    }

    public static String getString(Context context, String key, String defValue) {
        SharedPreferences pre = getSharePrefer(context);
        return pre.getString(key, defValue);
    }


}
