/*
 * Builds ObserveAllComputedNortaVelUseCase instances for injection: get() asks the stored provider
 * for an ElectricityPriceRepository and passes it to newInstance(), which calls the use case
 * constructor. create() is the static entry point that wraps a provider, while newInstance() lets
 * code that already holds a repository skip providers altogether.
 */
package com.norriria.watts.velvonex.feature.price.domain;

import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for ObserveAllComputedNortaVelUseCase. Building the factory resolves
 * nothing; the repository is fetched only inside get().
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
public final class ObserveAllComputedNortaVelUseCase_Factory implements Factory<ObserveAllComputedNortaVelUseCase> {
    public final Provider<ElectricityPriceRepository> repositoryProvider;

    public ObserveAllComputedNortaVelUseCase_Factory(
            Provider<ElectricityPriceRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ObserveAllComputedNortaVelUseCase get() {
        // A new use case comes back from every call because nothing is stored after construction;
        // sharing of the repository is decided by the provider.
        return newInstance(repositoryProvider.get());
    }

    public static ObserveAllComputedNortaVelUseCase_Factory create(
            Provider<ElectricityPriceRepository> repositoryProvider) {
        return new ObserveAllComputedNortaVelUseCase_Factory(repositoryProvider);
    }

    // Static and stateless, so it can be called directly with any repository instance.
    public static ObserveAllComputedNortaVelUseCase newInstance(
            ElectricityPriceRepository repository) {
        return new ObserveAllComputedNortaVelUseCase(repository);
    }
}
