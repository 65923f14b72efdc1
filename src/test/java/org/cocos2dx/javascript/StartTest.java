/*
 * Drives what the manifest exposes under Robolectric: the launcher intent must lead to a
 * full-screen SplashedActivity inside MyApp, the splash must consume Back, WebActivity must load
 * the URL passed as the url extra with a progress dialog and transition animations, and the
 * download-complete broadcast must open an installer only for the download id saved in
 * preferences. Helpers start WebActivity from an intent and simulate a finished download.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import com.norrilor.lp4.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What Android starts from the manifest: the launch screen, the web page and the receiver. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The application Robolectric built from the manifest for this test.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherIntentStartsFullScreenSplash() throws Exception {
        assertTrue(app instanceof MyApp);
        // MyApp.onCreate has already run, so the static instance is this application.
        assertEquals(app, MyApp.getSingleInstance());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The start class is read from the launch intent, so the test follows whichever activity
        // the manifest marks as launcher.
        Class<? extends Activity> start =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume, so window features and flags
        // are in place.
        Activity splash = Robolectric.buildActivity(start, launch).setup().get();

        assertTrue(splash instanceof SplashedActivity);
        assertTrue(splash.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue(shadowOf(splash.getWindow()).getFlag(WindowManager.LayoutParams.FLAG_FULLSCREEN));
    }

    @Test
    public void splashSwallowsBackKeyOnly() {
        SplashedActivity splash = Robolectric.buildActivity(SplashedActivity.class).setup().get();
        // Back returns true, meaning consumed, and the splash keeps running; another key such as A
        // returns false, so it is left unhandled.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(splash.isFinishing());
        assertFalse(splash.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
    }

    private WebActivity startWeb(String url) {
        // The page address travels in the url extra.
        Intent intent = new Intent(app, WebActivity.class).putExtra("url", url);
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    @Test
    public void webActivityLoadsUrlWithProgressDialog() {
        WebActivity web = startWeb("http://page.example/a");
        // The enter animation is queued while the activity starts.
        assertEquals(R.anim.pop_enter, shadowOf(web).getPendingTransitionEnterAnimationResourceId());
        WebView view = web.findViewById(R.id.my_webview);
        assertEquals("http://page.example/a", shadowOf(view).getLastLoadedUrl());
        assertTrue(view.getSettings().getJavaScriptEnabled());
        assertTrue(view.getSettings().getDomStorageEnabled());

        // The dialog shown during loading is the latest one; it stays up at 99 and closes only
        // once progress reaches 100.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 99);
        assertTrue(dialog.isShowing());
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 100);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void webActivityBackButtonsFinish() {
        WebActivity web = startWeb("http://page.example/a");
        // Both the on-screen btn_back and the system Back finish the page; the system route also
        // queues the pop_exit animation.
        web.findViewById(R.id.btn_back).performClick();
        assertTrue(web.isFinishing());

        web = startWeb("http://page.example/b");
        web.onBackPressed();
        assertTrue(web.isFinishing());
        assertEquals(R.anim.pop_exit, shadowOf(web).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void webActivityWithoutUrlStarts() {
        // Without a url extra the activity still starts and stays open.
        WebActivity web = Robolectric.buildActivity(WebActivity.class).setup().get();
        assertFalse(web.isFinishing());
    }

    private Intent downloadFinished(long plato, long finished) {
        // commit writes the expected id synchronously, so it is saved before the broadcast; idling
        // the main looper then lets the receiver run, and the result is the activity it started,
        // or null.
        app.getSharedPreferences("downloadplato", Context.MODE_PRIVATE).edit().putLong("plato", plato).commit();
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, finished));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return shadowOf((android.app.Application) app).getNextStartedActivity();
    }

    @Test
    public void finishedDownloadOpensInstaller() {
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse("http://page.example/app.apk"));
        // The request is queued with the shadow DownloadManager and marked successful, so the
        // receiver finds a completed file for the matching id.
        long id = downloads.enqueue(request);
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        Intent install = downloadFinished(id, id);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Starting from a receiver needs a new task, and the installer needs read access to the
        // content URI the DownloadManager gives for the file.
        assertTrue((install.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals("content", install.getData().getScheme());
        assertEquals(downloads.getUriForDownloadedFile(id), install.getData());
    }

    @Test
    public void otherOrFailedDownloadStartsNothing() {
        // Saved id 7 and finished id 8 differ, so nothing starts; a matching id whose download was
        // never marked successful also starts nothing.
        assertNull(downloadFinished(7, 8));
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        long failed = downloads.enqueue(new DownloadManager.Request(Uri.parse("http://page.example/app.apk")));
        assertNull(downloadFinished(failed, failed));
    }
}
