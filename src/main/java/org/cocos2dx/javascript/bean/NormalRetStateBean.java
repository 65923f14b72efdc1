/*
 * Reply that holds only the meta status block, made of a code and a message.
 */
package org.cocos2dx.javascript.bean;

public class NormalRetStateBean {

    /**
     * meta : {"code":200,"message":""}
     */
    public Meta meta;

    public static class Meta {
        public int code;
        public String message;
    }
}
