/*
 * Dagger Factory for RutasDataStoreFactory. get fetches a Context from the provider and forwards
 * it to newInstance, which calls the package-private constructor, giving a new object on every
 * call. create wraps a provider, and newInstance skips the provider when a Context is already at
 * hand.
 */
package com.solletor.inka.socios.data.repository.datasource.factory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RutasDataStoreFactory_Factory implements Factory<RutasDataStoreFactory> {
  private final Provider<Context> poContextProvider;

  public RutasDataStoreFactory_Factory(Provider<Context> poContextProvider) {
    this.poContextProvider = poContextProvider;
  }

  @Override
  public RutasDataStoreFactory get() {
    return newInstance(poContextProvider.get());
  }

  public static RutasDataStoreFactory_Factory create(Provider<Context> poContextProvider) {
    return new RutasDataStoreFactory_Factory(poContextProvider);
  }

  public static RutasDataStoreFactory newInstance(Context poContext) {
    return new RutasDataStoreFactory(poContext);
  }
}
