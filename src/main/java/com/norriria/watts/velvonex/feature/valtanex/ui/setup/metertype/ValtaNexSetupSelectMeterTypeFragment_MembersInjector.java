/*
 * Fills the injectable fields of ValtaNexSetupSelectMeterTypeFragment from four providers held
 * since construction. injectMembers resolves each provider once per call. It writes the Android
 * injector and logger through the DaggerFragment and BaseVelvoNexFragment injectors, then the
 * fragment's own two factory fields. One factory builds ValtaNexSetupViewModel and the other
 * ValtaNexSetupSelectMeterViewModel, whose own factory in this package takes no dependencies.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.metertype;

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
 * Injects both the shared setup factory and a factory for ValtaNexSetupSelectMeterViewModel into
 * the meter-type fragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class ValtaNexSetupSelectMeterTypeFragment_MembersInjector implements MembersInjector<ValtaNexSetupSelectMeterTypeFragment> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    /**
     * Written through BaseVelvoNexFragment_MembersInjector into the logger field the fragment
     * inherits.
     */
    public final Provider<Logger> loggerProvider;
    public final Provider<ViewModelFactory<ValtaNexSetupViewModel>> sharedViewModelFactoryProvider;
    /**
     * Yields the factory for the screen-specific view model, unlike
     * sharedViewModelFactoryProvider, which yields one for ValtaNexSetupViewModel.
     */
    public final Provider<ViewModelFactory<ValtaNexSetupSelectMeterViewModel>> viewModelFactoryProvider;

    /**
     * The two factory providers differ only in their type argument, so swapping them here or in
     * create would not compile.
     */
    public ValtaNexSetupSelectMeterTypeFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<Logger> logger, Provider<ViewModelFactory<ValtaNexSetupViewModel>> sharedViewModelFactory, Provider<ViewModelFactory<ValtaNexSetupSelectMeterViewModel>> viewModelFactory) {
        this.androidInjectorProvider = androidInjector;
        this.loggerProvider = logger;
        this.sharedViewModelFactoryProvider = sharedViewModelFactory;
        this.viewModelFactoryProvider = viewModelFactory;
    }

    public static MembersInjector<ValtaNexSetupSelectMeterTypeFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<Logger> logger, Provider<ViewModelFactory<ValtaNexSetupViewModel>> sharedViewModelFactory, Provider<ViewModelFactory<ValtaNexSetupSelectMeterViewModel>> viewModelFactory) {
        return new ValtaNexSetupSelectMeterTypeFragment_MembersInjector(androidInjector, logger, sharedViewModelFactory, viewModelFactory);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ValtaNexSetupSelectMeterTypeFragment instance) {
        // Superclass fields are written first; a get() that throws stops injection with only the
        // earlier fields set.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        BaseVelvoNexFragment_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        injectSharedViewModelFactory(instance, this.sharedViewModelFactoryProvider.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }

    @InjectedFieldSignature("com.norriria.watts.velvonex.feature.valtanex.ui.setup.metertype.ValtaNexSetupSelectMeterTypeFragment.sharedViewModelFactory")
    public static void injectSharedViewModelFactory(ValtaNexSetupSelectMeterTypeFragment instance, ViewModelFactory<ValtaNexSetupViewModel> viewModelFactory) {
        // This is the same kind of direct store as the method below, and both need non-private
        // fields in the fragment.
        instance.sharedViewModelFactory = viewModelFactory;
    }

    /**
     * The view model type here is ValtaNexSetupSelectMeterViewModel while the fragment is
     * ValtaNexSetupSelectMeterTypeFragment. The field's declared type must match.
     */
    @InjectedFieldSignature("com.norriria.watts.velvonex.feature.valtanex.ui.setup.metertype.ValtaNexSetupSelectMeterTypeFragment.viewModelFactory")
    public static void injectViewModelFactory(ValtaNexSetupSelectMeterTypeFragment instance, ViewModelFactory<ValtaNexSetupSelectMeterViewModel> viewModelFactory) {
        // A null factory is stored as given; nothing here checks it.
        instance.viewModelFactory = viewModelFactory;
    }
}
