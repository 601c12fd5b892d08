/*
 * Injects a HomegridDashboardFragment. The constructor wires use-case factories to repository,
 * logger, clock and dispatcher providers taken from the application component. It then feeds them,
 * with the dashboard component's default-location provider, into one view-model factory held for
 * the life of this object. inject sets the fragment's Android injector, logger, a lazily backed
 * view-model factory and the bottom navigation state; the view model itself is not created until
 * that lazy wrapper is first read.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridDashboardFragment;
import com.norriria.watts.feature.dashboard.bottomnavigation.VelvoNexBottomNavigationState;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.injection.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetDailyPerformanceUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetNegativePriceManagementUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSetNegativePriceManagementUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.dashboard.HomegridGetControlPlanUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.dashboard.HomegridGetEnergyOverviewUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.dashboard.HomegridObservePowerRealtimeDataUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomegridDashboardFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomegridDashboardFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomegridDashboardViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class HomegridDashboardSubcomponentImpl implements DashboardActivityModule_BindHomegridDashboardFragment.HomegridDashboardFragmentSubcomponent {
    /**
     * Typed as the application component; inject reads loggerProvider and the bottom navigation
     * state provider from it.
     */
    public final ApplicationComponentImpl activityComponent;
    /**
     * Typed as the dashboard activity subcomponent; inject takes the fragment's Android injector
     * from its a().
     */
    public final DashboardActivitySubcomponentImpl appComponent;
    public final HomegridObservePowerRealtimeDataUseCase_Factory observePowerRealtimeDataUseCaseProvider;
    public final HomegridGetControlPlanUseCase_Factory controlPlanUseCaseProvider;
    public final HomegridGetEnergyOverviewUseCase_Factory energyOverviewUseCaseProvider;
    public final HomegridGetDailyPerformanceUseCase_Factory dailyPerformanceUseCaseProvider;
    public final HomegridGetNegativePriceManagementUseCase_Factory negativePriceManagementUseCaseProvider;
    public final HomegridDashboardViewModel_Factory viewModelProvider;

    public HomegridDashboardSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.activityComponent = applicationComponentImpl;
        this.appComponent = dashboardActivitySubcomponentImpl;
        // These factories are assigned before viewModelProvider because
        // HomegridDashboardViewModel_Factory.create reads these fields, and moving that call
        // earlier would hand it null providers. Most use cases share
        // provideHomeGridControllerRepositoryProvider, while the daily performance one uses the
        // dashboard controller repository provider instead.
        this.observePowerRealtimeDataUseCaseProvider = HomegridObservePowerRealtimeDataUseCase_Factory.create(applicationComponentImpl.provideHomeGridControllerRepositoryProvider, applicationComponentImpl.loggerProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create());
        this.controlPlanUseCaseProvider = HomegridGetControlPlanUseCase_Factory.create(applicationComponentImpl.provideHomeGridControllerRepositoryProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create());
        this.energyOverviewUseCaseProvider = HomegridGetEnergyOverviewUseCase_Factory.create(applicationComponentImpl.provideHomeGridControllerRepositoryProvider);
        this.dailyPerformanceUseCaseProvider = HomegridGetDailyPerformanceUseCase_Factory.create(applicationComponentImpl.provideHomeGridDashboardControllerRepositoryProvider);
        this.negativePriceManagementUseCaseProvider = HomegridGetNegativePriceManagementUseCase_Factory.create(applicationComponentImpl.provideHomeGridControllerRepositoryProvider, (Provider) applicationComponentImpl.deviceRepositoryImplProvider);
        // Kept as a local rather than a field, since the view-model factory on the next line is
        // its only user.
        HomegridSetNegativePriceManagementUseCase_Factory setNegativePriceManagementUseCaseProvider = HomegridSetNegativePriceManagementUseCase_Factory.create(applicationComponentImpl.provideHomeGridControllerRepositoryProvider, (Provider) applicationComponentImpl.deviceRepositoryImplProvider);
        // Nine providers in this order: default location from the dashboard component, the six
        // use-case factories, the clock, and a default-dispatcher factory.
        this.viewModelProvider = HomegridDashboardViewModel_Factory.create(dashboardActivitySubcomponentImpl.observeDefaultLocationUseCaseProvider, this.observePowerRealtimeDataUseCaseProvider, this.controlPlanUseCaseProvider, this.energyOverviewUseCaseProvider, this.dailyPerformanceUseCaseProvider, this.negativePriceManagementUseCaseProvider, setNegativePriceManagementUseCaseProvider, applicationComponentImpl.provideClockProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    }

    @Override
    public final void inject(HomegridDashboardFragment fragment) {
        // The Android injector comes from the dashboard component's a(), not from this
        // subcomponent.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, this.appComponent.a());
        // The logger provider is read on every inject call, so the fragment gets whatever that
        // provider returns at that moment.
        BaseVelvoNexFragment_MembersInjector.injectLogger(fragment, (Logger) this.activityComponent.loggerProvider.get());
        // DoubleCheck.lazy wraps the view-model provider, so the view model is created on first
        // read and the same instance is returned afterwards. A new lazy is made per inject, so two
        // injected fragments do not share one view model.
        HomegridDashboardFragment_MembersInjector.injectViewModelFactory(fragment, new ViewModelFactory<>(DoubleCheck.lazy(this.viewModelProvider)));
        // The bottom navigation state comes from the application component's provider and is cast
        // to VelvoNexBottomNavigationState.
        HomegridDashboardFragment_MembersInjector.injectBottomNavigationState(fragment, (VelvoNexBottomNavigationState) this.activityComponent.provideVelvoNexBottomNavigationStateProvider.get());
    }
}
