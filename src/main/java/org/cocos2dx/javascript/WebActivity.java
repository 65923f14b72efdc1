/*
 * Opens the address passed in the "url" intent extra in a WebView with JavaScript, DOM storage and
 * app cache turned on. onCreate configures the settings and shows a ProgressDialog. It then
 * installs a WebViewClient that keeps every navigation inside this view and a WebChromeClient that
 * closes the dialog once loading reports 100 percent, and finally starts the load. Slide
 * animations run on entry and when the activity is left with the system back key.
 */
package org.cocos2dx.javascript;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;

import com.norrilor.lp4.R;

public class WebActivity extends BaseActivity {
    public static final String TAG = "WebActivity";
    WebView my_webview;
    ProgressDialog progressDialog;
    String url;
    private static int webviewContentWidth = 0;

    Button btn_back;
    ImageView iv_back;

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity, and the exit animation must be overridden
        // right after that; the on-screen btn_back calls finish without this animation.
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_no_pop, R.anim.pop_exit);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "wwwebcreate");
        // Paired with the exit animation in onBackPressed: activity_no_pop keeps the previous
        // screen still while this one enters with pop_enter.
        overridePendingTransition(R.anim.pop_enter, R.anim.activity_no_pop);
        setContentView(R.layout.activity_web);
        my_webview = findViewById(R.id.my_webview);
        btn_back = findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        // All WebView setup and loading sit inside this check, so without an intent the view stays
        // blank and no dialog is shown.
        if (null != intent) {
            url = intent.getStringExtra("url");
            Log.e(TAG, "打开link:" + url);
            WebSettings settings = my_webview.getSettings();
            settings.setDefaultTextEncodingName("UTF-8");
            my_webview.setWebChromeClient(new WebChromeClient());
            //让webview支持Javascript
            settings.setJavaScriptEnabled(true);
            my_webview.setSaveEnabled(true);
            settings.setUseWideViewPort(true);       //将图片调整到适合webview的大小
            settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
            if (Build.VERSION.SDK_INT >= 21) {
                // From API 21, this lets a page loaded over https also load http resources.
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setJavaScriptEnabled(true);
            settings.setAppCacheEnabled(true);//开启应用缓存
            settings.setDomStorageEnabled(true);//开启本地DOM存储
            // The dialog is created once per activity instance and is closed by the progress
            // callback below, or at the latest in onDestroy.
            if (null == progressDialog) {
                progressDialog = new ProgressDialog(this);
            }
            progressDialog.show();
            WebViewClient client = new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                    my_webview.loadUrl(url);
                    return true;
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // 证书错误时按默认处理取消加载
                    super.onReceivedSslError(view, handler, error);
                }
            };
            my_webview.setWebViewClient(client);

            my_webview.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // Only an exact 100 closes the dialog; if a load never reports 100 percent,
                    // the dialog stays on screen.
                    if (newProgress == 100) {
                        Log.e(TAG, "web加载结束");

                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                }
            });
            my_webview.loadUrl(url);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.i(TAG, "wwwebstop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Log.i(TAG, "wwwebdestroy");
    }

    class JavaScriptInterface {

        public void getContentWidth(String contentWidth) {
            if (contentWidth != null) {
                webviewContentWidth = Integer.parseInt(contentWidth);
                Log.e(TAG, webviewContentWidth + "");
            }
        }
    }
}
