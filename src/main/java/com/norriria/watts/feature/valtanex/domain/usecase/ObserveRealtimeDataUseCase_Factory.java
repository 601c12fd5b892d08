/*
 * Creates ObserveRealtimeDataUseCase objects from providers of the ValtaNexRepository, a Logger
 * and a kotlinx CoroutineDispatcher. get() resolves all three on each call and passes them, in
 * that order, through newInstance to the use case constructor.
 */
package com.norriria.watts.feature.valtanex.domain.usecase;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.valtanex.domain.ValtaNexRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObserveRealtimeDataUseCase_Factory implements Factory<ObserveRealtimeDataUseCase> {
  public final Provider<ValtaNexRepository> repositoryProvider;

  public final Provider<Logger> loggerProvider;

  // Already points to the dispatcher bound under that qualifier; the factory itself does not check
  // which dispatcher it receives.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ObserveRealtimeDataUseCase_Factory(Provider<ValtaNexRepository> repositoryProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ObserveRealtimeDataUseCase get() {
    return newInstance(repositoryProvider.get(), loggerProvider.get(), dispatcherProvider.get());
  }

  public static ObserveRealtimeDataUseCase_Factory create(
      Provider<ValtaNexRepository> repositoryProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ObserveRealtimeDataUseCase_Factory(repositoryProvider, loggerProvider, dispatcherProvider);
  }

  public static ObserveRealtimeDataUseCase newInstance(ValtaNexRepository repository, Logger logger,
      CoroutineDispatcher dispatcher) {
    return new ObserveRealtimeDataUseCase(repository, logger, dispatcher);
  }
}
