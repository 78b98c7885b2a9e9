/*
 * Builds HomePresenter objects for Dagger from six providers: three use cases and three model
 * mappers. create stores the providers, and get pulls one value from each and passes them to
 * newInstance. newInstance calls the presenter constructor in a fixed argument order. newInstance
 * can also be called directly with ready objects, which skips the providers.
 */
package com.solletor.inka.socios.ui.home;

import com.solletor.inka.socios.domain.interactor.GetInfoDiariaUseCase;
import com.solletor.inka.socios.domain.interactor.GetParameterTrackingUseCase;
import com.solletor.inka.socios.domain.interactor.GetRutasUseCase;
import com.solletor.inka.socios.model.mapper.InfoDiariaModelMapper;
import com.solletor.inka.socios.model.mapper.ParameterTrackingModelMapper;
import com.solletor.inka.socios.model.mapper.RutasModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
      /**
       * Providers are kept instead of their values, so each get call asks them again. Whether that
       * yields new or shared objects depends on how those types are bound.
       */
      private final Provider<GetParameterTrackingUseCase> goParameterTrackingUseCaseProvider;

      private final Provider<GetInfoDiariaUseCase> goInfoDiariaUseCaseProvider;

      private final Provider<GetRutasUseCase> goRutasUseCaseProvider;

      private final Provider<InfoDiariaModelMapper> goInfoDiariaModelMapperProvider;

      private final Provider<RutasModelMapper> goRutasModelMapperProvider;

      private final Provider<ParameterTrackingModelMapper> goParameterTrackingModelMapperProvider;

      /**
       * The parameter order matches create and the field assignments. All six types differ, so the
       * compiler rejects any swapped argument.
       */
      public HomePresenter_Factory(
              Provider<GetParameterTrackingUseCase> goParameterTrackingUseCase,
              Provider<GetInfoDiariaUseCase> goInfoDiariaUseCaseProvider,
              Provider<GetRutasUseCase> goRutasUseCaseProvider,
              Provider<InfoDiariaModelMapper> goInfoDiariaModelMapperProvider,
              Provider<RutasModelMapper> goRutasModelMapperProvider,
              Provider<ParameterTrackingModelMapper> goParameterTrackingModelMapperProvider) {
    this.goParameterTrackingUseCaseProvider = goParameterTrackingUseCase;
    this.goInfoDiariaUseCaseProvider = goInfoDiariaUseCaseProvider;
    this.goRutasUseCaseProvider = goRutasUseCaseProvider;
    this.goInfoDiariaModelMapperProvider = goInfoDiariaModelMapperProvider;
    this.goRutasModelMapperProvider = goRutasModelMapperProvider;
    this.goParameterTrackingModelMapperProvider = goParameterTrackingModelMapperProvider;
  }

  @Override
  public HomePresenter get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor-argument
    // order. Any dependency that does work when created is built in this order.
    return newInstance(
            goParameterTrackingUseCaseProvider.get(),
            goInfoDiariaUseCaseProvider.get(),
            goRutasUseCaseProvider.get(),
            goInfoDiariaModelMapperProvider.get(),
            goRutasModelMapperProvider.get(),
            goParameterTrackingModelMapperProvider.get());
  }

  /**
   * Static entry point used instead of the constructor. It only wraps the providers and resolves
   * nothing until get is called.
   */
  public static HomePresenter_Factory create(
          Provider<GetParameterTrackingUseCase> getParameterTrackingUseCase,
          Provider<GetInfoDiariaUseCase> goInfoDiariaUseCaseProvider,
          Provider<GetRutasUseCase> goRutasUseCaseProvider,
          Provider<InfoDiariaModelMapper> goInfoDiariaModelMapperProvider,
          Provider<RutasModelMapper> goRutasModelMapperProvider,
          Provider<ParameterTrackingModelMapper> goParameterTrackingModelMapperProvider) {
    return new HomePresenter_Factory(
            getParameterTrackingUseCase,
            goInfoDiariaUseCaseProvider,
            goRutasUseCaseProvider,
            goInfoDiariaModelMapperProvider,
            goRutasModelMapperProvider,
            goParameterTrackingModelMapperProvider);
  }

  /**
   * The argument order here must follow HomePresenter's constructor exactly.
   */
  public static HomePresenter newInstance(GetParameterTrackingUseCase goParameterTrackingUseCase,
                                          GetInfoDiariaUseCase goInfoDiariaUseCase,
                                          GetRutasUseCase goRutasUseCase,
                                          InfoDiariaModelMapper goInfoDiariaModelMapper,
                                          RutasModelMapper goRutasModelMapper,
                                          ParameterTrackingModelMapper goParameterTrackingModelMapper) {
    return new HomePresenter(goParameterTrackingUseCase, goInfoDiariaUseCase, goRutasUseCase, goInfoDiariaModelMapper, goRutasModelMapper, goParameterTrackingModelMapper);
  }
}
