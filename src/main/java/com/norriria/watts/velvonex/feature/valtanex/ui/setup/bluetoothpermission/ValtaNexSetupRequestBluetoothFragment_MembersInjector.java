/*
 * Sets the injected fields of the Bluetooth-permission setup fragment. The constructor or create
 * captures three providers; injectMembers then takes one value from each and writes them from the
 * base class outward, through the DaggerFragment and BaseVelvoNexFragment setters and then the
 * local injectSharedViewModelFactory. The providers are read only inside injectMembers, so a
 * fragment injected twice gets whatever each provider yields at that moment.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.bluetoothpermission;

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
 * Fills the injected fields of ValtaNexSetupRequestBluetoothFragment. Its factory creates
 * ValtaNexSetupViewModel, the same type the connect-card fragment receives as its shared factory.
 */
@QualifierMetadata
@DaggerGenerated
public final class ValtaNexSetupRequestBluetoothFragment_MembersInjector implements MembersInjector<ValtaNexSetupRequestBluetoothFragment> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    public final Provider<Logger> loggerProvider;
    /**
     * Yields the factory that goes into sharedViewModelFactory; whether two fragments get the same
     * factory object depends on this provider, not on this class.
     */
    public final Provider<ViewModelFactory<ValtaNexSetupViewModel>> sharedViewModelFactoryProvider;

    /**
     * Stores the providers unchanged with no null check; a null one shows up as a
     * NullPointerException inside injectMembers.
     */
    public ValtaNexSetupRequestBluetoothFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<Logger> provider2, Provider<ViewModelFactory<ValtaNexSetupViewModel>> provider3) {
        this.androidInjectorProvider = provider;
        this.loggerProvider = provider2;
        this.sharedViewModelFactoryProvider = provider3;
    }

    public static MembersInjector<ValtaNexSetupRequestBluetoothFragment> create(Provider<DispatchingAndroidInjector<Object>> provider, Provider<Logger> provider2, Provider<ViewModelFactory<ValtaNexSetupViewModel>> provider3) {
        return new ValtaNexSetupRequestBluetoothFragment_MembersInjector(provider, provider2, provider3);
    }

    @Override
    public void injectMembers(ValtaNexSetupRequestBluetoothFragment instance) {
        // Base-class fields are set first, the same order the other fragment injectors use, and
        // this fragment's own field comes last.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        BaseVelvoNexFragment_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        injectSharedViewModelFactory(instance, this.sharedViewModelFactoryProvider.get());
    }

    @InjectedFieldSignature("com.norriria.watts.velvonex.feature.valtanex.ui.setup.bluetoothpermission.ValtaNexSetupRequestBluetoothFragment.sharedViewModelFactory")
    public static void injectSharedViewModelFactory(ValtaNexSetupRequestBluetoothFragment valtaNexSetupRequestBluetoothFragment, ViewModelFactory<ValtaNexSetupViewModel> viewModelFactory) {
        valtaNexSetupRequestBluetoothFragment.sharedViewModelFactory = viewModelFactory;
    }
}
