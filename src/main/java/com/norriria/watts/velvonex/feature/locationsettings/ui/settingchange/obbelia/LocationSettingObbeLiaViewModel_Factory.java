/*
 * Builds LocationSettingObbeLiaViewModel instances from three providers: ObserveLocationUseCase,
 * SavedStateHandle and UpdateLocationUseCase. create wraps the providers in a factory, and get
 * asks each provider for a value and hands the three to newInstance, which calls the view model
 * constructor. Each get call resolves the providers again, so whether two view models share a
 * dependency is decided by the providers themselves.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.obbelia;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase;
import com.norriria.watts.feature.user.domain.usecase.UpdateLocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for LocationSettingObbeLiaViewModel. It keeps providers rather than
 * values, so dependencies are resolved only when get() runs.
 */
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
public final class LocationSettingObbeLiaViewModel_Factory implements Factory<LocationSettingObbeLiaViewModel> {
  public final Provider<ObserveLocationUseCase> observeLocationUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<UpdateLocationUseCase> updateLocationUseCaseProvider;

  // Only stores the providers and calls none of them, so building the factory resolves no
  // dependency; create is a static route to this constructor.
  public LocationSettingObbeLiaViewModel_Factory(
      Provider<ObserveLocationUseCase> observeLocationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UpdateLocationUseCase> updateLocationUseCaseProvider) {
    this.observeLocationUseCaseProvider = observeLocationUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.updateLocationUseCaseProvider = updateLocationUseCaseProvider;
  }

  @Override
  public LocationSettingObbeLiaViewModel get() {
    // Providers are resolved left to right: observe, saved state, then update. If one throws, the
    // later ones are never asked and no view model is built.
    return newInstance(observeLocationUseCaseProvider.get(), savedStateHandleProvider.get(), updateLocationUseCaseProvider.get());
  }

  public static LocationSettingObbeLiaViewModel_Factory create(
      Provider<ObserveLocationUseCase> observeLocationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UpdateLocationUseCase> updateLocationUseCaseProvider) {
    return new LocationSettingObbeLiaViewModel_Factory(observeLocationUseCaseProvider, savedStateHandleProvider, updateLocationUseCaseProvider);
  }

  // Arguments are positional and must follow the view model constructor's order, with
  // SavedStateHandle second; get goes through here, so both paths build the view model the same
  // way.
  public static LocationSettingObbeLiaViewModel newInstance(
      ObserveLocationUseCase observeLocationUseCase, SavedStateHandle savedStateHandle,
      UpdateLocationUseCase updateLocationUseCase) {
    return new LocationSettingObbeLiaViewModel(observeLocationUseCase, savedStateHandle, updateLocationUseCase);
  }
}
