/*
 * Supplies HomegridSettingsSystemSettingsViewModel instances from one provider of the
 * save-system-settings use case. get() fetches that use case and passes it to newInstance(), which
 * calls the view model constructor. Nothing is cached, so every get() builds a new view model.
 */
package com.norriria.watts.feature.homegrid.presentation.settings.systemsettings;

import com.norriria.watts.feature.homegrid.domain.usecase.HomegridSaveSystemSettingsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomegridSettingsSystemSettingsViewModel_Factory implements Factory<HomegridSettingsSystemSettingsViewModel> {
  public final Provider<HomegridSaveSystemSettingsUseCase> saveSystemSettingsUseCaseProvider;

  public HomegridSettingsSystemSettingsViewModel_Factory(
      Provider<HomegridSaveSystemSettingsUseCase> saveSystemSettingsUseCaseProvider) {
    this.saveSystemSettingsUseCaseProvider = saveSystemSettingsUseCaseProvider;
  }

  @Override
  public HomegridSettingsSystemSettingsViewModel get() {
    // The use case is fetched on each call rather than at construction, so an unscoped provider
    // gives each view model its own use case.
    return newInstance(saveSystemSettingsUseCaseProvider.get());
  }

  public static HomegridSettingsSystemSettingsViewModel_Factory create(
      Provider<HomegridSaveSystemSettingsUseCase> saveSystemSettingsUseCaseProvider) {
    return new HomegridSettingsSystemSettingsViewModel_Factory(saveSystemSettingsUseCaseProvider);
  }

  public static HomegridSettingsSystemSettingsViewModel newInstance(
      HomegridSaveSystemSettingsUseCase saveSystemSettingsUseCase) {
    return new HomegridSettingsSystemSettingsViewModel(saveSystemSettingsUseCase);
  }
}
