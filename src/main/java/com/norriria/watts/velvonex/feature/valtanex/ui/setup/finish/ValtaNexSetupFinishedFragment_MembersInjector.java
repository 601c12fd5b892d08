/*
 * Fills the injectable fields of ValtaNexSetupFinishedFragment from three providers stored at
 * construction. injectMembers writes the inherited Android injector and logger through the
 * DaggerFragment and BaseVelvoNexFragment injectors. It then writes the fragment's only injected
 * field of its own, the factory for the setup view model. Unlike the encryption-key and meter-type
 * fragments, this one receives no factory for a screen-specific view model.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.finish;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ValtaNexSetupFinishedFragment_MembersInjector implements MembersInjector<ValtaNexSetupFinishedFragment> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    public final Provider<Logger> loggerProvider;
    /**
     * Source of the only field this fragment declares for injection; it yields a ViewModelFactory
     * for ValtaNexSetupViewModel.
     */
    public final Provider<ViewModelFactory<ValtaNexSetupViewModel>> sharedViewModelFactoryProvider;

    public ValtaNexSetupFinishedFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<Logger> logger, Provider<ViewModelFactory<ValtaNexSetupViewModel>> sharedViewModelFactory) {
        this.androidInjectorProvider = androidInjector;
        this.loggerProvider = logger;
        this.sharedViewModelFactoryProvider = sharedViewModelFactory;
    }

    public static MembersInjector<ValtaNexSetupFinishedFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<Logger> logger, Provider<ViewModelFactory<ValtaNexSetupViewModel>> sharedViewModelFactory) {
        return new ValtaNexSetupFinishedFragment_MembersInjector(androidInjector, logger, sharedViewModelFactory);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ValtaNexSetupFinishedFragment instance) {
        // The order only ensures that inherited fields go first. Each get() runs once per
        // injection, so sharing across fragments depends on how the component scopes each binding.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        BaseVelvoNexFragment_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        injectSharedViewModelFactory(instance, this.sharedViewModelFactoryProvider.get());
    }

    @InjectedFieldSignature("com.norriria.watts.velvonex.feature.valtanex.ui.setup.finish.ValtaNexSetupFinishedFragment.sharedViewModelFactory")
    public static void injectSharedViewModelFactory(ValtaNexSetupFinishedFragment instance, ViewModelFactory<ValtaNexSetupViewModel> viewModelFactory) {
        // A direct field store, so the field must stay non-private; null is stored as given.
        instance.sharedViewModelFactory = viewModelFactory;
    }
}
