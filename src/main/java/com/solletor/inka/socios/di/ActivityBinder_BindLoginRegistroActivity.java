/*
 * Puts a subcomponent factory for LoginRegistroActivity into the class-keyed injector factory map,
 * so the activity is injected by a subcomponent that declares no modules and resolves its
 * dependencies from the parent component.
 */
package com.solletor.inka.socios.di;

import com.solletor.inka.socios.activity.LoginRegistroActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBinder_BindLoginRegistroActivity.LoginRegistroActivitySubcomponent.class
)
public abstract class ActivityBinder_BindLoginRegistroActivity {
  private ActivityBinder_BindLoginRegistroActivity() {}

  /**
   * The factory is bound as the map value under the activity's class key.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginRegistroActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginRegistroActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface LoginRegistroActivitySubcomponent extends AndroidInjector<LoginRegistroActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginRegistroActivity> {}
  }
}
