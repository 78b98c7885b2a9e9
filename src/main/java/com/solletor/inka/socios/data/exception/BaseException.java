package com.solletor.inka.socios.data.exception;

/**
 * A failed call to a data service, with the message to show the user.
 */
public class BaseException extends Exception {

    public BaseException(String message) {
        super(message);
    }

    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
