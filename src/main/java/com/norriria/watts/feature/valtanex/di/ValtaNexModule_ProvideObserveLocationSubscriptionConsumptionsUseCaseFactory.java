/*
 * Supplies an ObserveLocationSubscriptionFiveMinutesValuesUseCase for Dagger by delegating to
 * ValtaNexModule.provideObserveLocationSubscriptionConsumptionsUseCase on the module's INSTANCE.
 * Its inputs are two other use cases, one observing devices by active subscription for a location
 * and one getting a device's latest consumptions, plus a Logger. get() reads the three providers
 * left to right and hands the values to the static method, which rejects a null result from the
 * module with a NullPointerException. Nothing is scoped or cached, so each get() yields a new use
 * case built from fresh provider reads.
 */
package com.norriria.watts.feature.valtanex.di;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.user.domain.usecase.ObserveDevicesByActiveSubscriptionForLocationUseCase;
import com.norriria.watts.feature.valtanex.domain.usecase.GetDeviceLatestConsumptionsUseCase;
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveLocationSubscriptionFiveMinutesValuesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValtaNexModule_ProvideObserveLocationSubscriptionConsumptionsUseCaseFactory implements Factory<ObserveLocationSubscriptionFiveMinutesValuesUseCase> {
  /**
   * Supplies the first module argument; the two use case fields have different types, so the
   * compiler catches any swap in their order.
   */
  public final Provider<ObserveDevicesByActiveSubscriptionForLocationUseCase> observeDevicesByActiveSubscriptionForLocationUseCaseProvider;

  public final Provider<GetDeviceLatestConsumptionsUseCase> getDeviceLatestConsumptionsUseCaseProvider;

  public final Provider<Logger> loggerProvider;

  public ValtaNexModule_ProvideObserveLocationSubscriptionConsumptionsUseCaseFactory(
      Provider<ObserveDevicesByActiveSubscriptionForLocationUseCase> observeDevicesByActiveSubscriptionForLocationUseCaseProvider,
      Provider<GetDeviceLatestConsumptionsUseCase> getDeviceLatestConsumptionsUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.observeDevicesByActiveSubscriptionForLocationUseCaseProvider = observeDevicesByActiveSubscriptionForLocationUseCaseProvider;
    this.getDeviceLatestConsumptionsUseCaseProvider = getDeviceLatestConsumptionsUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ObserveLocationSubscriptionFiveMinutesValuesUseCase get() {
    // Calling get() twice asks each provider twice, so the two use cases passed in are shared only
    // if their own bindings are scoped.
    return provideObserveLocationSubscriptionConsumptionsUseCase(observeDevicesByActiveSubscriptionForLocationUseCaseProvider.get(), getDeviceLatestConsumptionsUseCaseProvider.get(), loggerProvider.get());
  }

  public static ValtaNexModule_ProvideObserveLocationSubscriptionConsumptionsUseCaseFactory create(
      Provider<ObserveDevicesByActiveSubscriptionForLocationUseCase> observeDevicesByActiveSubscriptionForLocationUseCaseProvider,
      Provider<GetDeviceLatestConsumptionsUseCase> getDeviceLatestConsumptionsUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new ValtaNexModule_ProvideObserveLocationSubscriptionConsumptionsUseCaseFactory(observeDevicesByActiveSubscriptionForLocationUseCaseProvider, getDeviceLatestConsumptionsUseCaseProvider, loggerProvider);
  }

  /**
   * Static so callers already holding the two use cases and a logger can build one without
   * providers.
   */
  public static ObserveLocationSubscriptionFiveMinutesValuesUseCase provideObserveLocationSubscriptionConsumptionsUseCase(
      ObserveDevicesByActiveSubscriptionForLocationUseCase observeDevicesByActiveSubscriptionForLocationUseCase,
      GetDeviceLatestConsumptionsUseCase getDeviceLatestConsumptionsUseCase, Logger logger) {
    return Preconditions.checkNotNullFromProvides(ValtaNexModule.INSTANCE.provideObserveLocationSubscriptionConsumptionsUseCase(observeDevicesByActiveSubscriptionForLocationUseCase, getDeviceLatestConsumptionsUseCase, logger));
  }
}
