/*
 * Fills the injectable fields of ValtaNexSetupInstructionVideoFragment, which are the same three
 * as in the finished-screen fragment: the Android injector, the logger and a factory for
 * ValtaNexSetupViewModel. Providers are kept from construction and resolved afresh on each
 * injectMembers call. The inherited fields are set through DaggerFragment_MembersInjector and
 * BaseVelvoNexFragment_MembersInjector before the fragment's own field.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.instructionvideo;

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
public final class ValtaNexSetupInstructionVideoFragment_MembersInjector implements MembersInjector<ValtaNexSetupInstructionVideoFragment> {
    /**
     * Passed on to the DaggerFragment injector rather than written here, because the field belongs
     * to the superclass.
     */
    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<ViewModelFactory<ValtaNexSetupViewModel>> sharedViewModelFactoryProvider;

    public ValtaNexSetupInstructionVideoFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<Logger> logger, Provider<ViewModelFactory<ValtaNexSetupViewModel>> sharedViewModelFactory) {
        this.androidInjectorProvider = androidInjector;
        this.loggerProvider = logger;
        this.sharedViewModelFactoryProvider = sharedViewModelFactory;
    }

    /**
     * A static factory that takes the same arguments as the constructor; callers can use either
     * one.
     */
    public static MembersInjector<ValtaNexSetupInstructionVideoFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<Logger> logger, Provider<ViewModelFactory<ValtaNexSetupViewModel>> sharedViewModelFactory) {
        return new ValtaNexSetupInstructionVideoFragment_MembersInjector(androidInjector, logger, sharedViewModelFactory);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ValtaNexSetupInstructionVideoFragment instance) {
        // If a provider throws from get(), injection stops midway: earlier fields stay set and
        // later ones are left untouched.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        BaseVelvoNexFragment_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        injectSharedViewModelFactory(instance, this.sharedViewModelFactoryProvider.get());
    }

    @InjectedFieldSignature("com.norriria.watts.velvonex.feature.valtanex.ui.setup.instructionvideo.ValtaNexSetupInstructionVideoFragment.sharedViewModelFactory")
    public static void injectSharedViewModelFactory(ValtaNexSetupInstructionVideoFragment instance, ViewModelFactory<ValtaNexSetupViewModel> viewModelFactory) {
        // The annotation names the fragment field this method writes; the assignment itself does
        // no checks.
        instance.sharedViewModelFactory = viewModelFactory;
    }
}
