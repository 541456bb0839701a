/*
 * Static helpers that keep the login session in shared preferences through the MySharedPreferences
 * singleton. sign writes the member id, token and user name, signOut resets the id and token, and
 * the getters read them back with defaults. A non-empty token is what counts as being signed in.
 */
package com.example.ty_control.entity;

import android.content.Context;
import android.text.TextUtils;

import com.example.ty_control.constant.Constants;
import com.example.utils.MySharedPreferences;

public class LoginInfo {

    public static void sign(Context context, int id, String token,String user) {
        MySharedPreferences.SharedPreferencesUtil.getInstance(context).saveData(Constants.SP_KEY_MEMBERID, id);
        MySharedPreferences.SharedPreferencesUtil.getInstance(context).saveData(Constants.SP_KEY_TOKEN, token);
        MySharedPreferences.SharedPreferencesUtil.getInstance(context).saveData(Constants.SP_KEY_USER, user);
    }
    public static void signOut(Context context) {
        // After sign-out, getMemberId returns 0, not the -1 default used when no id was ever
        // saved. signOut leaves the stored user name in place.
        MySharedPreferences.SharedPreferencesUtil.getInstance(context).saveData(Constants.SP_KEY_MEMBERID, 0);
        MySharedPreferences.SharedPreferencesUtil.getInstance(context).saveData(Constants.SP_KEY_TOKEN, "");
    }

    public static String getUserToken(Context context) {
        return (String) MySharedPreferences.SharedPreferencesUtil.getInstance(context).getData(Constants.SP_KEY_TOKEN, "");
    }

    public static boolean isSign(Context context) {
        // TextUtils.isEmpty is true for both null and "", so either value counts as signed out.
        return !TextUtils.isEmpty((CharSequence) MySharedPreferences.SharedPreferencesUtil.getInstance(context).getData(Constants.SP_KEY_TOKEN, ""));
    }

    public static int getMemberId(Context context) {
        // The stored value is unboxed from Integer, and the -1 default applies only when the key
        // is absent.
        return (Integer) MySharedPreferences.SharedPreferencesUtil.getInstance(context).getData(Constants.SP_KEY_MEMBERID, -1);
    }
    public static String getUser(Context context) {
        return (String) MySharedPreferences.SharedPreferencesUtil.getInstance(context).getData(Constants.SP_KEY_USER, "");
    }
}
