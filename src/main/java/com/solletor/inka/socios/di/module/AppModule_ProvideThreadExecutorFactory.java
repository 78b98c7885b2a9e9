/*
 * Dagger factory for the ThreadExecutor binding: get() and the static method both call
 * AppModule.provideThreadExecutor and throw if it returns null.
 */
package com.solletor.inka.socios.di.module;

import com.solletor.inka.socios.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideThreadExecutorFactory implements Factory<ThreadExecutor> {
  @Override
  public ThreadExecutor get() {
    return provideThreadExecutor();
  }

  public static AppModule_ProvideThreadExecutorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ThreadExecutor provideThreadExecutor() {
    // Each call makes a new JobExecutor, so any single instance must be kept by whoever holds this
    // factory.
    return Preconditions.checkNotNullFromProvides(AppModule.provideThreadExecutor());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideThreadExecutorFactory INSTANCE = new AppModule_ProvideThreadExecutorFactory();
  }
}
