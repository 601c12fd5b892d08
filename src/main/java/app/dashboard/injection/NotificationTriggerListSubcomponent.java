/*
 * Injects NotificationTriggerListFragment with an Android injector, a logger and a
 * ViewModelFactory for its list view model. The constructor builds the view model factory from
 * three inputs. These are a DralaVan observer over the notification rules repository, an
 * all-locations observer over the locations repository, and the default dispatcher. inject wraps
 * that factory in a new DoubleCheck.lazy on each call. The view model is therefore built on that
 * Lazy's first get() and reused by it afterward.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindNotificationTriggerListFragment;
import com.norriria.watts.feature.user.domain.usecase.ObserveAllLocationsUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.injection.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.dralavan.domain.ObserveDralaVanUseCase_Factory;
import com.norriria.watts.velvonex.feature.dralavan.ui.NotificationTriggerListFragment;
import com.norriria.watts.velvonex.feature.dralavan.ui.NotificationTriggerListFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.dralavan.ui.NotificationTriggerListViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

public final class NotificationTriggerListSubcomponent
        implements DashboardActivityModule_BindNotificationTriggerListFragment.NotificationTriggerListFragmentSubcomponent {
    /**
     * Kept for loggerProvider, which inject reads when it runs.
     */
    public final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Read on each inject call for the value passed as the fragment's Android injector.
     */
    public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

    /**
     * Built over the notification rules repository; first argument to the list view model.
     */
    public final ObserveDralaVanUseCase_Factory observeDralaVanUseCaseProvider;

    /**
     * The only factory inject uses.
     */
    public final NotificationTriggerListViewModel_Factory notificationTriggerListViewModelProvider;

    public NotificationTriggerListSubcomponent(
            ApplicationComponentImpl applicationComponentImpl,
            DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        this.observeDralaVanUseCaseProvider = ObserveDralaVanUseCase_Factory.create(applicationComponentImpl.provideNotificationRulesRepositoryProvider);
        // The all-locations observer and the dispatcher factory are created inline and stored in
        // no field; argument order must match the view model factory's create signature.
        this.notificationTriggerListViewModelProvider = NotificationTriggerListViewModel_Factory.create(observeDralaVanUseCaseProvider, ObserveAllLocationsUseCase_Factory.create(applicationComponentImpl.provideLocationsRepositoryProvider), DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    }

    @Override
    public void inject(
            NotificationTriggerListFragment notificationTriggerListFragmentInstance) {
        // Whatever the parent's a() returns is set as the fragment's Android injector.
        DaggerFragment_MembersInjector.injectAndroidInjector(notificationTriggerListFragmentInstance, dashboardActivitySubcomponentImpl.a());
        // The logger is fetched at inject time and cast from the provider's untyped result.
        BaseVelvoNexFragment_MembersInjector.injectLogger(notificationTriggerListFragmentInstance, (Logger) applicationComponentImpl.loggerProvider.get());
        // A fresh Lazy per call: the view model is built on its first get() and that instance is
        // returned for later gets.
        NotificationTriggerListFragment_MembersInjector.injectViewModelFactory(notificationTriggerListFragmentInstance, new ViewModelFactory<>(DoubleCheck.lazy(notificationTriggerListViewModelProvider)));
    }
}
