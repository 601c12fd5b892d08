/*
 * Supplies the UtilitiesOnboardingRepository binding by forwarding a UtilitiesOnboardingService
 * and a Logger to MeterModule's provideUtilitiesOnboardingRepository. The factory holds one
 * provider per dependency. get resolves both and hands them to the static provide method, which
 * callers that already hold the objects can also use directly. Each get call reaches the module
 * again, because no result is stored here.
 */
package com.norriria.watts.feature.meter.di;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.meter.data.remote.utilitiesonboarding.UtilitiesOnboardingService;
import com.norriria.watts.feature.meter.domain.repository.UtilitiesOnboardingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MeterModule_ProvideUtilitiesOnboardingRepositoryFactory implements Factory<UtilitiesOnboardingRepository> {
  public final Provider<UtilitiesOnboardingService> serviceProvider;

  public final Provider<Logger> loggerProvider;

  public MeterModule_ProvideUtilitiesOnboardingRepositoryFactory(
      Provider<UtilitiesOnboardingService> serviceProvider, Provider<Logger> loggerProvider) {
    this.serviceProvider = serviceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UtilitiesOnboardingRepository get() {
    // The service is resolved before the logger because Java evaluates arguments left to right.
    return provideUtilitiesOnboardingRepository(serviceProvider.get(), loggerProvider.get());
  }

  public static MeterModule_ProvideUtilitiesOnboardingRepositoryFactory create(
      Provider<UtilitiesOnboardingService> serviceProvider, Provider<Logger> loggerProvider) {
    return new MeterModule_ProvideUtilitiesOnboardingRepositoryFactory(serviceProvider, loggerProvider);
  }

  public static UtilitiesOnboardingRepository provideUtilitiesOnboardingRepository(
      UtilitiesOnboardingService service, Logger logger) {
    // Rejects a null module result with a NullPointerException, keeping the binding's non-null
    // contract.
    return Preconditions.checkNotNullFromProvides(MeterModule.INSTANCE.provideUtilitiesOnboardingRepository(service, logger));
  }
}
