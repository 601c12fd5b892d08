/*
 * Creates AddLocationViewModel instances from five providers: a SavedStateHandle plus use cases
 * for address suggestions, location name availability, location creation and whether any location
 * exists. The providers are stored when the factory is built and are only queried inside get. get
 * fetches one value from each and hands them to newInstance in constructor order. Both
 * add-location fragment injectors below receive this view model type through a ViewModelFactory
 * field.
 */
package com.norriria.watts.velvonex.feature.addlocation;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.feature.location.domain.usecase.CreateLocationUseCase;
import com.norriria.watts.feature.location.domain.usecase.GetAddressSuggestionsUseCase;
import com.norriria.watts.feature.user.domain.usecase.IsLocationNameAvailableUseCase;
import com.norriria.watts.feature.user.domain.usecase.ObserveIsAnyLocationCreatedUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No qualifier is listed, so each of the five dependencies comes from its plain unqualified
 * binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddLocationViewModel_Factory implements Factory<AddLocationViewModel> {
  // The SavedStateHandle is requested through a provider like the use cases. It is the first
  // constructor argument, and it stays first in the constructor, create, get and newInstance.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetAddressSuggestionsUseCase> getAddressSuggestionsUseCaseProvider;

  public final Provider<IsLocationNameAvailableUseCase> isLocationNameAvailableUseCaseProvider;

  public final Provider<CreateLocationUseCase> createLocationUseCaseProvider;

  public final Provider<ObserveIsAnyLocationCreatedUseCase> observeIsAnyLocationCreatedUseCaseProvider;

  public AddLocationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetAddressSuggestionsUseCase> getAddressSuggestionsUseCaseProvider,
      Provider<IsLocationNameAvailableUseCase> isLocationNameAvailableUseCaseProvider,
      Provider<CreateLocationUseCase> createLocationUseCaseProvider,
      Provider<ObserveIsAnyLocationCreatedUseCase> observeIsAnyLocationCreatedUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getAddressSuggestionsUseCaseProvider = getAddressSuggestionsUseCaseProvider;
    this.isLocationNameAvailableUseCaseProvider = isLocationNameAvailableUseCaseProvider;
    this.createLocationUseCaseProvider = createLocationUseCaseProvider;
    this.observeIsAnyLocationCreatedUseCaseProvider = observeIsAnyLocationCreatedUseCaseProvider;
  }

  // Returns a new view model on every call and keeps no instance here. An exception from any of
  // the five providers stops the call before the view model constructor runs.
  @Override
  public AddLocationViewModel get() {
    return newInstance(savedStateHandleProvider.get(), getAddressSuggestionsUseCaseProvider.get(), isLocationNameAvailableUseCaseProvider.get(), createLocationUseCaseProvider.get(), observeIsAnyLocationCreatedUseCaseProvider.get());
  }

  public static AddLocationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetAddressSuggestionsUseCase> getAddressSuggestionsUseCaseProvider,
      Provider<IsLocationNameAvailableUseCase> isLocationNameAvailableUseCaseProvider,
      Provider<CreateLocationUseCase> createLocationUseCaseProvider,
      Provider<ObserveIsAnyLocationCreatedUseCase> observeIsAnyLocationCreatedUseCaseProvider) {
    return new AddLocationViewModel_Factory(savedStateHandleProvider, getAddressSuggestionsUseCaseProvider, isLocationNameAvailableUseCaseProvider, createLocationUseCaseProvider, observeIsAnyLocationCreatedUseCaseProvider);
  }

  // Direct construction path for callers that already hold the five dependencies. Its parameter
  // order must stay aligned with the view model constructor, because get forwards the values in
  // exactly this order.
  public static AddLocationViewModel newInstance(SavedStateHandle savedStateHandle,
      GetAddressSuggestionsUseCase getAddressSuggestionsUseCase,
      IsLocationNameAvailableUseCase isLocationNameAvailableUseCase,
      CreateLocationUseCase createLocationUseCase,
      ObserveIsAnyLocationCreatedUseCase observeIsAnyLocationCreatedUseCase) {
    return new AddLocationViewModel(savedStateHandle, getAddressSuggestionsUseCase, isLocationNameAvailableUseCase, createLocationUseCase, observeIsAnyLocationCreatedUseCase);
  }
}
