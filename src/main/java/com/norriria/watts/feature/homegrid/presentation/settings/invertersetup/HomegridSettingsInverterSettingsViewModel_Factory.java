/*
 * Builds HomegridSettingsInverterSettingsViewModel instances for Dagger. The constructor or
 * create() only stores three use-case providers. Each get() pulls one instance from every provider
 * and hands them to newInstance(), which calls the view model's constructor. The factory keeps no
 * instance of its own, so each get() yields a new view model.
 */
package com.norriria.watts.feature.homegrid.presentation.settings.invertersetup;

import com.norriria.watts.feature.homegrid.domain.usecase.HomegridAutoDiscoverInverterSettingsUseCase;
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridSaveAutoDiscoveredInverterUseCase;
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridSaveManualIyEnteredInverterUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks the binding as unscoped, so nothing in this class limits the view
 * model to one instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomegridSettingsInverterSettingsViewModel_Factory implements Factory<HomegridSettingsInverterSettingsViewModel> {
  /**
   * Held as a Provider rather than an instance so that each get() asks for the use case again;
   * whether that gives a new object depends on how the provider is bound.
   */
  public final Provider<HomegridAutoDiscoverInverterSettingsUseCase> autoDiscoverInverterSettingsUseCaseProvider;

  public final Provider<HomegridSaveManualIyEnteredInverterUseCase> saveManualInverterUseCaseProvider;

  public final Provider<HomegridSaveAutoDiscoveredInverterUseCase> saveAutoDiscoveredInverterUseCaseProvider;

  public HomegridSettingsInverterSettingsViewModel_Factory(
      Provider<HomegridAutoDiscoverInverterSettingsUseCase> autoDiscoverInverterSettingsUseCaseProvider,
      Provider<HomegridSaveManualIyEnteredInverterUseCase> saveManualInverterUseCaseProvider,
      Provider<HomegridSaveAutoDiscoveredInverterUseCase> saveAutoDiscoveredInverterUseCaseProvider) {
    this.autoDiscoverInverterSettingsUseCaseProvider = autoDiscoverInverterSettingsUseCaseProvider;
    this.saveManualInverterUseCaseProvider = saveManualInverterUseCaseProvider;
    this.saveAutoDiscoveredInverterUseCaseProvider = saveAutoDiscoveredInverterUseCaseProvider;
  }

  @Override
  public HomegridSettingsInverterSettingsViewModel get() {
    // Java evaluates the three get() calls left to right, so the auto-discover provider is
    // resolved first; if any provider throws, no view model is built.
    return newInstance(autoDiscoverInverterSettingsUseCaseProvider.get(), saveManualInverterUseCaseProvider.get(), saveAutoDiscoveredInverterUseCaseProvider.get());
  }

  public static HomegridSettingsInverterSettingsViewModel_Factory create(
      Provider<HomegridAutoDiscoverInverterSettingsUseCase> autoDiscoverInverterSettingsUseCaseProvider,
      Provider<HomegridSaveManualIyEnteredInverterUseCase> saveManualInverterUseCaseProvider,
      Provider<HomegridSaveAutoDiscoveredInverterUseCase> saveAutoDiscoveredInverterUseCaseProvider) {
    return new HomegridSettingsInverterSettingsViewModel_Factory(autoDiscoverInverterSettingsUseCaseProvider, saveManualInverterUseCaseProvider, saveAutoDiscoveredInverterUseCaseProvider);
  }

  /**
   * Argument order must match the view model constructor; since all three types differ, a mismatch
   * fails at compile time rather than at run time.
   */
  public static HomegridSettingsInverterSettingsViewModel newInstance(
      HomegridAutoDiscoverInverterSettingsUseCase autoDiscoverInverterSettingsUseCase,
      HomegridSaveManualIyEnteredInverterUseCase saveManualInverterUseCase,
      HomegridSaveAutoDiscoveredInverterUseCase saveAutoDiscoveredInverterUseCase) {
    return new HomegridSettingsInverterSettingsViewModel(autoDiscoverInverterSettingsUseCase, saveManualInverterUseCase, saveAutoDiscoveredInverterUseCase);
  }
}
