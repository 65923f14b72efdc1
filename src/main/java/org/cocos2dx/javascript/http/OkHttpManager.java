/*
 * Singleton wrapper around one OkHttpClient that sends GET requests with the stored app cookie (a
 * PUT carrying the parameters as a requestmodel form when a map is given) and hands each reply to
 * a ResultCallback on the main thread. get checks connectivity, builds the request and passes it
 * to doRequest, which enqueues it. The reply body is either delivered as a
 * String or parsed with Gson into the type the callback was declared with. ResultCallback reads
 * that type from its anonymous subclass, so callbacks must be written as new
 * ResultCallback<SomeType>() { ... }. The context from the latest getInstance call is shared by
 * all requests.
 */
package org.cocos2dx.javascript.http;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.internal.$Gson$Types;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.cocos2dx.javascript.MyApp;
import org.cocos2dx.javascript.util.Config;
import org.cocos2dx.javascript.util.LogUtils;
import org.cocos2dx.javascript.util.StringUtils;
import org.cocos2dx.javascript.util.Utils;

public class OkHttpManager {

    /**
     * Shared by every caller and replaced on each getInstance call, so responses still in flight
     * check whatever context was set last.
     */
    private static Context mContext;
    /**
     * A handler on the main looper; replies and network failures are posted through it so
     * callbacks can touch views.
     */
    private static Handler mDelivery;
    private static Gson mGson;
    private static OkHttpManager okHttpManager;
    private OkHttpClient okHttpClient = null;

    private final static String TAG = "OkHttpManager";

    private static final int maxAge = 10;

    private OkHttpManager() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        //不重链接
        builder.retryOnConnectionFailure(false);
        okHttpClient = builder.build();
        // These are set in the constructor, so mDelivery and mGson exist only after the first
        // getInstance call; doRequest relies on that order.
        mDelivery = new Handler(Looper.getMainLooper());
        mGson = new Gson();
    }

    /**
     * 单例模式
     */
    public synchronized static OkHttpManager getInstance(Context context) {
        // Synchronized so concurrent first calls cannot create two instances; the context is
        // stored before the check, even when the instance already exists.
        mContext = context;
        if (okHttpManager == null) {
            okHttpManager = new OkHttpManager();
        }
        return okHttpManager;
    }

    /**
     * GET
     */
    @Deprecated
    public void get(String url, ResultCallback resultCallback) {
        get(url, null, resultCallback);
    }

    /**
     * GET, or a PUT with the requestmodel form when requestParams is given
     */
    public void get(String url, @Nullable Map<String, Object> requestParams, ResultCallback resultCallback) {
        // Without a network only onDone fires: no request is made, and neither onResponse nor
        // onError is called.
        if (!Utils.isNetworkAvailable(MyApp.getSingleInstance())) {
            resultCallback.onDone();
        } else {
            Request.Builder builder = new Request.Builder();
            if (requestParams != null) {
                builder.put(new FormBody.Builder().add(HttpManager.REQUESTMODEL, mGson.toJson(requestParams)).build());
            }
            // A blank cookie adds no header; otherwise the stored string is sent unchanged as the
            // Cookie header.
            String cookie = Config.getAppCookie();
            if (!StringUtils.isBlank(cookie)) {
                LogUtils.i(TAG, "cookie:" + cookie);
                builder.addHeader("Cookie", cookie);
            }
            // The request is tagged with the shared context.
            Request request = builder.url(url).tag(mContext).build();
            doRequest(resultCallback, request);
        }
    }

    public static void cancelRequest(Context context) {
    }

    private void doRequest(final ResultCallback resultCallback, final Request request) {
        // OkHttp calls back on its own thread, and every path that reaches the caller calls onDone
        // before onResponse or onError.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                //fail
                mDelivery.post(new Runnable() {

                    @Override
                    public void run() {
                        // Posted to the main thread, so network failures arrive there just like
                        // successful replies.
                        resultCallback.onDone();
                        resultCallback.onError(call, e);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    // The body can be read only once; a read failure lands in the IOException
                    // handler below.
                    final String responseBody = response.body().string();
                    //success
                    if (resultCallback.mType == String.class) {
                        mDelivery.post(new Runnable() {
                            @Override
                            public void run() {
                                // Only the Activity branch catches exceptions thrown by the
                                // callback; in the other two branches they propagate on the main
                                // thread.
                                if (mContext instanceof Activity) {
                                    try {
                                        resultCallback.onDone();
                                        resultCallback.onResponse(responseBody);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else if (mContext instanceof Application) {
                                    resultCallback.onDone();
                                    resultCallback.onResponse(responseBody);
                                } else {
                                    resultCallback.onDone();
                                    resultCallback.onResponse(responseBody);
                                }
                            }
                        });
                    } else {
                        //if resultCallback's mType != String.class
                        // convert json str to object, which is what we want.
                        final Object o = mGson.fromJson(responseBody, resultCallback.mType);
                        // Parsing above runs on the OkHttp thread, and only delivery is posted. A
                        // null result, such as Gson returns for an empty body, delivers onDone alone.
                        mDelivery.post(new Runnable() {
                            @Override
                            public void run() {
                                if (o != null) {
                                    if (resultCallback != null) {
                                        if (mContext instanceof Activity) {
                                            try {
                                                resultCallback.onDone();
                                                resultCallback.onResponse(o);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else if (mContext instanceof Application) {
                                            resultCallback.onDone();
                                            resultCallback.onResponse(o);
                                        } else {
                                            resultCallback.onDone();
                                            resultCallback.onResponse(o);
                                        }
                                    }
                                } else {
                                    resultCallback.onDone();
                                }
                            }
                        });
                    }
                } catch (final JsonParseException | IOException e) {
                    e.printStackTrace();
                    // Parse and read errors are posted to the main thread like the replies.
                    mDelivery.post(new Runnable() {
                        @Override
                        public void run() {
                            resultCallback.onDone();
                            resultCallback.onError(call, e);
                        }
                    });
                }
            }
        });
    }

    public static abstract class ResultCallback<T> {
        /**
         * Resolved once in the constructor; doRequest compares it with String.class to choose
         * between raw text and Gson parsing.
         */
        Type mType;

        public ResultCallback() {
            mType = getSuperclassTypeParameter(getClass());
        }

        /**
         * For new ResultCallback<LoginBean>() { ... }, the generic superclass is
         * ResultCallback<LoginBean>, so LoginBean is returned. A subclass declared without a type
         * argument has a plain Class superclass and throws here. The type must be given by the
         * direct subclass.
         */
        static Type getSuperclassTypeParameter(Class<?> subclass) {
            Type superclass = subclass.getGenericSuperclass();
            if (superclass instanceof Class) {
                throw new RuntimeException("Missing type parameter.");
            }
            ParameterizedType parameterized = (ParameterizedType) superclass;
            // canonicalize turns the type into Gson's own Type form so that it can be passed to
            // fromJson.
            return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
        }

        public abstract void onError(Call call, Exception e);

        public abstract void onResponse(T response);

        public void onFail(Request request, Exception e) {
            LogUtils.i("网络错误");
        }

        /**
         * Empty by default. It is called before every onResponse and onError, and on its own when
         * there is no network or the reply parses to null.
         */
        public void onDone() {
        }
    }
}
