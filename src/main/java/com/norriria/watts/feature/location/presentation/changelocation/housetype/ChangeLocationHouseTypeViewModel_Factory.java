/*
 * Creates ChangeLocationHouseTypeViewModel instances from an UpdateLocationUseCase and an
 * ObserveLocationUseCase. The constructor stores the two providers without resolving them. Each
 * get resolves both and passes them to newInstance, so every call returns a new view model.
 * Whether the use cases are shared across those view models depends on their providers' scoping.
 */
package com.norriria.watts.feature.location.presentation.changelocation.housetype;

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
public final class ChangeLocationHouseTypeViewModel_Factory implements Factory<ChangeLocationHouseTypeViewModel> {
  public final Provider<UpdateLocationUseCase> updateLocationUseCaseProvider;

  public final Provider<ObserveLocationUseCase> observeLocationUseCaseProvider;

  public ChangeLocationHouseTypeViewModel_Factory(
      Provider<UpdateLocationUseCase> updateLocationUseCaseProvider,
      Provider<ObserveLocationUseCase> observeLocationUseCaseProvider) {
    this.updateLocationUseCaseProvider = updateLocationUseCaseProvider;
    this.observeLocationUseCaseProvider = observeLocationUseCaseProvider;
  }

  /**
   * The update use case is resolved first, then the observe use case. An exception from either
   * provider means no view model is returned.
   */
  @Override
  public ChangeLocationHouseTypeViewModel get() {
    return newInstance(updateLocationUseCaseProvider.get(), observeLocationUseCaseProvider.get());
  }

  public static ChangeLocationHouseTypeViewModel_Factory create(
      Provider<UpdateLocationUseCase> updateLocationUseCaseProvider,
      Provider<ObserveLocationUseCase> observeLocationUseCaseProvider) {
    return new ChangeLocationHouseTypeViewModel_Factory(updateLocationUseCaseProvider, observeLocationUseCaseProvider);
  }

  /**
   * Values pass straight to the view model's constructor in update-then-observe order, with no
   * null checks, for callers that already hold both use cases.
   */
  public static ChangeLocationHouseTypeViewModel newInstance(
      UpdateLocationUseCase updateLocationUseCase,
      ObserveLocationUseCase observeLocationUseCase) {
    return new ChangeLocationHouseTypeViewModel(updateLocationUseCase, observeLocationUseCase);
  }
}
