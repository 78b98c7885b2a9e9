/*
 * Supplies application-wide bindings, each scoped as a singleton: the Application as its Context,
 * a JobExecutor for background work and a UIThread for delivering results.
 */
package com.solletor.inka.socios.di.module;

import android.app.Application;
import android.content.Context;

import com.solletor.inka.socios.UIThread;
import com.solletor.inka.socios.data.executor.JobExecutor;
import com.solletor.inka.socios.domain.executor.PostExecutionThread;
import com.solletor.inka.socios.domain.executor.ThreadExecutor;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Dagger module that provides objects which will live during the application lifecycle.
 */
@Module
public class AppModule {

    @Provides
    @Singleton
    Context provideContext(Application application) {
        // Returns the injected Application unchanged, typed as Context.
        return application;
    }

    /**
     * Static, so no module instance is needed to create these two.
     */
    @Provides
    @Singleton
    static ThreadExecutor provideThreadExecutor() {
        return new JobExecutor();
    }

    @Provides
    @Singleton
    static PostExecutionThread providePostExecutionThread() {
        return new UIThread();
    }
}
