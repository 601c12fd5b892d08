/*
 * Creates LocationListViewModel objects for Dagger. On each get() call it takes an
 * ObserveLocationsUseCase from its provider and hands it to the view model constructor.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.list;

import com.norriria.watts.feature.user.domain.usecase.ObserveLocationsUseCase;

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
public final class LocationListViewModel_Factory implements Factory<LocationListViewModel> {
  private final Provider<ObserveLocationsUseCase> observeLocationsUseCaseProvider;

  public LocationListViewModel_Factory(
      Provider<ObserveLocationsUseCase> observeLocationsUseCaseProvider) {
    this.observeLocationsUseCaseProvider = observeLocationsUseCaseProvider;
  }

  @Override
  public LocationListViewModel get() {
    // Nothing is cached here: two get() calls build two separate view models, which share a use
    // case only if the provider returns the same one.
    return newInstance(observeLocationsUseCaseProvider.get());
  }

  public static LocationListViewModel_Factory create(
      Provider<ObserveLocationsUseCase> observeLocationsUseCaseProvider) {
    return new LocationListViewModel_Factory(observeLocationsUseCaseProvider);
  }

  // Static path for callers whose use case is already resolved.
  public static LocationListViewModel newInstance(ObserveLocationsUseCase observeLocationsUseCase) {
    return new LocationListViewModel(observeLocationsUseCase);
  }
}
