/*
 * Supplies HomegridObserveRealtimeDataUseCase objects to Dagger from three providers: a
 * HomegridRepository, a Logger and a CoroutineDispatcher. Each get() reads one value from every
 * provider and passes them in that order to newInstance, which calls the use case constructor. As
 * a result, each call returns a new use case.
 */
package com.norriria.watts.feature.homegrid.domain.usecase.dashboard;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.homegrid.domain.HomegridRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The recorded qualifier names the DefaultDispatcher binding. The dispatcher that
 * dispatcherProvider supplies is whatever is bound under that qualifier; this class does not
 * choose it.
 */
@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class HomegridObserveRealtimeDataUseCase_Factory implements Factory<HomegridObserveRealtimeDataUseCase> {
  public final Provider<HomegridRepository> repositoryProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public HomegridObserveRealtimeDataUseCase_Factory(
      Provider<HomegridRepository> repositoryProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public HomegridObserveRealtimeDataUseCase get() {
    return newInstance(repositoryProvider.get(), loggerProvider.get(), dispatcherProvider.get());
  }

  public static HomegridObserveRealtimeDataUseCase_Factory create(
      Provider<HomegridRepository> repositoryProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new HomegridObserveRealtimeDataUseCase_Factory(repositoryProvider, loggerProvider, dispatcherProvider);
  }

  public static HomegridObserveRealtimeDataUseCase newInstance(HomegridRepository repository,
      Logger logger, CoroutineDispatcher dispatcher) {
    // The arguments go to the use case constructor in the order repository, logger, dispatcher.
    return new HomegridObserveRealtimeDataUseCase(repository, logger, dispatcher);
  }
}
