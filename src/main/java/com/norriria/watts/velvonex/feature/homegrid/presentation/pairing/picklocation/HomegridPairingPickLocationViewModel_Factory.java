/*
 * Dagger-generated factory that creates the pick-location view model from four providers. get
 * resolves every provider on each call and hands the results to newInstance, which calls the view
 * model constructor in the fixed order: locations use case, pair-device use case,
 * SavedStateHandle, decoder.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.core.navigation.decoder.StringDecoder;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridObserveAllLocationsUseCase;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridPairDeviceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class HomegridPairingPickLocationViewModel_Factory implements Factory<HomegridPairingPickLocationViewModel> {
    /**
     * Field order here differs from the constructor; the constructor's parameter order is what
     * binds each provider.
     */
    public final Provider<StringDecoder> decoderProvider;
    public final Provider<HomegridObserveAllLocationsUseCase> observeAllLocationsUseCaseProvider;
    public final Provider<HomegridPairDeviceUseCase> pairDeviceUseCaseProvider;
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    /**
     * Positional wiring: provider is the locations use case and provider4 the decoder, so swapping
     * same-typed arguments in callers is caught by the compiler only because all four types
     * differ.
     */
    public HomegridPairingPickLocationViewModel_Factory(Provider<HomegridObserveAllLocationsUseCase> provider, Provider<HomegridPairDeviceUseCase> provider2, Provider<SavedStateHandle> provider3, Provider<StringDecoder> provider4) {
        this.observeAllLocationsUseCaseProvider = provider;
        this.pairDeviceUseCaseProvider = provider2;
        this.savedStateHandleProvider = provider3;
        this.decoderProvider = provider4;
    }

    @Override
    public HomegridPairingPickLocationViewModel get() {
        // Each call builds a new view model; whether the injected dependencies are shared depends
        // on their bindings, since every provider is queried again.
        return newInstance(this.observeAllLocationsUseCaseProvider.get(), this.pairDeviceUseCaseProvider.get(), this.savedStateHandleProvider.get(), this.decoderProvider.get());
    }

    public static HomegridPairingPickLocationViewModel_Factory create(Provider<HomegridObserveAllLocationsUseCase> provider, Provider<HomegridPairDeviceUseCase> provider2, Provider<SavedStateHandle> provider3, Provider<StringDecoder> provider4) {
        return new HomegridPairingPickLocationViewModel_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Static so callers holding resolved instances can build the view model without providers;
     * arguments pass straight through in the constructor's order.
     */
    public static HomegridPairingPickLocationViewModel newInstance(HomegridObserveAllLocationsUseCase homegridObserveAllLocationsUseCase, HomegridPairDeviceUseCase homegridPairDeviceUseCase, SavedStateHandle savedStateHandle, StringDecoder stringDecoder) {
        return new HomegridPairingPickLocationViewModel(homegridObserveAllLocationsUseCase, homegridPairDeviceUseCase, savedStateHandle, stringDecoder);
    }
}
