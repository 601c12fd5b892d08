/*
 * Builds ObserveIsDeviceDataLoadingUseCase objects for Dagger from two repository providers, one
 * for general consumption and one for heating consumption. Both get and newInstance end in the
 * same constructor call: get first pulls a value from each provider, while newInstance takes
 * values the caller already holds. Whether the repositories are shared depends on the bindings
 * behind the providers.
 */
package com.norriria.watts.feature.dashboard.automaticdevice;

import com.norriria.watts.feature.location.domain.ConsumptionRepository;
import com.norriria.watts.feature.location.domain.consumption.repository.HeatingConsumptionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveIsDeviceDataLoadingUseCase_Factory implements Factory<ObserveIsDeviceDataLoadingUseCase> {
    public final Provider<ConsumptionRepository> consumptionRepositoryProvider;
    public final Provider<HeatingConsumptionRepository> heatingConsumptionRepositoryProvider;

    public ObserveIsDeviceDataLoadingUseCase_Factory(Provider<ConsumptionRepository> provider, Provider<HeatingConsumptionRepository> provider2) {
        this.consumptionRepositoryProvider = provider;
        this.heatingConsumptionRepositoryProvider = provider2;
    }

    @Override // javax.inject.Provider
    public ObserveIsDeviceDataLoadingUseCase get() {
        // Each call asks both providers again and builds a new use case. The empty ScopeMetadata
        // records no scope, so nothing in this class caches the result.
        return newInstance(this.consumptionRepositoryProvider.get(), this.heatingConsumptionRepositoryProvider.get());
    }

    public static ObserveIsDeviceDataLoadingUseCase_Factory create(Provider<ConsumptionRepository> provider, Provider<HeatingConsumptionRepository> provider2) {
        return new ObserveIsDeviceDataLoadingUseCase_Factory(provider, provider2);
    }

    /**
     * Argument order matches the use case constructor, with the consumption repository first and
     * the heating repository second.
     */
    public static ObserveIsDeviceDataLoadingUseCase newInstance(ConsumptionRepository consumptionRepository, HeatingConsumptionRepository heatingConsumptionRepository) {
        return new ObserveIsDeviceDataLoadingUseCase(consumptionRepository, heatingConsumptionRepository);
    }
}
