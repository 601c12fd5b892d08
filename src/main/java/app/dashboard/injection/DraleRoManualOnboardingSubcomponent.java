/*
 * Wires DraleRoManualOnboardingFragment to a DraleRoManualViewModel. The constructor builds a
 * require-connected use case and a bind-authenticated use case, which wraps an initiate-binding
 * use case, and feeds both into the view-model factory. inject then gives the fragment its Android
 * injector, a logger and a lazily created view-model factory. The provider fields are set once per
 * subcomponent and reused by each inject call.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindDraleRoManualOnboardingFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridBindAuthenticatedUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridInitiateBindingUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.RequireConnectedUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.manual.DraleRoManualViewModel_Factory;
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.manual.onboarding.DraleRoManualOnboardingFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.manual.onboarding.DraleRoManualOnboardingFragment_MembersInjector;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

/**
 * Object graph for DraleRoManualOnboardingFragment. Both use cases read from the same
 * homegridControllerRepository provider held by the application component.
 */
public final class DraleRoManualOnboardingSubcomponent implements DashboardActivityModule_BindDraleRoManualOnboardingFragment.DraleRoManualOnboardingFragmentSubcomponent {
  /**
   * Kept after construction because inject reads loggerProvider from it on every call.
   */
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl activityComponent;

  public final RequireConnectedUseCase_Factory requireConnectedUseCaseProvider;

  public final DraleRoManualViewModel_Factory draleRoManualViewModelProvider;

  public DraleRoManualOnboardingSubcomponent(ApplicationComponentImpl appComponentImpl,
      DashboardActivitySubcomponentImpl activityComponentImpl) {
    this.appComponent = appComponentImpl;
    this.activityComponent = activityComponentImpl;
    // Assigned before the view-model provider, which takes it as an argument; swapping the order
    // would hand that factory a null.
    this.requireConnectedUseCaseProvider = RequireConnectedUseCase_Factory.create(appComponent.provideHomeGridControllerRepositoryProvider);
    // The binding use cases are nested inline: the initiate-binding factory feeds the
    // bind-authenticated factory, which becomes the view model's second dependency. Neither is
    // kept in a field.
    this.draleRoManualViewModelProvider = DraleRoManualViewModel_Factory.create(requireConnectedUseCaseProvider, HomegridBindAuthenticatedUseCase_Factory.create(HomegridInitiateBindingUseCase_Factory.create(appComponent.provideHomeGridControllerRepositoryProvider)));
  }

  @Override
  public final void inject(DraleRoManualOnboardingFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.a());
    // The logger is fetched with get() on each inject call rather than once in the constructor, so
    // the fragment receives whatever loggerProvider returns at inject time.
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) appComponent.loggerProvider.get());
    // Through the Lazy, the view model and its use cases are not created until the factory first
    // reads it, and then only once for that Lazy.
    DraleRoManualOnboardingFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(draleRoManualViewModelProvider)));
  }
}
