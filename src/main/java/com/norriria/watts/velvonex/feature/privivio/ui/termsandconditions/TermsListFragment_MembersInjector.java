/*
 * Sets the injected fields of the terms list fragment: the Android injector, the logger and a
 * factory for the list view model. One injector is made per set of providers through create, and
 * injectMembers then runs on each fragment before the fragment reads those fields.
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
public final class TermsListFragment_MembersInjector implements MembersInjector<TermsListFragment> {
    public final Provider androidInjectorProvider;

    public final Provider loggerProvider;

    /**
     * Declared for a ViewModelFactory of the list view model, but stored raw and cast when used.
     */
    public final Provider viewModelFactoryProvider;

    public TermsListFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Logger> loggerProvider,
            Provider<ViewModelFactory<TermsListViewModel>> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.loggerProvider = loggerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<TermsListFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Logger> loggerProvider,
            Provider<ViewModelFactory<TermsListViewModel>> viewModelFactoryProvider) {
        return new TermsListFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
    }

    /**
     * The view-model factory is set last, after the Android injector and logger that the base
     * classes declare; a provider that throws partway leaves the later fields unset.
     */
    @Override
    public void injectMembers(TermsListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector<Object>) androidInjectorProvider.get());
        BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) loggerProvider.get());
        injectViewModelFactory(instance, (ViewModelFactory<TermsListViewModel>) viewModelFactoryProvider.get());
    }

    /**
     * Assigns the factory field without checks; the annotation string names the exact field
     * written.
     */
    @InjectedFieldSignature("com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.TermsListFragment.viewModelFactory")
    public static void injectViewModelFactory(TermsListFragment instance,
            ViewModelFactory<TermsListViewModel> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
