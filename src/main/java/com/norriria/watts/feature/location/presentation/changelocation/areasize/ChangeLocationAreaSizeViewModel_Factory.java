/*
 * Creates ChangeLocationAreaSizeViewModel instances from an UpdateLocationUseCase and an
 * ObserveLocationUseCase. The providers are stored at construction and only resolved inside get.
 * Each get therefore builds a new view model whose use cases come from whatever scoping their
 * providers apply. newInstance takes the two use cases directly for callers that do not hold
 * providers.
 */
package com.norriria.watts.feature.location.presentation.changelocation.areasize;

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
public final class ChangeLocationAreaSizeViewModel_Factory implements Factory<ChangeLocationAreaSizeViewModel> {
  public final Provider<UpdateLocationUseCase> updateLocationUseCaseProvider;

  public final Provider<ObserveLocationUseCase> observeLocationUseCaseProvider;

  public ChangeLocationAreaSizeViewModel_Factory(
      Provider<UpdateLocationUseCase> updateLocationUseCaseProvider,
      Provider<ObserveLocationUseCase> observeLocationUseCaseProvider) {
    this.updateLocationUseCaseProvider = updateLocationUseCaseProvider;
    this.observeLocationUseCaseProvider = observeLocationUseCaseProvider;
  }

  /**
   * The update use case is resolved before the observe use case. If either provider throws, no
   * view model is created.
   */
  @Override
  public ChangeLocationAreaSizeViewModel get() {
    return newInstance(updateLocationUseCaseProvider.get(), observeLocationUseCaseProvider.get());
  }

  public static ChangeLocationAreaSizeViewModel_Factory create(
      Provider<UpdateLocationUseCase> updateLocationUseCaseProvider,
      Provider<ObserveLocationUseCase> observeLocationUseCaseProvider) {
    return new ChangeLocationAreaSizeViewModel_Factory(updateLocationUseCaseProvider, observeLocationUseCaseProvider);
  }

  /**
   * Arguments go straight to the view model's constructor in the order update then observe. No
   * null checks are made.
   */
  public static ChangeLocationAreaSizeViewModel newInstance(
      UpdateLocationUseCase updateLocationUseCase,
      ObserveLocationUseCase observeLocationUseCase) {
    return new ChangeLocationAreaSizeViewModel(updateLocationUseCase, observeLocationUseCase);
  }
}
