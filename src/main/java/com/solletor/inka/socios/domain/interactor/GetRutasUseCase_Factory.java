/*
 * Dagger factory for GetRutasUseCase. It keeps providers for the routes repository, the background
 * executor and the post-execution thread, and each get() pulls one value from each and constructs
 * a new use case.
 */
package com.solletor.inka.socios.domain.interactor;

import com.solletor.inka.socios.domain.executor.PostExecutionThread;
import com.solletor.inka.socios.domain.executor.ThreadExecutor;
import com.solletor.inka.socios.domain.repository.RutasRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRutasUseCase_Factory implements Factory<GetRutasUseCase> {
  private final Provider<RutasRepository> poRutasRepositoryProvider;

  private final Provider<ThreadExecutor> poThreadExecutorProvider;

  private final Provider<PostExecutionThread> poPostExecutionThreadProvider;

  public GetRutasUseCase_Factory(Provider<RutasRepository> poRutasRepositoryProvider,
      Provider<ThreadExecutor> poThreadExecutorProvider,
      Provider<PostExecutionThread> poPostExecutionThreadProvider) {
    this.poRutasRepositoryProvider = poRutasRepositoryProvider;
    this.poThreadExecutorProvider = poThreadExecutorProvider;
    this.poPostExecutionThreadProvider = poPostExecutionThreadProvider;
  }

  @Override
  public GetRutasUseCase get() {
    // Providers are read on every call, and the use case returned is always a new object, whatever
    // the providers return.
    return newInstance(poRutasRepositoryProvider.get(), poThreadExecutorProvider.get(), poPostExecutionThreadProvider.get());
  }

  /**
   * Returns a new factory each time; the given providers are stored, not called.
   */
  public static GetRutasUseCase_Factory create(
      Provider<RutasRepository> poRutasRepositoryProvider,
      Provider<ThreadExecutor> poThreadExecutorProvider,
      Provider<PostExecutionThread> poPostExecutionThreadProvider) {
    return new GetRutasUseCase_Factory(poRutasRepositoryProvider, poThreadExecutorProvider, poPostExecutionThreadProvider);
  }

  /**
   * Static path for building the use case from instances already at hand, skipping the providers.
   */
  public static GetRutasUseCase newInstance(RutasRepository poRutasRepository,
      ThreadExecutor poThreadExecutor, PostExecutionThread poPostExecutionThread) {
    return new GetRutasUseCase(poRutasRepository, poThreadExecutor, poPostExecutionThread);
  }
}
