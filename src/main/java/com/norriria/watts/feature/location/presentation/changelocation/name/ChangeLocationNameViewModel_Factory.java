/*
 * Builds ChangeLocationNameViewModel objects from three use-case providers. create or the
 * constructor keeps the providers. Each get call asks every provider for a value in the order
 * update, observe, name-availability check, and passes the values to newInstance, which calls the
 * view model constructor. newInstance is static, so code that already holds the three use cases
 * can build a view model without any providers.
 */
package com.norriria.watts.feature.location.presentation.changelocation.name;

import com.norriria.watts.feature.location.domain.usecase.CheckIfLocationNameAvailableUseCase;
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase;
import com.norriria.watts.feature.user.domain.usecase.UpdateLocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeLocationNameViewModel_Factory implements Factory<ChangeLocationNameViewModel> {
  public final Provider<UpdateLocationUseCase> updateLocationUseCaseProvider;

  public final Provider<ObserveLocationUseCase> observeLocationUseCaseProvider;

  public final Provider<CheckIfLocationNameAvailableUseCase> checkIfLocationNameAvailableUseCaseProvider;

  /**
   * The constructor does no null checking; a null provider surfaces as a NullPointerException only
   * when get runs.
   */
  public ChangeLocationNameViewModel_Factory(
      Provider<UpdateLocationUseCase> updateLocationUseCaseProvider,
      Provider<ObserveLocationUseCase> observeLocationUseCaseProvider,
      Provider<CheckIfLocationNameAvailableUseCase> checkIfLocationNameAvailableUseCaseProvider) {
    this.updateLocationUseCaseProvider = updateLocationUseCaseProvider;
    this.observeLocationUseCaseProvider = observeLocationUseCaseProvider;
    this.checkIfLocationNameAvailableUseCaseProvider = checkIfLocationNameAvailableUseCaseProvider;
  }

  /**
   * Each call constructs a fresh view model with new, so two get calls return two distinct objects
   * even if the providers hand back the same use-case instances.
   */
  @Override
  public ChangeLocationNameViewModel get() {
    return newInstance(updateLocationUseCaseProvider.get(), observeLocationUseCaseProvider.get(), checkIfLocationNameAvailableUseCaseProvider.get());
  }

  public static ChangeLocationNameViewModel_Factory create(
      Provider<UpdateLocationUseCase> updateLocationUseCaseProvider,
      Provider<ObserveLocationUseCase> observeLocationUseCaseProvider,
      Provider<CheckIfLocationNameAvailableUseCase> checkIfLocationNameAvailableUseCaseProvider) {
    return new ChangeLocationNameViewModel_Factory(updateLocationUseCaseProvider, observeLocationUseCaseProvider, checkIfLocationNameAvailableUseCaseProvider);
  }

  /**
   * The argument order here must match the view model constructor's parameter order: update,
   * observe, then the name-availability check.
   */
  public static ChangeLocationNameViewModel newInstance(UpdateLocationUseCase updateLocationUseCase,
      ObserveLocationUseCase observeLocationUseCase,
      CheckIfLocationNameAvailableUseCase checkIfLocationNameAvailableUseCase) {
    return new ChangeLocationNameViewModel(updateLocationUseCase, observeLocationUseCase, checkIfLocationNameAvailableUseCase);
  }
}
