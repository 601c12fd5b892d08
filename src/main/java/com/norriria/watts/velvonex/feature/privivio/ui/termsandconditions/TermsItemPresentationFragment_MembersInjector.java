/*
 * Fills the injected fields of a terms item presentation fragment from three providers held since
 * construction. A component creates it through create, then calls injectMembers on each fragment
 * instance before the fragment uses those fields. The static injectViewModelFactory writes the one
 * field this class owns, while the Android injector and the logger are handed to the base-class
 * injectors.
 */
package com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions;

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

@QualifierMetadata
@DaggerGenerated
public final class TermsItemPresentationFragment_MembersInjector implements MembersInjector<TermsItemPresentationFragment> {
    /**
     * Providers are stored raw; only the typed constructor parameters constrain what they return,
     * and injectMembers casts each get() result back.
     */
    public final Provider androidInjectorProvider;

    public final Provider loggerProvider;

    public final Provider viewModelFactoryProvider;

    public TermsItemPresentationFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Logger> loggerProvider,
            Provider<ViewModelFactory<TermsItemPresentationViewModel>> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.loggerProvider = loggerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Same as calling the constructor, with no checks, so a null provider fails only later when
     * injectMembers calls get() on it.
     */
    public static MembersInjector<TermsItemPresentationFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Logger> loggerProvider,
            Provider<ViewModelFactory<TermsItemPresentationViewModel>> viewModelFactoryProvider) {
        return new TermsItemPresentationFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(TermsItemPresentationFragment instance) {
        // Fields are set base-class first: the Dagger fragment's injector, then the VelvoNex base
        // fragment's logger, and then this fragment's own view-model factory. Each get() runs once
        // per injection, so an unscoped provider gives every fragment instance its own object.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector<Object>) androidInjectorProvider.get());
        BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) loggerProvider.get());
        injectViewModelFactory(instance, (ViewModelFactory<TermsItemPresentationViewModel>) viewModelFactoryProvider.get());
    }

    /**
     * Writes the field directly with no null check; injectMembers calls it last, once both
     * base-class fields are set.
     */
    @InjectedFieldSignature("com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.TermsItemPresentationFragment.viewModelFactory")
    public static void injectViewModelFactory(TermsItemPresentationFragment instance,
            ViewModelFactory<TermsItemPresentationViewModel> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
