/*
 * Produces LocationSettingTypeViewModel for Dagger from a location observer, a SavedStateHandle
 * and a location updater. The providers are kept at creation, and every get resolves all three and
 * forwards them through newInstance to the constructor. Nothing is held between calls except the
 * providers, so each view model gets whatever its providers return at that moment.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.type;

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
    "KotlinInternalInJava",
    "cast"
})
public final class LocationSettingTypeViewModel_Factory implements Factory<LocationSettingTypeViewModel> {
  public final Provider<ObserveLocationUseCase> observeLocationUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<UpdateLocationUseCase> updateLocationUseCaseProvider;

  // Stores the providers; none is resolved until get is called.
  public LocationSettingTypeViewModel_Factory(
      Provider<ObserveLocationUseCase> observeLocationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UpdateLocationUseCase> updateLocationUseCaseProvider) {
    this.observeLocationUseCaseProvider = observeLocationUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.updateLocationUseCaseProvider = updateLocationUseCaseProvider;
  }

  @Override
  public LocationSettingTypeViewModel get() {
    // Resolution order is observe, saved state, update. A failing provider aborts the call before
    // any later provider runs.
    return newInstance(observeLocationUseCaseProvider.get(), savedStateHandleProvider.get(), updateLocationUseCaseProvider.get());
  }

  public static LocationSettingTypeViewModel_Factory create(
      Provider<ObserveLocationUseCase> observeLocationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UpdateLocationUseCase> updateLocationUseCaseProvider) {
    return new LocationSettingTypeViewModel_Factory(observeLocationUseCaseProvider, savedStateHandleProvider, updateLocationUseCaseProvider);
  }

  // Shares the constructor's positional order, so a reordered constructor must be matched here and
  // in get.
  public static LocationSettingTypeViewModel newInstance(
      ObserveLocationUseCase observeLocationUseCase, SavedStateHandle savedStateHandle,
      UpdateLocationUseCase updateLocationUseCase) {
    return new LocationSettingTypeViewModel(observeLocationUseCase, savedStateHandle, updateLocationUseCase);
  }
}
