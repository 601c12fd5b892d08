/*
 * Builds UtilitiesOnboardingDeviceViewModel instances from five use-case providers: loading
 * onboarding devices, posting a device subscription to a location, reading a location, adding a
 * temporary device, and listing the device types available to onboard in a location. The
 * constructor only stores the providers. get() resolves all five and passes them to newInstance,
 * which always calls the view model constructor, so each get() yields a new view model. The same
 * five-argument order runs through the constructor, create, get and newInstance, and it must match
 * the view model's constructor.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.generic;

import com.norriria.watts.feature.meter.domain.usecase.AddTemporaryDeviceUseCase;
import com.norriria.watts.feature.meter.domain.usecase.GetAvailableToOnboardDeviceTypesInLocationUseCase;
import com.norriria.watts.feature.meter.domain.usecase.GetLocationUseCase;
import com.norriria.watts.feature.meter.domain.usecase.utilitiesonboarding.GetUtilitiesOnboardingDevicesUseCase;
import com.norriria.watts.feature.meter.domain.usecase.utilitiesonboarding.PostUtilitiesOnboardingDeviceSubscriptionToLocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilitiesOnboardingDeviceViewModel_Factory implements Factory<UtilitiesOnboardingDeviceViewModel> {
  /**
   * First in the argument order; its value becomes the view model's first constructor argument.
   */
  public final Provider<GetUtilitiesOnboardingDevicesUseCase> getUtilitiesOnboardingDevicesUseCaseProvider;

  /**
   * The field name is shorter than its type name, but it holds the subscription-posting use case
   * and is passed second.
   */
  public final Provider<PostUtilitiesOnboardingDeviceSubscriptionToLocationUseCase> postSubscriptionUseCaseProvider;

  /**
   * Third argument, resolved after the subscription provider on each get().
   */
  public final Provider<GetLocationUseCase> getLocationUseCaseProvider;

  /**
   * Fourth argument, resolved just before the last provider.
   */
  public final Provider<AddTemporaryDeviceUseCase> addTemporaryDeviceUseCaseProvider;

  /**
   * Fifth and last argument.
   */
  public final Provider<GetAvailableToOnboardDeviceTypesInLocationUseCase> getAvailableToOnboardDeviceTypesInLocationUseCaseProvider;

  /**
   * Only stores the providers and queries none of them, so creating the factory never builds a use
   * case.
   */
  public UtilitiesOnboardingDeviceViewModel_Factory(
      Provider<GetUtilitiesOnboardingDevicesUseCase> getUtilitiesOnboardingDevicesUseCaseProvider,
      Provider<PostUtilitiesOnboardingDeviceSubscriptionToLocationUseCase> postSubscriptionUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<AddTemporaryDeviceUseCase> addTemporaryDeviceUseCaseProvider,
      Provider<GetAvailableToOnboardDeviceTypesInLocationUseCase> getAvailableToOnboardDeviceTypesInLocationUseCaseProvider) {
    this.getUtilitiesOnboardingDevicesUseCaseProvider = getUtilitiesOnboardingDevicesUseCaseProvider;
    this.postSubscriptionUseCaseProvider = postSubscriptionUseCaseProvider;
    this.getLocationUseCaseProvider = getLocationUseCaseProvider;
    this.addTemporaryDeviceUseCaseProvider = addTemporaryDeviceUseCaseProvider;
    this.getAvailableToOnboardDeviceTypesInLocationUseCaseProvider = getAvailableToOnboardDeviceTypesInLocationUseCaseProvider;
  }

  @Override
  public UtilitiesOnboardingDeviceViewModel get() {
    // The providers are resolved in field order and each is queried exactly once per call. The
    // five parameter types are all different, so a swapped argument would fail to compile rather
    // than wire the wrong use case.
    return newInstance(getUtilitiesOnboardingDevicesUseCaseProvider.get(), postSubscriptionUseCaseProvider.get(), getLocationUseCaseProvider.get(), addTemporaryDeviceUseCaseProvider.get(), getAvailableToOnboardDeviceTypesInLocationUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the providers in the same order and does
   * nothing else.
   */
  public static UtilitiesOnboardingDeviceViewModel_Factory create(
      Provider<GetUtilitiesOnboardingDevicesUseCase> getUtilitiesOnboardingDevicesUseCaseProvider,
      Provider<PostUtilitiesOnboardingDeviceSubscriptionToLocationUseCase> postSubscriptionUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<AddTemporaryDeviceUseCase> addTemporaryDeviceUseCaseProvider,
      Provider<GetAvailableToOnboardDeviceTypesInLocationUseCase> getAvailableToOnboardDeviceTypesInLocationUseCaseProvider) {
    return new UtilitiesOnboardingDeviceViewModel_Factory(getUtilitiesOnboardingDevicesUseCaseProvider, postSubscriptionUseCaseProvider, getLocationUseCaseProvider, addTemporaryDeviceUseCaseProvider, getAvailableToOnboardDeviceTypesInLocationUseCaseProvider);
  }

  /**
   * Calls the constructor directly with no caching, so code that already holds the five use cases
   * can build a view model without providers. Every call returns a distinct object.
   */
  public static UtilitiesOnboardingDeviceViewModel newInstance(
      GetUtilitiesOnboardingDevicesUseCase getUtilitiesOnboardingDevicesUseCase,
      PostUtilitiesOnboardingDeviceSubscriptionToLocationUseCase postSubscriptionUseCase,
      GetLocationUseCase getLocationUseCase, AddTemporaryDeviceUseCase addTemporaryDeviceUseCase,
      GetAvailableToOnboardDeviceTypesInLocationUseCase getAvailableToOnboardDeviceTypesInLocationUseCase) {
    return new UtilitiesOnboardingDeviceViewModel(getUtilitiesOnboardingDevicesUseCase, postSubscriptionUseCase, getLocationUseCase, addTemporaryDeviceUseCase, getAvailableToOnboardDeviceTypesInLocationUseCase);
  }
}
