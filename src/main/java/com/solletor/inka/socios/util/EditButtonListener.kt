/*
 * Single-callback contract for objects that react to an edit button click.
 */
package com.solletor.inka.socios.util

interface EditButtonListener {
    fun onEditButtonClicked()
}
