/*
 * Builds AutomaticDeviceMonthlyGraphViewModel instances for Dagger from providers of an
 * installation converter factory, a logger and a settings value use case. get resolves all three
 * providers and passes the results to newInstance, which calls the view model constructor. create
 * is the static entry point used to wire the factory. Every get call constructs a new view model,
 * so any sharing of one instance is up to whatever holds the factory.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.monthly;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.meter.domain.InstallationConverterFactory;
import com.norriria.watts.feature.settingsdb.domain.usecase.GetSettingValueFlowUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutomaticDeviceMonthlyGraphViewModel_Factory implements Factory<AutomaticDeviceMonthlyGraphViewModel> {
  public final Provider<InstallationConverterFactory> converterFactoryProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<GetSettingValueFlowUseCase> settingValueUseCaseProvider;

  public AutomaticDeviceMonthlyGraphViewModel_Factory(
      Provider<InstallationConverterFactory> converterFactoryProvider,
      Provider<Logger> loggerProvider,
      Provider<GetSettingValueFlowUseCase> settingValueUseCaseProvider) {
    this.converterFactoryProvider = converterFactoryProvider;
    this.loggerProvider = loggerProvider;
    this.settingValueUseCaseProvider = settingValueUseCaseProvider;
  }

  @Override
  public AutomaticDeviceMonthlyGraphViewModel get() {
    return newInstance(converterFactoryProvider.get(), loggerProvider.get(), settingValueUseCaseProvider.get());
  }

  public static AutomaticDeviceMonthlyGraphViewModel_Factory create(
      Provider<InstallationConverterFactory> converterFactoryProvider,
      Provider<Logger> loggerProvider,
      Provider<GetSettingValueFlowUseCase> settingValueUseCaseProvider) {
    return new AutomaticDeviceMonthlyGraphViewModel_Factory(converterFactoryProvider, loggerProvider, settingValueUseCaseProvider);
  }

  /**
   * Arguments run converter factory, logger, then setting use case, matching the view model
   * constructor. The quarterly factory uses a different order, so code copied between the two must
   * have its argument order checked.
   */
  public static AutomaticDeviceMonthlyGraphViewModel newInstance(
      InstallationConverterFactory converterFactory, Logger logger,
      GetSettingValueFlowUseCase settingValueUseCase) {
    return new AutomaticDeviceMonthlyGraphViewModel(converterFactory, logger, settingValueUseCase);
  }
}
