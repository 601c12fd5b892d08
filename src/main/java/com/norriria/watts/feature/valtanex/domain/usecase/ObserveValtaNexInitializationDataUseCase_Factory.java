/*
 * Supplies ObserveValtaNexInitializationDataUseCase objects to Dagger, built on another use case,
 * ObserveDeviceActiveSubscriptionsUseCase, rather than on a repository. create stores the provider
 * for that inner use case. Each get asks it for one and wraps it in a new outer use case through
 * newInstance.
 */
package com.norriria.watts.feature.valtanex.domain.usecase;

import com.norriria.watts.feature.user.domain.usecase.ObserveDeviceActiveSubscriptionsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObserveValtaNexInitializationDataUseCase_Factory implements Factory<ObserveValtaNexInitializationDataUseCase> {
  public final Provider<ObserveDeviceActiveSubscriptionsUseCase> deviceActiveSubscriptionsUseCaseProvider;

  public ObserveValtaNexInitializationDataUseCase_Factory(
      Provider<ObserveDeviceActiveSubscriptionsUseCase> deviceActiveSubscriptionsUseCaseProvider) {
    this.deviceActiveSubscriptionsUseCaseProvider = deviceActiveSubscriptionsUseCaseProvider;
  }

  @Override
  public ObserveValtaNexInitializationDataUseCase get() {
    // Whether successive outer use cases share one inner use case depends on how the provider is
    // bound, because this factory asks it again on every call.
    return newInstance(deviceActiveSubscriptionsUseCaseProvider.get());
  }

  public static ObserveValtaNexInitializationDataUseCase_Factory create(
      Provider<ObserveDeviceActiveSubscriptionsUseCase> deviceActiveSubscriptionsUseCaseProvider) {
    return new ObserveValtaNexInitializationDataUseCase_Factory(deviceActiveSubscriptionsUseCaseProvider);
  }

  public static ObserveValtaNexInitializationDataUseCase newInstance(
      ObserveDeviceActiveSubscriptionsUseCase deviceActiveSubscriptionsUseCase) {
    return new ObserveValtaNexInitializationDataUseCase(deviceActiveSubscriptionsUseCase);
  }
}
