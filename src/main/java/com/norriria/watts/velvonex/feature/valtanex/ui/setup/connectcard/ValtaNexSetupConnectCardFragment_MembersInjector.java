/*
 * Sets the four injected fields of the connect-card setup fragment. Construction or create
 * captures providers for the Android injector, the logger and two view-model factories.
 * injectMembers draws one value from each and writes them in order: the DaggerFragment field, the
 * BaseVelvoNexFragment logger, then sharedViewModelFactory and viewModelFactory through the two
 * local static setters. Both factory setters are public, so other code can set either field
 * without running the full injection.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.connectcard;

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

/**
 * Fills ValtaNexSetupConnectCardFragment with two view-model factories: the shared one for
 * ValtaNexSetupViewModel and one for its own ValtaNexSetupConnectCardViewModel.
 */
@QualifierMetadata
@DaggerGenerated
public final class ValtaNexSetupConnectCardFragment_MembersInjector implements MembersInjector<ValtaNexSetupConnectCardFragment> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    public final Provider<Logger> loggerProvider;
    /**
     * Kept apart from viewModelFactoryProvider because the two factories create different
     * view-model types and go to different fields.
     */
    public final Provider<ViewModelFactory<ValtaNexSetupViewModel>> sharedViewModelFactoryProvider;
    /**
     * Produces the factory for this fragment's own ValtaNexSetupConnectCardViewModel;
     * ValtaNexSetupConnectCardViewModel_Factory shows how that view model is built.
     */
    public final Provider<ViewModelFactory<ValtaNexSetupConnectCardViewModel>> viewModelFactoryProvider;

    /**
     * Parameter order is injector, logger, shared factory, own factory; the two factory providers
     * differ only in their type argument, and the generic types stop them being swapped at compile
     * time.
     */
    public ValtaNexSetupConnectCardFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<Logger> provider2, Provider<ViewModelFactory<ValtaNexSetupViewModel>> provider3, Provider<ViewModelFactory<ValtaNexSetupConnectCardViewModel>> provider4) {
        this.androidInjectorProvider = provider;
        this.loggerProvider = provider2;
        this.sharedViewModelFactoryProvider = provider3;
        this.viewModelFactoryProvider = provider4;
    }

    public static MembersInjector<ValtaNexSetupConnectCardFragment> create(Provider<DispatchingAndroidInjector<Object>> provider, Provider<Logger> provider2, Provider<ViewModelFactory<ValtaNexSetupViewModel>> provider3, Provider<ViewModelFactory<ValtaNexSetupConnectCardViewModel>> provider4) {
        return new ValtaNexSetupConnectCardFragment_MembersInjector(provider, provider2, provider3, provider4);
    }

    @Override
    public void injectMembers(ValtaNexSetupConnectCardFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        BaseVelvoNexFragment_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        injectSharedViewModelFactory(instance, this.sharedViewModelFactoryProvider.get());
        // Called last; it writes viewModelFactory, a different field from the one set on the line
        // above, so the order of these two calls does not change the result.
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }

    /**
     * Sets only the shared ValtaNexSetupViewModel factory field named in the annotation.
     */
    @InjectedFieldSignature("com.norriria.watts.velvonex.feature.valtanex.ui.setup.connectcard.ValtaNexSetupConnectCardFragment.sharedViewModelFactory")
    public static void injectSharedViewModelFactory(ValtaNexSetupConnectCardFragment valtaNexSetupConnectCardFragment, ViewModelFactory<ValtaNexSetupViewModel> viewModelFactory) {
        valtaNexSetupConnectCardFragment.sharedViewModelFactory = viewModelFactory;
    }

    @InjectedFieldSignature("com.norriria.watts.velvonex.feature.valtanex.ui.setup.connectcard.ValtaNexSetupConnectCardFragment.viewModelFactory")
    public static void injectViewModelFactory(ValtaNexSetupConnectCardFragment valtaNexSetupConnectCardFragment, ViewModelFactory<ValtaNexSetupConnectCardViewModel> viewModelFactory) {
        valtaNexSetupConnectCardFragment.viewModelFactory = viewModelFactory;
    }
}
