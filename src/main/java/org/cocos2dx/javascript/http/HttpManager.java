/*
 * Static OkHttp helper that turns an HttpHelpImp into a GET, a form POST or a POST with a
 * caller-supplied body, and reports the outcome to an OkHttpListener. The public httpGet and
 * httpPost methods all go through linkNet, which checks connectivity, builds the Request and
 * passes it to httpAsyTask. There an AsyncTask runs the call off the main thread and calls onDone,
 * then onSuccess or onFail, on the main thread. httpEnqueue is a separate path that takes a ready
 * Request and uses OkHttp's own async queue. All calls share the one static client.
 */
package org.cocos2dx.javascript.http;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.AsyncTask;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.TlsVersion;

import org.cocos2dx.javascript.MyApp;
import org.cocos2dx.javascript.util.LogUtils;
import org.cocos2dx.javascript.util.Utils;

/**
 * OkHttp封装类
 */
public class HttpManager {

    public static final String SUCCESS = "success";

    public static final String REQUESTMODEL = "requestmodel";

    public static final String REQUESTMODELMAX = "requestModel";

    public static final int cache_maxAge_inseconds = 10;

    /**
     * These are the request kinds chosen by the public entry points and switched on in linkNet;
     * GET adds no body.
     */
    public static final int POST = 1;

    public static final int GET = 0;

    public static final int POST_REQUESTBODY = 2;

    private static final OkHttpClient client;

    public static Looper mDelivery;

    private static final String TAG = "HttpManager";

    private static final int HTTP_NO_NET = -111;

    private static final int HTTP_OK_CODE = 200;

    /**
     * Listeners receive this status when there is no network, when the call throws, or when
     * OkHttp reports a failure.
     */
    private static final int HTTP_ERROR_CODE = 100;

