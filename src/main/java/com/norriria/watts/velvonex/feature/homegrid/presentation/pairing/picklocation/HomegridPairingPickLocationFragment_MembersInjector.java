/*
 * Dagger-generated members injector for the pick-location fragment: it holds three providers and,
 * on injectMembers, writes the android injector, the logger and the view-model factory into the
 * fragment. The static helper writes the factory field directly, so that field must stay
 * non-private and keep its name, which is recorded in InjectedFieldSignature. create is the entry
 * point that wires the providers in constructor order.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class HomegridPairingPickLocationFragment_MembersInjector implements MembersInjector<HomegridPairingPickLocationFragment> {
    /**
     * Feeds the DaggerFragment base class through its own injector helper.
     */
    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    /**
     * Consumed by BaseVelvoNexFragment_MembersInjector.injectLogger, so the logger belongs to the
     * base fragment type.
     */
    public final Provider<Logger> loggerProvider;
    /**
     * Typed to the pick-location view model, so the fragment receives a factory bound to that one
     * view model type.
     */
    public final Provider<ViewModelFactory<HomegridPairingPickLocationViewModel>> viewModelFactoryProvider;

    public HomegridPairingPickLocationFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Logger> provider, Provider<ViewModelFactory<HomegridPairingPickLocationViewModel>> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.loggerProvider = provider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @InjectedFieldSignature("com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.HomegridPairingPickLocationFragment.viewModelFactory")
    public static void injectViewModelFactory(HomegridPairingPickLocationFragment homegridPairingPickLocationFragment, ViewModelFactory<HomegridPairingPickLocationViewModel> viewModelFactory) {
        // Plain field assignment with no null check; a null factory is stored as given.
        homegridPairingPickLocationFragment.viewModelFactory = viewModelFactory;
    }

    /**
     * Order runs from base class to subclass: DaggerFragment's android injector, then
     * BaseVelvoNexFragment's logger, then this fragment's factory. Each provider is asked again on
     * every call, so whether injections share an instance depends on each binding's scope.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(HomegridPairingPickLocationFragment homegridPairingPickLocationFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(homegridPairingPickLocationFragment, this.androidInjectorProvider.get());
        BaseVelvoNexFragment_MembersInjector.injectLogger(homegridPairingPickLocationFragment, this.loggerProvider.get());
        injectViewModelFactory(homegridPairingPickLocationFragment, this.viewModelFactoryProvider.get());
    }

    /**
     * Only wraps the constructor; argument order has to be android injector, logger, then factory.
     */
    public static MembersInjector<HomegridPairingPickLocationFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Logger> provider, Provider<ViewModelFactory<HomegridPairingPickLocationViewModel>> viewModelFactoryProvider) {
        return new HomegridPairingPickLocationFragment_MembersInjector(androidInjectorProvider, provider, viewModelFactoryProvider);
    }
}
