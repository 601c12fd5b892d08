/*
 * Builds AalborgAuthorisationViewModel instances from two use-case providers. The providers are
 * kept from construction and are only queried inside get(), which resolves both and passes them to
 * newInstance. Because newInstance always calls the constructor, every get() returns a fresh view
 * model built from whatever the providers hand back at that moment. newInstance can also be called
 * on its own by code that already holds both use cases and has no providers.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.aalborg;

import com.norriria.watts.feature.meter.domain.usecase.GetAvailableToOnboardDeviceTypesInLocationUseCase;
import com.norriria.watts.feature.meter.domain.usecase.aalborg.GetAalborgDevicesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AalborgAuthorisationViewModel_Factory implements Factory<AalborgAuthorisationViewModel> {
  /**
   * Resolved once per get() call, and its value becomes the first constructor argument.
   */
  public final Provider<GetAalborgDevicesUseCase> getAalborgDevicesUseCaseProvider;

  /**
   * Resolved right after the devices use case on each get() call, and its value becomes the second
   * constructor argument.
   */
  public final Provider<GetAvailableToOnboardDeviceTypesInLocationUseCase> getAvailableToOnboardDeviceTypesInLocationUseCaseProvider;

  public AalborgAuthorisationViewModel_Factory(
      Provider<GetAalborgDevicesUseCase> getAalborgDevicesUseCaseProvider,
      Provider<GetAvailableToOnboardDeviceTypesInLocationUseCase> getAvailableToOnboardDeviceTypesInLocationUseCaseProvider) {
    this.getAalborgDevicesUseCaseProvider = getAalborgDevicesUseCaseProvider;
    this.getAvailableToOnboardDeviceTypesInLocationUseCaseProvider = getAvailableToOnboardDeviceTypesInLocationUseCaseProvider;
  }

  @Override
  public AalborgAuthorisationViewModel get() {
    // The argument order must match newInstance and the view model constructor: the devices use
    // case first, then the onboard-types use case. Swapping them would not compile, because the
    // two types differ.
    return newInstance(getAalborgDevicesUseCaseProvider.get(), getAvailableToOnboardDeviceTypesInLocationUseCaseProvider.get());
  }

  public static AalborgAuthorisationViewModel_Factory create(
      Provider<GetAalborgDevicesUseCase> getAalborgDevicesUseCaseProvider,
      Provider<GetAvailableToOnboardDeviceTypesInLocationUseCase> getAvailableToOnboardDeviceTypesInLocationUseCaseProvider) {
    return new AalborgAuthorisationViewModel_Factory(getAalborgDevicesUseCaseProvider, getAvailableToOnboardDeviceTypesInLocationUseCaseProvider);
  }

  /**
   * Calls the constructor directly with no caching, so two calls with the same use cases still
   * give two distinct view models.
   */
  public static AalborgAuthorisationViewModel newInstance(GetAalborgDevicesUseCase getAalborgDevicesUseCase,
      GetAvailableToOnboardDeviceTypesInLocationUseCase getAvailableToOnboardDeviceTypesInLocationUseCase) {
    return new AalborgAuthorisationViewModel(getAalborgDevicesUseCase, getAvailableToOnboardDeviceTypesInLocationUseCase);
  }
}