    static {
        // TLS1.2 连接规格
        ConnectionSpec cs = new ConnectionSpec.Builder(
                ConnectionSpec.MODERN_TLS).tlsVersions(TlsVersion.TLS_1_2).cipherSuites(
                CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256).build();
        client = new OkHttpClient();
        OkHttpClient.Builder builder = client.newBuilder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);
        mDelivery = Looper.getMainLooper();
    }

    public static void httpGet(HttpHelpImp helpImp, Activity context, OkHttpListener listener) {
        // A plain GET: linkNet ignores any params set on helpImp for this kind.
        linkNet(HttpManager.GET, helpImp, context, null, listener);
    }

    public static void httpPost(HttpHelpImp helpImp, Activity context,
                                RequestBody requestBody, OkHttpListener listener) {
        // Posts requestBody as given; linkNet does not read helpImp's params on this path.
        linkNet(HttpManager.POST_REQUESTBODY, helpImp, context, requestBody, listener);
    }

    public static void httpPost(HttpHelpImp helpImp, Activity context, OkHttpListener listener) {
        // Form POST built from helpImp's params; with no params the request goes out as a GET.
        linkNet(HttpManager.POST, helpImp, context, null, listener);
    }

    /**
     * 异步执行联网请求
     */
    public static void httpEnqueue(Request request, final OkHttpListener okHttpListener) {
        try {
            // These callbacks run on OkHttp's background thread, not the main thread. Success
            // follows isSuccessful, so any 2xx status reaches onSuccess, unlike httpAsyTask, which
            // needs exactly 200.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    okHttpListener.onDone();
                    okHttpListener.onFail(HTTP_ERROR_CODE, "请求失败");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    okHttpListener.onDone();
                    int status = response.code();
                    // A response body can be read only once, so it is kept as a string before
                    // logging and delivery.
                    String okHttpResponse = response.body().string();
                    LogUtils.i(TAG, "OkHttp status-->" + status);
                    LogUtils.i(TAG, "OkHttp response-->" + okHttpResponse);
                    if (response.isSuccessful()) {
                        okHttpListener.onSuccess(status, okHttpResponse);
                    } else {
                        okHttpListener.onFail(status, okHttpResponse);
                    }
                }
            });
        } catch (Exception e) {
            // Reached when creating or enqueuing the call throws at once; only onFail is called
            // here.
            okHttpListener.onFail(HTTP_ERROR_CODE, "请求失败");
        }
    }

    public static void httpCancle(String httpTag) {
    }


    @SuppressLint("StaticFieldLeak")
    private static void httpAsyTask(final Request request, final OkHttpListener okHttpListener, final String httpTag) {
        // onPostExecute runs on the main thread, so the listener is always called there, with
        // onDone first.
        new AsyncTask<Request, Void, HttpAsyResponse>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(HttpAsyResponse asyResponse) {
                super.onPostExecute(asyResponse);
                // Only an exact 200 counts as success. For example, 201 or 204 goes to onFail with
                // the body text, and a thrown exception arrives as status 100 with an empty
                // string.
                if (asyResponse.httpStatus == HTTP_OK_CODE) {
                    okHttpListener.onDone();
                    okHttpListener.onSuccess(asyResponse.httpStatus, asyResponse.response);
                } else {
                    okHttpListener.onDone();
                    okHttpListener.onFail(asyResponse.httpStatus, asyResponse.response);
                }
            }

            @Override
            protected HttpAsyResponse doInBackground(Request... mRequests) {
                HttpAsyResponse asyResponse = new HttpAsyResponse();
                try {
                    // The blocking execute runs on the AsyncTask worker thread, since it is inside
                    // doInBackground.
                    Response response = client.newCall(mRequests[0]).execute();
                    int status = response.code();
                    String okHttpResponse = response.body().string();
                    // Round-trip time in milliseconds from request sent to response received; it
                    // is stored in requestTime and not passed to the listener.
                    long requestTime = response.receivedResponseAtMillis() - response.sentRequestAtMillis();
                    LogUtils.i(TAG, "HttpManager" + "-->" + status + "-->" + okHttpResponse);
                    asyResponse.httpStatus = status;
                    asyResponse.response = okHttpResponse;
                    asyResponse.requestTime = requestTime;
                } catch (Exception e) {
                    e.printStackTrace();
                    asyResponse.httpStatus = HTTP_ERROR_CODE;
                    asyResponse.response = "";
                    asyResponse.requestTime = 0;
                }
                return asyResponse;
            }
        }.execute(request);
    }


    /**
     * Http链接处理方法
     */
    private static void linkNet(int httpType, HttpHelpImp helpImp, final Activity activity,
                                RequestBody requestBody,
                                final OkHttpListener okHttpListener) {
        String httpUrl = helpImp.getHttpUrl();
        //监测网络状态
        if (!Utils.isNetworkAvailable(MyApp.getSingleInstance())) {
            // Without a network the listener gets onDone and then onFail(100, ...) at once on the
            // calling thread, and no request is built.
            okHttpListener.onDone();
            okHttpListener.onFail(HTTP_ERROR_CODE, "网络请求错误!");
            return;
        }
        Request.Builder builder = new Request.Builder();
        // The URL doubles as the request tag.
        builder.tag(httpUrl).url(httpUrl);

        RequestBody postParams = null;
        switch (httpType) {
            case POST:
                postParams = helpImp.getPostParams();
                // A null form leaves the builder at its default GET method.
                if (postParams != null) {
                    builder.post(postParams);
                }
                break;
            case POST_REQUESTBODY:
                // OkHttp's post throws on a null body, so this path needs a non-null requestBody
                // from the caller.
                builder.post(requestBody);
                break;
        }
        Request request = builder.build();
        httpAsyTask(request, okHttpListener, httpUrl);
    }

    /**
     * Carries the background result from doInBackground to onPostExecute.
     */
    private static class HttpAsyResponse {
        private int httpStatus;
        private String response;
        private long requestTime;
    }
}
