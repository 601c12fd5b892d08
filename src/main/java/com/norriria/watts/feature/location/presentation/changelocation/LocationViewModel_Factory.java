/*
 * Builds LocationViewModel instances from five dependencies: a LocationsRepository and use cases
 * for observing all locations, observing one location, deleting a location and setting the current
 * location. The constructor only stores providers, and nothing is resolved until get. Each get
 * pulls one value from every provider and hands them to newInstance, which calls the view model's
 * constructor. Every get therefore yields a new view model, while its dependencies are fresh or
 * shared according to their own providers.
 */
package com.norriria.watts.feature.location.presentation.changelocation;

import com.norriria.watts.feature.location.domain.LocationsRepository;
import com.norriria.watts.feature.location.domain.usecase.DeleteLocationUseCase;
import com.norriria.watts.feature.user.domain.usecase.ObserveAllLocationsUseCase;
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase;
import com.norriria.watts.feature.user.domain.usecase.SetCurrentLocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  /**
   * Public final provider fields are assigned once in the constructor and read again on every get.
   */
  public final Provider<LocationsRepository> locationsRepositoryProvider;

  public final Provider<ObserveAllLocationsUseCase> observeAllLocationsUseCaseProvider;

  public final Provider<ObserveLocationUseCase> observeLocationUseCaseProvider;

  public final Provider<DeleteLocationUseCase> deleteLocationUseCaseProvider;

  public final Provider<SetCurrentLocationUseCase> setCurrentLocationUseCaseProvider;

  public LocationViewModel_Factory(Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<ObserveAllLocationsUseCase> observeAllLocationsUseCaseProvider,
      Provider<ObserveLocationUseCase> observeLocationUseCaseProvider,
      Provider<DeleteLocationUseCase> deleteLocationUseCaseProvider,
      Provider<SetCurrentLocationUseCase> setCurrentLocationUseCaseProvider) {
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.observeAllLocationsUseCaseProvider = observeAllLocationsUseCaseProvider;
    this.observeLocationUseCaseProvider = observeLocationUseCaseProvider;
    this.deleteLocationUseCaseProvider = deleteLocationUseCaseProvider;
    this.setCurrentLocationUseCaseProvider = setCurrentLocationUseCaseProvider;
  }

  /**
   * Providers are called left to right in constructor order, so the repository is resolved before
   * the four use cases. An exception from any provider aborts the call before a view model exists.
   */
  @Override
  public LocationViewModel get() {
    return newInstance(locationsRepositoryProvider.get(), observeAllLocationsUseCaseProvider.get(), observeLocationUseCaseProvider.get(), deleteLocationUseCaseProvider.get(), setCurrentLocationUseCaseProvider.get());
  }

  /**
   * This static entry point is equivalent to the constructor. It takes the same five providers in
   * the same order and stores them without resolving any.
   */
  public static LocationViewModel_Factory create(
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<ObserveAllLocationsUseCase> observeAllLocationsUseCaseProvider,
      Provider<ObserveLocationUseCase> observeLocationUseCaseProvider,
      Provider<DeleteLocationUseCase> deleteLocationUseCaseProvider,
      Provider<SetCurrentLocationUseCase> setCurrentLocationUseCaseProvider) {
    return new LocationViewModel_Factory(locationsRepositoryProvider, observeAllLocationsUseCaseProvider, observeLocationUseCaseProvider, deleteLocationUseCaseProvider, setCurrentLocationUseCaseProvider);
  }

  /**
   * The argument order must match LocationViewModel's constructor. Values are passed through
   * unchanged with no null checks, so callers that already hold the dependencies can skip the
   * providers entirely.
   */
  public static LocationViewModel newInstance(LocationsRepository locationsRepository,
      ObserveAllLocationsUseCase observeAllLocationsUseCase,
      ObserveLocationUseCase observeLocationUseCase, DeleteLocationUseCase deleteLocationUseCase,
      SetCurrentLocationUseCase setCurrentLocationUseCase) {
    return new LocationViewModel(locationsRepository, observeAllLocationsUseCase, observeLocationUseCase, deleteLocationUseCase, setCurrentLocationUseCase);
  }
}
