/*
 * Supplies LocationSettingPrimaryHeatingViewModel objects for Dagger. It stores providers for the
 * use case that observes a location, the SavedStateHandle, and the use case that updates a
 * location. On each get() it takes one value from each provider and calls the view model
 * constructor through newInstance. The class holds no other state, so calls to get() do not affect
 * one another.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.primaryheating;

import androidx.lifecycle.SavedStateHandle;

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
public final class LocationSettingPrimaryHeatingViewModel_Factory implements Factory<LocationSettingPrimaryHeatingViewModel> {
  // Providers are kept instead of instances, so the dependencies are looked up only when a view
  // model is requested.
  private final Provider<ObserveLocationUseCase> observeLocationUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UpdateLocationUseCase> updateLocationUseCaseProvider;

  public LocationSettingPrimaryHeatingViewModel_Factory(
      Provider<ObserveLocationUseCase> observeLocationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UpdateLocationUseCase> updateLocationUseCaseProvider) {
    this.observeLocationUseCaseProvider = observeLocationUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.updateLocationUseCaseProvider = updateLocationUseCaseProvider;
  }

  @Override
  public LocationSettingPrimaryHeatingViewModel get() {
    // Same three-argument shape as the area factory; each call returns a new view model.
    return newInstance(observeLocationUseCaseProvider.get(), savedStateHandleProvider.get(), updateLocationUseCaseProvider.get());
  }

  public static LocationSettingPrimaryHeatingViewModel_Factory create(
      Provider<ObserveLocationUseCase> observeLocationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UpdateLocationUseCase> updateLocationUseCaseProvider) {
    return new LocationSettingPrimaryHeatingViewModel_Factory(observeLocationUseCaseProvider, savedStateHandleProvider, updateLocationUseCaseProvider);
  }

  // Static, so callers with dependencies already resolved can skip the providers.
  public static LocationSettingPrimaryHeatingViewModel newInstance(
      ObserveLocationUseCase observeLocationUseCase, SavedStateHandle savedStateHandle,
      UpdateLocationUseCase updateLocationUseCase) {
    return new LocationSettingPrimaryHeatingViewModel(observeLocationUseCase, savedStateHandle, updateLocationUseCase);
  }
}
