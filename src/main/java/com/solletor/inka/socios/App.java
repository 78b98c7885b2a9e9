/*
 * Starts the app: onCreate keeps a static reference to the Application, then builds the Dagger
 * component and injects this object. Dagger Android later asks androidInjector() for the injector
 * that was filled in.
 */
package com.solletor.inka.socios;

import android.app.Application;

import com.solletor.inka.socios.di.component.DaggerAppComponent;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Builds the Dagger graph that injects the activities and fragments, and gives the HTTP clients
 * the application's settings.
 */
public class App extends Application implements HasAndroidInjector {

    /**
     * Stays null until onCreate assigns it, so getInstance returns null before then.
     */
    private static App instance;

    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Fills androidInjector; androidInjector() returns null if it is called before this line
        // runs.
        DaggerAppComponent.builder().application(this).build().inject(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
