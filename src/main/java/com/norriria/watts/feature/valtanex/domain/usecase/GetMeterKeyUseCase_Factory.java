/*
 * Builds GetMeterKeyUseCase objects for Dagger from a ValtaNexRepository provider and a Logger
 * provider. The constructor and create() do the same thing, only storing the providers;
 * dependencies are not looked up until get() runs.
 */
package com.norriria.watts.feature.valtanex.domain.usecase;

import com.norriria.watts.common.logger.Logger;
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
public final class GetMeterKeyUseCase_Factory implements Factory<GetMeterKeyUseCase> {
  public final Provider<ValtaNexRepository> repositoryProvider;

  public final Provider<Logger> loggerProvider;

  public GetMeterKeyUseCase_Factory(Provider<ValtaNexRepository> repositoryProvider,
      Provider<Logger> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetMeterKeyUseCase get() {
    // Each call resolves the repository before the logger and returns a new use case, since no
    // scope is declared for this binding.
    return newInstance(repositoryProvider.get(), loggerProvider.get());
  }

  public static GetMeterKeyUseCase_Factory create(
      Provider<ValtaNexRepository> repositoryProvider, Provider<Logger> loggerProvider) {
    return new GetMeterKeyUseCase_Factory(repositoryProvider, loggerProvider);
  }

  public static GetMeterKeyUseCase newInstance(ValtaNexRepository repository, Logger logger) {
    // Static so callers with ready dependencies can skip the factory.
    return new GetMeterKeyUseCase(repository, logger);
  }
}
