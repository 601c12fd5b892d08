/*
 * Assembles the pairing view model's providers from home-grid repository bindings of the
 * application graph and injects them into the pairing fragment. The constructor derives three
 * use-case factories from two repositories and passes them to the view model factory. inject then
 * sets the value from activityComponent.a(), the logger and a ViewModelFactory whose view model is
 * created lazily.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindDraleRoBluetoothPairingFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridBindAuthenticatedUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetDeviceIdUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridInitiateBindingUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.RequireConnectedUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.DraleRoBluetoothViewModel_Factory;
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.pairing.DraleRoBluetoothPairingFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.pairing.DraleRoBluetoothPairingFragment_MembersInjector;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

/**
 * Injector for DraleRoBluetoothPairingFragment. No fragment or saved-state module is
 * taken at construction, so its view model receives no per-fragment state from the graph.
 */
public final class DraleRoBluetoothPairingSubcomponent
        implements DashboardActivityModule_BindDraleRoBluetoothPairingFragment.DraleRoBluetoothPairingFragmentSubcomponent {
    public final ApplicationComponentImpl appComponent;

    /**
     * In this class it is read only by inject, as the source of the value given to
     * injectAndroidInjector.
     */
    public final DashboardActivitySubcomponentImpl activityComponent;

    public final HomegridGetDeviceIdUseCase_Factory homegridGetDeviceIdUseCaseProvider;

    public final RequireConnectedUseCase_Factory requireConnectedUseCaseProvider;

    public final DraleRoBluetoothViewModel_Factory draleRoBluetoothViewModelProvider;

    public DraleRoBluetoothPairingSubcomponent(ApplicationComponentImpl appComponent,
                                                            DashboardActivitySubcomponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;

        // The device-id lookup uses the device repository, while the connection check and the
        // binding below both use provideHomeGridControllerRepositoryProvider.
        this.homegridGetDeviceIdUseCaseProvider = HomegridGetDeviceIdUseCase_Factory.create(appComponent.providesHomegridDeviceRepositoryProvider);
        this.requireConnectedUseCaseProvider = RequireConnectedUseCase_Factory.create(appComponent.provideHomeGridControllerRepositoryProvider);
        // Binding is two factories deep: the initiate-binding factory is built inline and handed
        // to the authenticated-binding factory, and neither is kept as a field because only the
        // view model reads them.
        HomegridBindAuthenticatedUseCase_Factory homegridBindAuthenticatedUseCaseProvider = HomegridBindAuthenticatedUseCase_Factory.create(HomegridInitiateBindingUseCase_Factory.create(appComponent.provideHomeGridControllerRepositoryProvider));
        // Arguments are positional: device id, connection requirement, then binding, in the order
        // DraleRoBluetoothViewModel_Factory.create declares.
        this.draleRoBluetoothViewModelProvider = DraleRoBluetoothViewModel_Factory.create(homegridGetDeviceIdUseCaseProvider, requireConnectedUseCaseProvider, homegridBindAuthenticatedUseCaseProvider);
    }

    @Override
    public void inject(DraleRoBluetoothPairingFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityComponent.a());
        // The logger is resolved immediately through loggerProvider.get(), while the view model
        // waits behind the lazy wrapper on the next line.
        BaseVelvoNexFragment_MembersInjector.injectLogger(fragment, (Logger) appComponent.loggerProvider.get());
        // Each inject call wraps draleRoBluetoothViewModelProvider in a new DoubleCheck.lazy, so
        // the view model is not built during injection and no cached instance passes from one call
        // to the next.
        DraleRoBluetoothPairingFragment_MembersInjector.injectViewModelFactory(fragment, new ViewModelFactory<>(DoubleCheck.lazy(draleRoBluetoothViewModelProvider)));
    }
}
