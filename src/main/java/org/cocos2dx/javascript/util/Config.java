package org.cocos2dx.javascript.util;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import org.cocos2dx.javascript.MyApp;

public class Config {
    public static final String TAG = "CONFIG";

    public static void setAppCookie(String cookie) {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("AppCookie", Activity.MODE_PRIVATE);
        SharedPreferences.Editor edito = sp.edit();
        edito.putString("cookie", cookie);
        edito.apply();
    }

    /**
     * 获取网络请求返回的 cookie
     */
    public static String getAppCookie() {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("AppCookie", Activity.MODE_PRIVATE);
        String UserName = sp.getString("cookie", "");
        return UserName;
    }


    public static void setuser_id(String id) {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("user_id",
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor edito = sp.edit();
        edito.putString("user_id", id);
        edito.apply();
    }

    public static String getuser_id() {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("user_id",
                Activity.MODE_PRIVATE);
        String UserName = sp.getString("user_id", "");
        return UserName;
    }

    public static void setIsMan(boolean isMan) {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("isMan",
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor edito = sp.edit();
        edito.putBoolean("isMan", isMan);
        edito.apply();
    }
    /**
     * 判断本地是否设置过性别
     * @return true 或 false
     */
    public static Boolean hasGender() {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("isMan",
                Activity.MODE_PRIVATE);
        return sp.contains("isMan");
    }

    public static void delGender() {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("isMan",
                Activity.MODE_PRIVATE);
        sp.edit().remove("isMan").apply();
        Log.d(TAG,"isMan sp exists " + sp.contains("isMan"));
    }

    public static Boolean getIsMan() {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("isMan",
                Activity.MODE_PRIVATE);
        boolean isMan = sp.getBoolean("isMan",false);
        return isMan;
    }

    public static void setmobile(String mobile) {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("mobile",
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor edito = sp.edit();
        edito.putString("mobile", mobile);
        edito.apply();
    }

    public static String getmobile() {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("mobile",
                Activity.MODE_PRIVATE);
        String mobile = sp.getString("mobile", "");
        return mobile;
    }

    public static void setinvite_code(String code) {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("invite_code",
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor edito = sp.edit();
        edito.putString("invite_code", code);
        edito.apply();
    }

    public static String getinvite_code() {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("invite_code",
                Activity.MODE_PRIVATE);
        String code = sp.getString("invite_code", "");
        return code;
    }

    public static void setis_new(String is_new) {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("is_new",
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor edito = sp.edit();
        edito.putString("is_new", is_new);
        edito.apply();
    }

    public static String getis_new() {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("is_new",
                Activity.MODE_PRIVATE);
        String mobile = sp.getString("is_new", "");
        return mobile;
    }

    public static void setUserName(String name) {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("user_name",
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor edito = sp.edit();
        edito.putString("user_name", name);
        edito.apply();
    }

    public static String getUserName() {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("user_name",
                Activity.MODE_PRIVATE);
        String UserName = sp.getString("user_name", "");
        return UserName;
    }

    public static void setis_vip(String isvip) {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("is_vip",
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor edito = sp.edit();
        edito.putString("is_vip", isvip);
        edito.apply();
    }

    public static String getis_vip() {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("is_vip",
                Activity.MODE_PRIVATE);
        String mobile = sp.getString("is_vip", "");
        return mobile;
    }

    public static void setcanUnlock(String canUnlock) {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("canUnlock",
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor edito = sp.edit();
        edito.putString("canUnlock", canUnlock);
        edito.apply();
    }

    public static String getcanUnlock() {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("canUnlock",
                Activity.MODE_PRIVATE);
        String canUnlock = sp.getString("canUnlock", "");
        return canUnlock;
    }

    public static void clearCanUnlock(){
        SharedPreferences sharedPreferences = MyApp.getSingleInstance().getSharedPreferences("canUnlock",
                Activity.MODE_PRIVATE);
        sharedPreferences.edit().clear().commit();
    }

    public static void setHasFenXiang(Boolean hasFenXiang) {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("hasFenXiang",
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor edito = sp.edit();
        edito.putBoolean("hasFenXiang", hasFenXiang);
        edito.apply();
    }

    public static Boolean getHasFenXiang() {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("hasFenXiang",
                Activity.MODE_PRIVATE);
        Boolean isFenXiang = sp.getBoolean("hasFenXiang", false);
        return isFenXiang;
    }


    public static void setneedInfo(String need) {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("needinfo",
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor edito = sp.edit();
        edito.putString("needinfo", need);
        edito.apply();
    }

    public static String getneedinfo() {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("needinfo",
                Activity.MODE_PRIVATE);
        String needinfo = sp.getString("needinfo", "");
        return needinfo;
    }

    public static void settopAD(String topAD) {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("topAD",
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor edito = sp.edit();
        edito.putString("topAD", topAD);
        edito.apply();
    }

    public static String gettopAD() {
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("topAD",
                Activity.MODE_PRIVATE);
        String topAD = sp.getString("topAD", "");
        return topAD;
    }

    public static boolean isCommented(){
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("config",
                Activity.MODE_PRIVATE);
        boolean isCommented = sp.getBoolean("isCommented", false);
        return isCommented;
    }

    public static void setIsCommented(boolean isCommented){
        SharedPreferences sp = MyApp.getSingleInstance().getSharedPreferences("config",
                Activity.MODE_PRIVATE);
        sp.edit().putBoolean("isCommented", isCommented).commit();
    }

    public static void clearUserInfo(){
        setmobile("");
        setUserName("");
        setuser_id("");
    }
}
