/*
 * Sets the three injected fields of the Wi-Fi configuration settings fragment from providers it
 * holds from the time it is built. A component builds the injector through create or the
 * constructor, then calls injectMembers once it has the fragment. That call pulls one value from
 * each provider and hands it to the field setters: the first two setters belong to the base-class
 * injectors and the third is defined here. The static setter can also be called on its own to set
 * just the factory field.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.settings.wifisetup;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup.ValtaNexWifiSetupViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Fills the injected fields of ValtaNexCardSettingsWifiConfigurationFragment: the Android
 * injector, the logger and the Wi-Fi setup view-model factory.
 */
@QualifierMetadata
@DaggerGenerated
public final class ValtaNexCardSettingsWifiConfigurationFragment_MembersInjector implements MembersInjector<ValtaNexCardSettingsWifiConfigurationFragment> {
    /**
     * Supplies the DispatchingAndroidInjector that goes into the DaggerFragment base field; this
     * class keeps the provider itself and reads it on every injectMembers call rather than holding
     * a value.
     */
    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<ViewModelFactory<ValtaNexWifiSetupViewModel>> wifiSetupViewModelFactoryProvider;

    /**
     * Arguments come in injector, logger, factory order and are stored unchanged with no null
     * check, so a null provider only fails, with a NullPointerException, when injectMembers calls
     * get() on it.
     */
    public ValtaNexCardSettingsWifiConfigurationFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<Logger> provider2, Provider<ViewModelFactory<ValtaNexWifiSetupViewModel>> provider3) {
        this.androidInjectorProvider = provider;
        this.loggerProvider = provider2;
        this.wifiSetupViewModelFactoryProvider = provider3;
    }

    /**
     * Static entry point that does the same as the constructor; it returns the interface type, so
     * callers depend only on MembersInjector.
     */
    public static MembersInjector<ValtaNexCardSettingsWifiConfigurationFragment> create(Provider<DispatchingAndroidInjector<Object>> provider, Provider<Logger> provider2, Provider<ViewModelFactory<ValtaNexWifiSetupViewModel>> provider3) {
        return new ValtaNexCardSettingsWifiConfigurationFragment_MembersInjector(provider, provider2, provider3);
    }

    @Override
    public void injectMembers(ValtaNexCardSettingsWifiConfigurationFragment instance) {
        // Fields are set from the base class outward: DaggerFragment's injector first, then
        // BaseVelvoNexFragment's logger, then this fragment's own factory. Each provider's get() is
        // called once per injectMembers call.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        BaseVelvoNexFragment_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        injectWifiSetupViewModelFactory(instance, this.wifiSetupViewModelFactoryProvider.get());
    }

    /**
     * The annotation names the target field by its fully qualified owner and name; the setter
     * writes that field directly, so the field must stay visible from this package.
     */
    @InjectedFieldSignature("com.norriria.watts.velvonex.feature.valtanex.ui.settings.wifisetup.ValtaNexCardSettingsWifiConfigurationFragment.wifiSetupViewModelFactory")
    public static void injectWifiSetupViewModelFactory(ValtaNexCardSettingsWifiConfigurationFragment valtaNexCardSettingsWifiConfigurationFragment, ViewModelFactory<ValtaNexWifiSetupViewModel> viewModelFactory) {
        valtaNexCardSettingsWifiConfigurationFragment.wifiSetupViewModelFactory = viewModelFactory;
    }
}
