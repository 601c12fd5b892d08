/*
 * Supplies LocationSettingResidentCountViewModel from the same three dependencies as the other
 * setting-change factories: a location observer, a SavedStateHandle and a location updater.
 * Construction is split in two steps. create or the constructor keeps the providers, and each get
 * call resolves all three of them afresh and passes them to newInstance. No instance is cached
 * here, so repeated get calls yield distinct view models.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.residents;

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
public final class LocationSettingResidentCountViewModel_Factory implements Factory<LocationSettingResidentCountViewModel> {
  public final Provider<ObserveLocationUseCase> observeLocationUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<UpdateLocationUseCase> updateLocationUseCaseProvider;

  // Keeps the providers unresolved; the first provider call happens in get.
  public LocationSettingResidentCountViewModel_Factory(
      Provider<ObserveLocationUseCase> observeLocationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UpdateLocationUseCase> updateLocationUseCaseProvider) {
    this.observeLocationUseCaseProvider = observeLocationUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.updateLocationUseCaseProvider = updateLocationUseCaseProvider;
  }

  @Override
  public LocationSettingResidentCountViewModel get() {
    // The three get calls run in argument order, so an exception from the saved state provider
    // leaves the update provider untouched.
    return newInstance(observeLocationUseCaseProvider.get(), savedStateHandleProvider.get(), updateLocationUseCaseProvider.get());
  }

  public static LocationSettingResidentCountViewModel_Factory create(
      Provider<ObserveLocationUseCase> observeLocationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UpdateLocationUseCase> updateLocationUseCaseProvider) {
    return new LocationSettingResidentCountViewModel_Factory(observeLocationUseCaseProvider, savedStateHandleProvider, updateLocationUseCaseProvider);
  }

  // Callers that already hold resolved values can use this without providers. The argument order
  // matches the constructor, with SavedStateHandle in the middle.
  public static LocationSettingResidentCountViewModel newInstance(
      ObserveLocationUseCase observeLocationUseCase, SavedStateHandle savedStateHandle,
      UpdateLocationUseCase updateLocationUseCase) {
    return new LocationSettingResidentCountViewModel(observeLocationUseCase, savedStateHandle, updateLocationUseCase);
  }
}
