/*
 * Builds HelsingorDeviceViewModel instances from five use cases, each held behind a provider. get
 * resolves all five providers and passes the results to newInstance, which calls the view model
 * constructor, and create is a static wrapper around the constructor. Nothing is cached, so each
 * get returns a new view model, while whether the use cases are shared depends on what each
 * provider returns.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.helsingor;

import com.norriria.watts.feature.meter.domain.usecase.AddTemporaryDeviceUseCase;
import com.norriria.watts.feature.meter.domain.usecase.GetAvailableToOnboardDeviceTypesInLocationUseCase;
import com.norriria.watts.feature.meter.domain.usecase.GetLocationUseCase;
import com.norriria.watts.feature.meter.domain.usecase.kmd.AddKmdDeviceToLocationUseCase;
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
public final class HelsingorDeviceViewModel_Factory implements Factory<HelsingorDeviceViewModel> {
  // The five provider fields are read only by get; their order matches the view model
  // constructor's parameter order, which newInstance keeps positionally.
  public final Provider<GetKmdDevicesUseCase> getKmdDevicesUseCaseProvider;

  public final Provider<AddKmdDeviceToLocationUseCase> addKmdDeviceToLocationUseCaseProvider;

  public final Provider<GetLocationUseCase> getLocationUseCaseProvider;

  public final Provider<AddTemporaryDeviceUseCase> addTemporaryDeviceUseCaseProvider;

  public final Provider<GetAvailableToOnboardDeviceTypesInLocationUseCase> getAvailableToOnboardDeviceTypesInLocationUseCaseProvider;

  public HelsingorDeviceViewModel_Factory(
      Provider<GetKmdDevicesUseCase> getKmdDevicesUseCaseProvider,
      Provider<AddKmdDeviceToLocationUseCase> addKmdDeviceToLocationUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<AddTemporaryDeviceUseCase> addTemporaryDeviceUseCaseProvider,
      Provider<GetAvailableToOnboardDeviceTypesInLocationUseCase> getAvailableToOnboardDeviceTypesInLocationUseCaseProvider) {
    this.getKmdDevicesUseCaseProvider = getKmdDevicesUseCaseProvider;
    this.addKmdDeviceToLocationUseCaseProvider = addKmdDeviceToLocationUseCaseProvider;
    this.getLocationUseCaseProvider = getLocationUseCaseProvider;
    this.addTemporaryDeviceUseCaseProvider = addTemporaryDeviceUseCaseProvider;
    this.getAvailableToOnboardDeviceTypesInLocationUseCaseProvider = getAvailableToOnboardDeviceTypesInLocationUseCaseProvider;
  }

  // Java evaluates the arguments left to right, so the providers are asked in field order: KMD
  // devices, add KMD device, location, temporary device, onboardable device types. If one throws,
  // the later ones are never asked and no view model is created.
  @Override
  public HelsingorDeviceViewModel get() {
    return newInstance(getKmdDevicesUseCaseProvider.get(), addKmdDeviceToLocationUseCaseProvider.get(), getLocationUseCaseProvider.get(), addTemporaryDeviceUseCaseProvider.get(), getAvailableToOnboardDeviceTypesInLocationUseCaseProvider.get());
  }

  // Gives the same result as the constructor; the providers are not checked, so a null one fails
  // only when get runs.
  public static HelsingorDeviceViewModel_Factory create(
      Provider<GetKmdDevicesUseCase> getKmdDevicesUseCaseProvider,
      Provider<AddKmdDeviceToLocationUseCase> addKmdDeviceToLocationUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<AddTemporaryDeviceUseCase> addTemporaryDeviceUseCaseProvider,
      Provider<GetAvailableToOnboardDeviceTypesInLocationUseCase> getAvailableToOnboardDeviceTypesInLocationUseCaseProvider) {
    return new HelsingorDeviceViewModel_Factory(getKmdDevicesUseCaseProvider, addKmdDeviceToLocationUseCaseProvider, getLocationUseCaseProvider, addTemporaryDeviceUseCaseProvider, getAvailableToOnboardDeviceTypesInLocationUseCaseProvider);
  }

  // Takes already resolved use cases, so a view model can be built without any providers; it does
  // no null checks of its own and passes its arguments straight to the constructor.
  public static HelsingorDeviceViewModel newInstance(GetKmdDevicesUseCase getKmdDevicesUseCase,
      AddKmdDeviceToLocationUseCase addKmdDeviceToLocationUseCase,
      GetLocationUseCase getLocationUseCase, AddTemporaryDeviceUseCase addTemporaryDeviceUseCase,
      GetAvailableToOnboardDeviceTypesInLocationUseCase getAvailableToOnboardDeviceTypesInLocationUseCase) {
    return new HelsingorDeviceViewModel(getKmdDevicesUseCase, addKmdDeviceToLocationUseCase, getLocationUseCase, addTemporaryDeviceUseCase, getAvailableToOnboardDeviceTypesInLocationUseCase);
  }
}
