/*
 * Creates ValtaNexSetupEncryptionKeyViewModel objects from two meter-key use cases, a
 * ValtaNexMeterHolder and a CoroutineDispatcher. The four providers are stored at construction.
 * get() resolves each of them and passes the results to newInstance, which calls the view model's
 * constructor. Because newInstance takes ready-made arguments, it also serves callers that have no
 * providers.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.encryptionkey;

import com.norriria.watts.feature.valtanex.domain.usecase.CleanSelvomexMeterKeyUseCase;
import com.norriria.watts.feature.valtanex.domain.usecase.ParseSelvomexMeterKeyUseCase;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.ValtaNexMeterHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records that one dependency carries the DefaultDispatcher qualifier, so dispatcherProvider comes
 * from the CoroutineDispatcher binding under that qualifier rather than from an unqualified one.
 */
@QualifierMetadata({"com.norriria.watts.injection.DefaultDispatcher"})
@DaggerGenerated
@ScopeMetadata
public final class ValtaNexSetupEncryptionKeyViewModel_Factory implements Factory<ValtaNexSetupEncryptionKeyViewModel> {
    public final Provider<CleanSelvomexMeterKeyUseCase> cleanSelvomexMeterKeyUseCaseProvider;
    public final Provider<CoroutineDispatcher> dispatcherProvider;
    public final Provider<ValtaNexMeterHolder> meterHolderProvider;
    public final Provider<ParseSelvomexMeterKeyUseCase> parseSelvomexMeterKeyUseCaseProvider;

    // Arguments come in the view model constructor's order: parse use case, clean use case, meter
    // holder, dispatcher. The fields are declared in a different order, which does no harm because
    // each one is assigned by name.
    public ValtaNexSetupEncryptionKeyViewModel_Factory(Provider<ParseSelvomexMeterKeyUseCase> parseSelvomexMeterKeyUseCaseProvider, Provider<CleanSelvomexMeterKeyUseCase> cleanSelvomexMeterKeyUseCaseProvider, Provider<ValtaNexMeterHolder> meterHolderProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        this.parseSelvomexMeterKeyUseCaseProvider = parseSelvomexMeterKeyUseCaseProvider;
        this.cleanSelvomexMeterKeyUseCaseProvider = cleanSelvomexMeterKeyUseCaseProvider;
        this.meterHolderProvider = meterHolderProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override // javax.inject.Provider
    public ValtaNexSetupEncryptionKeyViewModel get() {
        // Every call resolves all four providers again and builds a fresh view model; nothing is
        // cached here.
        return newInstance(this.parseSelvomexMeterKeyUseCaseProvider.get(), this.cleanSelvomexMeterKeyUseCaseProvider.get(), this.meterHolderProvider.get(), this.dispatcherProvider.get());
    }

    public static ValtaNexSetupEncryptionKeyViewModel_Factory create(Provider<ParseSelvomexMeterKeyUseCase> parseSelvomexMeterKeyUseCaseProvider, Provider<CleanSelvomexMeterKeyUseCase> cleanSelvomexMeterKeyUseCaseProvider, Provider<ValtaNexMeterHolder> meterHolderProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        return new ValtaNexSetupEncryptionKeyViewModel_Factory(parseSelvomexMeterKeyUseCaseProvider, cleanSelvomexMeterKeyUseCaseProvider, meterHolderProvider, dispatcherProvider);
    }

    public static ValtaNexSetupEncryptionKeyViewModel newInstance(ParseSelvomexMeterKeyUseCase parseSelvomexMeterKeyUseCase, CleanSelvomexMeterKeyUseCase cleanSelvomexMeterKeyUseCase, ValtaNexMeterHolder meterHolder, CoroutineDispatcher dispatcher) {
        // A plain constructor call with no null checks on the arguments.
        return new ValtaNexSetupEncryptionKeyViewModel(parseSelvomexMeterKeyUseCase, cleanSelvomexMeterKeyUseCase, meterHolder, dispatcher);
    }
}
