/*
 * Builds ChangeLocationResidentsViewModel objects from two use-case providers. The constructor or
 * create keeps the providers. Each get call asks for the update use case and then the observe use
 * case and passes both to newInstance, which calls the view model constructor. Callers that
 * already hold both use cases can call newInstance directly.
 */
package com.norriria.watts.feature.location.presentation.changelocation.residents;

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
public final class ChangeLocationResidentsViewModel_Factory implements Factory<ChangeLocationResidentsViewModel> {
  public final Provider<UpdateLocationUseCase> updateLocationUseCaseProvider;

  public final Provider<ObserveLocationUseCase> observeLocationUseCaseProvider;

  public ChangeLocationResidentsViewModel_Factory(
      Provider<UpdateLocationUseCase> updateLocationUseCaseProvider,
      Provider<ObserveLocationUseCase> observeLocationUseCaseProvider) {
    this.updateLocationUseCaseProvider = updateLocationUseCaseProvider;
    this.observeLocationUseCaseProvider = observeLocationUseCaseProvider;
  }

  /**
   * Each call creates a distinct view model with new, even when the providers return shared
   * use-case instances.
   */
  @Override
  public ChangeLocationResidentsViewModel get() {
    return newInstance(updateLocationUseCaseProvider.get(), observeLocationUseCaseProvider.get());
  }

  public static ChangeLocationResidentsViewModel_Factory create(
      Provider<UpdateLocationUseCase> updateLocationUseCaseProvider,
      Provider<ObserveLocationUseCase> observeLocationUseCaseProvider) {
    return new ChangeLocationResidentsViewModel_Factory(updateLocationUseCaseProvider, observeLocationUseCaseProvider);
  }

  /**
   * The update use case comes first and the observe use case second, matching the constructor's
   * parameters.
   */
  public static ChangeLocationResidentsViewModel newInstance(
      UpdateLocationUseCase updateLocationUseCase, ObserveLocationUseCase observeLocationUseCase) {
    return new ChangeLocationResidentsViewModel(updateLocationUseCase, observeLocationUseCase);
  }
}
