/*
 * Sets the injected members of LocationSettingTypeFragment. initialize wraps the fragment as a
 * provider and derives a saved-state handle provider from it. It then builds a location-observing
 * use case from the application's locations and device repositories and combines these with an
 * inline update-location use case into the LocationSettingTypeViewModel factory. inject later sets
 * the fragment's injector, logger and a ViewModelFactory over a lazy view model.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.LocationSettingTypeFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.LocationSettingTypeFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindLocationSettingTypeFragment;
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase_Factory;
import com.norriria.watts.feature.user.domain.usecase.UpdateLocationUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.injection.DispatcherModule_ProvidesIoDispatcherFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.BaseLocationSettingChangeFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.type.LocationSettingTypeFragment;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.type.LocationSettingTypeViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class LocationSettingTypeFragmentSubcomponentImpl implements DashboardActivityModule_BindLocationSettingTypeFragment.LocationSettingTypeFragmentSubcomponent {
    public final ApplicationComponentImpl applicationComponent;

    public final DashboardActivitySubcomponentImpl dashboardComponent;

    public dagger.internal.Factory fragmentProvider;

    public LocationSettingTypeFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory provideSavedStateHandleProvider;

    public ObserveLocationUseCase_Factory observeLocationUseCaseProvider;

    public LocationSettingTypeViewModel_Factory locationSettingTypeViewModelProvider;

    public LocationSettingTypeFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl,
        LocationSettingTypeFragmentSavedStateHandleModule locationSettingTypeFragmentSavedStateHandleModule,
        LocationSettingTypeFragment fragment) {
      this.applicationComponent = applicationComponentImpl;
      this.dashboardComponent = dashboardActivitySubcomponentImpl;

      // Runs inside the constructor so the view model factory field is filled before any inject
      // call reads it.
      initialize(locationSettingTypeFragmentSavedStateHandleModule, fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final LocationSettingTypeFragmentSavedStateHandleModule locationSettingTypeFragmentSavedStateHandleModule,
        final LocationSettingTypeFragment fragment) {
      // Must come before the next line, which captures fragmentProvider; reversing them would pass
      // the saved-state factory null.
      this.fragmentProvider = InstanceFactory.create(fragment);
      this.provideSavedStateHandleProvider = LocationSettingTypeFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(locationSettingTypeFragmentSavedStateHandleModule, fragmentProvider);
      // deviceRepositoryImplProvider is cast to the raw Provider type. Together with the raw
      // fragmentProvider, this is what the unchecked suppression covers.
      this.observeLocationUseCaseProvider = ObserveLocationUseCase_Factory.create(applicationComponent.provideLocationsRepositoryProvider, (Provider) applicationComponent.deviceRepositoryImplProvider);
      // The argument order differs from the field order: the observe use case comes first and the
      // saved-state handle second. UpdateLocationUseCase is built inline with an IO dispatcher
      // factory and is not stored, so only this view model factory reaches it.
      this.locationSettingTypeViewModelProvider = LocationSettingTypeViewModel_Factory.create(observeLocationUseCaseProvider, provideSavedStateHandleProvider, UpdateLocationUseCase_Factory.create(applicationComponent.provideRepositoryProvider2, (Provider) applicationComponent.locationRepositoryImplProvider, DispatcherModule_ProvidesIoDispatcherFactory.create()));
    }

    @Override
    public final void inject(LocationSettingTypeFragment instance) {
      injectLocationSettingTypeFragment(instance);
    }

    private LocationSettingTypeFragment injectLocationSettingTypeFragment(
        LocationSettingTypeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dashboardComponent.a());
      BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) applicationComponent.loggerProvider.get());
      // The view model factory is set through BaseLocationSettingChangeFragment's members
      // injector, not one named for this fragment. A new DoubleCheck per injection builds the view
      // model on the first read and reuses it afterwards.
      BaseLocationSettingChangeFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(locationSettingTypeViewModelProvider)));
      return instance;
    }
  }
