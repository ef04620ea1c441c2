/*
 * Reads and writes single SharedPreferences values in private-mode stores, defaulting to the store
 * named "sp_common". The shortest overloads use the application object from MyApp.getInstance() as
 * the Context. The runtime type of the default value picks the typed getter, and the runtime type
 * of the stored value picks the typed setter; each put commits before returning.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.gardevan.yyg.app.MyApp;

public class SpUtils {

    public static Object get(String key, Object defau) {
        return get(MyApp.getInstance(), "sp_common", key, defau);
    }

    public static Object get(Context context, String key, Object defau) {
        return get(context, "sp_common", key, defau);
    }

    public static Object get(Context context, String spName, String key, Object defau) {
        SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        // A stored value whose type differs from the default's throws ClassCastException from the
        // typed getter; a default of any other type, null included, returns null without reading.
        if (defau instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defau);
        } else if (defau instanceof Float) {
            return sp.getFloat(key, (Float) defau);
        } else if (defau instanceof Integer) {
            return sp.getInt(key, (Integer) defau);
        } else if (defau instanceof Long) {
            return sp.getLong(key, (Long) defau);
        } else if (defau instanceof String) {
            return sp.getString(key, (String) defau);
        } else {
            return null;
        }
    }

    public static void put(String key, Object object) {
        put(MyApp.getInstance(), "sp_common", key, object);
    }

    public static void put(Context context, String key, Object object) {
        put(context, "sp_common", key, object);
    }

    @SuppressLint("ApplySharedPref")
    public static void put(Context context, String spName, String key, Object object) {
        SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // Boolean, Float, Integer and Long get typed setters; anything else is cast to String, so
        // a Double throws ClassCastException, while null passes the cast and putString with null
        // removes the key.
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, (String) object);
        }
        // commit writes to disk before returning; the annotation silences the lint check that
        // suggests apply.
        editor.commit();
    }

    /** Removes every value of the spName store. */
    @SuppressLint("ApplySharedPref")
    public static void clear(Context context, String spName) {
        // Commits synchronously like put, so the store is empty once this returns.
        context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().clear().commit();
    }
}
