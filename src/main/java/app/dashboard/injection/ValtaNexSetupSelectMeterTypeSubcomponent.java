/*
 * Injects a ValtaNexSetupSelectMeterTypeFragment with two view model factories. One is for the
 * setup view model, wired in the constructor from the meter holder, an add-card-to-location use
 * case and the default dispatcher. The other is for the meter selection view model, which needs no
 * dependencies. The setup provider is built once and reused by every inject call, while the
 * selection provider is made anew in each call.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindValtaNexSetupSelectMeterTypeFragment;
import com.norriria.watts.feature.valtanex.domain.usecase.AddCardToLocationUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.injection.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupViewModel_Factory;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.metertype.ValtaNexSetupSelectMeterTypeFragment;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.metertype.ValtaNexSetupSelectMeterTypeFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.metertype.ValtaNexSetupSelectMeterViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

public final class ValtaNexSetupSelectMeterTypeSubcomponent
    implements DashboardActivityModule_BindValtaNexSetupSelectMeterTypeFragment
    .ValtaNexSetupSelectMeterTypeFragmentSubcomponent {
  public final ApplicationComponentImpl daggerComponent;

  public final DashboardActivitySubcomponentImpl appComponent;

  public final ValtaNexSetupViewModel_Factory valtaNexSetupViewModelProvider;

  public ValtaNexSetupSelectMeterTypeSubcomponent(ApplicationComponentImpl daggerComponent,
      DashboardActivitySubcomponentImpl appComponent) {
    this.daggerComponent = daggerComponent;
    this.appComponent = appComponent;

    // Held only as a local, because it is needed just to build the setup view model provider; no
    // field keeps it.
    AddCardToLocationUseCase_Factory addCardToLocationUseCaseProvider = AddCardToLocationUseCase_Factory.create(daggerComponent.provideValtaNexRepositoryProvider);

    // Each get() on this provider builds a new setup view model from the meter holder provider,
    // the use case above and the default dispatcher provider.
    this.valtaNexSetupViewModelProvider = ValtaNexSetupViewModel_Factory.create(daggerComponent.provideValtaNexMeterHolderProvider, addCardToLocationUseCaseProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create());
  }

  @Override
  public void inject(ValtaNexSetupSelectMeterTypeFragment arg0) {
    injectValtaNexSetupSelectMeterTypeFragment(arg0);
  }

  private ValtaNexSetupSelectMeterTypeFragment injectValtaNexSetupSelectMeterTypeFragment(
      ValtaNexSetupSelectMeterTypeFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.a());
    // The cast narrows the provider's result to Logger; it is fetched immediately.
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) daggerComponent.loggerProvider.get());
    // Each inject wraps the same provider in a new Lazy, so the setup view model is built at most
    // once per injected fragment, on first request.
    ValtaNexSetupSelectMeterTypeFragment_MembersInjector.injectSharedViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(valtaNexSetupViewModelProvider)));
    // The selection view model factory takes no arguments, so making a fresh provider on each
    // inject keeps no state between calls.
    ValtaNexSetupSelectMeterTypeFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(ValtaNexSetupSelectMeterViewModel_Factory.create())));
    return instance;
  }
}
