/*
 * Robolectric tests for the launch ad, shown both as a popup and as a dialog, on a resumed
 * SplashedActivity. setUp fills the shared application's ad data and gives the shadowed Wi-Fi
 * connection a fixed MAC address. Each test logs in (or leaves the user logged out), shows the ad
 * and clicks a button. It then checks the url extra of the WebActivity that was started and, for
 * the close button, the signed deny request that reached the mock server held by the ProxyServer
 * rule. After a report the ad is dismissed asynchronously, so those tests poll with
 * ProxyServer.await.
 */
package org.cocos2dx.javascript.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.Gravity;
import android.view.View;

import com.norrilor.lp4.R;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;

import org.cocos2dx.javascript.MyApp;
import org.cocos2dx.javascript.ProxyServer;
import org.cocos2dx.javascript.SplashedActivity;
import org.cocos2dx.javascript.WebActivity;
import org.cocos2dx.javascript.bean.AdBean;
import org.cocos2dx.javascript.bean.LoginBean;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The launch ad, as a popup (AdShowView) and as a dialog (AdShowDialog). */
@RunWith(RobolectricTestRunner.class)
public class AdTest {
    /**
     * The link ends in "user_id=", so the expected page URLs are LINK, then the user id, then the
     * fixed "&app_id=4&firstlaunch=…&ipad=…&mac=…" tail.
     */
    private static final String LINK = "http://page.example/ad?user_id=";
    /**
     * The MAC appears unencoded as the mac parameter of every expected page URL.
     */
    private static final String MAC = "aa:bb:cc:dd:ee:ff";

    /**
     * Tests that click close queue one MockResponse first; that response decides whether the
     * report succeeds (body "ok") or fails (code 500).
     */
    @Rule
    public final ProxyServer proxy = new ProxyServer();
    /**
     * Tests set adBean, isLogin and loginData directly on the application instance, and the ad
     * views read that state.
     */
    private final MyApp app = (MyApp) RuntimeEnvironment.getApplication();
    private Activity activity;

    @Before
    public void setUp() {
        app.adBean = new AdBean();
        app.adBean.data = new AdBean.Data();
        app.adBean.data.activity_link = LINK;
        // The activity id 9 is echoed as activity_id in the signed deny report.
        app.adBean.data.activity_id = "9";
        // The picture is never loaded. Tests only check that Glide has put a Request on the logo
        // view's tag.
        app.adBean.data.launch_ad_pic = "file:///ad.png";
        WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifi = wifiManager.getConnectionInfo();
        shadowOf(wifi).setMacAddress(MAC);
        // The shadowed WifiInfo is stored back into the manager, so that getConnectionInfo returns
        // the fixed MAC.
        shadowOf(wifiManager).setConnectionInfo(wifi);
        // setup() runs the activity through create, start and resume, so its decor view can anchor
        // the popup.
        activity = Robolectric.buildActivity(SplashedActivity.class).setup().get();
    }

    private void logIn(String userId) {
        app.isLogin = true;
        app.loginData = new LoginBean.Data();
        app.loginData.user_id = userId;
    }

    /**
     * Shows a fresh popup centered on the activity's decor view. Each call builds a new
     * AdShowView.
     */
    private AdShowView showPopup() {
        AdShowView popup = new AdShowView(activity);
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        return popup;
    }

    private String clickAndTakeUrl(View button) {
        button.performClick();
        // getNextStartedActivity removes the intent from the queue, so each call checks exactly
        // one new start. If nothing was started, the result is null and the test fails on the
        // component read.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        return started.getStringExtra("url");
    }

