/*
 * Builds the inverter settings view model from four inverter use cases (fetch settings,
 * auto-discover, save manually entered, save auto-discovered), a SavedStateHandle and a
 * StringDecoder. The constructor, or create, stores one provider for each. get reads every
 * provider once and passes the six values to newInstance, which calls the view model constructor,
 * so each get yields a new view model.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.invertersetup;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.core.navigation.decoder.StringDecoder;
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridAutoDiscoverInverterSettingsUseCase;
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridGetInverterSettingsUseCase;
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridSaveAutoDiscoveredInverterUseCase;
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridSaveManualIyEnteredInverterUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class HomegridOnboardingInverterSettingsViewModel_Factory implements Factory<HomegridOnboardingInverterSettingsViewModel> {
    /**
     * Fields are declared in alphabetical order, not the constructor's parameter order; the
     * assignments in the constructor define the mapping, so check them when adding or reordering a
     * dependency.
     */
    public final Provider autoDiscoverInverterSettingsUseCaseProvider;
    public final Provider getInverterSettingsUseCaseProvider;
    public final Provider saveAutoDiscoveredInverterUseCaseProvider;
    public final Provider saveManualInverterUseCaseProvider;
    public final Provider savedStateHandleProvider;
    public final Provider stringDecoderProvider;

    /**
     * Each parameter maps to one field by position: provider holds get-settings, provider2
     * auto-discover, provider3 save-manual, provider4 save-auto-discovered, provider5 the
     * SavedStateHandle and provider6 the StringDecoder. Because the fields are raw, assigning one
     * to the wrong field still compiles and only fails in get, when the cast throws
     * ClassCastException.
     */
    public HomegridOnboardingInverterSettingsViewModel_Factory(Provider<HomegridGetInverterSettingsUseCase> provider, Provider<HomegridAutoDiscoverInverterSettingsUseCase> provider2, Provider<HomegridSaveManualIyEnteredInverterUseCase> provider3, Provider<HomegridSaveAutoDiscoveredInverterUseCase> provider4, Provider<SavedStateHandle> provider5, Provider<StringDecoder> provider6) {
        this.getInverterSettingsUseCaseProvider = provider;
        this.autoDiscoverInverterSettingsUseCaseProvider = provider2;
        this.saveManualInverterUseCaseProvider = provider3;
        this.saveAutoDiscoveredInverterUseCaseProvider = provider4;
        this.savedStateHandleProvider = provider5;
        this.stringDecoderProvider = provider6;
    }

    @Override
    public HomegridOnboardingInverterSettingsViewModel get() {
        // Argument order must match the view model constructor, with the SavedStateHandle and
        // StringDecoder last, after the four use cases.
        return newInstance((HomegridGetInverterSettingsUseCase) this.getInverterSettingsUseCaseProvider.get(), (HomegridAutoDiscoverInverterSettingsUseCase) this.autoDiscoverInverterSettingsUseCaseProvider.get(), (HomegridSaveManualIyEnteredInverterUseCase) this.saveManualInverterUseCaseProvider.get(), (HomegridSaveAutoDiscoveredInverterUseCase) this.saveAutoDiscoveredInverterUseCaseProvider.get(), (SavedStateHandle) this.savedStateHandleProvider.get(), (StringDecoder) this.stringDecoderProvider.get());
    }

    public static HomegridOnboardingInverterSettingsViewModel_Factory create(Provider<HomegridGetInverterSettingsUseCase> provider, Provider<HomegridAutoDiscoverInverterSettingsUseCase> provider2, Provider<HomegridSaveManualIyEnteredInverterUseCase> provider3, Provider<HomegridSaveAutoDiscoveredInverterUseCase> provider4, Provider<SavedStateHandle> provider5, Provider<StringDecoder> provider6) {
        return new HomegridOnboardingInverterSettingsViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Builds directly from ready instances, skipping the providers.
     */
    public static HomegridOnboardingInverterSettingsViewModel newInstance(HomegridGetInverterSettingsUseCase homegridGetInverterSettingsUseCase, HomegridAutoDiscoverInverterSettingsUseCase homegridAutoDiscoverInverterSettingsUseCase, HomegridSaveManualIyEnteredInverterUseCase homegridSaveManualIyEnteredInverterUseCase, HomegridSaveAutoDiscoveredInverterUseCase homegridSaveAutoDiscoveredInverterUseCase, SavedStateHandle savedStateHandle, StringDecoder stringDecoder) {
        return new HomegridOnboardingInverterSettingsViewModel(homegridGetInverterSettingsUseCase, homegridAutoDiscoverInverterSettingsUseCase, homegridSaveManualIyEnteredInverterUseCase, homegridSaveAutoDiscoveredInverterUseCase, savedStateHandle, stringDecoder);
    }
}
