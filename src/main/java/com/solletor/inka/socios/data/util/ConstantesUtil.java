/*
 * Integer status codes, ranked from success (highest) down to error.
 */
package com.solletor.inka.socios.data.util;

public class ConstantesUtil {

    public static final Integer SUCCESS = 1;
    public static final Integer WARNING = 0;
    public static final Integer ERROR = -1;

}
