/*
 * Builds ObserveSupportedLocationsUseCase objects, which combine another use case,
 * ObserveAllLocationsUseCase from the user feature, with the ValtaNexRepository and a Logger. The
 * factory only holds providers for these three; get() resolves them on each call and passes them
 * to newInstance, which calls the use case constructor.
 */
package com.norriria.watts.feature.valtanex.domain.usecase;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.user.domain.usecase.ObserveAllLocationsUseCase;
import com.norriria.watts.feature.valtanex.domain.ValtaNexRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObserveSupportedLocationsUseCase_Factory implements Factory<ObserveSupportedLocationsUseCase> {
  // Provides a use case rather than a repository, so each get() here also asks the binding behind
  // this provider for an ObserveAllLocationsUseCase.
  public final Provider<ObserveAllLocationsUseCase> allLocationsUseCaseProvider;

  public final Provider<ValtaNexRepository> repositoryProvider;

  public final Provider<Logger> loggerProvider;

  public ObserveSupportedLocationsUseCase_Factory(
      Provider<ObserveAllLocationsUseCase> allLocationsUseCaseProvider,
      Provider<ValtaNexRepository> repositoryProvider, Provider<Logger> loggerProvider) {
    this.allLocationsUseCaseProvider = allLocationsUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ObserveSupportedLocationsUseCase get() {
    // The provider calls follow the constructor parameter order: all-locations use case,
    // repository, logger; each call returns a new use case.
    return newInstance(allLocationsUseCaseProvider.get(), repositoryProvider.get(), loggerProvider.get());
  }

  public static ObserveSupportedLocationsUseCase_Factory create(
      Provider<ObserveAllLocationsUseCase> allLocationsUseCaseProvider,
      Provider<ValtaNexRepository> repositoryProvider, Provider<Logger> loggerProvider) {
    return new ObserveSupportedLocationsUseCase_Factory(allLocationsUseCaseProvider, repositoryProvider, loggerProvider);
  }

  public static ObserveSupportedLocationsUseCase newInstance(
      ObserveAllLocationsUseCase observeAllLocationsUseCase, ValtaNexRepository repository,
      Logger logger) {
    return new ObserveSupportedLocationsUseCase(observeAllLocationsUseCase, repository, logger);
  }
}
