/*
 * Dagger factory that builds a GetInfoDiariaUseCase from three providers: a repository, a
 * background executor and a post-execution thread. The providers are stored at creation and
 * queried only when get() runs. Each get() returns a fresh use case built from whatever the
 * providers hand out at that moment.
 */
package com.solletor.inka.socios.domain.interactor;

import com.solletor.inka.socios.domain.executor.PostExecutionThread;
import com.solletor.inka.socios.domain.executor.ThreadExecutor;
import com.solletor.inka.socios.domain.repository.InfoDiariaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInfoDiariaUseCase_Factory implements Factory<GetInfoDiariaUseCase> {
  private final Provider<InfoDiariaRepository> poInfoDiariaRepositoryProvider;

  private final Provider<ThreadExecutor> poThreadExecutorProvider;

  private final Provider<PostExecutionThread> poPostExecutionThreadProvider;

  public GetInfoDiariaUseCase_Factory(
      Provider<InfoDiariaRepository> poInfoDiariaRepositoryProvider,
      Provider<ThreadExecutor> poThreadExecutorProvider,
      Provider<PostExecutionThread> poPostExecutionThreadProvider) {
    this.poInfoDiariaRepositoryProvider = poInfoDiariaRepositoryProvider;
    this.poThreadExecutorProvider = poThreadExecutorProvider;
    this.poPostExecutionThreadProvider = poPostExecutionThreadProvider;
  }

  @Override
  public GetInfoDiariaUseCase get() {
    // Arguments are resolved in constructor order, and a provider that fails here makes get() fail
    // before any use case exists.
    return newInstance(poInfoDiariaRepositoryProvider.get(), poThreadExecutorProvider.get(), poPostExecutionThreadProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory on each call.
   */
  public static GetInfoDiariaUseCase_Factory create(
      Provider<InfoDiariaRepository> poInfoDiariaRepositoryProvider,
      Provider<ThreadExecutor> poThreadExecutorProvider,
      Provider<PostExecutionThread> poPostExecutionThreadProvider) {
    return new GetInfoDiariaUseCase_Factory(poInfoDiariaRepositoryProvider, poThreadExecutorProvider, poPostExecutionThreadProvider);
  }

  /**
   * Lets callers build the use case directly from ready instances without going through any
   * provider.
   */
  public static GetInfoDiariaUseCase newInstance(InfoDiariaRepository poInfoDiariaRepository,
      ThreadExecutor poThreadExecutor, PostExecutionThread poPostExecutionThread) {
    return new GetInfoDiariaUseCase(poInfoDiariaRepository, poThreadExecutor, poPostExecutionThread);
  }
}
