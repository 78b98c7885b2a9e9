/*
 * Builds and wires the app's object graph for dependency injection. A builder takes the
 * Application and creates a root component that holds cached providers for the context, data store
 * factories, model mappers and threading objects. The root component hands out per-screen
 * subcomponents through a map keyed by class. The ContenedorActivity subcomponent adds
 * HomekFragment to that map, and the fragment subcomponent builds a new HomePresenter chain on
 * each injection while reusing the root's cached objects. Callers run
 * builder().application(app).build() and then inject(App), which is what places the root
 * dispatching injector into App.
 */
package com.solletor.inka.socios.di.component;

import android.app.Application;
import android.content.Context;

import com.solletor.inka.socios.App;
import com.solletor.inka.socios.App_MembersInjector;
import com.solletor.inka.socios.activity.ContenedorActivity;
import com.solletor.inka.socios.activity.LoginRegistroActivity;
import com.solletor.inka.socios.data.entity.mapper.InfoDiariaEntityMapper_Factory;
import com.solletor.inka.socios.data.entity.mapper.ParameterTrackingEntityMapper_Factory;
import com.solletor.inka.socios.data.entity.mapper.RutasEntityMapper_Factory;
import com.solletor.inka.socios.data.repository.GetInfoDiariaDataRepository;
import com.solletor.inka.socios.data.repository.GetParameterTrackingDataRepository;
import com.solletor.inka.socios.data.repository.GetRutasDataRepository;
import com.solletor.inka.socios.data.repository.datasource.factory.InfoDiariaDataStoreFactory;
import com.solletor.inka.socios.data.repository.datasource.factory.InfoDiariaDataStoreFactory_Factory;
import com.solletor.inka.socios.data.repository.datasource.factory.ParameterTrackingDataStoreFactory;
import com.solletor.inka.socios.data.repository.datasource.factory.ParameterTrackingDataStoreFactory_Factory;
import com.solletor.inka.socios.data.repository.datasource.factory.RutasDataStoreFactory;
import com.solletor.inka.socios.data.repository.datasource.factory.RutasDataStoreFactory_Factory;
import com.solletor.inka.socios.di.ActivityBinder_BindContenedorActivity;
import com.solletor.inka.socios.di.ActivityBinder_BindLoginRegistroActivity;
import com.solletor.inka.socios.di.ActivityBinder_BindSplashActivity;
import com.solletor.inka.socios.di.module.AppModule;
import com.solletor.inka.socios.di.module.AppModule_ProvideContextFactory;
import com.solletor.inka.socios.di.module.AppModule_ProvidePostExecutionThreadFactory;
import com.solletor.inka.socios.di.module.AppModule_ProvideThreadExecutorFactory;
import com.solletor.inka.socios.domain.executor.PostExecutionThread;
import com.solletor.inka.socios.domain.executor.ThreadExecutor;
import com.solletor.inka.socios.domain.interactor.GetInfoDiariaUseCase;
import com.solletor.inka.socios.domain.interactor.GetParameterTrackingUseCase;
import com.solletor.inka.socios.domain.interactor.GetRutasUseCase;
import com.solletor.inka.socios.model.mapper.InfoDiariaModelMapper;
import com.solletor.inka.socios.model.mapper.InfoDiariaModelMapper_Factory;
import com.solletor.inka.socios.model.mapper.ParameterTrackingModelMapper;
import com.solletor.inka.socios.model.mapper.ParameterTrackingModelMapper_Factory;
import com.solletor.inka.socios.model.mapper.RutasModelMapper;
import com.solletor.inka.socios.model.mapper.RutasModelMapper_Factory;
import com.solletor.inka.socios.ui.home.HomeFragmentProvider_ProviderHomekFragment;
import com.solletor.inka.socios.ui.home.HomePresenter;
import com.solletor.inka.socios.ui.home.HomekFragment;
import com.solletor.inka.socios.ui.home.HomekFragment_MembersInjector;
import com.solletor.inka.socios.ui.splash.SplashkActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Silences the unchecked and raw-type warnings raised by the (Provider) casts used when the
 * injector maps are filled.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  // Not instantiable; a graph is obtained only through builder().
  private DaggerAppComponent() {
  }

  // Each call returns a new Builder, so each build() produces a separate graph with its own cached
  // instances.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Holds the Application until build(); the field stays null until application(...) is called.
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // Rejects null here with a NullPointerException instead of failing later inside build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application(...) was never called, so a graph can never be
      // built without an Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build gets a fresh AppModule; the module instance is not shared between graphs.
      return new AppComponentImpl(new AppModule(), application);
    }
  }

  // The root component; its provider fields are read directly by every subcomponent below.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Self-reference handed to the subcomponent factories so that they all read this object's
     * providers.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Returns the exact Application passed to the builder, on every get().
     */
    private Provider<Application> applicationProvider;

    /**
     * Cached context that the three data store factories are built from.
     */
    private Provider<Context> provideContextProvider;

    /**
     * All the providers from here through providePostExecutionThreadProvider are wrapped in
     * DoubleCheck in initialize, so each yields one shared instance per graph.
     */
    private Provider<ParameterTrackingDataStoreFactory> parameterTrackingDataStoreFactoryProvider;

    private Provider<ParameterTrackingModelMapper> parameterTrackingModelMapperProvider;

    private Provider<InfoDiariaModelMapper> infoDiariaModelMapperProvider;

    private Provider<RutasModelMapper> rutasModelMapperProvider;

    private Provider<InfoDiariaDataStoreFactory> infoDiariaDataStoreFactoryProvider;

    private Provider<RutasDataStoreFactory> rutasDataStoreFactoryProvider;

    private Provider<ThreadExecutor> provideThreadExecutorProvider;

    private Provider<PostExecutionThread> providePostExecutionThreadProvider;

    /**
     * These three factory providers are not cached: each get() returns a new factory object bound
     * to this root component.
     */
    private Provider<ActivityBinder_BindContenedorActivity.ContenedorActivitySubcomponent.Factory> contenedorActivitySubcomponentFactoryProvider;

    private Provider<ActivityBinder_BindSplashActivity.SplashkActivitySubcomponent.Factory> splashkActivitySubcomponentFactoryProvider;

    private Provider<ActivityBinder_BindLoginRegistroActivity.LoginRegistroActivitySubcomponent.Factory> loginRegistroActivitySubcomponentFactoryProvider;

    /**
     * Every provider is assigned in initialize before the constructor returns, so no inject call
     * can see an unset field.
     */
    private AppComponentImpl(AppModule appModuleParam, Application applicationParam) {

      initialize(appModuleParam, applicationParam);

    }

    /**
     * Class-keyed map with three activity entries and no fragment entries, so HomekFragment cannot
     * be injected through the root-level injector. A new map is built on each call.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(3).put(ContenedorActivity.class, (Provider) contenedorActivitySubcomponentFactoryProvider).put(SplashkActivity.class, (Provider) splashkActivitySubcomponentFactoryProvider).put(LoginRegistroActivity.class, (Provider) loginRegistroActivitySubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A new DispatchingAndroidInjector is created on every call; the string-keyed map is empty
      // because only class keys are used.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam, final Application applicationParam) {
      // Anonymous providers that create a new subcomponent factory on each get(), passing the root
      // so that the factory can later build a subcomponent from it.
      this.contenedorActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindContenedorActivity.ContenedorActivitySubcomponent.Factory>() {
        @Override
        public ActivityBinder_BindContenedorActivity.ContenedorActivitySubcomponent.Factory get() {
          return new ContenedorActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.splashkActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindSplashActivity.SplashkActivitySubcomponent.Factory>() {
        @Override
        public ActivityBinder_BindSplashActivity.SplashkActivitySubcomponent.Factory get() {
          return new SplashkActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.loginRegistroActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindLoginRegistroActivity.LoginRegistroActivitySubcomponent.Factory>() {
        @Override
        public ActivityBinder_BindLoginRegistroActivity.LoginRegistroActivitySubcomponent.Factory get() {
          return new LoginRegistroActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Wraps the given Application so that it can feed provider-based factories.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // This must run before the three data store factory lines, because they receive this field's
      // value at the moment they are called; placed after them, they would capture null.
      this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider));
      // DoubleCheck creates the data store factory on the first get() and returns that same
      // instance afterwards, with locking so that concurrent first calls still produce a single
      // instance.
      this.parameterTrackingDataStoreFactoryProvider = DoubleCheck.provider(ParameterTrackingDataStoreFactory_Factory.create(provideContextProvider));
      // The model mappers take no inputs, so their factories need no providers; caching still
      // gives one instance per graph.
      this.parameterTrackingModelMapperProvider = DoubleCheck.provider(ParameterTrackingModelMapper_Factory.create());
      this.infoDiariaModelMapperProvider = DoubleCheck.provider(InfoDiariaModelMapper_Factory.create());
      this.rutasModelMapperProvider = DoubleCheck.provider(RutasModelMapper_Factory.create());
      this.infoDiariaDataStoreFactoryProvider = DoubleCheck.provider(InfoDiariaDataStoreFactory_Factory.create(provideContextProvider));
      this.rutasDataStoreFactoryProvider = DoubleCheck.provider(RutasDataStoreFactory_Factory.create(provideContextProvider));
      // The executor and the post-execution thread are shared by every use case built in any
      // HomekFragment subcomponent.
      this.provideThreadExecutorProvider = DoubleCheck.provider(AppModule_ProvideThreadExecutorFactory.create());
      this.providePostExecutionThreadProvider = DoubleCheck.provider(AppModule_ProvidePostExecutionThreadFactory.create());
    }

    /**
     * Sets App's android injector field to a root-level dispatching injector that covers the three
     * activities.
     */
    @Override
    public void inject(App app) {
      injectApp(app);
    }

    private App injectApp(App instance) {
      App_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Creates the LoginRegistroActivity subcomponent. A new factory is made each time the root's
  // provider is read.
  private static final class LoginRegistroActivitySubcomponentFactory implements ActivityBinder_BindLoginRegistroActivity.LoginRegistroActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LoginRegistroActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBinder_BindLoginRegistroActivity.LoginRegistroActivitySubcomponent create(LoginRegistroActivity arg0) {
      // A null activity throws NullPointerException before any subcomponent is created.
      Preconditions.checkNotNull(arg0);
      return new LoginRegistroActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Same pattern as the other activity factories, here for SplashkActivity.
  private static final class SplashkActivitySubcomponentFactory implements ActivityBinder_BindSplashActivity.SplashkActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SplashkActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBinder_BindSplashActivity.SplashkActivitySubcomponent create(SplashkActivity arg0) {
      // Rejects a null activity before building the subcomponent.
      Preconditions.checkNotNull(arg0);
      return new SplashkActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Creates the ContenedorActivity subcomponent, which is the only activity subcomponent that can
  // build fragment subcomponents.
  private static final class ContenedorActivitySubcomponentFactory implements ActivityBinder_BindContenedorActivity.ContenedorActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ContenedorActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBinder_BindContenedorActivity.ContenedorActivitySubcomponent create(ContenedorActivity arg0) {
      // Rejects a null activity before building the subcomponent.
      Preconditions.checkNotNull(arg0);
      return new ContenedorActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Activity-level scope that extends the root's injector map with the HomekFragment binding.
  private static final class ContenedorActivitySubcomponentImpl implements ActivityBinder_BindContenedorActivity.ContenedorActivitySubcomponent {
    /**
     * Passed to each fragment factory so that fragments reach this activity's injector map.
     */
    private final ContenedorActivitySubcomponentImpl contenedorActivitySubcomponentImpl = this;

    /**
     * Assigned in initialize; each get() returns a new fragment subcomponent factory.
     */
    private Provider<HomeFragmentProvider_ProviderHomekFragment.HomekFragmentSubcomponent.Factory> homekFragmentSubcomponentFactoryProvider;

    private final AppComponentImpl appComponentImpl;

    private ContenedorActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ContenedorActivity contenedorActivityParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(contenedorActivityParam);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Four entries: the root's three activity factory providers plus the HomekFragment provider,
      // so fragments hosted here resolve through this map rather than the root's.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(4).put(ContenedorActivity.class, (Provider) appComponentImpl.contenedorActivitySubcomponentFactoryProvider).put(SplashkActivity.class, (Provider) appComponentImpl.splashkActivitySubcomponentFactoryProvider).put(LoginRegistroActivity.class, (Provider) appComponentImpl.loginRegistroActivitySubcomponentFactoryProvider).put(HomekFragment.class, (Provider) homekFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Not cached: each read of this provider captures both the root and this activity subcomponent
     * in a new factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ContenedorActivity contenedorActivityParam) {
      this.homekFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentProvider_ProviderHomekFragment.HomekFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentProvider_ProviderHomekFragment.HomekFragmentSubcomponent.Factory get() {
          return new HomekFragmentSubcomponentFactory(appComponentImpl, contenedorActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ContenedorActivity contenedorActivity) {
      injectContenedorActivity(contenedorActivity);
    }

    private ContenedorActivity injectContenedorActivity(ContenedorActivity instance) {
      // The activity receives the four-entry injector, so its fragments can later be injected
      // through it.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Builds a HomekFragment subcomponent that is tied to both the root and the hosting activity
  // subcomponent.
  private static final class HomekFragmentSubcomponentFactory implements HomeFragmentProvider_ProviderHomekFragment.HomekFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ContenedorActivitySubcomponentImpl contenedorActivitySubcomponentImpl;

    private HomekFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ContenedorActivitySubcomponentImpl contenedorActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.contenedorActivitySubcomponentImpl = contenedorActivitySubcomponentImpl;
    }

    @Override
    public HomeFragmentProvider_ProviderHomekFragment.HomekFragmentSubcomponent create(HomekFragment arg0) {
      // A null fragment throws NullPointerException before any subcomponent is created.
      Preconditions.checkNotNull(arg0);
      return new HomekFragmentSubcomponentImpl(appComponentImpl, contenedorActivitySubcomponentImpl, arg0);
    }
  }

  // Fragment-level scope; it assembles a new presenter graph each time inject runs.
  private static final class HomekFragmentSubcomponentImpl implements HomeFragmentProvider_ProviderHomekFragment.HomekFragmentSubcomponent {
    private final HomekFragmentSubcomponentImpl homekFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ContenedorActivitySubcomponentImpl contenedorActivitySubcomponentImpl;

    private HomekFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ContenedorActivitySubcomponentImpl contenedorActivitySubcomponentImpl,
        HomekFragment homekFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.contenedorActivitySubcomponentImpl = contenedorActivitySubcomponentImpl;

    }

    /**
     * Each call makes a new repository from the root's cached data store factory and a newly
     * created entity mapper.
     */
    private GetParameterTrackingDataRepository getParameterTrackingDataRepository() {
      return new GetParameterTrackingDataRepository(appComponentImpl.parameterTrackingDataStoreFactoryProvider.get(), ParameterTrackingEntityMapper_Factory.newInstance());
    }

    private GetParameterTrackingUseCase getParameterTrackingUseCase() {
      // Combines a new repository with the shared executor and post-execution thread, so every use
      // case runs on the same threading objects.
      return new GetParameterTrackingUseCase(getParameterTrackingDataRepository(), appComponentImpl.provideThreadExecutorProvider.get(), appComponentImpl.providePostExecutionThreadProvider.get());
    }

    private GetInfoDiariaDataRepository getInfoDiariaDataRepository() {
      // Same pattern: shared data store factory, new entity mapper, new repository.
      return new GetInfoDiariaDataRepository(appComponentImpl.infoDiariaDataStoreFactoryProvider.get(), InfoDiariaEntityMapper_Factory.newInstance());
    }

    private GetInfoDiariaUseCase getInfoDiariaUseCase() {
      // New use case over a new repository, with the shared threading objects.
      return new GetInfoDiariaUseCase(getInfoDiariaDataRepository(), appComponentImpl.provideThreadExecutorProvider.get(), appComponentImpl.providePostExecutionThreadProvider.get());
    }

    private GetRutasDataRepository getRutasDataRepository() {
      // The routes repository is built the same way from the cached routes data store factory.
      return new GetRutasDataRepository(appComponentImpl.rutasDataStoreFactoryProvider.get(), RutasEntityMapper_Factory.newInstance());
    }

    private GetRutasUseCase getRutasUseCase() {
      // New routes use case, again using the shared executor and post-execution thread.
      return new GetRutasUseCase(getRutasDataRepository(), appComponentImpl.provideThreadExecutorProvider.get(), appComponentImpl.providePostExecutionThreadProvider.get());
    }

    /**
     * Each call builds three new use cases and repositories but reuses the root's three cached
     * model mappers. For example, injecting two HomekFragment instances yields two presenters and
     * six distinct repositories that share one InfoDiariaModelMapper and one ThreadExecutor.
     */
    private HomePresenter homePresenter() {
      return new HomePresenter(getParameterTrackingUseCase(), getInfoDiariaUseCase(), getRutasUseCase(), appComponentImpl.infoDiariaModelMapperProvider.get(), appComponentImpl.rutasModelMapperProvider.get(), appComponentImpl.parameterTrackingModelMapperProvider.get());
    }

    @Override
    public void inject(HomekFragment homekFragment) {
      injectHomekFragment(homekFragment);
    }

    private HomekFragment injectHomekFragment(HomekFragment instance) {
      // Uses the hosting activity's four-entry injector, not the root's three-entry one.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, contenedorActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Every injection stores a newly built presenter; presenters are never shared between
      // fragments.
      HomekFragment_MembersInjector.injectGoHomePresenter(instance, homePresenter());
      return instance;
    }
  }

  // Splash scope with no bindings of its own; it only supplies the root injector to the activity.
  private static final class SplashkActivitySubcomponentImpl implements ActivityBinder_BindSplashActivity.SplashkActivitySubcomponent {
    private final SplashkActivitySubcomponentImpl splashkActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SplashkActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SplashkActivity splashkActivityParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(SplashkActivity splashkActivity) {
      injectSplashkActivity(splashkActivity);
    }

    private SplashkActivity injectSplashkActivity(SplashkActivity instance) {
      // Gets the root's three-entry map, so fragments inside SplashkActivity have no injector
      // binding here.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Login scope, structured the same as the splash subcomponent.
  private static final class LoginRegistroActivitySubcomponentImpl implements ActivityBinder_BindLoginRegistroActivity.LoginRegistroActivitySubcomponent {
    private final LoginRegistroActivitySubcomponentImpl loginRegistroActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LoginRegistroActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LoginRegistroActivity loginRegistroActivityParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(LoginRegistroActivity loginRegistroActivity) {
      injectLoginRegistroActivity(loginRegistroActivity);
    }

    private LoginRegistroActivity injectLoginRegistroActivity(LoginRegistroActivity instance) {
      // Gets the root-level injector; like the splash activity, it receives no HomekFragment
      // binding.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }
}
