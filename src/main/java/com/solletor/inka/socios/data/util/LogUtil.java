/*
 * Static methods that take a tag and a message, one of them also a Throwable; every body is empty,
 * so a call returns with no effect.
 */
package com.solletor.inka.socios.data.util;

public final class LogUtil {

    private static final String TAG = LogUtil.class.getSimpleName();

    public static void v(String psTag, String psMessage) {
    }

    public static void d(String psTag, String psMessage) {
    }

    public static void i(String psTag, String psMessage) {
    }

    public static void w(String psTag, String psMessage) {
    }

    public static void e(String psTag, String psMessage) {
    }

    public static void e(String psTag, String psMessage, Throwable poException) {
    }

}
