/*
 * Declares SplashView as an empty interface with no methods.
 */
package com.solletor.inka.socios.ui.splash

interface SplashView
