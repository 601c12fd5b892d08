/*
 * Supplies SelectLocationPopUpViewModel instances built from a locations repository and a
 * set-current-location use case. Both dependencies stay behind providers until get() is called, so
 * this factory can be wired up before either exists. Every get() constructs a new view model and
 * keeps no reference to it.
 */
package com.norriria.watts.feature.location.presentation.selectlocation;

import com.norriria.watts.feature.location.domain.LocationsRepository;
import com.norriria.watts.feature.user.domain.usecase.SetCurrentLocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class SelectLocationPopUpViewModel_Factory implements Factory<SelectLocationPopUpViewModel> {
  public final Provider<LocationsRepository> locationsRepositoryProvider;

  public final Provider<SetCurrentLocationUseCase> setCurrentLocationUseCaseProvider;

  public SelectLocationPopUpViewModel_Factory(
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<SetCurrentLocationUseCase> setCurrentLocationUseCaseProvider) {
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.setCurrentLocationUseCaseProvider = setCurrentLocationUseCaseProvider;
  }

  @Override
  public SelectLocationPopUpViewModel get() {
    // The repository is resolved before the use case, matching the order of the view model's
    // constructor parameters; if the repository lookup throws, the use case provider is never
    // asked.
    return newInstance(locationsRepositoryProvider.get(), setCurrentLocationUseCaseProvider.get());
  }

  public static SelectLocationPopUpViewModel_Factory create(
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<SetCurrentLocationUseCase> setCurrentLocationUseCaseProvider) {
    return new SelectLocationPopUpViewModel_Factory(locationsRepositoryProvider, setCurrentLocationUseCaseProvider);
  }

  // Direct construction path for callers that already hold both dependencies; get() goes through
  // it too, so both routes call the same constructor.
  public static SelectLocationPopUpViewModel newInstance(LocationsRepository locationsRepository,
      SetCurrentLocationUseCase setCurrentLocationUseCase) {
    return new SelectLocationPopUpViewModel(locationsRepository, setCurrentLocationUseCase);
  }
}
