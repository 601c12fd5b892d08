/*
 * Builds LocationSettingNameViewModel objects for Dagger. It keeps four providers: one for
 * observing a location, one for the SavedStateHandle, one for updating a location, and one for
 * checking whether a location name is available. Each get() resolves every provider once, in field
 * order, and forwards the results to newInstance, so each call returns a new view model.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.name;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.feature.user.domain.usecase.IsLocationNameAvailableUseCase;
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase;
import com.norriria.watts.feature.user.domain.usecase.UpdateLocationUseCase;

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
public final class LocationSettingNameViewModel_Factory implements Factory<LocationSettingNameViewModel> {
  private final Provider<ObserveLocationUseCase> observeLocationUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UpdateLocationUseCase> updateLocationUseCaseProvider;

  // Among the setting view model factories in this package, only this one takes a name
  // availability use case, which fills the constructor's fourth parameter.
  private final Provider<IsLocationNameAvailableUseCase> isLocationNameAvailableUseCaseProvider;

  public LocationSettingNameViewModel_Factory(
      Provider<ObserveLocationUseCase> observeLocationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UpdateLocationUseCase> updateLocationUseCaseProvider,
      Provider<IsLocationNameAvailableUseCase> isLocationNameAvailableUseCaseProvider) {
    this.observeLocationUseCaseProvider = observeLocationUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.updateLocationUseCaseProvider = updateLocationUseCaseProvider;
    this.isLocationNameAvailableUseCaseProvider = isLocationNameAvailableUseCaseProvider;
  }

  @Override
  public LocationSettingNameViewModel get() {
    // If any provider throws, no view model is built, because all four values are resolved before
    // the constructor runs.
    return newInstance(observeLocationUseCaseProvider.get(), savedStateHandleProvider.get(), updateLocationUseCaseProvider.get(), isLocationNameAvailableUseCaseProvider.get());
  }

  // Static counterpart of the constructor, taking the providers in the same order.
  public static LocationSettingNameViewModel_Factory create(
      Provider<ObserveLocationUseCase> observeLocationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UpdateLocationUseCase> updateLocationUseCaseProvider,
      Provider<IsLocationNameAvailableUseCase> isLocationNameAvailableUseCaseProvider) {
    return new LocationSettingNameViewModel_Factory(observeLocationUseCaseProvider, savedStateHandleProvider, updateLocationUseCaseProvider, isLocationNameAvailableUseCaseProvider);
  }

  // This parameter order is the contract with the view model constructor, so changing one means
  // changing the other.
  public static LocationSettingNameViewModel newInstance(
      ObserveLocationUseCase observeLocationUseCase, SavedStateHandle savedStateHandle,
      UpdateLocationUseCase updateLocationUseCase,
      IsLocationNameAvailableUseCase isLocationNameAvailableUseCase) {
    return new LocationSettingNameViewModel(observeLocationUseCase, savedStateHandle, updateLocationUseCase, isLocationNameAvailableUseCase);
  }
}
