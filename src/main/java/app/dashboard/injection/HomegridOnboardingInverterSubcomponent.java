/*
 * Wires the inverter onboarding settings fragment to its view model within the dashboard
 * activity's scope. The constructor turns the application component's single home grid controller
 * repository provider into five use-case providers. It also wraps the fragment to feed a
 * saved-state handle factory, then combines all of these with a URI decoder into one view model
 * provider. inject sets the fragment's Android injector, its logger and its view model factory, in
 * that order. Only providers are stored; no use case or view model exists until the lazy given to
 * the view model factory is first read.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.HomegridSetupInverterFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.HomegridSetupInverterFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.core.navigation.decoder.UriDecoder_Factory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridOnboardingInverterFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridAutoDiscoverInverterSettingsUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridBatteryTestUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetInverterSettingsUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSaveAutoDiscoveredInverterUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSaveManualIyEnteredInverterUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.invertersetup.HomegridOnboardingInverterFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.invertersetup.HomegridOnboardingInverterFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.invertersetup.HomegridOnboardingInverterSettingsViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomegridOnboardingInverterSubcomponent implements DashboardActivityModule_BindHomegridOnboardingInverterFragment.HomegridOnboardingInverterFragmentSubcomponent {
  // Supplies the repository provider for each use case, and the logger each time inject runs.
  public final ApplicationComponentImpl appComponent;

  // Used only by inject, which passes the value returned by its a() method as the fragment's
  // Android injector.
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  // This use-case provider and the four after it are each created from the same home grid
  // controller repository provider.
  public final HomegridGetInverterSettingsUseCase_Factory homegridGetInverterSettingsUseCaseProvider;

  public final HomegridAutoDiscoverInverterSettingsUseCase_Factory homegridAutoDiscoverInverterSettingsUseCaseProvider;

  public final HomegridSaveManualIyEnteredInverterUseCase_Factory homegridSaveManualIyEnteredInverterUseCaseProvider;

  public final HomegridSaveAutoDiscoveredInverterUseCase_Factory homegridSaveAutoDiscoveredInverterUseCaseProvider;

  public final HomegridBatteryTestUseCase_Factory homegridBatteryTestUseCaseProvider;

  // Wraps the fragment given to the constructor so the saved-state module factory can read it.
  public final dagger.internal.Factory fragmentInstanceFactory;

  public final HomegridOnboardingInverterSettingsViewModel_Factory homegridOnboardingInverterSettingsViewModelProvider;

  public HomegridOnboardingInverterSubcomponent(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl dashboardComponent,
      HomegridSetupInverterFragmentSavedStateHandleModule homegridSetupInverterFragmentSavedStateHandleModuleParam,
      HomegridOnboardingInverterFragment homegridOnboardingInverterFragmentParam) {
    this.appComponent = appComponent;
    this.dashboardComponent = dashboardComponent;
    this.homegridGetInverterSettingsUseCaseProvider = HomegridGetInverterSettingsUseCase_Factory.create(appComponent.provideHomeGridControllerRepositoryProvider);
    this.homegridAutoDiscoverInverterSettingsUseCaseProvider = HomegridAutoDiscoverInverterSettingsUseCase_Factory.create(appComponent.provideHomeGridControllerRepositoryProvider);
    this.homegridSaveManualIyEnteredInverterUseCaseProvider = HomegridSaveManualIyEnteredInverterUseCase_Factory.create(appComponent.provideHomeGridControllerRepositoryProvider);
    this.homegridSaveAutoDiscoveredInverterUseCaseProvider = HomegridSaveAutoDiscoveredInverterUseCase_Factory.create(appComponent.provideHomeGridControllerRepositoryProvider);
    this.homegridBatteryTestUseCaseProvider = HomegridBatteryTestUseCase_Factory.create(appComponent.provideHomeGridControllerRepositoryProvider);
    // Assigned before the view model provider because that line passes it to the saved-state
    // factory; if the order were swapped, the blank final would be read unassigned and the class
    // would not compile.
    this.fragmentInstanceFactory = InstanceFactory.create(homegridOnboardingInverterFragmentParam);
    // Argument order follows the view model factory's create parameters: the five use cases, then
    // the saved-state handle, then the URI decoder, which is cast to a raw Provider.
    this.homegridOnboardingInverterSettingsViewModelProvider = HomegridOnboardingInverterSettingsViewModel_Factory.create(homegridGetInverterSettingsUseCaseProvider, homegridAutoDiscoverInverterSettingsUseCaseProvider, homegridSaveManualIyEnteredInverterUseCaseProvider, homegridSaveAutoDiscoveredInverterUseCaseProvider, homegridBatteryTestUseCaseProvider, HomegridSetupInverterFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(homegridSetupInverterFragmentSavedStateHandleModuleParam, fragmentInstanceFactory), (Provider) UriDecoder_Factory.create());
  }

  @Override
  public void inject(HomegridOnboardingInverterFragment instance) {
    // Members are set in the order shown, and the logger is fetched from the application
    // component's provider on every inject call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dashboardComponent.a());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) appComponent.loggerProvider.get());
    // A new DoubleCheck lazy on each call caches the first view model the provider returns, so
    // each injected fragment gets its own view model factory.
    HomegridOnboardingInverterFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(homegridOnboardingInverterSettingsViewModelProvider)));
  }
}
