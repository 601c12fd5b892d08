/*
 * Creates AutomaticDeviceStatsViewModel instances from nine providers. They cover weather history,
 * locations, aggregated consumption, feature toggles, a BravaVan lookup, reading and saving
 * settings, a coroutine dispatcher and a logger. get resolves every provider at call time and
 * forwards the values to newInstance, which calls the view model constructor with a fixed argument
 * order. create is a static route to the constructor for callers that hold the providers already.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.featuretoggle.domain.ObserveFeatureEnabledUseCase;
import com.norriria.watts.feature.dashboard.automaticdevice.GetAggregatedConsumptionsUseCase;
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.usecase.GetBravaVanUseCase;
import com.norriria.watts.feature.location.domain.LocationsRepository;
import com.norriria.watts.feature.settingsdb.domain.usecase.GetSettingValueFlowUseCase;
import com.norriria.watts.feature.settingsdb.domain.usecase.SaveSettingValueUseCase;
import com.norriria.watts.feature.weather.domain.LocationWeatherHistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records DefaultDispatcher as the one qualifier used among this factory's dependencies. Of the
 * listed types, the CoroutineDispatcher provider is the dependency that qualifier selects.
 */
@QualifierMetadata({"com.norriria.watts.injection.DefaultDispatcher"})
@ScopeMetadata
@DaggerGenerated
public final class AutomaticDeviceStatsViewModel_Factory implements Factory<AutomaticDeviceStatsViewModel> {
    // Field declaration order differs from constructor parameter order. The constructor, create,
    // get and newInstance all follow the parameter order: weather history first, logger last.
    public final Provider<GetAggregatedConsumptionsUseCase> aggregatedConsumptionsUseCaseProvider;
    public final Provider<CoroutineDispatcher> dispatcherProvider;
    public final Provider<GetBravaVanUseCase> bravaVanUseCaseProvider;
    public final Provider<GetSettingValueFlowUseCase> getSettingValueFlowUseCaseProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<LocationsRepository> locationsRepositoryProvider;
    public final Provider<ObserveFeatureEnabledUseCase> observeFeatureEnabledUseCaseProvider;
    public final Provider<SaveSettingValueUseCase> saveSettingValueUseCaseProvider;
    public final Provider<LocationWeatherHistoryRepository> weatherHistoryRepositoryProvider;

    // Parameter position decides the wiring. Swapping two providers of different types fails to
    // compile, but any reordering must be repeated in create, get and newInstance so that all four
    // stay in step.
    public AutomaticDeviceStatsViewModel_Factory(Provider<LocationWeatherHistoryRepository> provider, Provider<LocationsRepository> provider2, Provider<GetAggregatedConsumptionsUseCase> provider3, Provider<ObserveFeatureEnabledUseCase> provider4, Provider<GetBravaVanUseCase> provider5, Provider<GetSettingValueFlowUseCase> provider6, Provider<SaveSettingValueUseCase> provider7, Provider<CoroutineDispatcher> provider8, Provider<Logger> provider9) {
        this.weatherHistoryRepositoryProvider = provider;
        this.locationsRepositoryProvider = provider2;
        this.aggregatedConsumptionsUseCaseProvider = provider3;
        this.observeFeatureEnabledUseCaseProvider = provider4;
        this.bravaVanUseCaseProvider = provider5;
        this.getSettingValueFlowUseCaseProvider = provider6;
        this.saveSettingValueUseCaseProvider = provider7;
        this.dispatcherProvider = provider8;
        this.loggerProvider = provider9;
    }

    @Override // javax.inject.Provider
    public AutomaticDeviceStatsViewModel get() {
        // The nine providers are asked in constructor order on every call, so each get returns a
        // new view model. A provider that throws stops creation before the constructor runs.
        return newInstance(this.weatherHistoryRepositoryProvider.get(), this.locationsRepositoryProvider.get(), this.aggregatedConsumptionsUseCaseProvider.get(), this.observeFeatureEnabledUseCaseProvider.get(), this.bravaVanUseCaseProvider.get(), this.getSettingValueFlowUseCaseProvider.get(), this.saveSettingValueUseCaseProvider.get(), this.dispatcherProvider.get(), this.loggerProvider.get());
    }

    public static AutomaticDeviceStatsViewModel_Factory create(Provider<LocationWeatherHistoryRepository> provider, Provider<LocationsRepository> provider2, Provider<GetAggregatedConsumptionsUseCase> provider3, Provider<ObserveFeatureEnabledUseCase> provider4, Provider<GetBravaVanUseCase> provider5, Provider<GetSettingValueFlowUseCase> provider6, Provider<SaveSettingValueUseCase> provider7, Provider<CoroutineDispatcher> provider8, Provider<Logger> provider9) {
        return new AutomaticDeviceStatsViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    // Used directly when the dependencies are already resolved. The arguments pass to the view
    // model constructor unchanged and in the same order.
    public static AutomaticDeviceStatsViewModel newInstance(LocationWeatherHistoryRepository locationWeatherHistoryRepository, LocationsRepository locationsRepository, GetAggregatedConsumptionsUseCase getAggregatedConsumptionsUseCase, ObserveFeatureEnabledUseCase observeFeatureEnabledUseCase, GetBravaVanUseCase getBravaVanUseCase, GetSettingValueFlowUseCase getSettingValueFlowUseCase, SaveSettingValueUseCase saveSettingValueUseCase, CoroutineDispatcher coroutineDispatcher, Logger logger) {
        return new AutomaticDeviceStatsViewModel(locationWeatherHistoryRepository, locationsRepository, getAggregatedConsumptionsUseCase, observeFeatureEnabledUseCase, getBravaVanUseCase, getSettingValueFlowUseCase, saveSettingValueUseCase, coroutineDispatcher, logger);
    }
}
