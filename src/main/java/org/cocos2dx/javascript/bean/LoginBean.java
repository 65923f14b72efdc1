/*
 * Maps the login reply. meta carries the status code and message, and data carries the user's
 * profile and account flags.
 */
package org.cocos2dx.javascript.bean;

public class LoginBean  {

    public Meta meta;
    public Data data;

    public static class Meta {
        /**
         * code : 200
         * message :
         */

        public int code;
        public String message;
    }

    public static class Data {

        public String user_uuid;
        public String mobile;
        /**
         * Flags such as is_vip, need_set_password and can_unlock are held as strings, so callers
         * compare them as text rather than as booleans.
         */
        public String is_vip;
        public String need_set_password;
        public String init_coin;
        public String age;
        public int gender;
        public String user_id;
        public String user_name;//用户昵称
        public String is_new;//是否领取过免费课
        public String need_info;//是否需要输入姓名手机生日

        public String invite_code;//邀请码
        public String can_unlock;//是否解锁所有课程
        public String sms_time;//获取验证码的时间间隔:0表示没有间隔
    }
}
