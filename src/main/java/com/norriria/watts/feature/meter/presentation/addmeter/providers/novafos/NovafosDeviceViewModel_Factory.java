/*
 * Constructs NovafosDeviceViewModel objects from six use cases: the five the Helsingor view model
 * takes, plus one that gives a default Novafos sub provider for an address, passed second. get
 * resolves every provider and hands the values to newInstance, which calls the constructor, so
 * every get returns a fresh view model. create wraps the constructor, and newInstance serves
 * callers that already hold the use cases.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.novafos;

import com.norriria.watts.feature.meter.domain.usecase.AddTemporaryDeviceUseCase;
import com.norriria.watts.feature.meter.domain.usecase.GetAvailableToOnboardDeviceTypesInLocationUseCase;
import com.norriria.watts.feature.meter.domain.usecase.GetLocationUseCase;
import com.norriria.watts.feature.meter.domain.usecase.kmd.AddKmdDeviceToLocationUseCase;
import com.norriria.watts.feature.meter.domain.usecase.kmd.GetDefaultNovafosSubProviderForAddressUseCase;
import com.norriria.watts.feature.meter.domain.usecase.kmd.GetKmdDevicesUseCase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NovafosDeviceViewModel_Factory implements Factory<NovafosDeviceViewModel> {
  // The fields follow the view model constructor's parameter order, which get and newInstance both
  // rely on positionally.
  public final Provider<GetKmdDevicesUseCase> getKmdDevicesUseCaseProvider;

  // The only dependency not shared with the Helsingor view model factory; it sits between the KMD
  // devices and add KMD device use cases in every parameter list here.
  public final Provider<GetDefaultNovafosSubProviderForAddressUseCase> getDefaultNovafosSubProviderForAddressUseCaseProvider;

  public final Provider<AddKmdDeviceToLocationUseCase> addKmdDeviceToLocationUseCaseProvider;

  public final Provider<GetLocationUseCase> getLocationUseCaseProvider;

  public final Provider<AddTemporaryDeviceUseCase> addTemporaryDeviceUseCaseProvider;

  public final Provider<GetAvailableToOnboardDeviceTypesInLocationUseCase> getAvailableToOnboardDeviceTypesInLocationUseCaseProvider;

  // Only stores the six providers; none is asked for a value until get.
  public NovafosDeviceViewModel_Factory(
      Provider<GetKmdDevicesUseCase> getKmdDevicesUseCaseProvider,
      Provider<GetDefaultNovafosSubProviderForAddressUseCase> getDefaultNovafosSubProviderForAddressUseCaseProvider,
      Provider<AddKmdDeviceToLocationUseCase> addKmdDeviceToLocationUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<AddTemporaryDeviceUseCase> addTemporaryDeviceUseCaseProvider,
      Provider<GetAvailableToOnboardDeviceTypesInLocationUseCase> getAvailableToOnboardDeviceTypesInLocationUseCaseProvider) {
    this.getKmdDevicesUseCaseProvider = getKmdDevicesUseCaseProvider;
    this.getDefaultNovafosSubProviderForAddressUseCaseProvider = getDefaultNovafosSubProviderForAddressUseCaseProvider;
    this.addKmdDeviceToLocationUseCaseProvider = addKmdDeviceToLocationUseCaseProvider;
    this.getLocationUseCaseProvider = getLocationUseCaseProvider;
    this.addTemporaryDeviceUseCaseProvider = addTemporaryDeviceUseCaseProvider;
    this.getAvailableToOnboardDeviceTypesInLocationUseCaseProvider = getAvailableToOnboardDeviceTypesInLocationUseCaseProvider;
  }

  // Arguments are evaluated left to right, so the providers are asked in field order. For example,
  // if the location provider throws, the KMD devices, sub provider and add KMD device providers
  // have already been asked, the temporary device and onboardable types providers have not, and no
  // view model is returned.
  @Override
  public NovafosDeviceViewModel get() {
    return newInstance(getKmdDevicesUseCaseProvider.get(), getDefaultNovafosSubProviderForAddressUseCaseProvider.get(), addKmdDeviceToLocationUseCaseProvider.get(), getLocationUseCaseProvider.get(), addTemporaryDeviceUseCaseProvider.get(), getAvailableToOnboardDeviceTypesInLocationUseCaseProvider.get());
  }

  // Same as the constructor, with the same six-argument order; a null provider is not caught here
  // and shows up only as a failure inside get.
  public static NovafosDeviceViewModel_Factory create(
      Provider<GetKmdDevicesUseCase> getKmdDevicesUseCaseProvider,
      Provider<GetDefaultNovafosSubProviderForAddressUseCase> getDefaultNovafosSubProviderForAddressUseCaseProvider,
      Provider<AddKmdDeviceToLocationUseCase> addKmdDeviceToLocationUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<AddTemporaryDeviceUseCase> addTemporaryDeviceUseCaseProvider,
      Provider<GetAvailableToOnboardDeviceTypesInLocationUseCase> getAvailableToOnboardDeviceTypesInLocationUseCaseProvider) {
    return new NovafosDeviceViewModel_Factory(getKmdDevicesUseCaseProvider, getDefaultNovafosSubProviderForAddressUseCaseProvider, addKmdDeviceToLocationUseCaseProvider, getLocationUseCaseProvider, addTemporaryDeviceUseCaseProvider, getAvailableToOnboardDeviceTypesInLocationUseCaseProvider);
  }

  // Builds a view model without providers and adds no checks of its own; the arguments reach the
  // constructor in the order given.
  public static NovafosDeviceViewModel newInstance(GetKmdDevicesUseCase getKmdDevicesUseCase,
      GetDefaultNovafosSubProviderForAddressUseCase getDefaultNovafosSubProviderForAddressUseCase,
      AddKmdDeviceToLocationUseCase addKmdDeviceToLocationUseCase,
      GetLocationUseCase getLocationUseCase, AddTemporaryDeviceUseCase addTemporaryDeviceUseCase,
      GetAvailableToOnboardDeviceTypesInLocationUseCase getAvailableToOnboardDeviceTypesInLocationUseCase) {
    return new NovafosDeviceViewModel(getKmdDevicesUseCase, getDefaultNovafosSubProviderForAddressUseCase, addKmdDeviceToLocationUseCase, getLocationUseCase, addTemporaryDeviceUseCase, getAvailableToOnboardDeviceTypesInLocationUseCase);
  }
}
