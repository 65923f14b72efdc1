/*
 * Holds one request's target URL and its form parameters for HttpManager. The caller builds it
 * with the URL and can set a parameter map. HttpManager.linkNet then reads getHttpUrl and, for
 * form POSTs, getPostParams to build the request.
 */
package org.cocos2dx.javascript.http;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import org.cocos2dx.javascript.MyApp;

public class HttpHelpImp implements IHttpHelp {

	private String httpUrl;

	/**
	 * Keeps the caller's map itself, not a copy, so entries changed after setPostParams still show
	 * up in the form built later.
	 */
	private Map<String, String> mParams;
	private MyApp app;
	@SuppressWarnings("unused")
	private String paramName;
    /**
     * Defaults to true; this class only stores the flag.
     */
    private boolean isShowDialog = true;

	@SuppressWarnings("unused")
    private static final String TAG = "HttpHelpImp";

	public HttpHelpImp(MyApp app, String httpUrl) {
		this(app);
		this.httpUrl = httpUrl;
	}

	public boolean isShowDialog() {
		return isShowDialog;
	}

	public void setIsShowDialog(boolean isShowDialog) {
		this.isShowDialog = isShowDialog;
	}

	public MyApp getApp() {
		return app;
	}
	public HttpHelpImp(MyApp app){
		this.app = app;
	}
	public String getHttpUrl() {
		return httpUrl;
	}

	@Override
	public void setPostParams(Map<String, String> params) {
		mParams = params;
	}

	@Override
	public RequestBody getPostParams() {
		FormBody.Builder params = new FormBody.Builder();
		// A null or empty map gives null rather than an empty form, which makes HttpManager's POST
		// path go out as a plain GET. For example, {"a":"1","b":"2"} becomes a=1&b=2, in the map's
		// iteration order.
		if (mParams != null && mParams.size() > 0){
			for (String key : mParams.keySet()){
				params.add(key, mParams.get(key));
			}
			return params.build();
		}else {
			return null;
		}
	}
}
