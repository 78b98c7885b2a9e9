/*
 * Lets HomekFragment be injected by dagger.android: a subcomponent factory is placed in the
 * injector map under the fragment's class, and that subcomponent adds the repository bindings.
 */
package com.solletor.inka.socios.ui.home;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * {@link dagger.Module} that binds the injector factory of {@linkplain HomekFragment} through a subcomponent
 * built with {@linkplain HomeFragmentModule}.
 */
@dagger.Module(subcomponents = HomeFragmentProvider_ProviderHomekFragment.HomekFragmentSubcomponent.class)
public abstract class HomeFragmentProvider_ProviderHomekFragment {
  /**
   * The private constructor stops anyone creating the module; Dagger only reads its abstract
   * bindings.
   */
  private HomeFragmentProvider_ProviderHomekFragment() {}

  /**
   * The dispatching injector looks up this factory by HomekFragment's class key when that fragment
   * asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(HomekFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomekFragmentSubcomponent.Factory builder);

  /**
   * HomeFragmentModule's bindings are seen only inside this subcomponent, not in the parent graph.
   */
  @Subcomponent(modules = HomeFragmentModule.class)
  public interface HomekFragmentSubcomponent extends AndroidInjector<HomekFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomekFragment> {
    }
  }
}
