/*
 * Listener called with no arguments once a modality has been saved.
 */
package com.solletor.inka.socios.interfaces;

public interface OnModalitySavedListener {
    void onModalitySaved();
}
