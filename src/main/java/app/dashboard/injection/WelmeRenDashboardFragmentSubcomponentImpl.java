/*
 * Injects a WelmeRenDashboardFragment with an Android injector, a logger and a view-model factory.
 * The constructor first builds the aggregate use case and feeds it into the grouped-readings
 * observer, then builds a delete use case. It then wraps the fragment and derives a saved-state
 * handle factory from it before assembling the view-model factory. The observer and the delete use
 * case both draw on appComponent's provideManualReadingsRepositoryProvider.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.WelmeRenDashboardFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.WelmeRenDashboardFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindWelmeRenDashboardFragment;
import com.norriria.watts.feature.meter.domain.usecase.AggregateWelmeRenWithReadingsUseCase_Factory;
import com.norriria.watts.feature.meter.domain.usecase.DeleteMelviRioUseCase_Factory;
import com.norriria.watts.feature.meter.domain.usecase.ObserveWelmeRenWithGroupedReadingsUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.injection.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.welmeren.dashboard.WelmeRenDashboardFragment;
import com.norriria.watts.velvonex.feature.welmeren.dashboard.WelmeRenDashboardFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.welmeren.dashboard.WelmeRenDashboardViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

/**
 * Member injector for WelmeRenDashboardFragment. The constructor wires the factory chain once,
 * and every inject call reuses it.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class WelmeRenDashboardFragmentSubcomponentImpl implements DashboardActivityModule_BindWelmeRenDashboardFragment.WelmeRenDashboardFragmentSubcomponent {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public final ObserveWelmeRenWithGroupedReadingsUseCase_Factory observeWelmeRenWithGroupedReadingsUseCaseFactory;

  public final DeleteMelviRioUseCase_Factory deleteMelviRioUseCaseFactory;

  public final dagger.internal.Factory fragmentInstanceFactory;

  public final WelmeRenDashboardFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory savedStateHandleFactory;

  public final WelmeRenDashboardViewModel_Factory welmeRenDashboardViewModelFactory;

  public WelmeRenDashboardFragmentSubcomponentImpl(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl dashboardComponent,
      WelmeRenDashboardFragmentSavedStateHandleModule welmeRenDashboardFragmentSavedStateHandleModuleParam,
      WelmeRenDashboardFragment welmeRenDashboardFragmentParam) {
    this.appComponent = appComponent;
    this.dashboardComponent = dashboardComponent;
    // Kept local because its only use is as the second argument of the grouped-readings observer
    // on the next line.
    AggregateWelmeRenWithReadingsUseCase_Factory aggregateWelmeRenWithReadingsUseCaseFactory = AggregateWelmeRenWithReadingsUseCase_Factory.create(DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    // Gets its own dispatcher factory from a separate create() call, as do the aggregate use case
    // above and the view model below.
    observeWelmeRenWithGroupedReadingsUseCaseFactory = ObserveWelmeRenWithGroupedReadingsUseCase_Factory.create(appComponent.provideManualReadingsRepositoryProvider, aggregateWelmeRenWithReadingsUseCaseFactory, DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    deleteMelviRioUseCaseFactory = DeleteMelviRioUseCase_Factory.create(appComponent.provideManualReadingsRepositoryProvider);
    // Must be assigned before the saved-state handle factory, which takes it as input.
    fragmentInstanceFactory = InstanceFactory.create(welmeRenDashboardFragmentParam);
    savedStateHandleFactory = WelmeRenDashboardFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(welmeRenDashboardFragmentSavedStateHandleModuleParam, fragmentInstanceFactory);
    // Arguments in create order: grouped-readings observer, delete use case, default dispatcher,
    // and the saved-state handle last. This differs from AddWelmeRenReadingViewModel_Factory,
    // which takes its handle first.
    welmeRenDashboardViewModelFactory = WelmeRenDashboardViewModel_Factory.create(observeWelmeRenWithGroupedReadingsUseCaseFactory, deleteMelviRioUseCaseFactory, DispatcherModule_ProvidesDefaultDispatcherFactory.create(), savedStateHandleFactory);
  }

  // Sets the Android injector, logger and view-model factory in that order and returns the
  // instance it was given.
  private WelmeRenDashboardFragment injectWelmeRenDashboardFragment(
      WelmeRenDashboardFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dashboardComponent.a());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) appComponent.loggerProvider.get());
    // Each call wraps the shared view-model factory in a new Lazy, so the view model is created
    // only when that Lazy is first read.
    WelmeRenDashboardFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(welmeRenDashboardViewModelFactory)));
    return instance;
  }

  // Delegates and discards the return value, since the fragment is changed in place.
  @Override
  public void inject(WelmeRenDashboardFragment arg0) {
    injectWelmeRenDashboardFragment(arg0);
  }
}
