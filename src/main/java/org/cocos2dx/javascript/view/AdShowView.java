/*
 * Shows the same launch advertisement, with the same button handling, as AdShowDialog, but as a
 * full-screen popup built on BasePopWindow. initContentView runs inside the base constructor, so
 * app, the views and the listeners are set up during construction. btn_close posts a report with
 * deny=1 and dismisses in either callback, while btn_lingqu dismisses right away. Both buttons
 * open WebActivity with the same query parameters and share the first-launch flag with the dialog
 * variant.
 */
package org.cocos2dx.javascript.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.norrilor.lp4.R;

import org.cocos2dx.javascript.MyApp;
import org.cocos2dx.javascript.WebActivity;
import org.cocos2dx.javascript.http.HttpHelpImp;
import org.cocos2dx.javascript.http.HttpManager;
import org.cocos2dx.javascript.http.OkHttpListener;
import org.cocos2dx.javascript.util.GlideUtils;
import org.cocos2dx.javascript.util.LogUtils;
import org.cocos2dx.javascript.util.Sha1Utils;
import org.cocos2dx.javascript.util.Utils;

public class AdShowView extends BasePopWindow implements View.OnClickListener{
    ImageView iv_logo;
    Button btn_lingqu;
    Button btn_close;
    Button btn_back;
    MyApp app;


    public AdShowView(Context context) {
        super(context);
    }

    @Override
    protected View initContentView() {
        // app is set here rather than in the constructor because the base constructor calls this
        // method before this class's constructor body runs.
        app=MyApp.getSingleInstance();
        View view= LayoutInflater.from(mContext).inflate(R.layout.activity_advert,null);
        iv_logo=view.findViewById(R.id.iv_logo);
        btn_lingqu=view.findViewById(R.id.btn_lingqu);
        btn_close=view.findViewById(R.id.btn_close);
        // GlideUtils receives mActivity, which is null unless the popup was built from an
        // Activity; inflation uses mContext instead.
        GlideUtils.LoadGlide(mActivity,app.adBean.data.launch_ad_pic, iv_logo);
        btn_lingqu.setOnClickListener(this);
        btn_close.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_close:
                // The popup stays open until the report started by commit calls back.
                startActivity(v);
                commit();
                break;
            case R.id.btn_lingqu:
                startActivity(v);
                dismiss();
                break;
        }
    }
    public void startActivity(View view){
        Intent intent=new Intent();
        intent.setClass(view.getContext(), WebActivity.class);
        String user_id=app.isLogin?app.loginData.user_id:"0";
        SharedPreferences sharedPreferences= view.getContext().getSharedPreferences("FirstLaunch", Context.MODE_PRIVATE);
        // Same "FirstLaunch" file and key as AdShowDialog, so only the first ad opened from either
        // class sends firstlaunch=1.
        boolean isFirstLaunch=sharedPreferences.getBoolean("firstLaunch",true);
        String isFirst="";
        if(isFirstLaunch){
            isFirst="&firstlaunch="+1;
            sharedPreferences.edit().putBoolean("firstLaunch",false).commit();
        }else{
            isFirst="&firstlaunch="+0;
        }
        String ipad="";
        if(Utils.isPad(view.getContext())){
            ipad="&ipad=1";
        }else{
            ipad="&ipad=0";
        }
        StringBuilder builder=new StringBuilder();
        String mac=Utils.getMac(view.getContext());
        builder.append("&mac=").append(mac);
        // The query is built exactly as in AdShowDialog, with the user id appended directly to
        // activity_link.
        intent.putExtra("url",app.adBean.data.activity_link+user_id+ "&app_id=4"+isFirst+ipad+builder.toString());
        view.getContext().startActivity(intent);
    }
    public void commit(){
        StringBuilder sb = new StringBuilder();
        sb.append("&deny="+1);
        sb.append("&activity_id="+app.adBean.data.activity_id);
        sb.append("&os="+"android");
        // loginData must be non-null here, because isLogin is not checked.
        sb.append("&user_id="+app.loginData.user_id);
        String data = sb.toString();
        String url = "  http://api.example/le_maincourse10/index.php/Home/app/launch_ad?" + data + "&sign=" + getSign(data);
        HttpHelpImp httpHelpImp=new HttpHelpImp(app,url);
        // mActivity is passed as the owner, so it is null when the popup was created from a
        // non-Activity context.
        HttpManager.httpPost(httpHelpImp,mActivity, new OkHttpListener() {
            @Override
            public void onSuccess(int code, String respond) {
                LogUtils.i("上报成功"+code);
                dismiss();
            }

            @Override
            public void onFail(int code, String erroStr) {
                // Runs the listener's base failure handling before dismissing.
                super.onFail(code, erroStr);
                dismiss();
            }
        });
    }

    /**
     * 计算请求签名
     */

    public String getSign(String code) {
        // Uses the same signing as AdShowDialog, so the server sees identical signs from both
        // classes.
        return Sha1Utils.encryptToSHA(Sha1Utils.encryptToSHA(app.loginData.user_id) + "_" + Base64.encodeToString(code.getBytes(), Base64.DEFAULT));
    }
}
