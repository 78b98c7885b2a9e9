/*
 * Dagger Factory for InfoDiariaDataStoreFactory. get asks the Context provider for a Context on
 * every call and passes it to newInstance, which calls the package-private constructor, so each
 * get builds a new object. create wraps a provider in this factory, and newInstance builds
 * directly from a plain Context.
 */
package com.solletor.inka.socios.data.repository.datasource.factory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoDiariaDataStoreFactory_Factory implements Factory<InfoDiariaDataStoreFactory> {
  private final Provider<Context> poContextProvider;

  public InfoDiariaDataStoreFactory_Factory(Provider<Context> poContextProvider) {
    this.poContextProvider = poContextProvider;
  }

  @Override
  public InfoDiariaDataStoreFactory get() {
    return newInstance(poContextProvider.get());
  }

  public static InfoDiariaDataStoreFactory_Factory create(Provider<Context> poContextProvider) {
    return new InfoDiariaDataStoreFactory_Factory(poContextProvider);
  }

  public static InfoDiariaDataStoreFactory newInstance(Context poContext) {
    return new InfoDiariaDataStoreFactory(poContext);
  }
}
