/*
 * Creates HomegridPairDeviceUseCase instances from two dependencies, a
 * HomegridCreateSubscriptionUseCase and an AddTemporaryDeviceUseCase, each reached through its own
 * provider. create stores both providers, get resolves them and passes the results to newInstance,
 * and newInstance calls the constructor. The providers are resolved in declaration order,
 * subscription first and temporary device second, which matches the constructor's parameter order.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase;

import com.norriria.watts.feature.meter.domain.usecase.AddTemporaryDeviceUseCase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomegridPairDeviceUseCase_Factory implements Factory<HomegridPairDeviceUseCase> {
  public final Provider<HomegridCreateSubscriptionUseCase> createSubscriptionUseCaseProvider;

  public final Provider<AddTemporaryDeviceUseCase> addTemporaryDeviceUseCaseProvider;

  public HomegridPairDeviceUseCase_Factory(
      Provider<HomegridCreateSubscriptionUseCase> createSubscriptionUseCaseProvider,
      Provider<AddTemporaryDeviceUseCase> addTemporaryDeviceUseCaseProvider) {
    this.createSubscriptionUseCaseProvider = createSubscriptionUseCaseProvider;
    this.addTemporaryDeviceUseCaseProvider = addTemporaryDeviceUseCaseProvider;
  }

  @Override
  public HomegridPairDeviceUseCase get() {
    // Both providers are queried anew on each call and a new use case is returned each time.
    // Whether the two dependencies are shared across calls depends on how their own bindings are
    // scoped.
    return newInstance(createSubscriptionUseCaseProvider.get(), addTemporaryDeviceUseCaseProvider.get());
  }

  public static HomegridPairDeviceUseCase_Factory create(
      Provider<HomegridCreateSubscriptionUseCase> createSubscriptionUseCaseProvider,
      Provider<AddTemporaryDeviceUseCase> addTemporaryDeviceUseCaseProvider) {
    return new HomegridPairDeviceUseCase_Factory(createSubscriptionUseCaseProvider, addTemporaryDeviceUseCaseProvider);
  }

  public static HomegridPairDeviceUseCase newInstance(
      HomegridCreateSubscriptionUseCase createSubscriptionUseCase,
      AddTemporaryDeviceUseCase addTemporaryDeviceUseCase) {
    // The argument order follows the constructor's parameters. Because the two types differ,
    // passing them in swapped order would not compile.
    return new HomegridPairDeviceUseCase(createSubscriptionUseCase, addTemporaryDeviceUseCase);
  }
}
