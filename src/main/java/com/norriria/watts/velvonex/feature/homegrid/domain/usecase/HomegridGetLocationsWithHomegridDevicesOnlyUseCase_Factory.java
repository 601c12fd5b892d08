/*
 * Supplies HomegridGetLocationsWithHomegridDevicesOnlyUseCase, whose only dependency is
 * ObserveLocationsBySubscriptionProviderUseCase from the user feature package rather than a
 * repository. That dependency is resolved through its provider when get() runs, and the result is
 * passed into a freshly built use case, so this factory ties the homegrid domain to the user
 * feature's location observation.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase;

import com.norriria.watts.feature.user.domain.usecase.ObserveLocationsBySubscriptionProviderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomegridGetLocationsWithHomegridDevicesOnlyUseCase_Factory implements Factory<HomegridGetLocationsWithHomegridDevicesOnlyUseCase> {
  /**
   * Yields the location-observing use case; it is read on each get() call and never stored as a
   * resolved value.
   */
  public final Provider<ObserveLocationsBySubscriptionProviderUseCase> observeLocationsBySubscriptionProviderUseCaseProvider;

  public HomegridGetLocationsWithHomegridDevicesOnlyUseCase_Factory(
      Provider<ObserveLocationsBySubscriptionProviderUseCase> observeLocationsBySubscriptionProviderUseCaseProvider) {
    this.observeLocationsBySubscriptionProviderUseCaseProvider = observeLocationsBySubscriptionProviderUseCaseProvider;
  }

  @Override
  public HomegridGetLocationsWithHomegridDevicesOnlyUseCase get() {
    // The user-feature use case is resolved first, then wrapped. Repeated calls build separate
    // outer objects even if the provider returns the same inner one.
    return newInstance(observeLocationsBySubscriptionProviderUseCaseProvider.get());
  }

  /**
   * Only stores the provider; the user-feature dependency is not created here.
   */
  public static HomegridGetLocationsWithHomegridDevicesOnlyUseCase_Factory create(
      Provider<ObserveLocationsBySubscriptionProviderUseCase> observeLocationsBySubscriptionProviderUseCaseProvider) {
    return new HomegridGetLocationsWithHomegridDevicesOnlyUseCase_Factory(observeLocationsBySubscriptionProviderUseCaseProvider);
  }

  /**
   * For callers that already hold the location-observing use case and want to skip provider
   * lookup.
   */
  public static HomegridGetLocationsWithHomegridDevicesOnlyUseCase newInstance(
      ObserveLocationsBySubscriptionProviderUseCase observeLocationsBySubscriptionProviderUseCase) {
    return new HomegridGetLocationsWithHomegridDevicesOnlyUseCase(observeLocationsBySubscriptionProviderUseCase);
  }
}
