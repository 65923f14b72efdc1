/*
 * Retrofit interface that declares the user and activity endpoints. Paths are relative to the base
 * URL of the Retrofit instance that builds it, and each method returns a Call for the caller to
 * enqueue or execute. GET methods put the whole map into the query string. The @FormUrlEncoded
 * POSTs send @FieldMap entries as a form body and keep @Query or @QueryMap values in the URL.
 */
package org.cocos2dx.javascript.http;

import java.util.Map;

import org.cocos2dx.javascript.bean.ActivityNumBean;
import org.cocos2dx.javascript.bean.LoginBean;
import org.cocos2dx.javascript.bean.NormalRetStateBean;
import org.cocos2dx.javascript.bean.TopAdBean;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The GET and POST on app/activity share one path and differ only by method: the GET fetches
 * activities, and the POST submits participation with a query map and a form map.
 */
public interface MyHttpHelp{
    /**
     * 发送验证码
     */
    @GET("userv3/sendsms")
    Call<NormalRetStateBean> sendSMS(@QueryMap Map<String, String> options);

    /**
     * 设置密码
     */
    @GET("userv3/set_password")
    Call<NormalRetStateBean> setPWD(@QueryMap Map<String, String> options);

    /**
     * 手机号和密码登陆
     */
    @GET("userv3/login_password")
    Call<LoginBean> loginPWD(@QueryMap Map<String, String> options);

    /**
     * 手机号和验证码登陆
     */
    @GET("userv3/login_sms")
    Call<LoginBean> loginSMS(@QueryMap Map<String, String> options);

    /**
     * 第三方登陆
     */
    @FormUrlEncoded
    @POST("userv3/login_3rdparty")
    Call<LoginBean> login3rdParty(@Query("app_id") String app_id, @FieldMap Map<String, String> options);

    /**
     * 修改用户信息
     */
    @FormUrlEncoded
    @POST("userv3/info")
    Call<LoginBean> updateUserInfo(@QueryMap Map<String, String> options, @FieldMap Map<String, String> options2);


    /**
     * 获取通知广告栏
     */
    @GET("userv3/activity")
    Call<TopAdBean> topAd(@QueryMap Map<String, String> options);

    /**
     * 检测VIP
     */
    @GET("userv3/refresh_vip")
    Call<NormalRetStateBean> refreshVIP(@QueryMap Map<String, String> options);


    /**
     * 获取英语活动
     */
    @GET("app/activity")
    Call<ActivityNumBean> getActivities(@QueryMap Map<String, String> options);

    /**
     * 参与英语活动
     */
    @FormUrlEncoded
    @POST("app/activity")
    Call<NormalRetStateBean> postParticipateInEnglishActivity(@QueryMap Map<String, String> options, @FieldMap Map<String, String> options2);

}
