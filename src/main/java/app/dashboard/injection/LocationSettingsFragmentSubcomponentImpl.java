/*
 * Sets the injected members of LocationSettingsFragment. initialize builds five use-case factories
 * from application repositories plus one dashboard-level provider, wraps the fragment as a
 * provider, and joins them all with a saved-state handle factory into the
 * LocationSettingsViewModel factory. inject then sets the fragment's injector, logger, and a
 * ViewModelFactory over a lazy provider of that view model.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.LocationSettingsFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.LocationSettingsFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindLocationSettingsFragment;
import com.norriria.watts.feature.location.domain.usecase.DeleteLocationUseCase_Factory;
import com.norriria.watts.feature.meter.domain.usecase.ObserveManualMetersForLocationUseCase_Factory;
import com.norriria.watts.feature.user.domain.usecase.ObserveAllLocationsUseCase_Factory;
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetAllHomegridSettingsUseCase_Factory;
import com.norriria.watts.velvonex.feature.locationsettings.domain.usecase.ObserveUserCreatedPricePlansUseCase_Factory;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settings.LocationSettingsFragment;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settings.LocationSettingsFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settings.LocationSettingsViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class LocationSettingsFragmentSubcomponentImpl implements DashboardActivityModule_BindLocationSettingsFragment.LocationSettingsFragmentSubcomponent {
    public final ApplicationComponentImpl applicationComponent;

    public final DashboardActivitySubcomponentImpl dashboardComponent;

    public ObserveLocationUseCase_Factory observeLocationUseCaseProvider;

    public ObserveUserCreatedPricePlansUseCase_Factory observeUserCreatedPricePlansUseCaseProvider;

    public HomegridGetAllHomegridSettingsUseCase_Factory homegridGetAllHomegridSettingsUseCaseProvider;

    public ObserveManualMetersForLocationUseCase_Factory observeManualMetersForLocationUseCaseProvider;

    public DeleteLocationUseCase_Factory deleteLocationUseCaseProvider;

    /**
     * Raw-typed provider around the fragment; its only reader is the saved-state handle factory
     * built inline in initialize.
     */
    public dagger.internal.Factory fragmentProvider;

    public LocationSettingsViewModel_Factory locationSettingsViewModelProvider;

    public LocationSettingsFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl,
        LocationSettingsFragmentSavedStateHandleModule locationSettingsFragmentSavedStateHandleModule,
        LocationSettingsFragment fragment) {
      this.applicationComponent = applicationComponentImpl;
      this.dashboardComponent = dashboardActivitySubcomponentImpl;

      // Must run here, because locationSettingsViewModelProvider stays null until initialize
      // finishes, and injection reads it.
      initialize(locationSettingsFragmentSavedStateHandleModule, fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final LocationSettingsFragmentSavedStateHandleModule locationSettingsFragmentSavedStateHandleModule,
        final LocationSettingsFragment fragment) {
      // Built the same way as in the setting-type subcomponent, but as a separate factory
      // instance, so the two subcomponents share only the underlying application providers.
      this.observeLocationUseCaseProvider = ObserveLocationUseCase_Factory.create(applicationComponent.provideLocationsRepositoryProvider, (Provider) applicationComponent.deviceRepositoryImplProvider);
      this.observeUserCreatedPricePlansUseCaseProvider = ObserveUserCreatedPricePlansUseCase_Factory.create(applicationComponent.provideDevicePricePlansRepositoryProvider);
      this.homegridGetAllHomegridSettingsUseCaseProvider = HomegridGetAllHomegridSettingsUseCase_Factory.create(applicationComponent.provideHomeGridControllerRepositoryProvider);
      this.observeManualMetersForLocationUseCaseProvider = ObserveManualMetersForLocationUseCase_Factory.create(applicationComponent.provideManualReadingsRepositoryProvider);
      // Deletion draws on both components: the default-location provider comes from the dashboard
      // subcomponent, while the all-locations observer is built inline over the application's
      // locations repository and not kept.
      this.deleteLocationUseCaseProvider = DeleteLocationUseCase_Factory.create(applicationComponent.provideRepositoryProvider2, dashboardComponent.observeDefaultLocationUseCaseProvider, ObserveAllLocationsUseCase_Factory.create(applicationComponent.provideLocationsRepositoryProvider), applicationComponent.setCurrentLocationUseCaseProvider);
      // Only needs to precede the next line, which reads it; none of the use-case factories above
      // depend on the fragment.
      this.fragmentProvider = InstanceFactory.create(fragment);
      // Unlike the other subcomponents here, the saved-state handle factory is created inline and
      // not stored. The six arguments go in this order: observe location, price plans, homegrid
      // settings, manual meters, delete location, saved state.
      this.locationSettingsViewModelProvider = LocationSettingsViewModel_Factory.create(observeLocationUseCaseProvider, observeUserCreatedPricePlansUseCaseProvider, homegridGetAllHomegridSettingsUseCaseProvider, observeManualMetersForLocationUseCaseProvider, deleteLocationUseCaseProvider, LocationSettingsFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(locationSettingsFragmentSavedStateHandleModule, fragmentProvider));
    }

    @Override
    public final void inject(LocationSettingsFragment instance) {
      injectLocationSettingsFragment(instance);
    }

    private LocationSettingsFragment injectLocationSettingsFragment(
        LocationSettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dashboardComponent.a());
      BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) applicationComponent.loggerProvider.get());
      // Each injection gets its own DoubleCheck, so the view model is created on the first read of
      // that Lazy, not while the fragment is being injected.
      LocationSettingsFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(locationSettingsViewModelProvider)));
      return instance;
    }
  }
