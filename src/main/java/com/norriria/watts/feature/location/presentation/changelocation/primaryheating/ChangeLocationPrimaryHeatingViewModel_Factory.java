/*
 * Builds ChangeLocationPrimaryHeatingViewModel objects from two use-case providers. The providers
 * are kept at construction. Each get call takes the update use case and then the observe use case
 * from them and hands both to newInstance. newInstance also lets callers that already hold both
 * use cases build a view model without any providers.
 */
package com.norriria.watts.feature.location.presentation.changelocation.primaryheating;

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
public final class ChangeLocationPrimaryHeatingViewModel_Factory implements Factory<ChangeLocationPrimaryHeatingViewModel> {
  public final Provider<UpdateLocationUseCase> updateLocationUseCaseProvider;

  public final Provider<ObserveLocationUseCase> observeLocationUseCaseProvider;

  public ChangeLocationPrimaryHeatingViewModel_Factory(
      Provider<UpdateLocationUseCase> updateLocationUseCaseProvider,
      Provider<ObserveLocationUseCase> observeLocationUseCaseProvider) {
    this.updateLocationUseCaseProvider = updateLocationUseCaseProvider;
    this.observeLocationUseCaseProvider = observeLocationUseCaseProvider;
  }

  /**
   * A new view model is constructed on every call, so repeated get calls never return the same
   * object.
   */
  @Override
  public ChangeLocationPrimaryHeatingViewModel get() {
    return newInstance(updateLocationUseCaseProvider.get(), observeLocationUseCaseProvider.get());
  }

  public static ChangeLocationPrimaryHeatingViewModel_Factory create(
      Provider<UpdateLocationUseCase> updateLocationUseCaseProvider,
      Provider<ObserveLocationUseCase> observeLocationUseCaseProvider) {
    return new ChangeLocationPrimaryHeatingViewModel_Factory(updateLocationUseCaseProvider, observeLocationUseCaseProvider);
  }

  /**
   * Passes the update use case first and the observe use case second, matching the constructor's
   * parameter order.
   */
  public static ChangeLocationPrimaryHeatingViewModel newInstance(
      UpdateLocationUseCase updateLocationUseCase, ObserveLocationUseCase observeLocationUseCase) {
    return new ChangeLocationPrimaryHeatingViewModel(updateLocationUseCase, observeLocationUseCase);
  }
}
