/*
 * Typed get and put over the app's default SharedPreferences. Each getInstance call builds a new
 * helper, and its constructor stores the shared preferences in a static field. The lazy holder
 * class creates those preferences on first use from AppContextHolder's context, so init must run
 * before the first call. Writes use apply, which saves in the background.
 */
package com.galronor.car.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceHelper {
    private static SharedPreferences preferences;

    private PreferenceHelper() {
        preferences = getSharedPreferences();
    }

    private static SharedPreferences getSharedPreferences() {
        return DefaultPrefsHolder.defaultPreferences;
    }

    private SharedPreferences.Editor editor() {
        return preferences.edit();
    }

    public static PreferenceHelper getInstance() {
        return new PreferenceHelper();
    }

    public PreferenceHelper clearAll() {
        editor().clear().apply();
        return this;
    }

    /**
     * The branch follows the default's runtime type: get("is_agree", false) reads a boolean. A
     * null default, or an unlisted type such as Double, returns the default without reading.
     */
    public <T> T get(String key, T defaultValue) {
        if (defaultValue instanceof String) {
            return (T) preferences.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return (T) Integer.valueOf(preferences.getInt(key, (int) defaultValue));
        } else if (defaultValue instanceof Long) {
            return (T) Long.valueOf(preferences.getLong(key, (long) defaultValue));
        } else if (defaultValue instanceof Float) {
            return (T) Float.valueOf(preferences.getFloat(key, (float) defaultValue));
        } else if (defaultValue instanceof Boolean) {
            return (T) Boolean.valueOf(preferences.getBoolean(key, (boolean) defaultValue));
        }
        return defaultValue;
    }

    public <T> PreferenceHelper put(String key, T value) {
        SharedPreferences.Editor editor = editor();
        // A null value removes the key; a value of an unlisted type, such as a Double, writes
        // nothing.
        if (value == null) {
            editor.remove(key).apply();
        } else if (value instanceof String) {
            editor.putString(key, (String) value).apply();
        } else if (value instanceof Integer) {
            editor.putInt(key, (int) value).apply();
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (boolean) value).apply();
        } else if (value instanceof Long) {
            editor.putLong(key, (long) value).apply();
        } else if (value instanceof Float) {
            editor.putFloat(key, (float) value).apply();
        }
        return this;
    }

    private static class DefaultPrefsHolder {
        /**
         * If AppContextHolder is not initialized, this static initializer fails and the holder
         * class stays unusable afterwards.
         */
        private static final SharedPreferences defaultPreferences
                = PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext());
    }
}