    private static String sha1(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
            // "%02x" pads each byte to two lowercase hex digits, so the digest always becomes 40
            // characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** Takes the deny report that the server received, and checks its signed query. */
    private void assertDenyReport(String userId) throws Exception {
        // The query starts with "&" because the test expects it to be exactly this data plus
        // "&sign=".
        String data = "&deny=1&activity_id=9&os=android&user_id=" + userId;
        // For user "42", the signed text is the hex SHA-1 of "42", an underscore, the Base64 of
        // the data string and a trailing newline. The hex SHA-1 of that whole text is the sign.
        String sign = sha1(sha1(userId) + "_" + Base64.getEncoder().encodeToString(data.getBytes()) + "\n");
        // The request line has the form "GET <url> HTTP/1.1", and its second token holds an
        // absolute URL. If no request arrives within ten seconds, takeRequest returns null and the
        // test fails.
        HttpUrl url = HttpUrl.get(proxy.server.takeRequest(10, TimeUnit.SECONDS).getRequestLine().split(" ")[1]);
        assertEquals("api.example", url.host());
        assertEquals("/le_maincourse10/index.php/Home/app/launch_ad", url.encodedPath());
        assertEquals(data + "&sign=" + sign, url.query());
    }

    @Test
    public void popupShowsAdAndOpensItsPage() throws Exception {
        proxy.server.enqueue(new MockResponse().setBody("ok"));
        logIn("42");
        AdShowView popup = showPopup();
        assertTrue(popup.isShowing());
        assertTrue(popup.iv_logo.getTag() instanceof com.bumptech.glide.request.Request);

        // On the first open the page URL carries firstlaunch=1, and the default screen gives
        // ipad=0.
        assertEquals(LINK + "42&app_id=4&firstlaunch=1&ipad=0&mac=" + MAC, clickAndTakeUrl(popup.btn_lingqu));
        // Taking the offer dismisses the popup at once. The close path waits for the report
        // instead.
        assertFalse(popup.isShowing());
    }

    @Test
    public void popupCloseSendsSignedReportAndDismisses() throws Exception {
        proxy.server.enqueue(new MockResponse().setBody("ok"));
        logIn("42");
        AdShowView popup = showPopup();
        clickAndTakeUrl(popup.btn_close);
        assertDenyReport("42");
        ProxyServer.await(() -> !popup.isShowing());
    }

    @Test
    public void popupDismissesOnFailedReport() throws Exception {
        // A server error still ends with the popup dismissed.
        proxy.server.enqueue(new MockResponse().setResponseCode(500));
        logIn("42");
        AdShowView popup = showPopup();
        popup.btn_close.performClick();
        ProxyServer.await(() -> !popup.isShowing());
    }

    @Test
    public void pageUrlMarksFirstLaunchOnlyOnceAndLoggedOutUserAsZero() {
        app.isLogin = false;
        // Logged out, the user id becomes 0. Only the first of the two popups in this test reports
        // firstlaunch=1.
        assertEquals(LINK + "0&app_id=4&firstlaunch=1&ipad=0&mac=" + MAC, clickAndTakeUrl(showPopup().btn_lingqu));
        assertEquals(LINK + "0&app_id=4&firstlaunch=0&ipad=0&mac=" + MAC, clickAndTakeUrl(showPopup().btn_lingqu));
    }

    @Test
    @Config(qualifiers = "large")
    public void pageUrlMarksLargeScreenAsPad() {
        logIn("42");
        assertTrue(clickAndTakeUrl(showPopup().btn_lingqu).contains("&ipad=1&"));
    }

    @Test
    public void dialogCloseSendsSignedReportAndDismisses() throws Exception {
        proxy.server.enqueue(new MockResponse().setBody("ok"));
        logIn("7");
        AdShowDialog dialog = new AdShowDialog(activity);
        dialog.show();
        // The shadow's latest dialog confirms that show() went through the platform dialog path.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.iv_logo.getTag() instanceof com.bumptech.glide.request.Request);

        assertEquals(LINK + "7&app_id=4&firstlaunch=1&ipad=0&mac=" + MAC,
                clickAndTakeUrl(dialog.findViewById(R.id.btn_close)));
        assertDenyReport("7");
        ProxyServer.await(() -> !dialog.isShowing());
    }
}
