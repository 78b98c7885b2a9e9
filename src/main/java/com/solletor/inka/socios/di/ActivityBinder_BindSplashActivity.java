/*
 * Puts a subcomponent factory for SplashkActivity into the class-keyed injector factory map, so
 * the activity is injected by a subcomponent without modules of its own.
 */
package com.solletor.inka.socios.di;

import com.solletor.inka.socios.ui.splash.SplashkActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBinder_BindSplashActivity.SplashkActivitySubcomponent.class
)
public abstract class ActivityBinder_BindSplashActivity {
  private ActivityBinder_BindSplashActivity() {}

  /**
   * The map entry's key is the activity class, which is how its factory is later looked up.
   */
  @Binds
  @IntoMap
  @ClassKey(SplashkActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashkActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SplashkActivitySubcomponent extends AndroidInjector<SplashkActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashkActivity> {}
  }
}
