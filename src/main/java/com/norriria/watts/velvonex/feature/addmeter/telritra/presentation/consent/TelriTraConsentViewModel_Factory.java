/*
 * Supplies TelriTraConsentViewModel instances to the dependency graph. A component calls create
 * once with five providers and keeps the returned factory. Each later get() asks all five
 * providers for a value in a fixed order: the URL use case, the onboarding use case, the settings
 * reader, the settings writer, then the logger. It passes them by position to newInstance, which
 * calls the view model's constructor. newInstance is static and takes plain objects, so other code
 * can build the view model without going through providers.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.settingsdb.domain.usecase.GetInstantSettingValueUseCase;
import com.norriria.watts.feature.settingsdb.domain.usecase.SaveSettingValueUseCase;
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.usecase.GetConsentUrlsUseCase;
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.usecase.OnboardEnerginetUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds TelriTraConsentViewModel from five dependencies. No scope is set, so every get() yields a
 * new view model built from freshly requested dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TelriTraConsentViewModel_Factory implements Factory<TelriTraConsentViewModel> {
  // Each field feeds one constructor parameter. All five types differ, so a reordering in the
  // constructor shows up as a compile error in newInstance rather than as a silent swap of
  // arguments.
  public final Provider<GetConsentUrlsUseCase> getConsentUrlsUseCaseProvider;

  public final Provider<OnboardEnerginetUseCase> onboardEnerginetUseCaseProvider;

  public final Provider<GetInstantSettingValueUseCase> getInstantSettingValueUseCaseProvider;

  public final Provider<SaveSettingValueUseCase> saveSettingValueUseCaseProvider;

  public final Provider<Logger> loggerProvider;

  public TelriTraConsentViewModel_Factory(Provider<GetConsentUrlsUseCase> getConsentUrlsUseCaseProvider,
      Provider<OnboardEnerginetUseCase> onboardEnerginetUseCaseProvider,
      Provider<GetInstantSettingValueUseCase> getInstantSettingValueUseCaseProvider,
      Provider<SaveSettingValueUseCase> saveSettingValueUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.getConsentUrlsUseCaseProvider = getConsentUrlsUseCaseProvider;
    this.onboardEnerginetUseCaseProvider = onboardEnerginetUseCaseProvider;
    this.getInstantSettingValueUseCaseProvider = getInstantSettingValueUseCaseProvider;
    this.saveSettingValueUseCaseProvider = saveSettingValueUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TelriTraConsentViewModel get() {
    // Java evaluates the arguments left to right, so if an earlier provider's get() throws, the
    // later providers are never asked and no view model is built.
    return newInstance(getConsentUrlsUseCaseProvider.get(), onboardEnerginetUseCaseProvider.get(), getInstantSettingValueUseCaseProvider.get(), saveSettingValueUseCaseProvider.get(), loggerProvider.get());
  }

  public static TelriTraConsentViewModel_Factory create(
      Provider<GetConsentUrlsUseCase> getConsentUrlsUseCaseProvider,
      Provider<OnboardEnerginetUseCase> onboardEnerginetUseCaseProvider,
      Provider<GetInstantSettingValueUseCase> getInstantSettingValueUseCaseProvider,
      Provider<SaveSettingValueUseCase> saveSettingValueUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new TelriTraConsentViewModel_Factory(getConsentUrlsUseCaseProvider, onboardEnerginetUseCaseProvider, getInstantSettingValueUseCaseProvider, saveSettingValueUseCaseProvider, loggerProvider);
  }

  // Passes its arguments straight to the constructor without checks, unlike the Co2Module
  // factories, which wrap their results in checkNotNullFromProvides.
  public static TelriTraConsentViewModel newInstance(GetConsentUrlsUseCase getConsentUrlsUseCase,
      OnboardEnerginetUseCase onboardEnerginetUseCase,
      GetInstantSettingValueUseCase getInstantSettingValueUseCase,
      SaveSettingValueUseCase saveSettingValueUseCase, Logger logger) {
    return new TelriTraConsentViewModel(getConsentUrlsUseCase, onboardEnerginetUseCase, getInstantSettingValueUseCase, saveSettingValueUseCase, logger);
  }
}
