/*
 * Produces DeleteLocationUseCase instances for Dagger by combining a LocationsRepository with
 * three other use cases: ObserveDefaultLocationUseCase, ObserveAllLocationsUseCase and
 * SetCurrentLocationUseCase. The constructor and create store the four providers unchanged. get
 * resolves them in declaration order and forwards the results to newInstance, which calls the use
 * case constructor. The factory therefore needs those use cases to be bindable in the same graph,
 * not only the repository.
 */
package com.norriria.watts.feature.location.domain.usecase;

import com.norriria.watts.feature.location.domain.LocationsRepository;
import com.norriria.watts.feature.user.domain.usecase.ObserveAllLocationsUseCase;
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase;
import com.norriria.watts.feature.user.domain.usecase.SetCurrentLocationUseCase;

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
    "rawtypes"
})
public final class DeleteLocationUseCase_Factory implements Factory<DeleteLocationUseCase> {
  public final Provider<LocationsRepository> locationsRepositoryProvider;

  public final Provider<ObserveDefaultLocationUseCase> observeDefaultLocationUseCaseProvider;

  public final Provider<ObserveAllLocationsUseCase> observeAllLocationsUseCaseProvider;

  public final Provider<SetCurrentLocationUseCase> setCurrentLocationUseCaseProvider;

  public DeleteLocationUseCase_Factory(
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<ObserveDefaultLocationUseCase> observeDefaultLocationUseCaseProvider,
      Provider<ObserveAllLocationsUseCase> observeAllLocationsUseCaseProvider,
      Provider<SetCurrentLocationUseCase> setCurrentLocationUseCaseProvider) {
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.observeDefaultLocationUseCaseProvider = observeDefaultLocationUseCaseProvider;
    this.observeAllLocationsUseCaseProvider = observeAllLocationsUseCaseProvider;
    this.setCurrentLocationUseCaseProvider = setCurrentLocationUseCaseProvider;
  }

  @Override
  public DeleteLocationUseCase get() {
    // Providers are resolved left to right in the same order as the constructor parameters, and a
    // new DeleteLocationUseCase is built on every call since the factory holds only providers.
    return newInstance(locationsRepositoryProvider.get(), observeDefaultLocationUseCaseProvider.get(), observeAllLocationsUseCaseProvider.get(), setCurrentLocationUseCaseProvider.get())
        ;
  }

  // Returns a new factory holding the four providers as given; none of them is called until get
  // runs.
  public static DeleteLocationUseCase_Factory create(
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<ObserveDefaultLocationUseCase> observeDefaultLocationUseCaseProvider,
      Provider<ObserveAllLocationsUseCase> observeAllLocationsUseCaseProvider,
      Provider<SetCurrentLocationUseCase> setCurrentLocationUseCaseProvider) {
    return new DeleteLocationUseCase_Factory(locationsRepositoryProvider, observeDefaultLocationUseCaseProvider, observeAllLocationsUseCaseProvider, setCurrentLocationUseCaseProvider);
  }

  // Construction path for callers that already hold resolved dependencies; no checks are done, so
  // whatever is passed reaches the constructor unchanged.
  public static DeleteLocationUseCase newInstance(LocationsRepository locationsRepository,
      ObserveDefaultLocationUseCase observeDefaultLocationUseCase,
      ObserveAllLocationsUseCase observeAllLocationsUseCase,
      SetCurrentLocationUseCase setCurrentLocationUseCase) {
    return new DeleteLocationUseCase(locationsRepository, observeDefaultLocationUseCase, observeAllLocationsUseCase, setCurrentLocationUseCase);
  }
}
