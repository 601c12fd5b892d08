/*
 * Wires the notification center fragment. The constructor builds four use-case provider factories
 * from application-component providers. It then feeds them, the paging source provider, an inline
 * notifications-updated provider and a dispatcher factory into a NotificationCenterViewModel
 * provider. inject sets the android injector from the dashboard activity subcomponent and a logger
 * fetched from the application component. It then hands the fragment a ViewModelFactory around a
 * lazy lookup of that provider. Every field the view-model factory reads is assigned above it,
 * which is why that assignment comes last.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindVelvoNexNotificationCenterFragment;
import com.norriria.watts.feature.dashboard.taldezo.usecase.HideInAppMessageUseCase_Factory;
import com.norriria.watts.feature.dashboard.taldezo.usecase.ObserveTaldeZoUseCase_Factory;
import com.norriria.watts.feature.user.domain.usecase.ObserveAllLocationsUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.injection.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.notificationcenter.domain.usecase.ObserveNotificationsUpdatedUseCase_Factory;
import com.norriria.watts.velvonex.feature.notificationcenter.domain.usecase.UpdateNotificationCenterLastOpenedDateUseCase_Factory;
import com.norriria.watts.velvonex.feature.notificationcenter.ui.NotificationCenterViewModel_Factory;
import com.norriria.watts.velvonex.feature.notificationcenter.ui.VelvoNexNotificationCenterFragment;
import com.norriria.watts.velvonex.feature.notificationcenter.ui.VelvoNexNotificationCenterFragment_MembersInjector;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

/**
 * Injector for VelvoNexNotificationCenterFragment, wiring its single NotificationCenterViewModel.
 * Like the profile email injector, it takes no fragment instance and no saved-state module.
 */
public final class VelvoNexNotificationCenterFragmentSubcomponentImpl implements DashboardActivityModule_BindVelvoNexNotificationCenterFragment.VelvoNexNotificationCenterFragmentSubcomponent {
    /**
     * Read only in inject, to fetch the logger.
     */
    public final ApplicationComponentImpl applicationComponent;

    /**
     * Read only in inject; its a() result becomes the fragment's android injector.
     */
    public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

    /**
     * Combines the notification center repository, the instant-setting save use case and the
     * calendar provider, and is passed as the view model's first argument.
     */
    public final UpdateNotificationCenterLastOpenedDateUseCase_Factory updateNotificationCenterLastOpenedDateUseCaseProvider;

    /**
     * The only field inject reads besides the two components.
     */
    public final NotificationCenterViewModel_Factory notificationCenterViewModelProvider;

    /**
     * Built the same way as the location observer that the overrun trigger injector creates
     * inline, but kept in a field here.
     */
    public final ObserveAllLocationsUseCase_Factory observeAllLocationsUseCaseProvider;

    /**
     * This and the hide-message provider are built the same way as in
     * InsightFragmentSubcomponentImpl, but as separate objects, so the two injectors share no
     * use-case providers.
     */
    public final ObserveTaldeZoUseCase_Factory observeTaldeZoUseCaseProvider;

    public final HideInAppMessageUseCase_Factory hideInAppMessageUseCaseProvider;

    public VelvoNexNotificationCenterFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
                                                  DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.applicationComponent = applicationComponentImpl;
        this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        // Assigned first, as the view model's first argument; its order relative to the other use
        // cases is otherwise free, as long as all four precede the view-model line.
        this.updateNotificationCenterLastOpenedDateUseCaseProvider =
                UpdateNotificationCenterLastOpenedDateUseCase_Factory.create(
                        applicationComponentImpl.provideNotificationCenterRepositoryProvider,
                        applicationComponentImpl.saveInstantSettingValueUseCaseProvider,
                        applicationComponentImpl.provideCalendarProvider);
        this.observeAllLocationsUseCaseProvider =
                ObserveAllLocationsUseCase_Factory.create(applicationComponentImpl.provideLocationsRepositoryProvider);
        // Gets its own default-dispatcher factory object, separate from the one passed to the view
        // model below.
        this.observeTaldeZoUseCaseProvider =
                ObserveTaldeZoUseCase_Factory.create(
                        applicationComponentImpl.provideInAppMessageRepositoryProvider,
                        DispatcherModule_ProvidesDefaultDispatcherFactory.create());
        this.hideInAppMessageUseCaseProvider =
                HideInAppMessageUseCase_Factory.create(applicationComponentImpl.provideInAppMessageRepositoryProvider);
        // Must stay after the four assignments above, since it reads them. The
        // notifications-updated provider also reads the notification center repository provider,
        // like the last-opened-date use case, and is not kept in a field.
        this.notificationCenterViewModelProvider =
                NotificationCenterViewModel_Factory.create(
                        updateNotificationCenterLastOpenedDateUseCaseProvider,
                        observeAllLocationsUseCaseProvider,
                        observeTaldeZoUseCaseProvider,
                        hideInAppMessageUseCaseProvider,
                        applicationComponentImpl.provideNotificationsPagingSourceProvider,
                        ObserveNotificationsUpdatedUseCase_Factory.create(
                                applicationComponentImpl.provideNotificationCenterRepositoryProvider),
                        DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    }

    @Override
    public void inject(final VelvoNexNotificationCenterFragment obj) {
        injectVelvoNexNotificationCenterFragment(obj);
    }

    /**
     * Each call wraps the view-model provider in a new DoubleCheck lazy, which calls get() at most
     * once and caches the result. The fragment is returned, though inject ignores it.
     */
    private VelvoNexNotificationCenterFragment injectVelvoNexNotificationCenterFragment(VelvoNexNotificationCenterFragment notificationCenterFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(notificationCenterFragment, dashboardActivitySubcomponentImpl.a());
        BaseVelvoNexFragment_MembersInjector.injectLogger(notificationCenterFragment, (Logger) applicationComponent.loggerProvider.get());
        VelvoNexNotificationCenterFragment_MembersInjector.injectViewModelFactory(notificationCenterFragment, new ViewModelFactory(DoubleCheck.lazy(notificationCenterViewModelProvider)));
        return notificationCenterFragment;
    }
}
