/*
 * Builds ValtaNexSetupSelectLocationViewModel instances, each given an
 * ObserveSupportedLocationsUseCase from a provider. get asks the provider for a use case on every
 * call and hands it to newInstance, so each get returns a new view model. newInstance can also be
 * called directly with a use case the caller already holds.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation;

import com.norriria.watts.feature.valtanex.domain.usecase.ObserveSupportedLocationsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValtaNexSetupSelectLocationViewModel_Factory implements Factory<ValtaNexSetupSelectLocationViewModel> {
  public final Provider<ObserveSupportedLocationsUseCase> observeSupportedLocationsUseCaseProvider;

  public ValtaNexSetupSelectLocationViewModel_Factory(
      Provider<ObserveSupportedLocationsUseCase> observeSupportedLocationsUseCaseProvider) {
    this.observeSupportedLocationsUseCaseProvider = observeSupportedLocationsUseCaseProvider;
  }

  /**
   * The provider is read here rather than in the constructor, so creating the factory fetches
   * nothing until a view model is requested.
   */
  @Override
  public ValtaNexSetupSelectLocationViewModel get() {
    return newInstance(observeSupportedLocationsUseCaseProvider.get());
  }

  public static ValtaNexSetupSelectLocationViewModel_Factory create(
      Provider<ObserveSupportedLocationsUseCase> observeSupportedLocationsUseCaseProvider) {
    return new ValtaNexSetupSelectLocationViewModel_Factory(observeSupportedLocationsUseCaseProvider);
  }

  public static ValtaNexSetupSelectLocationViewModel newInstance(
      ObserveSupportedLocationsUseCase observeSupportedLocationsUseCase) {
    return new ValtaNexSetupSelectLocationViewModel(observeSupportedLocationsUseCase);
  }
}
