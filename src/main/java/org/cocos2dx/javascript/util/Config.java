/*
 * Stores small pieces of user and app state in SharedPreferences, reached through MyApp's
 * singleton so callers need no Context. Most values sit in their own preferences file named after
 * their key. Setters write with apply(), while clearCanUnlock and setIsCommented use commit(),
 * which writes synchronously. String getters return "" and boolean getters return false for a
 * value that was never stored, so an unset value looks like an explicit empty or false, except
 * through hasGender. clearUserInfo resets the mobile, name and id entries to empty strings rather
 * than removing them.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import org.cocos2dx.javascript.MyApp;

public class Config {
    /**
     * Used only by the log line in delGender.
     */
    public static final String TAG = "CONFIG";

    public static void setAppCookie(String cookie) {
        // The cookie sits in its own "AppCookie" file under the key "cookie".
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("AppCookie", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("cookie", cookie);
        editor.apply();
    }

    /**
     * 获取网络请求返回的 cookie
     */
    public static String getAppCookie() {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("AppCookie", Activity.MODE_PRIVATE);
        // Returns "" when no cookie has been saved.
        return sp.getString("cookie", "");
    }


    public static void setuser_id(String id) {
        // apply() updates the in-memory map at once, so a getuser_id call right after sees the new
        // id even before it reaches disk.
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("user_id",
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("user_id", id);
        editor.apply();
    }

    public static String getuser_id() {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("user_id",
                Activity.MODE_PRIVATE);
        return sp.getString("user_id", "");
    }

    public static void setIsMan(boolean isMan) {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("isMan",
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isMan", isMan);
        editor.apply();
    }
    /**
     * 判断本地是否设置过性别
     * @return true 或 false
     */
    public static Boolean hasGender() {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("isMan",
                Activity.MODE_PRIVATE);
        // contains is the only way to tell an unset gender from a stored false, since getIsMan
        // returns false in both cases.
        return sp.contains("isMan");
    }

    public static void delGender() {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("isMan",
                Activity.MODE_PRIVATE);
        sp.edit().remove("isMan").apply();
        // apply() has already updated this instance's in-memory map, so this logs false even while
        // the disk write is pending.
        Log.d(TAG,"isMan sp exists " + sp.contains("isMan"));
    }

    public static Boolean getIsMan() {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("isMan",
                Activity.MODE_PRIVATE);
        // Defaults to false, so an unset gender reads as false; call hasGender first when that
        // difference matters.
        return sp.getBoolean("isMan",false);
    }

    public static void setmobile(String mobile) {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("mobile",
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("mobile", mobile);
        editor.apply();
    }

    public static String getmobile() {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("mobile",
                Activity.MODE_PRIVATE);
        return sp.getString("mobile", "");
    }

    public static void setinvite_code(String code) {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("invite_code",
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("invite_code", code);
        editor.apply();
    }

    public static String getinvite_code() {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("invite_code",
                Activity.MODE_PRIVATE);
        return sp.getString("invite_code", "");
    }

    public static void setis_new(String is_new) {
        // Kept as a string, not a boolean; an unset value reads back as "".
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("is_new",
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("is_new", is_new);
        editor.apply();
    }

    public static String getis_new() {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("is_new",
                Activity.MODE_PRIVATE);
        return sp.getString("is_new", "");
    }

    public static void setUserName(String name) {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("user_name",
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("user_name", name);
        editor.apply();
    }

    public static String getUserName() {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("user_name",
                Activity.MODE_PRIVATE);
        return sp.getString("user_name", "");
    }

    public static void setis_vip(String isvip) {
        // Stored as a string like is_new, so callers compare text rather than a boolean.
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("is_vip",
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("is_vip", isvip);
        editor.apply();
    }

    public static String getis_vip() {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("is_vip",
                Activity.MODE_PRIVATE);
        return sp.getString("is_vip", "");
    }

    public static void setcanUnlock(String canUnlock) {
        // Stored as a string in a file that holds only this key, which is why clearCanUnlock can
        // clear the whole file.
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("canUnlock",
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("canUnlock", canUnlock);
        editor.apply();
    }

    public static String getcanUnlock() {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("canUnlock",
                Activity.MODE_PRIVATE);
        return sp.getString("canUnlock", "");
    }

    public static void clearCanUnlock(){
        SharedPreferences sharedPreferences = MyApp.getSingleInstance().getSharedPreferences("canUnlock",
                Activity.MODE_PRIVATE);
        // clear() empties the entire "canUnlock" file, and commit() blocks the calling thread
        // until the write finishes, unlike the setters' apply().
        sharedPreferences.edit().clear().commit();
    }

    public static void setHasFenXiang(Boolean hasFenXiang) {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("hasFenXiang",
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("hasFenXiang", hasFenXiang);
        editor.apply();
    }

    public static Boolean getHasFenXiang() {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("hasFenXiang",
                Activity.MODE_PRIVATE);
        // Returns false when nothing was stored.
        return sp.getBoolean("hasFenXiang", false);
    }


    public static void setneedInfo(String need) {
        // The setter and getter both use the lowercase "needinfo" name for the file and the key.
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("needinfo",
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("needinfo", need);
        editor.apply();
    }

    public static String getneedinfo() {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("needinfo",
                Activity.MODE_PRIVATE);
        return sp.getString("needinfo", "");
    }

    public static void settopAD(String topAD) {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("topAD",
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("topAD", topAD);
        editor.apply();
    }

    public static String gettopAD() {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("topAD",
                Activity.MODE_PRIVATE);
        return sp.getString("topAD", "");
    }

    public static boolean isCommented(){
        // Unlike the other values, this flag lives in a shared "config" file.
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("config",
                Activity.MODE_PRIVATE);
        return sp.getBoolean("isCommented", false);
    }

    public static void setIsCommented(boolean isCommented){
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("config",
                Activity.MODE_PRIVATE);
        // commit() returns only after the write, so the flag is on disk when this method returns.
        sp.edit().putBoolean("isCommented", isCommented).commit();
    }

    /**
     * Each entry is overwritten with "" rather than removed, so the getters return "" afterward.
     * Gender, cookie, VIP and the other entries are left untouched.
     */
    public static void clearUserInfo(){
        setmobile("");
        setUserName("");
        setuser_id("");
    }
}
