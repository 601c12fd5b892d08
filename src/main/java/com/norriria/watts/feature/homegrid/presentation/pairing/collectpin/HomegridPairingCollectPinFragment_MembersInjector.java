/*
 * Fills the two injectable fields of a HomegridPairingCollectPinFragment: the android injector
 * kept by DaggerFragment and the view model factory. When Dagger calls injectMembers on a built
 * fragment, each stored provider is asked once. The android injector is written first through
 * DaggerFragment's injector, then the view model factory through the static helper, which can also
 * be used on its own.
 */
package com.norriria.watts.feature.homegrid.presentation.pairing.collectpin;

import com.norriria.watts.core.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class HomegridPairingCollectPinFragment_MembersInjector implements MembersInjector<HomegridPairingCollectPinFragment> {
    /**
     * Provider lookup waits until injectMembers, so the same injector can fill many fragments,
     * each with the value its provider returns at that call.
     */
    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    public final Provider<ViewModelFactory<HomegridPairingCollectPinViewModel>> viewModelFactoryProvider;

    public HomegridPairingCollectPinFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelFactory<HomegridPairingCollectPinViewModel>> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<HomegridPairingCollectPinFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelFactory<HomegridPairingCollectPinViewModel>> viewModelFactoryProvider) {
        return new HomegridPairingCollectPinFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(HomegridPairingCollectPinFragment instance) {
        // DaggerFragment's injector accepts this fragment only because it is a DaggerFragment. The
        // inherited field is filled before this class's own field.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * The annotation names the exact field assigned below. A rename of that field in the fragment
     * must be matched here and in the assignment.
     */
    @InjectedFieldSignature("com.norriria.watts.feature.homegrid.presentation.pairing.collectpin.HomegridPairingCollectPinFragment.viewModelFactory")
    public static void injectViewModelFactory(HomegridPairingCollectPinFragment instance,
            ViewModelFactory<HomegridPairingCollectPinViewModel> viewModelFactory) {
        // The assignment is direct, so the fragment's field needs package visibility rather than
        // private. A repeated call replaces the factory already set.
        instance.viewModelFactory = viewModelFactory;
    }
}
