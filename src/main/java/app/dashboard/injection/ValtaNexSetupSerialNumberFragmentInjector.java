/*
 * Injects ValtaNexSetupSerialNumberFragment with an Android injector, a logger and two lazily
 * built view models. The constructor assembles the shared setup view model factory from a
 * card-to-location use case and application providers. The inject method then sets the members in
 * order and builds a fresh serial-number view model factory that takes no dependencies.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindValtaNexSetupSerialNumberFragment;
import com.norriria.watts.feature.valtanex.domain.usecase.AddCardToLocationUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.injection.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupViewModel_Factory;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber.ValtaNexSetupSerialNumberFragment;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber.ValtaNexSetupSerialNumberFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber.ValtaNexSetupSerialNumberViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

/**
 * Injector for ValtaNexSetupSerialNumberFragment. It injects two view model factories: the
 * setup-flow view model and this screen's own view model.
 */
public final class ValtaNexSetupSerialNumberFragmentInjector implements DashboardActivityModule_BindValtaNexSetupSerialNumberFragment.ValtaNexSetupSerialNumberFragmentSubcomponent {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl dashboardComponent;

  /**
   * Built once in the constructor and reused by every inject call, whereas the serial-number view
   * model factory is created inside inject.
   */
  public final ValtaNexSetupViewModel_Factory valtaNexSetupViewModelProvider;

  public ValtaNexSetupSerialNumberFragmentInjector(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl dashboardComponent) {
    this.appComponent = appComponent;
    this.dashboardComponent = dashboardComponent;
    // Kept as a local because it is only needed to build the setup view model factory and is not
    // used after construction.
    AddCardToLocationUseCase_Factory addCardToLocationUseCaseProvider = AddCardToLocationUseCase_Factory.create(appComponent.provideValtaNexRepositoryProvider);
    // The meter holder and ValtaNex repository come from the application component. Only the
    // dispatcher is created here.
    this.valtaNexSetupViewModelProvider = ValtaNexSetupViewModel_Factory.create(appComponent.provideValtaNexMeterHolderProvider, addCardToLocationUseCaseProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create());
  }

  @Override
  public void inject(ValtaNexSetupSerialNumberFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dashboardComponent.a());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) appComponent.loggerProvider.get());
    // Each call wraps the setup provider in a new Lazy, so the setup view model is created on the
    // first use of this factory and cached within it.
    ValtaNexSetupSerialNumberFragment_MembersInjector.injectSharedViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(valtaNexSetupViewModelProvider)));
    // ValtaNexSetupSerialNumberViewModel_Factory.create takes no arguments, so this view model
    // gets no injected dependencies; a new factory and Lazy are made on each inject call.
    ValtaNexSetupSerialNumberFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(ValtaNexSetupSerialNumberViewModel_Factory.create())));
  }
}
