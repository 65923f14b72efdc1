/*
 * Reply shape for the launch ad: data holds the page link, the activity id and the picture, and
 * meta holds the status code and message.
 */
package org.cocos2dx.javascript.bean;

public class AdBean {

    public Data data;
    public Meta meta;

    public static class Data {
        public String activity_link;
        public String activity_id;
        public String launch_ad_pic;
    }

    public static class Meta {
        public int code;
        public String message;
    }
}
