/*
 * Builds AutomaticDeviceDailyGraphViewModel instances from an InstallationConverterFactory, a
 * Logger and a GetSettingValueFlowUseCase. get resolves all three providers on every call and
 * passes the values to newInstance, so each call yields a new view model. Unlike the stats view
 * model factory, it records no qualifier and no scope.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.daily;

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
public final class AutomaticDeviceDailyGraphViewModel_Factory implements Factory<AutomaticDeviceDailyGraphViewModel> {
    public final Provider<InstallationConverterFactory> converterFactoryProvider;
    public final Provider<GetSettingValueFlowUseCase> getSettingValueFlowUseCaseProvider;
    public final Provider<Logger> loggerProvider;

    /**
     * The constructor order is converter factory, logger, settings use case, which differs from
     * the field declaration order. get, create and newInstance all follow the constructor order.
     */
    public AutomaticDeviceDailyGraphViewModel_Factory(Provider<InstallationConverterFactory> provider, Provider<Logger> provider2, Provider<GetSettingValueFlowUseCase> provider3) {
        this.converterFactoryProvider = provider;
        this.loggerProvider = provider2;
        this.getSettingValueFlowUseCaseProvider = provider3;
    }

    @Override // javax.inject.Provider
    public AutomaticDeviceDailyGraphViewModel get() {
        return newInstance(this.converterFactoryProvider.get(), this.loggerProvider.get(), this.getSettingValueFlowUseCaseProvider.get());
    }

    public static AutomaticDeviceDailyGraphViewModel_Factory create(Provider<InstallationConverterFactory> provider, Provider<Logger> provider2, Provider<GetSettingValueFlowUseCase> provider3) {
        return new AutomaticDeviceDailyGraphViewModel_Factory(provider, provider2, provider3);
    }

    /**
     * Static path for callers that already hold resolved dependencies. It does nothing beyond
     * calling the constructor with the same argument order.
     */
    public static AutomaticDeviceDailyGraphViewModel newInstance(InstallationConverterFactory installationConverterFactory, Logger logger, GetSettingValueFlowUseCase getSettingValueFlowUseCase) {
        return new AutomaticDeviceDailyGraphViewModel(installationConverterFactory, logger, getSettingValueFlowUseCase);
    }
}
