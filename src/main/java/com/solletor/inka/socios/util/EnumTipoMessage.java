/*
 * Four message kinds a caller can tag: error, warning, success and info.
 */
package com.solletor.inka.socios.util;

public enum EnumTipoMessage {

    ERROR,
    WARNING,
    SUCCESS,
    INFO;
}
