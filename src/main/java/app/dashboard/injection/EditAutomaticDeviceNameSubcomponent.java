/*
 * Wires the injector for EditAutomaticDeviceNameFragment. The constructor receives the fragment
 * and a saved-state module, wraps the fragment in an instance provider, and feeds both to the
 * module's SavedStateHandle factory. That handle provider is combined with device observe and edit
 * use cases and the default dispatcher into the view-model provider. inject later sets the
 * fragment's Android injector, logger and a ViewModelFactory over a lazy view model, so only
 * provider objects exist until the fragment first asks for its view model.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.EditAutomaticDeviceNameFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.EditAutomaticDeviceNameFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindEditAutomaticDeviceNameFragment;
import com.norriria.watts.feature.user.domain.usecase.EditDeviceUseCase_Factory;
import com.norriria.watts.feature.user.domain.usecase.ObserveDeviceUseCase_Factory;
import com.norriria.watts.injection.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.devicesettings.editdevicename.EditAutomaticDeviceNameFragment;
import com.norriria.watts.velvonex.feature.devicesettings.editdevicename.EditAutomaticDeviceNameFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.devicesettings.editdevicename.EditAutomaticMeterNameViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

public final class EditAutomaticDeviceNameSubcomponent
        implements DashboardActivityModule_BindEditAutomaticDeviceNameFragment.EditAutomaticDeviceNameFragmentSubcomponent {
    public final com.norriria.watts.injection.ApplicationComponentImpl appComponent;
    public final com.norriria.watts.injection.DashboardActivitySubcomponentImpl dashboardComponent;
    public final EditDeviceUseCase_Factory editDeviceUseCaseProvider;
    /**
     * Holds the fragment passed to the constructor; the SavedStateHandle factory reads from this
     * fragment.
     */
    public final dagger.internal.Factory fragmentProvider;
    public final ObserveDeviceUseCase_Factory observeDeviceUseCaseProvider;
    public final EditAutomaticMeterNameViewModel_Factory viewModelProvider;

    public EditAutomaticDeviceNameSubcomponent(com.norriria.watts.injection.ApplicationComponentImpl appComponent, com.norriria.watts.injection.DashboardActivitySubcomponentImpl dashboardComponent, EditAutomaticDeviceNameFragmentSavedStateHandleModule editAutomaticDeviceNameFragmentSavedStateHandleModule, EditAutomaticDeviceNameFragment editAutomaticDeviceNameFragment) {
        this.appComponent = appComponent;
        this.dashboardComponent = dashboardComponent;
        // Observing a device needs both the user-devices repository and the application's logger
        // provider.
        this.observeDeviceUseCaseProvider = ObserveDeviceUseCase_Factory.create(appComponent.userDevicesRepositoryProvider, appComponent.loggerProvider);
        // Editing takes only provideRepositoryProvider2 from the application component.
        this.editDeviceUseCaseProvider = EditDeviceUseCase_Factory.create(appComponent.provideRepositoryProvider2);
        // The SavedStateHandle comes from the fragment passed here, not the one later passed to
        // inject, so if inject received a different fragment its view model would still read state
        // from this one.
        this.fragmentProvider = InstanceFactory.create(editAutomaticDeviceNameFragment);
        // Providers are passed in the order create declares them: observe, edit, saved-state
        // handle, then the default dispatcher.
        this.viewModelProvider = EditAutomaticMeterNameViewModel_Factory.create(this.observeDeviceUseCaseProvider, this.editDeviceUseCaseProvider, EditAutomaticDeviceNameFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(editAutomaticDeviceNameFragmentSavedStateHandleModule, this.fragmentProvider), DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    }

    @Override
    public final void inject(EditAutomaticDeviceNameFragment editAutomaticDeviceNameFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(editAutomaticDeviceNameFragment, this.dashboardComponent.a());
        BaseVelvoNexFragment_MembersInjector.injectLogger(editAutomaticDeviceNameFragment, (Logger) this.appComponent.loggerProvider.get());
        // A new Lazy per inject call caches one view model for this fragment, built on first
        // access.
        EditAutomaticDeviceNameFragment_MembersInjector.injectViewModelFactory(editAutomaticDeviceNameFragment, new ViewModelFactory<>(DoubleCheck.lazy(this.viewModelProvider)));
    }
}
