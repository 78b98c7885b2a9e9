/*
 * Root injection component for App, combining Android support injection, AppModule and
 * ActivityBinder, so once App is injected the activity injector factories are available.
 */
package com.solletor.inka.socios.di.component;

import android.app.Application;

import com.solletor.inka.socios.App;
import com.solletor.inka.socios.di.ActivityBinder;
import com.solletor.inka.socios.di.module.AppModule;
import com.solletor.inka.socios.di.scope.PerActivity;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@PerActivity
@Component(
        modules = {
                AndroidSupportInjectionModule.class,
                AppModule.class,
                ActivityBinder.class
        }
)

/*
must extend from AndroidInjector<App> because this component injects App
 */
public interface AppComponent extends AndroidInjector<App> {
    // The Application must be passed to application before build, which makes that instance
    // injectable across the graph.
    @Component.Builder
    interface Builder {
        @BindsInstance Builder application(Application androidApp);
        AppComponent build();
    }

}
