/*
 * Dagger Factory that produces ParameterTrackingDataStoreFactory objects. Its get method pulls a
 * Context from the held provider each time and delegates to newInstance, which calls the
 * package-private constructor, so each get call returns a new object. The static create method
 * builds this factory around a provider, and newInstance lets code construct the target from a
 * Context it already has.
 */
package com.solletor.inka.socios.data.repository.datasource.factory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParameterTrackingDataStoreFactory_Factory
    implements Factory<ParameterTrackingDataStoreFactory> {
  private final Provider<Context> poContextProvider;

  public ParameterTrackingDataStoreFactory_Factory(Provider<Context> poContextProvider) {
    this.poContextProvider = poContextProvider;
  }

  @Override
  public ParameterTrackingDataStoreFactory get() {
    return newInstance(poContextProvider.get());
  }

  public static ParameterTrackingDataStoreFactory_Factory create(
      Provider<Context> poContextProvider) {
    return new ParameterTrackingDataStoreFactory_Factory(poContextProvider);
  }

  public static ParameterTrackingDataStoreFactory newInstance(Context poContext) {
    return new ParameterTrackingDataStoreFactory(poContext);
  }
}
