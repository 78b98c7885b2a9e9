/*
 * Puts a subcomponent factory for ContenedorActivity into a map keyed by activity class, so the
 * injection support can find it by the activity's class and build a subcomponent that injects it
 * using HomeFragmentProvider's bindings.
 */
package com.solletor.inka.socios.di;

import com.solletor.inka.socios.activity.ContenedorActivity;
import com.solletor.inka.socios.ui.home.HomeFragmentProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBinder_BindContenedorActivity.ContenedorActivitySubcomponent.class
)
public abstract class ActivityBinder_BindContenedorActivity {
  private ActivityBinder_BindContenedorActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ContenedorActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContenedorActivitySubcomponent.Factory builder);

  @Subcomponent(modules = HomeFragmentProvider.class)
  public interface ContenedorActivitySubcomponent extends AndroidInjector<ContenedorActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContenedorActivity> {}
  }
}
