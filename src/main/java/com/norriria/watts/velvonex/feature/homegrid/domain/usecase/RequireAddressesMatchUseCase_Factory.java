/*
 * Builds RequireAddressesMatchUseCase objects from an ObserveDefaultLocationUseCase and a
 * HomegridGetLocationUseCase, each reached through its own stored provider. create stores the two
 * providers, get resolves them with the default location use case first, and newInstance passes
 * them to the constructor in that same order. The get-location use case lives in this factory's
 * own package, while the default-location use case comes from the user feature.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase;

import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase;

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
public final class RequireAddressesMatchUseCase_Factory implements Factory<RequireAddressesMatchUseCase> {
  public final Provider<ObserveDefaultLocationUseCase> observeDefaultLocationUseCaseProvider;

  public final Provider<HomegridGetLocationUseCase> getLocationUseCaseProvider;

  public RequireAddressesMatchUseCase_Factory(
      Provider<ObserveDefaultLocationUseCase> observeDefaultLocationUseCaseProvider,
      Provider<HomegridGetLocationUseCase> getLocationUseCaseProvider) {
    this.observeDefaultLocationUseCaseProvider = observeDefaultLocationUseCaseProvider;
    this.getLocationUseCaseProvider = getLocationUseCaseProvider;
  }

  @Override
  public RequireAddressesMatchUseCase get() {
    // Each call resolves both providers again and constructs a new use case, because no scope is
    // recorded for this binding.
    return newInstance(observeDefaultLocationUseCaseProvider.get(), getLocationUseCaseProvider.get());
  }

  public static RequireAddressesMatchUseCase_Factory create(
      Provider<ObserveDefaultLocationUseCase> observeDefaultLocationUseCaseProvider,
      Provider<HomegridGetLocationUseCase> getLocationUseCaseProvider) {
    return new RequireAddressesMatchUseCase_Factory(observeDefaultLocationUseCaseProvider, getLocationUseCaseProvider);
  }

  public static RequireAddressesMatchUseCase newInstance(
      ObserveDefaultLocationUseCase observeDefaultLocationUseCase,
      HomegridGetLocationUseCase getLocationUseCase) {
    return new RequireAddressesMatchUseCase(observeDefaultLocationUseCase, getLocationUseCase);
  }
}
