package com.solletor.inka.socios.ui

import android.content.Context

/**
 * Interface representing a View in a model view presenter (MVP) pattern. In general it is used to manage the state of
 * the UI.
 */
interface LoadDataView {
    /**
     * Provides the Application Context
     */
    fun context(): Context

    /**
     * Show a retry control when something wrong happened.
     */
    fun showRetry()

    /**
     * Hide a retry control when there are no errors.
     */
    fun hideRetry()

    /**
     * Show a view with a progress bar indicating a loading process.
     */
    fun showLoading()

    /**
     * Hide a loading view.
     */
    fun hideLoading()

    /**
     * Show a generic error message.
     *
     * @param psMessage A key for the error.
     */
    fun showError(psMessage: String)

    /**
     * Show a Session Expired message
     */
    fun onSessionExpired(psMessage: String)
}
