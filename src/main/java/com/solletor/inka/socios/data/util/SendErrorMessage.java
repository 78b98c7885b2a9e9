/*
 * Keeps the last error text and forwards each value to one static observer shared by all
 * instances.
 */
package com.solletor.inka.socios.data.util;

public class SendErrorMessage {

    private String errorMessage;

    public static IRegister messageObserver;

    public interface IRegister {
        void sendMessage(String error);
    }

    public String getErrorMessage() {
        return errorMessage;
    }
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        // Requires messageObserver to be set first.
        messageObserver.sendMessage(errorMessage);
    }
}
