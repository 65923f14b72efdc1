package org.cocos2dx.javascript.util;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.MyApp;

/**
 * 通用工具
 */
public class Utils {

    /**
     * The time of the last call for each tag.
     */
    private static final Map<String, Long> lastClickTimes = new HashMap<>();

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * True when the last call with the same tag came less than interval milliseconds ago.
     */
    public static boolean isFastClick(String tag, int interval) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastClickTimes.put(tag, now);
        return last != null && now - last < interval;
    }

    public static void showToast(String msg) {
        Toast.makeText(MyApp.getSingleInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * A large or extra-large screen counts as a pad.
     */
    public static boolean isPad(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * The Wi-Fi MAC address, or "" when there is no Wi-Fi connection info.
     */
    public static String getMac(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        return info == null ? "" : info.getMacAddress();
    }
}
