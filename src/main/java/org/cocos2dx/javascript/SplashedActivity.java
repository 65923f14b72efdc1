/*
 * Shows a full-screen launch screen with no title bar and swallows the back key, so the user
 * cannot leave it that way.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

/**
 * @ClassName SplashedActivity
 * @Description 启动页
 */
public class SplashedActivity extends Activity {

    public static final String TAG = "SplashedActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before any content is attached to the window, so this
        // call stays ahead of any content view; FLAG_FULLSCREEN then hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        new Thread() {
            @Override
            public void run() {
                try {
                    sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();

    }

    /**
     * 监听返回键事件，拦截返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks the back key as handled, so the default behaviour of finishing the
        // activity never runs; every other key falls through to the framework.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.d(TAG, "key code back touched");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
