/*
 * Builds the AddLocationViewModelFactory that the three add-location fragments receive through
 * their member injectors. It needs four use cases: address suggestions, a name-availability check,
 * location creation and observing all locations. get() resolves each provider in that order and
 * forwards the values to newInstance, which calls the constructor by position. This class creates
 * a new factory on every get(), so the fragments share one only if the provider they are given
 * caches its result.
 */
package com.norriria.watts.feature.location.presentation.addlocation;

import com.norriria.watts.feature.location.domain.usecase.CheckIfLocationNameAvailableUseCase;
import com.norriria.watts.feature.location.domain.usecase.CreateLocationUseCase;
import com.norriria.watts.feature.location.domain.usecase.GetAddressSuggestionsUseCase;
import com.norriria.watts.feature.user.domain.usecase.ObserveAllLocationsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddLocationViewModelFactory_Factory implements Factory<AddLocationViewModelFactory> {
  public final Provider<GetAddressSuggestionsUseCase> getAddressSuggestionsUseCaseProvider;

  public final Provider<CheckIfLocationNameAvailableUseCase> checkIfLocationNameAvailableUseCaseProvider;

  public final Provider<CreateLocationUseCase> createLocationUseCaseProvider;

  /**
   * Unlike the other three use cases, which come from the location domain, this one comes from the
   * user domain usecase package.
   */
  public final Provider<ObserveAllLocationsUseCase> observeAllLocationsUseCaseProvider;

  public AddLocationViewModelFactory_Factory(
      Provider<GetAddressSuggestionsUseCase> getAddressSuggestionsUseCaseProvider,
      Provider<CheckIfLocationNameAvailableUseCase> checkIfLocationNameAvailableUseCaseProvider,
      Provider<CreateLocationUseCase> createLocationUseCaseProvider,
      Provider<ObserveAllLocationsUseCase> observeAllLocationsUseCaseProvider) {
    this.getAddressSuggestionsUseCaseProvider = getAddressSuggestionsUseCaseProvider;
    this.checkIfLocationNameAvailableUseCaseProvider = checkIfLocationNameAvailableUseCaseProvider;
    this.createLocationUseCaseProvider = createLocationUseCaseProvider;
    this.observeAllLocationsUseCaseProvider = observeAllLocationsUseCaseProvider;
  }

  @Override
  public AddLocationViewModelFactory get() {
    // All four providers are read on each call, in field order. Any of them failing stops
    // construction before the factory is built.
    return newInstance(getAddressSuggestionsUseCaseProvider.get(), checkIfLocationNameAvailableUseCaseProvider.get(), createLocationUseCaseProvider.get(), observeAllLocationsUseCaseProvider.get());
  }

  public static AddLocationViewModelFactory_Factory create(
      Provider<GetAddressSuggestionsUseCase> getAddressSuggestionsUseCaseProvider,
      Provider<CheckIfLocationNameAvailableUseCase> checkIfLocationNameAvailableUseCaseProvider,
      Provider<CreateLocationUseCase> createLocationUseCaseProvider,
      Provider<ObserveAllLocationsUseCase> observeAllLocationsUseCaseProvider) {
    return new AddLocationViewModelFactory_Factory(getAddressSuggestionsUseCaseProvider, checkIfLocationNameAvailableUseCaseProvider, createLocationUseCaseProvider, observeAllLocationsUseCaseProvider);
  }

  /**
   * Static, so code that already holds the four use cases can build the factory without providers.
   * No checks are made on the arguments.
   */
  public static AddLocationViewModelFactory newInstance(
      GetAddressSuggestionsUseCase getAddressSuggestionsUseCase,
      CheckIfLocationNameAvailableUseCase checkIfLocationNameAvailableUseCase,
      CreateLocationUseCase createLocationUseCase,
      ObserveAllLocationsUseCase observeAllLocationsUseCase) {
    return new AddLocationViewModelFactory(getAddressSuggestionsUseCase, checkIfLocationNameAvailableUseCase, createLocationUseCase, observeAllLocationsUseCase);
  }
}
