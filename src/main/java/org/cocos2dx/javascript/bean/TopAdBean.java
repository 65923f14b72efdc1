/*
 * Reply shape for the notice-bar request: data.message holds the text, and meta holds the status
 * code and message.
 */
package org.cocos2dx.javascript.bean;

public class TopAdBean {

    /**
     * data : {"message":""}
     * meta : {"code":200,"message":""}
     */


    public Data data;
    public Meta meta;

    public static class Data {
        /**
         * message :
         */

        public String message;
    }

    public static class Meta {
        public int code;
        public String message;
    }
}
