/*
 * Wires the object graph for one MetersFragment. The constructor wraps the fragment for saved
 * state, builds location, reading and consumption-overview use-case factories from application
 * providers, and combines them with a default dispatcher into metersViewModelFactory. inject()
 * then sets the fragment's android injector, its logger and a ViewModelFactory over that factory.
 * The steps run in the order each factory's inputs require.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.MetersFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.MetersFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindMetersFragment;
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.injection.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.meters.MetersFragment;
import com.norriria.watts.velvonex.feature.meters.MetersFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.meters.MetersViewModel_Factory;
import com.norriria.watts.velvonex.feature.meters.domain.ObserveWelmeRenWithReadingsUseCase_Factory;
import com.norriria.watts.velvonex.feature.meters.domain.ObserveMeterConsumptionOverviewUseCase_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Saved state for the view model comes from the fragment passed to the constructor, not from the
 * instance given to inject().
 */
public final class MetersFragmentSubcomponentImpl implements DashboardActivityModule_BindMetersFragment.MetersFragmentSubcomponent {
    /**
     * Holds the ApplicationComponentImpl, whose providers feed the use cases and whose
     * loggerProvider inject() reads.
     */
    public final ApplicationComponentImpl activityComponent;
    /**
     * Holds the DashboardActivitySubcomponentImpl, and inject() passes the result of its a() to
     * injectAndroidInjector.
     */
    public final DashboardActivitySubcomponentImpl applicationComponent;
    public final dagger.internal.Factory<MetersFragment> fragmentInstanceFactory;
    /**
     * Receives saved state, location, reading and consumption-overview factories plus a default
     * dispatcher, in that order.
     */
    public final MetersViewModel_Factory metersViewModelFactory;
    public final ObserveLocationUseCase_Factory observeLocationUseCaseFactory;
    public final ObserveWelmeRenWithReadingsUseCase_Factory observeWelmeRenWithReadingsUseCaseFactory;
    public final MetersFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory savedStateHandleFactory;

    public MetersFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl, MetersFragmentSavedStateHandleModule metersFragmentSavedStateHandleModule, MetersFragment metersFragment) {
        this.applicationComponent = dashboardActivitySubcomponentImpl;
        this.activityComponent = applicationComponentImpl;
        // Set first because savedStateHandleFactory on the next line is built from it.
        this.fragmentInstanceFactory = InstanceFactory.create(metersFragment);
        this.savedStateHandleFactory = MetersFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(metersFragmentSavedStateHandleModule, this.fragmentInstanceFactory);
        // Reads both the locations repository provider and the device repository provider of the
        // application component.
        this.observeLocationUseCaseFactory = ObserveLocationUseCase_Factory.create(applicationComponentImpl.provideLocationsRepositoryProvider, (Provider) applicationComponentImpl.deviceRepositoryImplProvider);
        this.observeWelmeRenWithReadingsUseCaseFactory = ObserveWelmeRenWithReadingsUseCase_Factory.create(applicationComponentImpl.provideManualReadingsRepositoryProvider);
        // The consumption-overview use case and the dispatcher factory are made inline here and
        // are not kept in fields.
        this.metersViewModelFactory = MetersViewModel_Factory.create(this.savedStateHandleFactory, this.observeLocationUseCaseFactory, this.observeWelmeRenWithReadingsUseCaseFactory, ObserveMeterConsumptionOverviewUseCase_Factory.create(applicationComponentImpl.consumptionRepositoryImplProvider), DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    }

    @Override
    public final void inject(MetersFragment metersFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(metersFragment, this.applicationComponent.a());
        BaseVelvoNexFragment_MembersInjector.injectLogger(metersFragment, (Logger) this.activityComponent.loggerProvider.get());
        MetersFragment_MembersInjector.injectViewModelFactory(metersFragment, new ViewModelFactory(DoubleCheck.lazy(this.metersViewModelFactory)));
    }
}
