/*
 * Wires two view-model factories from application providers and the default dispatcher, then
 * injects both into the fragment with the logger and the Android injector. The constructor needs
 * only the parent components, because neither view model depends on the fragment or a saved-state
 * handle. Construction only composes factories, and each view model is created later, when its
 * ViewModelFactory first asks for it.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindValtaNexSetupWifiSetupFragment;
import com.norriria.watts.feature.valtanex.domain.usecase.AddCardToLocationUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.injection.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupViewModel_Factory;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.wifisetup.ValtaNexSetupWifiSetupFragment;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.wifisetup.ValtaNexSetupWifiSetupFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup.ValtaNexWifiSetupViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

/**
 * Per-fragment graph for ValtaNexSetupWifiSetupFragment. It supplies a shared setup view model
 * and a Wi-Fi view model.
 */
public final class ValtaNexSetupWifiSubcomponent implements DashboardActivityModule_BindValtaNexSetupWifiSetupFragment.ValtaNexSetupWifiSetupFragmentSubcomponent {
  public final ApplicationComponentImpl appComponent;
  public final DashboardActivitySubcomponentImpl activityComponent;
  public final ValtaNexSetupViewModel_Factory valtaNexSetupViewModelFactory;
  public final ValtaNexWifiSetupViewModel_Factory valtaNexWifiSetupViewModelFactory;

  public ValtaNexSetupWifiSubcomponent(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;

    // This factory is a local variable because only the shared setup view model needs it. It uses
    // the ValtaNex repository provider from the application component.
    AddCardToLocationUseCase_Factory addCardToLocationUseCaseFactory = AddCardToLocationUseCase_Factory.create(appComponent.provideValtaNexRepositoryProvider);

    // Both view-model factories read the same meter-holder provider from appComponent. Whether
    // they see one holder object depends on how that provider is scoped in the application
    // component.
    this.valtaNexSetupViewModelFactory = ValtaNexSetupViewModel_Factory.create(appComponent.provideValtaNexMeterHolderProvider, addCardToLocationUseCaseFactory, DispatcherModule_ProvidesDefaultDispatcherFactory.create());

    // Unlike the setup view model, the Wi-Fi view model gets no card-to-location use case. It
    // depends only on the meter holder and the default dispatcher.
    this.valtaNexWifiSetupViewModelFactory = ValtaNexWifiSetupViewModel_Factory.create(appComponent.provideValtaNexMeterHolderProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create());
  }

  @Override
  public final void inject(ValtaNexSetupWifiSetupFragment arg) {
    injectValtaNexSetupWifiSetupFragment(arg);
}


    private ValtaNexSetupWifiSetupFragment injectValtaNexSetupWifiSetupFragment(ValtaNexSetupWifiSetupFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.a());
        BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) appComponent.loggerProvider.get());
        // Each injection creates two independent Lazy wrappers. Each view model is therefore built
        // at most once per injection, on first request through its own ViewModelFactory.
        ValtaNexSetupWifiSetupFragment_MembersInjector.injectSharedViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(valtaNexSetupViewModelFactory)));
        ValtaNexSetupWifiSetupFragment_MembersInjector.injectWifiSetupViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(valtaNexWifiSetupViewModelFactory)));
        return instance;
    }

}
