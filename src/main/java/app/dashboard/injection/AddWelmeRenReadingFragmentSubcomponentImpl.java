/*
 * Injects an AddWelmeRenReadingFragment with an Android injector, a logger and a view-model
 * factory. The constructor turns the fragment and its saved-state module into a provider chain:
 * fragment instance, then saved-state handle, then the use-case factories, and finally the
 * view-model factory that takes them all. Repository and logger providers come from the
 * application component, and the Android injector comes from the dashboard component. inject may
 * run any number of times against the one chain built in the constructor.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.AddWelmeRenReadingFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.AddWelmeRenReadingFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindAddWelmeRenReadingFragment;
import com.norriria.watts.feature.meter.domain.usecase.AddMelviRioUseCase_Factory;
import com.norriria.watts.feature.meter.domain.usecase.AggregateWelmeRenWithReadingsUseCase_Factory;
import com.norriria.watts.feature.meter.domain.usecase.ObserveWelmeRenWithReadingsUseCase_Factory;
import com.norriria.watts.feature.meter.domain.usecase.ObserveManualMetersWithReadingsForLocationUseCase_Factory;
import com.norriria.watts.feature.meter.domain.usecase.ValidateRegularMelviRioUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.injection.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.welmeren.addreading.AddWelmeRenReadingFragment;
import com.norriria.watts.velvonex.feature.welmeren.addreading.AddWelmeRenReadingFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.welmeren.addreading.AddWelmeRenReadingViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

/**
 * Member injector for AddWelmeRenReadingFragment. The constructor wires the factories once, and
 * each injection gets its own lazily created view model.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AddWelmeRenReadingFragmentSubcomponentImpl implements DashboardActivityModule_BindAddWelmeRenReadingFragment.AddWelmeRenReadingFragmentSubcomponent {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl dashboardComponent;

  // Wraps the fragment passed to the constructor; the saved-state handle factory reads the
  // fragment through it.
  public final dagger.internal.Factory fragmentInstanceFactory;

  public final AddWelmeRenReadingFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory savedStateHandleFactory;

  public final ObserveWelmeRenWithReadingsUseCase_Factory observeWelmeRenWithReadingsUseCaseFactory;

  public final ObserveManualMetersWithReadingsForLocationUseCase_Factory observeManualMetersWithReadingsForLocationUseCaseFactory;

  public final ValidateRegularMelviRioUseCase_Factory validateRegularMelviRioUseCaseFactory;

  public final AddWelmeRenReadingViewModel_Factory addWelmeRenReadingViewModelFactory;

  public AddWelmeRenReadingFragmentSubcomponentImpl(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl dashboardComponent,
      AddWelmeRenReadingFragmentSavedStateHandleModule addWelmeRenReadingFragmentSavedStateHandleModuleParam,
      AddWelmeRenReadingFragment addWelmeRenReadingFragmentParam) {
    this.appComponent = appComponent;
    this.dashboardComponent = dashboardComponent;
    // Must be assigned before the saved-state handle factory is built, since that factory takes
    // this one as its input.
    fragmentInstanceFactory = InstanceFactory.create(addWelmeRenReadingFragmentParam);
    savedStateHandleFactory = AddWelmeRenReadingFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(addWelmeRenReadingFragmentSavedStateHandleModuleParam, fragmentInstanceFactory);
    // This use case, the location use case and the add use case below all draw on the same
    // provideManualReadingsRepositoryProvider object from the application component.
    observeWelmeRenWithReadingsUseCaseFactory = ObserveWelmeRenWithReadingsUseCase_Factory.create(appComponent.provideManualReadingsRepositoryProvider);
    // Kept local because its only use is as an input to the location use case on the next line.
    AggregateWelmeRenWithReadingsUseCase_Factory aggregateWelmeRenWithReadingsUseCaseFactory = AggregateWelmeRenWithReadingsUseCase_Factory.create(DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    // The default dispatcher comes from a separate create() call for each factory that needs one;
    // there are five such calls in this constructor.
    observeManualMetersWithReadingsForLocationUseCaseFactory = ObserveManualMetersWithReadingsForLocationUseCase_Factory.create(appComponent.provideManualReadingsRepositoryProvider, aggregateWelmeRenWithReadingsUseCaseFactory, DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    // This is stored because it is used twice: it is passed to the view model directly and to
    // AddMelviRioUseCase_Factory below. Both receive this same factory object.
    validateRegularMelviRioUseCaseFactory = ValidateRegularMelviRioUseCase_Factory.create(DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    // The arguments are positional and must follow the view model constructor's order, starting
    // with the saved-state handle. AddMelviRioUseCase_Factory is built inline because nothing
    // else here uses it.
    addWelmeRenReadingViewModelFactory = AddWelmeRenReadingViewModel_Factory.create(savedStateHandleFactory, observeWelmeRenWithReadingsUseCaseFactory, observeManualMetersWithReadingsForLocationUseCaseFactory, validateRegularMelviRioUseCaseFactory,
        AddMelviRioUseCase_Factory.create(appComponent.provideManualReadingsRepositoryProvider, validateRegularMelviRioUseCaseFactory, DispatcherModule_ProvidesDefaultDispatcherFactory.create()),
        DispatcherModule_ProvidesDefaultDispatcherFactory.create());
  }

  // Fills the fragment's fields in a fixed sequence: Android injector from the dashboard
  // component, logger from the application component, then the view-model factory. It returns the
  // same instance it was given.
  private AddWelmeRenReadingFragment injectAddWelmeRenReadingFragment(
      AddWelmeRenReadingFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dashboardComponent.a());
    // loggerProvider is raw, so get() returns Object and the cast to Logger is needed; a logger is
    // fetched on every call, not stored in this class.
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) appComponent.loggerProvider.get());
    // DoubleCheck.lazy defers creating the view model until the Lazy is first read, then returns
    // that one instance. The ViewModelFactory receives the Lazy, not a built view model.
    AddWelmeRenReadingFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(addWelmeRenReadingViewModelFactory)));
    return instance;
  }

  // Delegates and drops the returned instance, since the fragment is changed in place.
  @Override
  public void inject(AddWelmeRenReadingFragment arg0) {
    injectAddWelmeRenReadingFragment(arg0);
  }
}
