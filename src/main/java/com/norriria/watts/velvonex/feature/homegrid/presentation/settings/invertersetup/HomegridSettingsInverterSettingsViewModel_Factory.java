/*
 * Dagger factory for HomegridSettingsInverterSettingsViewModel. It keeps four use case providers
 * and, on get, asks each one for an instance and passes them to newInstance, which builds a new
 * view model, so every get call returns a fresh view model. create and newInstance are static,
 * letting a component build the factory or the view model without calling the constructor
 * directly.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.invertersetup;

import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridAutoDiscoverInverterSettingsUseCase;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridBatteryTestUseCase;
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
public final class HomegridSettingsInverterSettingsViewModel_Factory implements Factory<HomegridSettingsInverterSettingsViewModel> {
    /**
     * Fields are declared in alphabetical order, not constructor order; get reads them in
     * constructor order: auto discover, manual save, auto-discovered save, battery test.
     */
    public final Provider<HomegridAutoDiscoverInverterSettingsUseCase> autoDiscoverUseCaseProvider;
    public final Provider<HomegridBatteryTestUseCase> batteryTestUseCaseProvider;
    public final Provider<HomegridSaveAutoDiscoveredInverterUseCase> saveAutoDiscoveredUseCaseProvider;
    public final Provider<HomegridSaveManualIyEnteredInverterUseCase> saveManualUseCaseProvider;

    /**
     * The same four-argument order is used by create and newInstance; because each provider has
     * its own type, a swapped argument fails to compile rather than wiring the wrong use case.
     */
    public HomegridSettingsInverterSettingsViewModel_Factory(Provider<HomegridAutoDiscoverInverterSettingsUseCase> autoDiscoverUseCaseProvider, Provider<HomegridSaveManualIyEnteredInverterUseCase> saveManualUseCaseProvider, Provider<HomegridSaveAutoDiscoveredInverterUseCase> saveAutoDiscoveredUseCaseProvider, Provider<HomegridBatteryTestUseCase> batteryTestUseCaseProvider) {
        this.autoDiscoverUseCaseProvider = autoDiscoverUseCaseProvider;
        this.saveManualUseCaseProvider = saveManualUseCaseProvider;
        this.saveAutoDiscoveredUseCaseProvider = saveAutoDiscoveredUseCaseProvider;
        this.batteryTestUseCaseProvider = batteryTestUseCaseProvider;
    }

    public static HomegridSettingsInverterSettingsViewModel_Factory create(Provider<HomegridAutoDiscoverInverterSettingsUseCase> autoDiscoverUseCaseProvider, Provider<HomegridSaveManualIyEnteredInverterUseCase> saveManualUseCaseProvider, Provider<HomegridSaveAutoDiscoveredInverterUseCase> saveAutoDiscoveredUseCaseProvider, Provider<HomegridBatteryTestUseCase> batteryTestUseCaseProvider) {
        return new HomegridSettingsInverterSettingsViewModel_Factory(autoDiscoverUseCaseProvider, saveManualUseCaseProvider, saveAutoDiscoveredUseCaseProvider, batteryTestUseCaseProvider);
    }

    public static HomegridSettingsInverterSettingsViewModel newInstance(HomegridAutoDiscoverInverterSettingsUseCase hadisuc, HomegridSaveManualIyEnteredInverterUseCase hsmieiuc, HomegridSaveAutoDiscoveredInverterUseCase hsadiuc, HomegridBatteryTestUseCase hbtuc) {
        return new HomegridSettingsInverterSettingsViewModel(hadisuc, hsmieiuc, hsadiuc, hbtuc);
    }

    @Override // javax.inject.Provider
    public HomegridSettingsInverterSettingsViewModel get() {
        // Each provider's get is called once per call here, in parameter order; whether a use case
        // object is shared across view models depends on how its provider is bound, not on this
        // factory.
        return newInstance(this.autoDiscoverUseCaseProvider.get(), this.saveManualUseCaseProvider.get(), this.saveAutoDiscoveredUseCaseProvider.get(), this.batteryTestUseCaseProvider.get());
    }
}
