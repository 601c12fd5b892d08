/*
 * Creates HomegridObservePowerRealtimeDataUseCase objects from three providers: a
 * HomegridRepository, a Logger and a CoroutineDispatcher. get() reads all three and forwards them,
 * in that fixed order, to newInstance, which calls the constructor. create wraps the providers in
 * a new factory, and newInstance lets callers skip the providers when they already hold the
 * values.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase.dashboard;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class HomegridObservePowerRealtimeDataUseCase_Factory implements Factory<HomegridObservePowerRealtimeDataUseCase> {
  public final Provider<HomegridRepository> repositoryProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public HomegridObservePowerRealtimeDataUseCase_Factory(
      Provider<HomegridRepository> repositoryProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public HomegridObservePowerRealtimeDataUseCase get() {
    // Each call resolves repository, logger and dispatcher anew and constructs a fresh use case;
    // if any provider throws, no instance is created and the exception reaches the caller of
    // get().
    return newInstance(repositoryProvider.get(), loggerProvider.get(), dispatcherProvider.get());
  }

  public static HomegridObservePowerRealtimeDataUseCase_Factory create(
      Provider<HomegridRepository> repositoryProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new HomegridObservePowerRealtimeDataUseCase_Factory(repositoryProvider, loggerProvider, dispatcherProvider);
  }

  public static HomegridObservePowerRealtimeDataUseCase newInstance(HomegridRepository repository,
      Logger logger, CoroutineDispatcher dispatcher) {
    return new HomegridObservePowerRealtimeDataUseCase(repository, logger, dispatcher);
  }
}
