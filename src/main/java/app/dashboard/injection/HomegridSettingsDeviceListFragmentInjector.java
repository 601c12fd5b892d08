/*
 * Injects HomegridSettingsDeviceListFragment. The constructor composes three providers into the
 * device-list view model factory. The first is a locations use case layered over an
 * observe-locations use case on the application's locations repository; the others are a
 * network-status use case on the home-grid controller repository and a default dispatcher. The
 * inject method sets the Android injector and logger, then hands the fragment a view-model factory
 * that builds the view model lazily from that chain.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridSettingsDeviceListFragment;
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationsBySubscriptionProviderUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.injection.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetLocationsWithHomegridDevicesOnlyUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetNetworkStatusForDevicesUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist.HomegridSettingsDeviceListFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist.HomegridSettingsDeviceListFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist.HomegridSettingsDeviceListViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

public final class HomegridSettingsDeviceListFragmentInjector
        implements DashboardActivityModule_BindHomegridSettingsDeviceListFragment.HomegridSettingsDeviceListFragmentSubcomponent {
    public final ApplicationComponentImpl appComponent;

    public final DashboardActivitySubcomponentImpl dashboardComponent;

    /**
     * Kept as a field because the view model factory takes it as its first dependency.
     */
    public final HomegridGetLocationsWithHomegridDevicesOnlyUseCase_Factory getLocationsWithDevicesUseCaseFactory;
    public final HomegridSettingsDeviceListViewModel_Factory
            getHomegridSettingsDeviceListViewModelProvider;

    /**
     * No fragment or saved-state module is passed in; everything the view model needs comes from
     * the two components.
     */
    public HomegridSettingsDeviceListFragmentInjector(
            ApplicationComponentImpl appComponent,
            DashboardActivitySubcomponentImpl dashboardComponent) {
        this.appComponent = appComponent;
        this.dashboardComponent = dashboardComponent;
        // Nested: the inner factory observes locations through the repository provider, and the
        // outer factory takes it as its only dependency.
        this.getLocationsWithDevicesUseCaseFactory =
                HomegridGetLocationsWithHomegridDevicesOnlyUseCase_Factory.create(
                        ObserveLocationsBySubscriptionProviderUseCase_Factory.create(
                                appComponent.provideLocationsRepositoryProvider));
        // Three providers, positional: the locations use case above, a network-status use case on
        // the controller repository, and the default dispatcher.
        this.getHomegridSettingsDeviceListViewModelProvider =
                HomegridSettingsDeviceListViewModel_Factory.create(
                        getLocationsWithDevicesUseCaseFactory,
                        HomegridGetNetworkStatusForDevicesUseCase_Factory.create(
                                appComponent.provideHomeGridControllerRepositoryProvider),
                        DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    }

    @Override
    public void inject(HomegridSettingsDeviceListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
                instance, dashboardComponent.a());
        // The logger is fetched anew from the application provider on each inject call.
        BaseVelvoNexFragment_MembersInjector.injectLogger(
                instance, (Logger) appComponent.loggerProvider.get());
        // Each inject creates a fresh Lazy, so the view model is built at most once per injected
        // factory, on its first use.
        HomegridSettingsDeviceListFragment_MembersInjector.injectViewModelFactory(
                instance,
                new ViewModelFactory<>(
                        DoubleCheck.lazy(
                                getHomegridSettingsDeviceListViewModelProvider)));
    }
}
