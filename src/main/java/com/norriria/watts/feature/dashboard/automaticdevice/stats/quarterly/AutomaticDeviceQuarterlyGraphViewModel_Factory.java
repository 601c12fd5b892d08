/*
 * Creates AutomaticDeviceQuarterlyGraphViewModel instances for Dagger from providers of a
 * converter factory, a settings value use case and a logger. get pulls one value from each
 * provider and forwards them through newInstance to the view model constructor, producing a new
 * view model on every call. create builds the factory from providers. newInstance lets callers
 * that already hold the dependencies construct the view model without providers.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.quarterly;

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
public final class AutomaticDeviceQuarterlyGraphViewModel_Factory implements Factory<AutomaticDeviceQuarterlyGraphViewModel> {
  public final Provider<InstallationConverterFactory> converterFactoryProvider;

  public final Provider<GetSettingValueFlowUseCase> settingValueUseCaseProvider;

  public final Provider<Logger> loggerProvider;

  public AutomaticDeviceQuarterlyGraphViewModel_Factory(
      Provider<InstallationConverterFactory> converterFactoryProvider,
      Provider<GetSettingValueFlowUseCase> settingValueUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.converterFactoryProvider = converterFactoryProvider;
    this.settingValueUseCaseProvider = settingValueUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AutomaticDeviceQuarterlyGraphViewModel get() {
    return newInstance(converterFactoryProvider.get(), settingValueUseCaseProvider.get(), loggerProvider.get());
  }

  public static AutomaticDeviceQuarterlyGraphViewModel_Factory create(
      Provider<InstallationConverterFactory> converterFactoryProvider,
      Provider<GetSettingValueFlowUseCase> settingValueUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new AutomaticDeviceQuarterlyGraphViewModel_Factory(converterFactoryProvider, settingValueUseCaseProvider, loggerProvider);
  }

  /**
   * Here the setting use case comes before the logger, the reverse of the monthly factory. The
   * order follows this view model's constructor, and get passes its arguments in the same order.
   */
  public static AutomaticDeviceQuarterlyGraphViewModel newInstance(
      InstallationConverterFactory converterFactory,
      GetSettingValueFlowUseCase settingValueUseCase, Logger logger) {
    return new AutomaticDeviceQuarterlyGraphViewModel(converterFactory, settingValueUseCase, logger);
  }
}
