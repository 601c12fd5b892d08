/*
 * Fills the injectable fields of an AutomaticDeviceStatsFragment once the fragment object exists.
 * injectMembers first passes the Android injector to the DaggerFragment base-class injector, then
 * sets the fragment's own viewModelFactory field. It takes each value from its provider at the
 * moment of injection. The static injectViewModelFactory lets code set that one field without an
 * injector instance.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats;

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
public final class AutomaticDeviceStatsFragment_MembersInjector implements MembersInjector<AutomaticDeviceStatsFragment> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    public final Provider<ViewModelFactory<AutomaticDeviceStatsViewModel>> viewModelFactoryProvider;

    public AutomaticDeviceStatsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ViewModelFactory<AutomaticDeviceStatsViewModel>> provider2) {
        this.androidInjectorProvider = provider;
        this.viewModelFactoryProvider = provider2;
    }

    public static MembersInjector<AutomaticDeviceStatsFragment> create(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ViewModelFactory<AutomaticDeviceStatsViewModel>> provider2) {
        return new AutomaticDeviceStatsFragment_MembersInjector(provider, provider2);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(AutomaticDeviceStatsFragment automaticDeviceStatsFragment) {
        // The superclass field is set before the subclass field. Both providers are queried on
        // every injectMembers call, so injecting the same fragment twice replaces both values.
        DaggerFragment_MembersInjector.injectAndroidInjector(automaticDeviceStatsFragment, this.androidInjectorProvider.get());
        injectViewModelFactory(automaticDeviceStatsFragment, this.viewModelFactoryProvider.get());
    }

    @InjectedFieldSignature("com.norriria.watts.feature.dashboard.automaticdevice.stats.AutomaticDeviceStatsFragment.viewModelFactory")
    public static void injectViewModelFactory(AutomaticDeviceStatsFragment automaticDeviceStatsFragment, ViewModelFactory<AutomaticDeviceStatsViewModel> viewModelFactory) {
        // Writes the field directly, so viewModelFactory must not be private. Whatever is passed,
        // null included, is stored as is.
        automaticDeviceStatsFragment.viewModelFactory = viewModelFactory;
    }
}
