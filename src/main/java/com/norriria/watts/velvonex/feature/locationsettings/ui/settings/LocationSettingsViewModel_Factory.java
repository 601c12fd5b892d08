/*
 * Creates LocationSettingsViewModel from six dependencies. They are: the location observer,
 * user-created price plans, all homegrid settings, manual meters for a location, location deletion
 * and a SavedStateHandle. The factory keeps one provider per dependency. Each get resolves all six
 * in constructor order and passes them to newInstance, which calls the constructor. Unlike the
 * setting-change factories, SavedStateHandle comes last here, so the parameter order in get,
 * create, the constructor and newInstance must stay aligned with the view model's own constructor.
 * No resolved value is kept between get calls.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settings;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.feature.location.domain.usecase.DeleteLocationUseCase;
import com.norriria.watts.feature.meter.domain.usecase.ObserveManualMetersForLocationUseCase;
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetAllHomegridSettingsUseCase;
import com.norriria.watts.velvonex.feature.locationsettings.domain.usecase.ObserveUserCreatedPricePlansUseCase;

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
public final class LocationSettingsViewModel_Factory implements Factory<LocationSettingsViewModel> {
  // All six provider fields are public and final. They are set once in the constructor and read on
  // every get.
  public final Provider<ObserveLocationUseCase> observeLocationUseCaseProvider;

  public final Provider<ObserveUserCreatedPricePlansUseCase> observeUserCreatedPricePlansUseCaseProvider;

  public final Provider<HomegridGetAllHomegridSettingsUseCase> homegridGetAllHomegridSettingsUseCaseProvider;

  public final Provider<ObserveManualMetersForLocationUseCase> observeManualMetersForLocationUseCaseProvider;

  public final Provider<DeleteLocationUseCase> deleteLocationUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  // Assigns each provider to its field and calls none of them, so no dependency is resolved until
  // get runs.
  public LocationSettingsViewModel_Factory(
      Provider<ObserveLocationUseCase> observeLocationUseCaseProvider,
      Provider<ObserveUserCreatedPricePlansUseCase> observeUserCreatedPricePlansUseCaseProvider,
      Provider<HomegridGetAllHomegridSettingsUseCase> homegridGetAllHomegridSettingsUseCaseProvider,
      Provider<ObserveManualMetersForLocationUseCase> observeManualMetersForLocationUseCaseProvider,
      Provider<DeleteLocationUseCase> deleteLocationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.observeLocationUseCaseProvider = observeLocationUseCaseProvider;
    this.observeUserCreatedPricePlansUseCaseProvider = observeUserCreatedPricePlansUseCaseProvider;
    this.homegridGetAllHomegridSettingsUseCaseProvider = homegridGetAllHomegridSettingsUseCaseProvider;
    this.observeManualMetersForLocationUseCaseProvider = observeManualMetersForLocationUseCaseProvider;
    this.deleteLocationUseCaseProvider = deleteLocationUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LocationSettingsViewModel get() {
    // Providers are resolved left to right, from observe location through delete location to saved
    // state. An exception in one stops the call before later providers run, and no partial view
    // model is returned. The argument types all differ, so a reordering against the constructor
    // fails to compile instead of passing values to the wrong parameters.
    return newInstance(observeLocationUseCaseProvider.get(), observeUserCreatedPricePlansUseCaseProvider.get(), homegridGetAllHomegridSettingsUseCaseProvider.get(), observeManualMetersForLocationUseCaseProvider.get(), deleteLocationUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  // Static entry point that builds the factory from the same six providers in the same order as
  // the constructor.
  public static LocationSettingsViewModel_Factory create(
      Provider<ObserveLocationUseCase> observeLocationUseCaseProvider,
      Provider<ObserveUserCreatedPricePlansUseCase> observeUserCreatedPricePlansUseCaseProvider,
      Provider<HomegridGetAllHomegridSettingsUseCase> homegridGetAllHomegridSettingsUseCaseProvider,
      Provider<ObserveManualMetersForLocationUseCase> observeManualMetersForLocationUseCaseProvider,
      Provider<DeleteLocationUseCase> deleteLocationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LocationSettingsViewModel_Factory(observeLocationUseCaseProvider, observeUserCreatedPricePlansUseCaseProvider, homegridGetAllHomegridSettingsUseCaseProvider, observeManualMetersForLocationUseCaseProvider, deleteLocationUseCaseProvider, savedStateHandleProvider);
  }

  // Accepts already resolved dependencies and calls the constructor with them unchanged. get goes
  // through here, so both the provider path and a direct call build the view model identically.
  public static LocationSettingsViewModel newInstance(
      ObserveLocationUseCase observeLocationUseCase,
      ObserveUserCreatedPricePlansUseCase observeUserCreatedPricePlansUseCase,
      HomegridGetAllHomegridSettingsUseCase homegridGetAllHomegridSettingsUseCase,
      ObserveManualMetersForLocationUseCase observeManualMetersForLocationUseCase,
      DeleteLocationUseCase deleteLocationUseCase, SavedStateHandle savedStateHandle) {
    return new LocationSettingsViewModel(observeLocationUseCase, observeUserCreatedPricePlansUseCase, homegridGetAllHomegridSettingsUseCase, observeManualMetersForLocationUseCase, deleteLocationUseCase, savedStateHandle);
  }
}
