/*
 * Supplies FetchNortaVel15minUseCase objects to the dependency graph by taking an
 * ElectricityPriceRepository from a stored provider and passing it to the use case's constructor.
 * create() wraps a provider into a factory, get() resolves the repository and hands it to
 * newInstance(), and newInstance() is the plain constructor call that works without any provider.
 */
package com.norriria.watts.velvonex.feature.price.domain;

import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for FetchNortaVel15minUseCase. It only stores the provider, so the
 * repository is not resolved until get() runs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class FetchNortaVel15minUseCase_Factory implements Factory<FetchNortaVel15minUseCase> {
    // Held for the factory's whole life and read on every get(); no result is cached here.
    public final Provider<ElectricityPriceRepository> repositoryProvider;

    public FetchNortaVel15minUseCase_Factory(
            Provider<ElectricityPriceRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public FetchNortaVel15minUseCase get() {
        // Each call constructs a new use case and asks the provider again, so whether two use
        // cases share one repository depends entirely on that provider.
        return newInstance(repositoryProvider.get());
    }

    public static FetchNortaVel15minUseCase_Factory create(
            Provider<ElectricityPriceRepository> repositoryProvider) {
        return new FetchNortaVel15minUseCase_Factory(repositoryProvider);
    }

    public static FetchNortaVel15minUseCase newInstance(
            ElectricityPriceRepository repository) {
        return new FetchNortaVel15minUseCase(repository);
    }
}
