/*
 * Supplies ValtaNexMeterHolderImpl instances: get() asks the stored ConnectMeterUseCase provider
 * for a use case and passes it to newInstance, which calls the holder's one-argument constructor.
 * newInstance can also be called directly when a use case is already at hand, which skips the
 * provider.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup;

import com.norriria.watts.feature.valtanex.domain.usecase.ConnectMeterUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds ValtaNexMeterHolderImpl from a ConnectMeterUseCase. No scope is declared, so each get()
 * on this factory constructs a new holder.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValtaNexMeterHolderImpl_Factory implements Factory<ValtaNexMeterHolderImpl> {
    public final Provider<ConnectMeterUseCase> connectMeterUseCaseProvider;

    public ValtaNexMeterHolderImpl_Factory(Provider<ConnectMeterUseCase> provider) {
        this.connectMeterUseCaseProvider = provider;
    }

    public static ValtaNexMeterHolderImpl_Factory create(Provider<ConnectMeterUseCase> provider) {
        return new ValtaNexMeterHolderImpl_Factory(provider);
    }

    public static ValtaNexMeterHolderImpl newInstance(ConnectMeterUseCase connectMeterUseCase) {
        return new ValtaNexMeterHolderImpl(connectMeterUseCase);
    }

    @Override
    public ValtaNexMeterHolderImpl get() {
        // Whether holders share one use case depends on how the provider is scoped, not on this
        // factory.
        return newInstance(this.connectMeterUseCaseProvider.get());
    }
}
