/*
 * Fills the injectable fields of a HomegridDashboardFragment from four Dagger providers.
 * injectMembers calls each provider's get once per injection and writes the results in a fixed
 * order. It sets the Android injector through DaggerFragment's injector, then the logger through
 * the base VelvoNex fragment's injector, then the view-model factory and bottom-navigation state
 * declared on the fragment itself. The static inject methods each write one field and can also be
 * called on their own.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.dashboard.bottomnavigation.VelvoNexBottomNavigationState;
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
public final class HomegridDashboardFragment_MembersInjector implements MembersInjector<HomegridDashboardFragment> {
    /**
     * Providers are held as raw types and cast in injectMembers. Nothing is resolved until
     * injection runs.
     */
    public final Provider androidInjectorProvider;
    public final Provider loggerProvider;
    public final Provider viewModelFactoryProvider;
    public final Provider bottomNavigationStateProvider;

    public HomegridDashboardFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<Logger> loggerProvider,
            Provider<ViewModelFactory<HomegridDashboardViewModel>> viewModelFactoryProvider,
            Provider<VelvoNexBottomNavigationState> bottomNavigationStateProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.loggerProvider = loggerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.bottomNavigationStateProvider = bottomNavigationStateProvider;
    }

    /**
     * Builds an injector around the four providers without querying any of them.
     */
    public static MembersInjector<HomegridDashboardFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<Logger> loggerProvider,
            Provider<ViewModelFactory<HomegridDashboardViewModel>> viewModelFactoryProvider,
            Provider<VelvoNexBottomNavigationState> bottomNavigationStateProvider) {
        return new HomegridDashboardFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider, bottomNavigationStateProvider);
    }

    /**
     * Superclass fields are injected before the fragment's own two fields. Each call takes a new
     * value from its provider, so an unscoped binding yields a new object on every injection.
     */
    @Override
    public void injectMembers(HomegridDashboardFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
        BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) loggerProvider.get());
        injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
        injectBottomNavigationState(instance, (VelvoNexBottomNavigationState) bottomNavigationStateProvider.get());
    }

    @InjectedFieldSignature("com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomegridDashboardFragment.viewModelFactory")
    public static void injectViewModelFactory(HomegridDashboardFragment instance,
            ViewModelFactory<HomegridDashboardViewModel> viewModelFactory) {
        // Assigns the field directly, so the fragment must declare it with at least package
        // visibility.
        instance.viewModelFactory = viewModelFactory;
    }

    @InjectedFieldSignature("com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomegridDashboardFragment.bottomNavigationState")
    public static void injectBottomNavigationState(HomegridDashboardFragment instance,
            VelvoNexBottomNavigationState bottomNavigationState) {
        instance.bottomNavigationState = bottomNavigationState;
    }
}
