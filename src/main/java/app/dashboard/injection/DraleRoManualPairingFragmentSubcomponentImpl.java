/*
 * Injects DraleRoManualPairingFragment. At construction it wires the use-case providers behind the
 * fragment's view model, and inject() then fills the fragment's Android injector, logger and a
 * ViewModelFactory built over that view model provider. The providers are built once per
 * subcomponent and reused on every inject call, and this class only reads from the two outer
 * components.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;

import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindDraleRoManualPairingFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridBindAuthenticatedUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridInitiateBindingUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.RequireConnectedUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.manual.DraleRoManualViewModel_Factory;
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.manual.pairing.DraleRoManualPairingFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.manual.pairing.DraleRoManualPairingFragment_MembersInjector;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

public final class DraleRoManualPairingFragmentSubcomponentImpl implements DashboardActivityModule_BindDraleRoManualPairingFragment.DraleRoManualPairingFragmentSubcomponent {
  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public final ApplicationComponentImpl applicationComponentImpl;

  /**
   * Kept in a field because initialize() must create it before the view model provider that takes
   * it as an input.
   */
  public RequireConnectedUseCase_Factory requireConnectedUseCaseProvider;

  public DraleRoManualViewModel_Factory draleRoManualViewModelProvider;

  public DraleRoManualPairingFragmentSubcomponentImpl(
      ApplicationComponentImpl applicationComponentImpl,
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.applicationComponentImpl = applicationComponentImpl;
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;

    // Must run after both component fields are set, since initialize() reads provider fields from
    // applicationComponentImpl.
    initialize();

  }

  private void initialize() {
    this.requireConnectedUseCaseProvider = RequireConnectedUseCase_Factory.create(applicationComponentImpl.provideHomeGridControllerRepositoryProvider);
    // The binding use case wraps an initiate-binding use case. That use case and the
    // require-connected check both read the same home-grid controller repository provider.
    this.draleRoManualViewModelProvider = DraleRoManualViewModel_Factory.create(requireConnectedUseCaseProvider, HomegridBindAuthenticatedUseCase_Factory.create(HomegridInitiateBindingUseCase_Factory.create(applicationComponentImpl.provideHomeGridControllerRepositoryProvider)));
  }

  @Override
  public void inject(DraleRoManualPairingFragment injectedFragment) {
    injectDraleRoManualPairingFragment(injectedFragment);
  }

  private DraleRoManualPairingFragment injectDraleRoManualPairingFragment(
      DraleRoManualPairingFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dashboardActivitySubcomponentImpl.a());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) applicationComponentImpl.loggerProvider.get());
    // DoubleCheck.lazy delays building the view model until the factory first asks for it. Later
    // requests through that Lazy return the same instance.
    DraleRoManualPairingFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(draleRoManualViewModelProvider)));
    return instance;
  }
}
