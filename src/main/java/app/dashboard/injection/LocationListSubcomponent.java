/*
 * Wires the location list screen to its view model. The constructor builds a single view model
 * provider over a use case that observes locations from the application component's locations
 * repository. inject() hands the fragment its AndroidInjector, a logger, and a view model factory
 * that wraps that provider lazily, so the view model is made on first use, not at injection.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindLocationListFragment;
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationsUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.locationsettings.ui.list.LocationListFragment;
import com.norriria.watts.velvonex.feature.locationsettings.ui.list.LocationListFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.locationsettings.ui.list.LocationListViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationListSubcomponent implements DashboardActivityModule_BindLocationListFragment.LocationListFragmentSubcomponent {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  // The only provider kept by this subcomponent. Every view model made through it reads the same
  // locations repository provider.
  public final LocationListViewModel_Factory locationListViewModelProvider;

  public LocationListSubcomponent(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.appComponent = appComponent;
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
    // The locations use case is built inline because nothing else in this subcomponent needs it.
    this.locationListViewModelProvider = LocationListViewModel_Factory.create(ObserveLocationsUseCase_Factory.create(appComponent.provideLocationsRepositoryProvider));
  }

  @Override
  public void inject(LocationListFragment locationListFragment) {
    injectLocationListFragment(locationListFragment);
  }

  private LocationListFragment injectLocationListFragment(LocationListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dashboardActivitySubcomponentImpl.a());
    // The Logger cast is needed because the application component's provider is used as a raw
    // type.
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) appComponent.loggerProvider.get());
    // A new Lazy per injection: its first read builds the view model, and later reads return that
    // same instance.
    LocationListFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(locationListViewModelProvider)));
    return instance;
  }
}
