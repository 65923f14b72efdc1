/*
 * The Application that the manifest names. It keeps the single instance that the rest of the app
 * reaches through getSingleInstance(), and holds the login state and the launch ad that the
 * screens read.
 */
package org.cocos2dx.javascript;

import android.app.Application;

import org.cocos2dx.javascript.bean.AdBean;
import org.cocos2dx.javascript.bean.LoginBean;

public class MyApp extends Application {
    private static MyApp singleInstance;

    public boolean isLogin;
    public LoginBean.Data loginData;
    public AdBean adBean;

    public static MyApp getSingleInstance() {
        return singleInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        singleInstance = this;
    }
}
