/*
 * Builds HomegridPairDeviceUseCase objects for Dagger from three providers: one for the
 * binding-initiation use case, one for the subscription-creation use case and one for the
 * temporary-device use case. The constructor only stores the providers. Each get() call takes one
 * value from every provider and passes them to newInstance, which calls the use case constructor,
 * so every call returns a new use case object.
 */
package com.norriria.watts.feature.homegrid.domain.usecase;

import com.norriria.watts.feature.meter.domain.usecase.AddTemporaryDeviceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomegridPairDeviceUseCase_Factory implements Factory<HomegridPairDeviceUseCase> {
  /**
   * The fields hold providers rather than the dependencies themselves, so each dependency is
   * looked up at every get() call and not when this factory is built.
   */
  public final Provider<HomegridInitiateBindingUseCase> initiateBindingUseCaseProvider;

  public final Provider<HomegridCreateSubscriptionUseCase> createSubscriptionUseCaseProvider;

  public final Provider<AddTemporaryDeviceUseCase> addTemporaryDeviceUseCaseProvider;

  public HomegridPairDeviceUseCase_Factory(
      Provider<HomegridInitiateBindingUseCase> initiateBindingUseCaseProvider,
      Provider<HomegridCreateSubscriptionUseCase> createSubscriptionUseCaseProvider,
      Provider<AddTemporaryDeviceUseCase> addTemporaryDeviceUseCaseProvider) {
    this.initiateBindingUseCaseProvider = initiateBindingUseCaseProvider;
    this.createSubscriptionUseCaseProvider = createSubscriptionUseCaseProvider;
    this.addTemporaryDeviceUseCaseProvider = addTemporaryDeviceUseCaseProvider;
  }

  @Override
  public HomegridPairDeviceUseCase get() {
    // Java evaluates the three provider calls left to right, so the binding use case is fetched
    // first; if any provider throws, the exception reaches the caller and no use case is built.
    return newInstance(initiateBindingUseCaseProvider.get(), createSubscriptionUseCaseProvider.get(), addTemporaryDeviceUseCaseProvider.get());
  }

  public static HomegridPairDeviceUseCase_Factory create(
      Provider<HomegridInitiateBindingUseCase> initiateBindingUseCaseProvider,
      Provider<HomegridCreateSubscriptionUseCase> createSubscriptionUseCaseProvider,
      Provider<AddTemporaryDeviceUseCase> addTemporaryDeviceUseCaseProvider) {
    return new HomegridPairDeviceUseCase_Factory(initiateBindingUseCaseProvider, createSubscriptionUseCaseProvider, addTemporaryDeviceUseCaseProvider);
  }

  public static HomegridPairDeviceUseCase newInstance(
      HomegridInitiateBindingUseCase initiateBindingUseCase,
      HomegridCreateSubscriptionUseCase createSubscriptionUseCase,
      AddTemporaryDeviceUseCase addTemporaryDeviceUseCase) {
    return new HomegridPairDeviceUseCase(initiateBindingUseCase, createSubscriptionUseCase, addTemporaryDeviceUseCase);
  }
}
