/*
 * Dagger factory for GetParameterTrackingUseCase. It holds providers for the tracking repository,
 * the background executor and the post-execution thread. On each get() it asks all three for a
 * value and passes them to the constructor, so every call yields a new use case.
 */
package com.solletor.inka.socios.domain.interactor;

import com.solletor.inka.socios.domain.executor.PostExecutionThread;
import com.solletor.inka.socios.domain.executor.ThreadExecutor;
import com.solletor.inka.socios.domain.repository.ParameterTrackingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetParameterTrackingUseCase_Factory implements Factory<GetParameterTrackingUseCase> {
  /**
   * These are providers, not instances, so the repository and threads are fetched only when get()
   * runs.
   */
  private final Provider<ParameterTrackingRepository> poParameterRepositoryProvider;

  private final Provider<ThreadExecutor> poThreadExecutorProvider;

  private final Provider<PostExecutionThread> poPostExecutionThreadProvider;

  public GetParameterTrackingUseCase_Factory(
      Provider<ParameterTrackingRepository> poParameterRepositoryProvider,
      Provider<ThreadExecutor> poThreadExecutorProvider,
      Provider<PostExecutionThread> poPostExecutionThreadProvider) {
    this.poParameterRepositoryProvider = poParameterRepositoryProvider;
    this.poThreadExecutorProvider = poThreadExecutorProvider;
    this.poPostExecutionThreadProvider = poPostExecutionThreadProvider;
  }

  @Override
  public GetParameterTrackingUseCase get() {
    return newInstance(poParameterRepositoryProvider.get(), poThreadExecutorProvider.get(), poPostExecutionThreadProvider.get());
  }

  public static GetParameterTrackingUseCase_Factory create(
      Provider<ParameterTrackingRepository> poParameterRepositoryProvider,
      Provider<ThreadExecutor> poThreadExecutorProvider,
      Provider<PostExecutionThread> poPostExecutionThreadProvider) {
    // Each call builds a separate factory around the given providers, and nothing is cached.
    return new GetParameterTrackingUseCase_Factory(poParameterRepositoryProvider, poThreadExecutorProvider, poPostExecutionThreadProvider);
  }

  /**
   * Builds the use case straight from ready instances, in the same argument order as the
   * constructor.
   */
  public static GetParameterTrackingUseCase newInstance(
      ParameterTrackingRepository poParameterRepository, ThreadExecutor poThreadExecutor,
      PostExecutionThread poPostExecutionThread) {
    return new GetParameterTrackingUseCase(poParameterRepository, poThreadExecutor, poPostExecutionThread);
  }
}
