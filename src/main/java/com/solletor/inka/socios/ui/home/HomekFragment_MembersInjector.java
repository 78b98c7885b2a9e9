/*
 * Fills the injectable fields of a HomekFragment: the Android injector inherited from
 * DaggerFragment and the goHomePresenter field.
 */
package com.solletor.inka.socios.ui.home;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HomekFragment_MembersInjector implements MembersInjector<HomekFragment> {
      private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

      private final Provider<HomePresenter> goHomePresenterProvider;

  public HomekFragment_MembersInjector(
          Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
          Provider<HomePresenter> goHomePresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.goHomePresenterProvider = goHomePresenterProvider;
  }

  public static MembersInjector<HomekFragment> create(
          Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
          Provider<HomePresenter> goHomePresenterProvider) {
    return new HomekFragment_MembersInjector(androidInjectorProvider, goHomePresenterProvider);
  }

  /**
   * The base-class injector is set first, then the presenter. Each call fetches values from the
   * providers again, so calling this twice replaces both fields.
   */
  @Override
  public void injectMembers(HomekFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The field is assigned directly from another class, so goHomePresenter cannot be private in
    // HomekFragment.
    instance.goHomePresenter = goHomePresenterProvider.get();
  }

  /**
   * Sets only the presenter and leaves the Android injector untouched, for callers that already
   * hold a HomePresenter.
   */
  public static void injectGoHomePresenter(HomekFragment instance, HomePresenter goHomePresenter) {
    instance.goHomePresenter = goHomePresenter;
  }
}
