/*
 * The form parameters of one request, as HttpManager reads them.
 */
package org.cocos2dx.javascript.http;

import java.util.Map;

import okhttp3.RequestBody;

public interface IHttpHelp {

    void setPostParams(Map<String, String> params);

    RequestBody getPostParams();
}
