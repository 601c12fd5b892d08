/*
 * Wires up the Bluetooth onboarding fragment. The constructor turns two of the application
 * component's homegrid repository providers into use-case factories and joins them into one view
 * model factory. inject then gives the fragment its android injector, logger and that view model
 * factory. The controller repository provider feeds two chains: the connected check, and the
 * initiate-binding step wrapped by the authenticated-bind use case.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindDraleRoBluetoothOnboardingFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridBindAuthenticatedUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetDeviceIdUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridInitiateBindingUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.RequireConnectedUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.DraleRoBluetoothViewModel_Factory;
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.onboarding.DraleRoBluetoothOnboardingFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.onboarding.DraleRoBluetoothOnboardingFragment_MembersInjector;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

/**
 * Builds the graph for DraleRoBluetoothOnboardingFragment. It takes no fragment
 * instance or saved-state module, so no SavedStateHandle is bound for its view model.
 */
public final class DraleRoBluetoothOnboardingSubcomponentImpl implements DashboardActivityModule_BindDraleRoBluetoothOnboardingFragment.DraleRoBluetoothOnboardingFragmentSubcomponent {
      public final ApplicationComponentImpl applicationComponentImpl;

      public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

      /**
       * Kept as a field, and read by simple name when the view model factory is built, so it must
       * be assigned before that line.
       */
      public final HomegridGetDeviceIdUseCase_Factory homegridGetDeviceIdUseCaseProvider;

      public final RequireConnectedUseCase_Factory requireConnectedUseCaseProvider;

      public final DraleRoBluetoothViewModel_Factory draleRoBluetoothViewModelProvider;

      public DraleRoBluetoothOnboardingSubcomponentImpl(
          ApplicationComponentImpl applicationComponentImpl,
          DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        this.homegridGetDeviceIdUseCaseProvider = HomegridGetDeviceIdUseCase_Factory.create(applicationComponentImpl.providesHomegridDeviceRepositoryProvider);
        // Uses the same controller repository provider as the bind chain below; each factory
        // receives it separately.
        this.requireConnectedUseCaseProvider = RequireConnectedUseCase_Factory.create(applicationComponentImpl.provideHomeGridControllerRepositoryProvider);
        // The bind chain is built inline and not kept: initiate-binding wraps the controller
        // repository provider, and the authenticated-bind factory wraps that. Both fields above
        // must already be set, since they are read by simple name.
        this.draleRoBluetoothViewModelProvider = DraleRoBluetoothViewModel_Factory.create(homegridGetDeviceIdUseCaseProvider, requireConnectedUseCaseProvider, HomegridBindAuthenticatedUseCase_Factory.create(HomegridInitiateBindingUseCase_Factory.create(applicationComponentImpl.provideHomeGridControllerRepositoryProvider)));
      }

      @Override
      public void inject(DraleRoBluetoothOnboardingFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dashboardActivitySubcomponentImpl.a());
        // The raw provider's result is cast to Logger, and one logger is fetched per inject call.
        BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) applicationComponentImpl.loggerProvider.get());
        // The onboarding fragment gets a factory for DraleRoBluetoothViewModel. That
        // view model is built lazily, at most once per inject call.
        DraleRoBluetoothOnboardingFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(draleRoBluetoothViewModelProvider)));
      }
    }
