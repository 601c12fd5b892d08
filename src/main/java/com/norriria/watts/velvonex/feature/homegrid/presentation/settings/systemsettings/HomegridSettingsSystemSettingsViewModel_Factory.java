/*
 * Dagger factory for HomegridSettingsSystemSettingsViewModel: get pulls the save and get-all use
 * cases from their providers and passes them to newInstance, which builds a new view model on
 * every call.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.systemsettings;

import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetAllHomegridSettingsUseCase;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSaveSystemSettingsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomegridSettingsSystemSettingsViewModel_Factory implements Factory<HomegridSettingsSystemSettingsViewModel> {
    /**
     * Declared with the get-all provider first, but the constructor, create, newInstance and get
     * all take the save use case first and the get-all use case second.
     */
    public final Provider<HomegridGetAllHomegridSettingsUseCase> getAllSettingsUseCaseProvider;
    public final Provider<HomegridSaveSystemSettingsUseCase> saveSystemSettingsUseCaseProvider;

    public HomegridSettingsSystemSettingsViewModel_Factory(Provider<HomegridSaveSystemSettingsUseCase> saveSystemSettingsUseCaseProvider, Provider<HomegridGetAllHomegridSettingsUseCase> getAllSettingsUseCaseProvider) {
        this.saveSystemSettingsUseCaseProvider = saveSystemSettingsUseCaseProvider;
        this.getAllSettingsUseCaseProvider = getAllSettingsUseCaseProvider;
    }

    /**
     * Static counterpart of the constructor with the same argument order, so a component can build
     * the factory without calling new.
     */
    public static HomegridSettingsSystemSettingsViewModel_Factory create(Provider<HomegridSaveSystemSettingsUseCase> saveSystemSettingsUseCaseProvider, Provider<HomegridGetAllHomegridSettingsUseCase> getAllSettingsUseCaseProvider) {
        return new HomegridSettingsSystemSettingsViewModel_Factory(saveSystemSettingsUseCaseProvider, getAllSettingsUseCaseProvider);
    }

    /**
     * Static so a view model can be built from use case instances already in hand, with no
     * providers involved.
     */
    public static HomegridSettingsSystemSettingsViewModel newInstance(HomegridSaveSystemSettingsUseCase hsssuc, HomegridGetAllHomegridSettingsUseCase hgahsuc) {
        return new HomegridSettingsSystemSettingsViewModel(hsssuc, hgahsuc);
    }

    @Override // javax.inject.Provider
    public HomegridSettingsSystemSettingsViewModel get() {
        // Both providers are queried on each call, save first then get-all, so each view model
        // gets whatever those providers return at that moment.
        return newInstance(this.saveSystemSettingsUseCaseProvider.get(), this.getAllSettingsUseCaseProvider.get());
    }
}
