/*
 * Builds AutomaticDeviceYearlyGraphViewModel from three dependencies, each fetched from its own
 * Provider: an InstallationConverterFactory, a GetSettingValueFlowUseCase and a Logger. get pulls
 * all three and hands them to newInstance, which calls the constructor in that same argument
 * order.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.yearly;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutomaticDeviceYearlyGraphViewModel_Factory implements Factory<AutomaticDeviceYearlyGraphViewModel> {
  public final Provider<InstallationConverterFactory> converterFactoryProvider;

  // Source of the settings use case that is passed as the second constructor argument.
  public final Provider<GetSettingValueFlowUseCase> getSettingValueFlowUseCaseProvider;

  public final Provider<Logger> loggerProvider;

  public AutomaticDeviceYearlyGraphViewModel_Factory(
      Provider<InstallationConverterFactory> converterFactoryProvider,
      Provider<GetSettingValueFlowUseCase> getSettingValueFlowUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.converterFactoryProvider = converterFactoryProvider;
    this.getSettingValueFlowUseCaseProvider = getSettingValueFlowUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AutomaticDeviceYearlyGraphViewModel get() {
    // The Providers are queried left to right on every call, and each call returns a newly
    // constructed view model.
    return newInstance(converterFactoryProvider.get(), getSettingValueFlowUseCaseProvider.get(), loggerProvider.get());
  }

  // Wraps the Providers only, so no dependency is fetched until get runs.
  public static AutomaticDeviceYearlyGraphViewModel_Factory create(
      Provider<InstallationConverterFactory> converterFactoryProvider,
      Provider<GetSettingValueFlowUseCase> getSettingValueFlowUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new AutomaticDeviceYearlyGraphViewModel_Factory(converterFactoryProvider, getSettingValueFlowUseCaseProvider, loggerProvider);
  }

  // Lets a caller that already holds the three dependencies build the view model without
  // Providers. The arguments must keep the converter, use case, logger order.
  public static AutomaticDeviceYearlyGraphViewModel newInstance(
      InstallationConverterFactory converterFactory, GetSettingValueFlowUseCase getSettingValueFlowUseCase,
      Logger logger) {
    return new AutomaticDeviceYearlyGraphViewModel(converterFactory, getSettingValueFlowUseCase, logger);
  }
}
