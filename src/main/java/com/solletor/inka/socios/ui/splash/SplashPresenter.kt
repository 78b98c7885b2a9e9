/*
 * Declares SplashPresenter as an empty class with no members.
 */
package com.solletor.inka.socios.ui.splash

class SplashPresenter
