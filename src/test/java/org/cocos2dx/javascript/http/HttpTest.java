/*
 * Runs the app's HTTP layers against a MockWebServer reached through ProxyServer: HttpManager's
 * get, form post, raw post and enqueue with an OkHttpListener, OkHttpManager's JSON get with a
 * ResultCallback, and every Retrofit endpoint of MyHttpHelp. Callbacks append text to events, and
 * tests idle the main looper until the expected count arrives, then compare the whole list and the
 * recorded request. Further cases cover a 201 status, an empty form, no network, bad JSON, a
 * closed server and the throttled failure toast.
 */
package org.cocos2dx.javascript.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.cocos2dx.javascript.MyApp;
import org.cocos2dx.javascript.ProxyServer;
import org.cocos2dx.javascript.bean.ActivityNumBean;
import org.cocos2dx.javascript.bean.LoginBean;
import org.cocos2dx.javascript.bean.NormalRetStateBean;
import org.cocos2dx.javascript.bean.TopAdBean;
import org.cocos2dx.javascript.util.Config;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** HttpManager, OkHttpManager and the Retrofit API against a server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class HttpTest {
    /**
     * One reply fits every bean read here: meta.code is 200 for all, data.user_id is 42 for
     * LoginBean, and Gson skips fields a class does not declare.
     */
    private static final String REPLY = "{\"meta\":{\"code\":200,\"message\":\"ok\"},\"data\":{\"user_id\":\"42\",\"message\":\"top\"}}";

    /**
     * Each test gets a fresh server, with the JVM proxy pointed at it and cleared afterwards.
     */
    @Rule
    public final ProxyServer proxy = new ProxyServer();
    private final MyApp app = (MyApp) RuntimeEnvironment.getApplication();
    /**
     * Synchronized because callbacks may add from other threads while await reads the size.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    /**
     * Every callback is recorded as text, so the assertions also check that done comes before the
     * result.
     */
    private final OkHttpListener listener = new OkHttpListener() {
        @Override
        public void onDone() {
            events.add("done");
        }

        @Override
        public void onSuccess(int httpStatus, String response) {
            events.add("success " + httpStatus + " " + response);
        }

        @Override
        public void onFail(int httpStatus, String response) {
            events.add("fail " + httpStatus + " " + response);
        }
    };

    /**
     * Each helper targets the server's /api path; params may be null, as in the GET and raw-body
     * calls.
     */
    private HttpHelpImp help(Map<String, String> params) {
        HttpHelpImp help = new HttpHelpImp(app, proxy.server.url("/api").toString());
        help.setPostParams(params);
        return help;
    }

    private RecordedRequest awaitReply(String expected) throws Exception {
        // Each call produces two events, done then success or fail, so a size of two means the
        // call has ended.
        ProxyServer.await(() -> events.size() == 2);
        assertEquals("[done, " + expected + "]", events.toString());
        return proxy.server.takeRequest();
    }

    @Test
    public void getAndPostsReachServer() throws Exception {
        proxy.server.enqueue(new MockResponse().setBody("got"));
        HttpManager.httpGet(help(null), null, listener);
        assertEquals("GET", awaitReply("success 200 got").getMethod());

        events.clear();
        proxy.server.enqueue(new MockResponse().setBody("posted"));
        Map<String, String> params = new LinkedHashMap<>();
        params.put("a", "1");
        params.put("b", "2");
        // LinkedHashMap keeps insertion order, so the encoded form is exactly a=1&b=2.
        HttpManager.httpPost(help(params), null, listener);
        RecordedRequest form = awaitReply("success 200 posted");
        assertEquals("POST", form.getMethod());
        assertEquals("a=1&b=2", form.getBody().readUtf8());

        events.clear();
        proxy.server.enqueue(new MockResponse().setBody("body"));
        // The raw-body overload sends the given RequestBody as is instead of building a form.
        HttpManager.httpPost(help(null), null, RequestBody.create(MediaType.get("text/plain"), "raw"), listener);
        RecordedRequest raw = awaitReply("success 200 body");
        assertEquals("POST", raw.getMethod());
        assertEquals("raw", raw.getBody().readUtf8());

        events.clear();
        proxy.server.enqueue(new MockResponse().setBody("queued"));
        // httpEnqueue sends a prebuilt Request to its own URL, here path /q.
        HttpManager.httpEnqueue(new Request.Builder().url(proxy.server.url("/q")).build(), listener);
        assertEquals("/q", awaitReply("success 200 queued").getPath());
    }

    @Test
    public void otherStatusFailsAndEmptyFormGoesAsGet() throws Exception {
        proxy.server.enqueue(new MockResponse().setResponseCode(201).setBody("created"));
        // An empty form map makes httpPost go out as a GET, and the 201 reply reaches onFail with
        // its code and body.
        HttpManager.httpPost(help(new LinkedHashMap<>()), null, listener);
        assertEquals("GET", awaitReply("fail 201 created").getMethod());
    }

    @Test
    public void noNetworkFailsAtOnce() {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the call fails at once: events are checked without waiting, and
        // the server never sees a request.
        shadowOf(manager).setActiveNetworkInfo(null);
        HttpManager.httpGet(help(null), null, listener);
        assertEquals("[done, fail 100 网络请求错误!]", events.toString());
        assertEquals(0, proxy.server.getRequestCount());
    }

    @Test
    public void jsonGetSendsCookieAndParamsAndParsesBean() throws Exception {
        // The stored cookie goes out as the Cookie header.
        Config.setAppCookie("sid=7");
        proxy.server.enqueue(new MockResponse().setBody(REPLY));
        List<LoginBean> replies = new ArrayList<>();
        // The params map is sent as JSON inside a URL-encoded requestmodel form field, and the
        // reply is parsed into LoginBean.
        OkHttpManager.getInstance(app).get(proxy.server.url("/login").toString(),
                Collections.<String, Object>singletonMap("page", 2),
                new OkHttpManager.ResultCallback<LoginBean>() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(LoginBean response) {
                        replies.add(response);
                    }
                });
        // onError is empty here, so a failure would show up as the await timing out.
        ProxyServer.await(() -> replies.size() == 1);
        assertEquals("42", replies.get(0).data.user_id);
        RecordedRequest request = proxy.server.takeRequest();
        assertEquals("sid=7", request.getHeader("Cookie"));
        assertEquals("requestmodel=%7B%22page%22%3A2%7D", request.getBody().readUtf8());
    }

    @Test
    public void jsonGetReportsBadJsonOnMainThread() throws Exception {
        // A truncated body makes parsing fail; done and then the error both arrive on the main
        // looper.
        proxy.server.enqueue(new MockResponse().setBody("{"));
        OkHttpManager.getInstance(app).get(proxy.server.url("/bad").toString(), null,
                new OkHttpManager.ResultCallback<LoginBean>() {
                    @Override
                    public void onDone() {
                        events.add("done " + (Looper.myLooper() == Looper.getMainLooper()));
                    }

                    @Override
                    public void onError(okhttp3.Call call, Exception e) {
                        events.add("error " + (Looper.myLooper() == Looper.getMainLooper()));
                    }

                    @Override
                    public void onResponse(LoginBean response) {
                    }
                });
        ProxyServer.await(() -> events.size() == 2);
        assertEquals("[done true, error true]", events.toString());
    }

    /**
     * With String as the type parameter, the body comes back unparsed.
     */
    private OkHttpManager.ResultCallback<String> textCallback() {
        return new OkHttpManager.ResultCallback<String>() {
            @Override
            public void onDone() {
                events.add("done");
            }

            @Override
            public void onError(okhttp3.Call call, Exception e) {
                events.add("error");
            }

            @Override
            public void onResponse(String response) {
                events.add(response);
            }
        };
    }

    @Test
    public void jsonGetGivesTextWithoutBlankCookieAndReportsFailure() throws Exception {
        // A cookie of only white space is not sent at all.
        Config.setAppCookie(" ");
        proxy.server.enqueue(new MockResponse().setBody(REPLY));
        OkHttpManager.getInstance(app).get(proxy.server.url("/text").toString(), null, textCallback());
        ProxyServer.await(() -> events.size() == 2);
        assertEquals("[done, " + REPLY + "]", events.toString());
        assertNull(proxy.server.takeRequest().getHeader("Cookie"));

        events.clear();
        String closed = proxy.server.url("/gone").toString();
        // After shutdown the connection cannot be made, which arrives as done then error.
        proxy.server.shutdown();
        OkHttpManager.getInstance(app).get(closed, null, textCallback());
        ProxyServer.await(() -> events.size() == 2);
        assertEquals("[done, error]", events.toString());
    }

    private MyHttpHelp api() {
        // The base URL ends in /Home/, so relative endpoint paths resolve under it, and Gson turns
        // each body into the declared bean.
        return new Retrofit.Builder().baseUrl(proxy.server.url("/Home/"))
                .addConverterFactory(GsonConverterFactory.create()).build().create(MyHttpHelp.class);
    }

    @Test
    public void apiSendsEachEndpointAndParsesItsBean() throws Exception {
        Map<String, String> query = Collections.singletonMap("user_id", "42");
        Map<String, String> form = Collections.singletonMap("name", "x");
        MyHttpHelp api = api();
        // Each row holds the call, the expected method with path and query plus any form body, and
        // the bean class it should parse to.
        Object[][] calls = {
                {api.sendSMS(query), "GET /Home/userv3/sendsms?user_id=42", NormalRetStateBean.class},
                {api.setPWD(query), "GET /Home/userv3/set_password?user_id=42", NormalRetStateBean.class},
                {api.loginPWD(query), "GET /Home/userv3/login_password?user_id=42", LoginBean.class},
                {api.loginSMS(query), "GET /Home/userv3/login_sms?user_id=42", LoginBean.class},
                {api.login3rdParty("4", form), "POST /Home/userv3/login_3rdparty?app_id=4 name=x", LoginBean.class},
                {api.updateUserInfo(query, form), "POST /Home/userv3/info?user_id=42 name=x", LoginBean.class},
                {api.topAd(query), "GET /Home/userv3/activity?user_id=42", TopAdBean.class},
                {api.refreshVIP(query), "GET /Home/userv3/refresh_vip?user_id=42", NormalRetStateBean.class},
                {api.getActivities(query), "GET /Home/app/activity?user_id=42", ActivityNumBean.class},
                {api.postParticipateInEnglishActivity(query, form), "POST /Home/app/activity?user_id=42 name=x",
                        NormalRetStateBean.class},
        };
        for (Object[] call : calls) {
            proxy.server.enqueue(new MockResponse().setBody(REPLY));
            // execute runs synchronously, so the request is already recorded when takeRequest is
            // called.
            Object bean = ((Call<?>) call[0]).execute().body();
            RecordedRequest request = proxy.server.takeRequest();
            String body = request.getBody().readUtf8();
            // The body is appended only when present, e.g. POST /Home/userv3/info?user_id=42
            // name=x, while a GET shows just method and path.
            assertEquals(call[1], request.getMethod() + " " + request.getPath() + (body.isEmpty() ? "" : " " + body));
            assertEquals(call[2], bean.getClass());
            // The bean classes share no common type, so meta.code is read by reflection; each must
            // parse to 200.
            assertEquals(200, bean.getClass().getField("meta").getType().getField("code")
                    .getInt(bean.getClass().getField("meta").get(bean)));
        }
    }

    @Test
    public void failureToastIsNotRepeatedWithinInterval() throws Exception {
        // With the server down every call fails, so MyCallback's onFailure runs each time.
        proxy.server.shutdown();
        MyCallback<NormalRetStateBean> callback = new MyCallback<NormalRetStateBean>() {
            @Override
            public void onFailure(Call<NormalRetStateBean> call, Throwable t) {
                super.onFailure(call, t);
                events.add("failed");
            }
        };
        for (int i = 1; i <= 2; i++) {
            api().refreshVIP(Collections.emptyMap()).enqueue(callback);
            // A final copy lets the lambda wait for the i-th failure before the next call is made.
            int failures = i;
            ProxyServer.await(() -> events.size() == failures);
        }
        assertEquals("网络出了点小问题-->", ShadowToast.getTextOfLatestToast());
        // Two failures in quick succession show only one toast.
        assertEquals(1, ShadowToast.shownToastCount());

        // Moving the clock 2.5 seconds ahead lets the next failure show a second toast.
        ShadowSystemClock.advanceBy(Duration.ofMillis(2500));
        api().refreshVIP(Collections.emptyMap()).enqueue(callback);
        ProxyServer.await(() -> events.size() == 3);
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
