package com.example.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holder of the app's one SharedPreferences file.
 */
public class MySharedPreferences {

    private static final String FILE_NAME = "ty_control";

    /**
     * Reads and writes values whose type is taken from the value given: Integer, Long, String,
     * Boolean or Float.
     */
    public static class SharedPreferencesUtil {

        private final SharedPreferences sp;

        private SharedPreferencesUtil(Context context) {
            sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        }

        public static SharedPreferencesUtil getInstance(Context context) {
            return new SharedPreferencesUtil(context);
        }

        public void saveData(String key, Object data) {
            SharedPreferences.Editor editor = sp.edit();
            if (data instanceof Integer) {
                editor.putInt(key, (Integer) data);
            } else if (data instanceof Long) {
                editor.putLong(key, (Long) data);
            } else if (data instanceof Boolean) {
                editor.putBoolean(key, (Boolean) data);
            } else if (data instanceof Float) {
                editor.putFloat(key, (Float) data);
            } else {
                editor.putString(key, data == null ? null : data.toString());
            }
            editor.apply();
        }

        /**
         * Returns the stored value of the default's type, or the default when the key is absent.
         */
        public Object getData(String key, Object defValue) {
            if (defValue instanceof Integer) {
                return sp.getInt(key, (Integer) defValue);
            } else if (defValue instanceof Long) {
                return sp.getLong(key, (Long) defValue);
            } else if (defValue instanceof Boolean) {
                return sp.getBoolean(key, (Boolean) defValue);
            } else if (defValue instanceof Float) {
                return sp.getFloat(key, (Float) defValue);
            }
            return sp.getString(key, defValue == null ? null : defValue.toString());
        }
    }
}
