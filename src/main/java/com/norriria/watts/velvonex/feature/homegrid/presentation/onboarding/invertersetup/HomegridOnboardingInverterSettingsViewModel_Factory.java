/*
 * Builds HomegridOnboardingInverterSettingsViewModel objects from seven providers. Five are domain
 * use cases, for reading, auto-discovering and saving inverter settings and for a battery test;
 * the other two are a SavedStateHandle and a StringDecoder. create or the constructor captures the
 * providers. get pulls one value from each and passes them to newInstance, which calls the view
 * model constructor. Because newInstance is static, a caller already holding the seven
 * dependencies can build the view model without providers. Every get call returns a newly
 * constructed view model.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.invertersetup;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.core.navigation.decoder.StringDecoder;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridAutoDiscoverInverterSettingsUseCase;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridBatteryTestUseCase;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetInverterSettingsUseCase;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSaveAutoDiscoveredInverterUseCase;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSaveManualIyEnteredInverterUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomegridOnboardingInverterSettingsViewModel_Factory implements Factory<HomegridOnboardingInverterSettingsViewModel> {
    /**
     * The fields are declared alphabetically. The constructor, create, newInstance and get all
     * follow the view model's argument order instead, starting with the get-settings use case.
     * Keep those four in step when adding or moving a dependency.
     */
    public final Provider<HomegridAutoDiscoverInverterSettingsUseCase> autoDiscoverInverterSettingsUseCaseProvider;
    public final Provider<HomegridBatteryTestUseCase> batteryTestUseCaseProvider;
    public final Provider<HomegridGetInverterSettingsUseCase> getInverterSettingsUseCaseProvider;
    public final Provider<HomegridSaveAutoDiscoveredInverterUseCase> saveAutoDiscoveredInverterUseCaseProvider;
    public final Provider<HomegridSaveManualIyEnteredInverterUseCase> saveManualInverterUseCaseProvider;
    public final Provider<SavedStateHandle> savedStateHandleProvider;
    public final Provider<StringDecoder> stringDecoderProvider;

    /**
     * The seven parameters come in view model order: get settings, auto-discover, save manual,
     * save auto-discovered, battery test, saved state, decoder. All seven Provider types have
     * distinct type arguments, so passing them in the wrong slots fails to compile rather than
     * wiring the wrong use case.
     */
    public HomegridOnboardingInverterSettingsViewModel_Factory(Provider<HomegridGetInverterSettingsUseCase> provider, Provider<HomegridAutoDiscoverInverterSettingsUseCase> provider2, Provider<HomegridSaveManualIyEnteredInverterUseCase> provider3, Provider<HomegridSaveAutoDiscoveredInverterUseCase> provider4, Provider<HomegridBatteryTestUseCase> provider5, Provider<SavedStateHandle> provider6, Provider<StringDecoder> provider7) {
        this.getInverterSettingsUseCaseProvider = provider;
        this.autoDiscoverInverterSettingsUseCaseProvider = provider2;
        this.saveManualInverterUseCaseProvider = provider3;
        this.saveAutoDiscoveredInverterUseCaseProvider = provider4;
        this.batteryTestUseCaseProvider = provider5;
        this.savedStateHandleProvider = provider6;
        this.stringDecoderProvider = provider7;
    }

    public static HomegridOnboardingInverterSettingsViewModel_Factory create(Provider<HomegridGetInverterSettingsUseCase> provider, Provider<HomegridAutoDiscoverInverterSettingsUseCase> provider2, Provider<HomegridSaveManualIyEnteredInverterUseCase> provider3, Provider<HomegridSaveAutoDiscoveredInverterUseCase> provider4, Provider<HomegridBatteryTestUseCase> provider5, Provider<SavedStateHandle> provider6, Provider<StringDecoder> provider7) {
        return new HomegridOnboardingInverterSettingsViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Passes its arguments straight to the constructor, so any null given here reaches the view
     * model unchanged.
     */
    public static HomegridOnboardingInverterSettingsViewModel newInstance(HomegridGetInverterSettingsUseCase homegridGetInverterSettingsUseCase, HomegridAutoDiscoverInverterSettingsUseCase homegridAutoDiscoverInverterSettingsUseCase, HomegridSaveManualIyEnteredInverterUseCase homegridSaveManualIyEnteredInverterUseCase, HomegridSaveAutoDiscoveredInverterUseCase homegridSaveAutoDiscoveredInverterUseCase, HomegridBatteryTestUseCase homegridBatteryTestUseCase, SavedStateHandle savedStateHandle, StringDecoder stringDecoder) {
        return new HomegridOnboardingInverterSettingsViewModel(homegridGetInverterSettingsUseCase, homegridAutoDiscoverInverterSettingsUseCase, homegridSaveManualIyEnteredInverterUseCase, homegridSaveAutoDiscoveredInverterUseCase, homegridBatteryTestUseCase, savedStateHandle, stringDecoder);
    }

    @Override
    public HomegridOnboardingInverterSettingsViewModel get() {
        // Java evaluates the arguments left to right, so the get-settings provider is asked first
        // and the decoder provider last. A provider that throws stops construction before any view
        // model exists.
        return newInstance(this.getInverterSettingsUseCaseProvider.get(), this.autoDiscoverInverterSettingsUseCaseProvider.get(), this.saveManualInverterUseCaseProvider.get(), this.saveAutoDiscoveredInverterUseCaseProvider.get(), this.batteryTestUseCaseProvider.get(), this.savedStateHandleProvider.get(), this.stringDecoderProvider.get());
    }
}
