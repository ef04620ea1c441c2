package app.util2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.gardevan.yyg.app.MyApp;

public class SpUtils {

    /**
     * The default's type picks the getter, and the stored value must have that same type. A null
     * or unsupported default returns null.
     */
    public static Object get(String key, Object defau) {
        SharedPreferences sp = MyApp.getInstance().getSharedPreferences("sp_common", Context.MODE_PRIVATE);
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

    @SuppressLint("ApplySharedPref")
    public static void put(String key, Object object) {
        SharedPreferences sp = MyApp.getInstance().getSharedPreferences("sp_common", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Anything not matched above must be a String or null; null removes the key.
            editor.putString(key, (String) object);
        }
        // commit writes synchronously on the calling thread.
        editor.commit();
    }
}
