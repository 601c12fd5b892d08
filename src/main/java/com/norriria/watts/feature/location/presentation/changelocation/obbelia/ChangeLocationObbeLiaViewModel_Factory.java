/*
 * Supplies ChangeLocationObbeLiaViewModel instances that pair an update-location use case with an
 * observe-location use case. get() and newInstance share one construction path, so the constructor
 * argument order is fixed in a single place.
 */
package com.norriria.watts.feature.location.presentation.changelocation.obbelia;

import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase;
import com.norriria.watts.feature.user.domain.usecase.UpdateLocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds ChangeLocationObbeLiaViewModel from the two location use cases. Nothing is
 * cached here, and each get() resolves both providers and constructs a new view model.
 */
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
public final class ChangeLocationObbeLiaViewModel_Factory implements Factory<ChangeLocationObbeLiaViewModel> {
  public final Provider<UpdateLocationUseCase> updateLocationUseCaseProvider;

  public final Provider<ObserveLocationUseCase> observeLocationUseCaseProvider;

  public ChangeLocationObbeLiaViewModel_Factory(
      Provider<UpdateLocationUseCase> updateLocationUseCaseProvider,
      Provider<ObserveLocationUseCase> observeLocationUseCaseProvider) {
    this.updateLocationUseCaseProvider = updateLocationUseCaseProvider;
    this.observeLocationUseCaseProvider = observeLocationUseCaseProvider;
  }

  @Override
  public ChangeLocationObbeLiaViewModel get() {
    // The update provider is asked first and the observe provider second, following Java's
    // left-to-right argument evaluation; if the first get() throws, the second is never called.
    return newInstance(updateLocationUseCaseProvider.get(), observeLocationUseCaseProvider.get());
  }

  public static ChangeLocationObbeLiaViewModel_Factory create(
      Provider<UpdateLocationUseCase> updateLocationUseCaseProvider,
      Provider<ObserveLocationUseCase> observeLocationUseCaseProvider) {
    return new ChangeLocationObbeLiaViewModel_Factory(updateLocationUseCaseProvider, observeLocationUseCaseProvider);
  }

  // Builds the view model from values already in hand, with no provider lookup. get() delegates
  // here, so a change to the view model constructor means changing only this call and the provider
  // order in get().
  public static ChangeLocationObbeLiaViewModel newInstance(
      UpdateLocationUseCase updateLocationUseCase, ObserveLocationUseCase observeLocationUseCase) {
    return new ChangeLocationObbeLiaViewModel(updateLocationUseCase, observeLocationUseCase);
  }
}
