/*
 * Declares which activities get their own injector through Dagger's Android support, one per
 * method, so each listed activity can be injected on creation.
 */
package com.solletor.inka.socios.di;

import com.solletor.inka.socios.activity.ContenedorActivity;
import com.solletor.inka.socios.activity.LoginRegistroActivity;
import com.solletor.inka.socios.ui.home.HomeFragmentProvider;
import com.solletor.inka.socios.ui.splash.SplashkActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ActivityBinder {
    /*
    binds the activities that receive injection
     */
    @ContributesAndroidInjector
    abstract SplashkActivity bindSplashActivity();

    @ContributesAndroidInjector
    abstract LoginRegistroActivity bindLoginRegistroActivity();

    /**
     * Only this activity's injector also includes HomeFragmentProvider, so bindings from that
     * module reach ContenedorActivity and nothing else.
     */
    @ContributesAndroidInjector(modules = HomeFragmentProvider.class)
    abstract ContenedorActivity bindContenedorActivity();
}
