/*
 * Fills the injectable fields of ValtaNexSetupEncryptionKeyFragment from four providers held since
 * construction. Each injectMembers call asks every provider for a value and writes it into the
 * fragment. It sets the fields inherited from DaggerFragment and BaseVelvoNexFragment first,
 * through their own injectors, and then the two view-model factory fields the fragment declares
 * itself. The static inject methods each set one field and need no providers, so other code can
 * reuse them.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.encryptionkey;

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
public final class ValtaNexSetupEncryptionKeyFragment_MembersInjector implements MembersInjector<ValtaNexSetupEncryptionKeyFragment> {
    /**
     * Handed to DaggerFragment_MembersInjector, which stores the DispatchingAndroidInjector in the
     * field the fragment inherits from DaggerFragment.
     */
    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    public final Provider<Logger> loggerProvider;
    /**
     * Kept apart from viewModelFactoryProvider: this one yields a factory for
     * ValtaNexSetupViewModel and the other one for ValtaNexSetupEncryptionKeyViewModel, and they
     * go into different fields.
     */
    public final Provider<ViewModelFactory<ValtaNexSetupViewModel>> sharedViewModelFactoryProvider;
    public final Provider<ViewModelFactory<ValtaNexSetupEncryptionKeyViewModel>> viewModelFactoryProvider;

    public ValtaNexSetupEncryptionKeyFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<Logger> logger, Provider<ViewModelFactory<ValtaNexSetupViewModel>> sharedViewModelFactory, Provider<ViewModelFactory<ValtaNexSetupEncryptionKeyViewModel>> viewModelFactory) {
        this.androidInjectorProvider = androidInjector;
        this.loggerProvider = logger;
        this.sharedViewModelFactoryProvider = sharedViewModelFactory;
        this.viewModelFactoryProvider = viewModelFactory;
    }

    public static MembersInjector<ValtaNexSetupEncryptionKeyFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<Logger> logger, Provider<ViewModelFactory<ValtaNexSetupViewModel>> sharedViewModelFactory, Provider<ViewModelFactory<ValtaNexSetupEncryptionKeyViewModel>> viewModelFactory) {
        return new ValtaNexSetupEncryptionKeyFragment_MembersInjector(androidInjector, logger, sharedViewModelFactory, viewModelFactory);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ValtaNexSetupEncryptionKeyFragment instance) {
        // get() runs on every injection, so whether this fragment shares an object with others
        // depends on how each binding is scoped in the component. Inherited fields are written
        // before the fragment's own fields.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        BaseVelvoNexFragment_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        injectSharedViewModelFactory(instance, this.sharedViewModelFactoryProvider.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }

    @InjectedFieldSignature("com.norriria.watts.velvonex.feature.valtanex.ui.setup.encryptionkey.ValtaNexSetupEncryptionKeyFragment.sharedViewModelFactory")
    public static void injectSharedViewModelFactory(ValtaNexSetupEncryptionKeyFragment instance, ViewModelFactory<ValtaNexSetupViewModel> viewModelFactory) {
        // A direct field store, so sharedViewModelFactory must not be private in the fragment; a
        // null argument is stored without any check.
        instance.sharedViewModelFactory = viewModelFactory;
    }

    @InjectedFieldSignature("com.norriria.watts.velvonex.feature.valtanex.ui.setup.encryptionkey.ValtaNexSetupEncryptionKeyFragment.viewModelFactory")
    public static void injectViewModelFactory(ValtaNexSetupEncryptionKeyFragment instance, ViewModelFactory<ValtaNexSetupEncryptionKeyViewModel> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
