/*
 * Reports a modality check's outcome as a success flag plus an error message.
 */
package com.solletor.inka.socios.interfaces;

public interface ModalityCallback {
    void onModalityChecked(boolean success, String errorMessage);
}
