/*
 * Builds the add-location view model from five providers. get reads one value from every provider,
 * in the view model's constructor order, and passes them to newInstance, which calls that
 * constructor. Nothing is cached here, so each get returns a fresh view model. create wraps the
 * providers, and newInstance can be used directly when the five dependencies are already at hand.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.core.navigation.decoder.StringDecoder;
import com.norriria.watts.feature.location.domain.usecase.GetAddressSuggestionsUseCase;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetLocationUseCase;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSaveLocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomegridOnboardingAddLocationViewModel_Factory implements Factory<HomegridOnboardingAddLocationViewModel> {
    /**
     * Fields are declared in a different order from the constructor parameters; only the
     * constructor and get fix the order in which the view model receives them.
     */
    public final Provider<GetAddressSuggestionsUseCase> addressSuggestionsUseCaseProvider;
    public final Provider<HomegridGetLocationUseCase> getLocationUseCaseProvider;
    public final Provider<SavedStateHandle> savedStateHandleProvider;
    public final Provider<HomegridSaveLocationUseCase> saveLocationUseCaseProvider;
    public final Provider<StringDecoder> stringDecoderProvider;

    /**
     * The parameter order is suggestions, save, get-location, saved state, decoder, and both
     * create and newInstance follow it. Swapping the two location use cases would not compile,
     * because their types differ.
     */
    public HomegridOnboardingAddLocationViewModel_Factory(Provider<GetAddressSuggestionsUseCase> addressSuggestionsUseCaseProvider, Provider<HomegridSaveLocationUseCase> saveLocationUseCaseProvider, Provider<HomegridGetLocationUseCase> getLocationUseCaseProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<StringDecoder> stringDecoderProvider) {
        this.addressSuggestionsUseCaseProvider = addressSuggestionsUseCaseProvider;
        this.saveLocationUseCaseProvider = saveLocationUseCaseProvider;
        this.getLocationUseCaseProvider = getLocationUseCaseProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.stringDecoderProvider = stringDecoderProvider;
    }

    @Override // javax.inject.Provider
    public HomegridOnboardingAddLocationViewModel get() {
        // Providers are read left to right, so a provider that fails stops the build before the
        // later ones are asked.
        return newInstance(this.addressSuggestionsUseCaseProvider.get(), this.saveLocationUseCaseProvider.get(), this.getLocationUseCaseProvider.get(), this.savedStateHandleProvider.get(), this.stringDecoderProvider.get());
    }

    public static HomegridOnboardingAddLocationViewModel_Factory create(Provider<GetAddressSuggestionsUseCase> addressSuggestionsUseCaseProvider, Provider<HomegridSaveLocationUseCase> saveLocationUseCaseProvider, Provider<HomegridGetLocationUseCase> getLocationUseCaseProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<StringDecoder> stringDecoderProvider) {
        return new HomegridOnboardingAddLocationViewModel_Factory(addressSuggestionsUseCaseProvider, saveLocationUseCaseProvider, getLocationUseCaseProvider, savedStateHandleProvider, stringDecoderProvider);
    }

    /**
     * Does no checks of its own; whatever the view model's constructor does with null arguments
     * applies here.
     */
    public static HomegridOnboardingAddLocationViewModel newInstance(GetAddressSuggestionsUseCase addressSuggestionsUseCase, HomegridSaveLocationUseCase saveLocationUseCase, HomegridGetLocationUseCase getLocationUseCase, SavedStateHandle savedStateHandle, StringDecoder stringDecoder) {
        return new HomegridOnboardingAddLocationViewModel(addressSuggestionsUseCase, saveLocationUseCase, getLocationUseCase, savedStateHandle, stringDecoder);
    }
}
