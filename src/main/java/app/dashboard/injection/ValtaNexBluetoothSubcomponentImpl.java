/*
 * Wires the ValtaNex setup view model for the bluetooth permission setup fragment. The constructor
 * builds an add-card use case on the ValtaNex repository provider. It combines that with the meter
 * holder provider and a default dispatcher factory into one view-model factory. inject then sets
 * the Android injector from the dashboard component, the logger, and a lazy factory for that view
 * model.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindValtaNexSetupRequestBluetoothFragment;
import com.norriria.watts.feature.valtanex.domain.usecase.AddCardToLocationUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.injection.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupViewModel_Factory;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.bluetoothpermission.ValtaNexSetupRequestBluetoothFragment;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.bluetoothpermission.ValtaNexSetupRequestBluetoothFragment_MembersInjector;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

/**
 * Injects ValtaNexSetupRequestBluetoothFragment. A factory for the setup view model is set as its
 * shared view model factory.
 */
public final class ValtaNexBluetoothSubcomponentImpl implements DashboardActivityModule_BindValtaNexSetupRequestBluetoothFragment.ValtaNexSetupRequestBluetoothFragmentSubcomponent {
    /**
     * Holds the application component, the source of the ValtaNex repository, meter holder and
     * logger providers.
     */
    public final ApplicationComponentImpl activityComponent;
    public final DashboardActivitySubcomponentImpl appComponent;
    public final ValtaNexSetupViewModel_Factory viewModelProvider;

    public ValtaNexBluetoothSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.activityComponent = applicationComponentImpl;
        this.appComponent = dashboardActivitySubcomponentImpl;
        // The add-card factory stays local because the view-model factory is its only consumer,
        // and it must exist before that factory is created.
        AddCardToLocationUseCase_Factory addCardToLocationUseCaseProvider = AddCardToLocationUseCase_Factory.create(applicationComponentImpl.provideValtaNexRepositoryProvider);
        this.viewModelProvider = ValtaNexSetupViewModel_Factory.create(applicationComponentImpl.provideValtaNexMeterHolderProvider, addCardToLocationUseCaseProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    }

    @Override
    public final void inject(ValtaNexSetupRequestBluetoothFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, this.appComponent.a());
        BaseVelvoNexFragment_MembersInjector.injectLogger(fragment, (Logger) this.activityComponent.loggerProvider.get());
        // A new DoubleCheck lazy per inject builds the setup view model on first read and reuses
        // it afterwards. It is passed through the shared view model factory setter, not a plain
        // view model factory setter.
        ValtaNexSetupRequestBluetoothFragment_MembersInjector.injectSharedViewModelFactory(fragment, new ViewModelFactory<>(DoubleCheck.lazy(this.viewModelProvider)));
    }
}
