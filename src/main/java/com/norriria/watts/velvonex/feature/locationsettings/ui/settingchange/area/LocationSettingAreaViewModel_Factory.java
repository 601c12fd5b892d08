/*
 * Produces LocationSettingAreaViewModel objects for Dagger from three providers: one for the use
 * case that observes a location, one for the SavedStateHandle, and one for the use case that
 * updates a location. Each get() resolves all three in that order and passes them to newInstance,
 * which calls the view model constructor.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.area;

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
public final class LocationSettingAreaViewModel_Factory implements Factory<LocationSettingAreaViewModel> {
  private final Provider<ObserveLocationUseCase> observeLocationUseCaseProvider;

  // The saved state handle comes through a provider like the use cases, so each view model
  // receives whatever handle the binding supplies when the view model is created.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UpdateLocationUseCase> updateLocationUseCaseProvider;

  public LocationSettingAreaViewModel_Factory(
      Provider<ObserveLocationUseCase> observeLocationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UpdateLocationUseCase> updateLocationUseCaseProvider) {
    this.observeLocationUseCaseProvider = observeLocationUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.updateLocationUseCaseProvider = updateLocationUseCaseProvider;
  }

  @Override
  public LocationSettingAreaViewModel get() {
    // The argument order matches the constructor parameters: observe, saved state, update. Because
    // the three types differ, putting them in the wrong order would not compile.
    return newInstance(observeLocationUseCaseProvider.get(), savedStateHandleProvider.get(), updateLocationUseCaseProvider.get());
  }

  public static LocationSettingAreaViewModel_Factory create(
      Provider<ObserveLocationUseCase> observeLocationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UpdateLocationUseCase> updateLocationUseCaseProvider) {
    return new LocationSettingAreaViewModel_Factory(observeLocationUseCaseProvider, savedStateHandleProvider, updateLocationUseCaseProvider);
  }

  // Static, so callers that hold resolved dependencies can build the view model directly.
  public static LocationSettingAreaViewModel newInstance(
      ObserveLocationUseCase observeLocationUseCase, SavedStateHandle savedStateHandle,
      UpdateLocationUseCase updateLocationUseCase) {
    return new LocationSettingAreaViewModel(observeLocationUseCase, savedStateHandle, updateLocationUseCase);
  }
}
