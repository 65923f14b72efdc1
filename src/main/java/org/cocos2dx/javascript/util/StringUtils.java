package org.cocos2dx.javascript.util;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * null or no characters at all
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * null, empty or white space only
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }
}
