/*
 * Retrofit callback base that logs each call's URL. On failure it also shows a toast and prints
 * the stack trace, unless Utils.isFastClick("fail", 2500) returns true.
 */
package org.cocos2dx.javascript.http;

import android.util.Log;

import org.cocos2dx.javascript.util.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class MyCallback<T> implements Callback<T> {
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        Log.d("MyCallback", "" + call.request().url());
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        Log.d("MyCallback err", "" + call.request().url());
        if(!Utils.isFastClick("fail",2500)) {
            Utils.showToast("网络出了点小问题-->");
            t.printStackTrace();
        }
    }
}
