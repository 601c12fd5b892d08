/*
 * Creates SettingsVelvoNexViewModel objects from their single dependency, the default-location use
 * case supplied by the provider given at construction. get() asks that provider once per call and
 * passes the result to newInstance, so each get() returns a new view model.
 */
package com.norriria.watts.velvonex.feature.settings;

import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds a SettingsVelvoNexViewModel from a single use case provider and keeps nothing between
 * calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsVelvoNexViewModel_Factory implements Factory<SettingsVelvoNexViewModel> {
  public final Provider<ObserveDefaultLocationUseCase> observeDefaultLocationUseCaseProvider;

  public SettingsVelvoNexViewModel_Factory(
      Provider<ObserveDefaultLocationUseCase> observeDefaultLocationUseCaseProvider) {
    this.observeDefaultLocationUseCaseProvider = observeDefaultLocationUseCaseProvider;
  }

  @Override
  public SettingsVelvoNexViewModel get() {
    // Whether view models share one use case depends on how the provider is bound; this class does
    // not cache it.
    return newInstance(observeDefaultLocationUseCaseProvider.get());
  }

  public static SettingsVelvoNexViewModel_Factory create(
      Provider<ObserveDefaultLocationUseCase> observeDefaultLocationUseCaseProvider) {
    return new SettingsVelvoNexViewModel_Factory(observeDefaultLocationUseCaseProvider);
  }

  /**
   * Constructs the view model directly from a use case the caller already holds, skipping the
   * provider.
   */
  public static SettingsVelvoNexViewModel newInstance(
      ObserveDefaultLocationUseCase observeDefaultLocationUseCase) {
    return new SettingsVelvoNexViewModel(observeDefaultLocationUseCase);
  }
}
