/*
 * Builds the dependency graph for one HomegridSettingsDeviceSettingsFragment, which receives three
 * separate view-model factories: device settings, system settings and inverter settings. The
 * constructor creates use-case factories mostly over the HomeGrid controller repository. Deletion
 * instead uses the two repository providers passed to DeleteDeviceUseCase_Factory. The constructor
 * then composes these use-case factories into the three view-model factories. Only the
 * device-settings view model gets the fragment-bound saved-state handle and the URI decoder.
 * inject() wraps each view-model factory in its own Lazy.
 */
package app.dashboard.injection;


import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.HomegridSettingsDeviceSettingsFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.HomegridSettingsDeviceSettingsFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.core.navigation.decoder.UriDecoder_Factory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridSettingsDeviceSettingsFragment;
import com.norriria.watts.feature.meter.domain.usecase.DeleteDeviceUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridAutoDiscoverInverterSettingsUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridBatteryTestUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetAllHomegridSettingsUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSaveAutoDiscoveredInverterUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSaveManualIyEnteredInverterUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSaveSystemSettingsUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridSettingsDeviceSettingsFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridSettingsDeviceSettingsFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridSettingsDeviceSettingsViewModel_Factory;
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.invertersetup.HomegridSettingsInverterSettingsViewModel_Factory;
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.systemsettings.HomegridSettingsSystemSettingsViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

public final class HomegridSettingsDeviceSettingsSubcomponent implements DashboardActivityModule_BindHomegridSettingsDeviceSettingsFragment.HomegridSettingsDeviceSettingsFragmentSubcomponent {
  public final ApplicationComponentImpl appComponent;
  public final DashboardActivitySubcomponentImpl activityComponent;
  /**
   * Wraps the constructor's fragment argument. Only the device-settings saved-state handle factory
   * consumes it.
   */
  public final dagger.internal.Factory fragmentFactory;
  /**
   * This factory is referenced by both the device-settings and the system-settings view-model
   * factories. Because it is unscoped, each view model still receives its own use-case object.
   */
  public final HomegridGetAllHomegridSettingsUseCase_Factory homegridGetAllHomegridSettingsUseCaseFactory;
  public final DeleteDeviceUseCase_Factory deleteDeviceUseCaseFactory;
  public final HomegridSettingsDeviceSettingsViewModel_Factory homegridSettingsDeviceSettingsViewModelFactory;
  public final HomegridSettingsSystemSettingsViewModel_Factory homegridSettingsSystemSettingsViewModelFactory;
  public final HomegridAutoDiscoverInverterSettingsUseCase_Factory homegridAutoDiscoverInverterSettingsUseCaseFactory;
  public final HomegridSaveManualIyEnteredInverterUseCase_Factory homegridSaveManualIyEnteredInverterUseCaseFactory;
  public final HomegridSaveAutoDiscoveredInverterUseCase_Factory homegridSaveAutoDiscoveredInverterUseCaseFactory;
  public final HomegridSettingsInverterSettingsViewModel_Factory homegridSettingsInverterSettingsViewModelFactory;

  public HomegridSettingsDeviceSettingsSubcomponent(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl activityComponent,
      HomegridSettingsDeviceSettingsFragmentSavedStateHandleModule homegridSettingsDeviceSettingsFragmentSavedStateHandleModuleParam,
      HomegridSettingsDeviceSettingsFragment arg) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;


      this.fragmentFactory = InstanceFactory.create(arg);

    this.homegridGetAllHomegridSettingsUseCaseFactory = HomegridGetAllHomegridSettingsUseCase_Factory.create(appComponent.provideHomeGridControllerRepositoryProvider);

    // Deletion depends on two repository providers from the application component, not on the
    // HomeGrid controller repository.
    this.deleteDeviceUseCaseFactory = DeleteDeviceUseCase_Factory.create(appComponent.provideRepositoryProvider2, appComponent.userDevicesRepositoryProvider);

    // This is the only view model here with a saved-state handle and a URI decoder. Both of those
    // inputs come from this fragment's own graph.
    this.homegridSettingsDeviceSettingsViewModelFactory = HomegridSettingsDeviceSettingsViewModel_Factory.create(homegridGetAllHomegridSettingsUseCaseFactory, deleteDeviceUseCaseFactory, HomegridSettingsDeviceSettingsFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(homegridSettingsDeviceSettingsFragmentSavedStateHandleModuleParam, fragmentFactory), (dagger.internal.Provider) UriDecoder_Factory.create());

    // The system-settings view model receives a save use case built inline plus the shared
    // settings getter. It has no saved-state handle, so it sees none of the fragment's arguments.
    this.homegridSettingsSystemSettingsViewModelFactory = HomegridSettingsSystemSettingsViewModel_Factory.create(HomegridSaveSystemSettingsUseCase_Factory.create(appComponent.provideHomeGridControllerRepositoryProvider), homegridGetAllHomegridSettingsUseCaseFactory);

    // The three inverter use-case factories stored here and the battery-test factory built inline
    // all wrap the same HomeGrid controller repository provider.
    this.homegridAutoDiscoverInverterSettingsUseCaseFactory = HomegridAutoDiscoverInverterSettingsUseCase_Factory.create(appComponent.provideHomeGridControllerRepositoryProvider);

    this.homegridSaveManualIyEnteredInverterUseCaseFactory = HomegridSaveManualIyEnteredInverterUseCase_Factory.create(appComponent.provideHomeGridControllerRepositoryProvider);

    this.homegridSaveAutoDiscoveredInverterUseCaseFactory = HomegridSaveAutoDiscoveredInverterUseCase_Factory.create(appComponent.provideHomeGridControllerRepositoryProvider);

    // This statement depends on the three fields just assigned. It must therefore follow them, or
    // Java's definite-assignment check fails to compile the constructor.
    this.homegridSettingsInverterSettingsViewModelFactory = HomegridSettingsInverterSettingsViewModel_Factory.create(homegridAutoDiscoverInverterSettingsUseCaseFactory, homegridSaveManualIyEnteredInverterUseCaseFactory, homegridSaveAutoDiscoveredInverterUseCaseFactory, HomegridBatteryTestUseCase_Factory.create(appComponent.provideHomeGridControllerRepositoryProvider));
  }

  @Override
  public final void inject(HomegridSettingsDeviceSettingsFragment arg) {
    injectHomegridSettingsDeviceSettingsFragment(arg);
}


    private HomegridSettingsDeviceSettingsFragment injectHomegridSettingsDeviceSettingsFragment(
        HomegridSettingsDeviceSettingsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.a());
        // Fetches the logger at injection time. The cast is needed because the application
        // provider's declared type is untyped.
        BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) appComponent.loggerProvider.get());
        // Three independent Lazy wrappers are created on every injection. Each of the three view
        // models is therefore built at most once per injection, and only when its own factory is
        // first used.
        HomegridSettingsDeviceSettingsFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(homegridSettingsDeviceSettingsViewModelFactory)));
        HomegridSettingsDeviceSettingsFragment_MembersInjector.injectSystemSettingsViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(homegridSettingsSystemSettingsViewModelFactory)));
        HomegridSettingsDeviceSettingsFragment_MembersInjector.injectInverterSettingsViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(homegridSettingsInverterSettingsViewModelFactory)));
        return instance;
    }

}
