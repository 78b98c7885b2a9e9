/*
 * Dagger factory that hands out a PostExecutionThread by calling AppModule's static provider and
 * rejecting a null result.
 */
package com.solletor.inka.socios.di.module;

import com.solletor.inka.socios.domain.executor.PostExecutionThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePostExecutionThreadFactory implements Factory<PostExecutionThread> {
  @Override
  public PostExecutionThread get() {
    return providePostExecutionThread();
  }

  public static AppModule_ProvidePostExecutionThreadFactory create() {
    // The holder class gives one lazily created, shared factory. It keeps no instance itself, so
    // each get() builds a new UIThread.
    return InstanceHolder.INSTANCE;
  }

  public static PostExecutionThread providePostExecutionThread() {
    return Preconditions.checkNotNullFromProvides(AppModule.providePostExecutionThread());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvidePostExecutionThreadFactory INSTANCE = new AppModule_ProvidePostExecutionThreadFactory();
  }
}
