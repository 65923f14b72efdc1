package org.cocos2dx.javascript.http;

/**
 * OkHttp网络请求返回状态回调接口监听
 */

public abstract class OkHttpListener {

    /**
     * 访问网络完成，网络请求结束后执行
     */
    public void onDone(){

    }

    /**
     * 网络请求成功
     *
     * @param response 请求成功的返回内容
     */
    public abstract void onSuccess(int httpStatus,String response);

    /**
     * 网络请求失败
     *
     * @param response 请求失败的返回内容
     */
    public void onFail(int httpStatus,String response){

    }
}
