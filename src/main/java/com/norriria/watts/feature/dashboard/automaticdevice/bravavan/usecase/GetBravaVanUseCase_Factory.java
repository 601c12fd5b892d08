/*
 * Dagger factory that pairs a BravaVanRepository with a Logger to build GetBravaVanUseCase
 * objects; get() pulls one value from each provider, repository first, and passes them to
 * newInstance, which calls the use case constructor directly.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.bravavan.usecase;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data.BravaVanRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds a new GetBravaVanUseCase on every get(). It has no scope, so callers never
 * share an instance through this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBravaVanUseCase_Factory implements Factory<GetBravaVanUseCase> {
  /**
   * Both providers are read again on every get(), so whether the repository and logger are shared
   * depends on how those providers are bound, not on this factory.
   */
  public final Provider<BravaVanRepository> repositoryProvider;

  public final Provider<Logger> loggerProvider;

  public GetBravaVanUseCase_Factory(
      Provider<BravaVanRepository> repositoryProvider, Provider<Logger> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetBravaVanUseCase get() {
    return newInstance(repositoryProvider.get(), loggerProvider.get());
  }

  public static GetBravaVanUseCase_Factory create(
      Provider<BravaVanRepository> repositoryProvider, Provider<Logger> loggerProvider) {
    return new GetBravaVanUseCase_Factory(repositoryProvider, loggerProvider);
  }

  /**
   * Static entry point that skips the providers and takes dependencies the caller already holds.
   */
  public static GetBravaVanUseCase newInstance(BravaVanRepository repository,
      Logger logger) {
    return new GetBravaVanUseCase(repository, logger);
  }
}
