/*
 * Creates the per-fragment injector for Prices15minFragment. It passes on the application and
 * activity graphs, a new saved-state handle module and the fragment itself.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.Prices15minFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindPrices15minFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.price.Prices15minFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class Prices15minComponentFactory
    implements DashboardActivityModule_BindPrices15minFragment.Prices15minFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl daggerComponent;

  public final DashboardActivitySubcomponentImpl appComponent;

  public Prices15minComponentFactory(
      ApplicationComponentImpl daggerComponent,
      DashboardActivitySubcomponentImpl appComponent) {
    this.daggerComponent = daggerComponent;
    this.appComponent = appComponent;
  }

  @Override
  public AndroidInjector create(Prices15minFragment prices15minFragment) {
    // Null fails the check below.
    Preconditions.checkNotNull(prices15minFragment);
    // Each call makes a new module and a new injector, so no module is shared between injectors.
    // The fragment is passed on, not just checked, and a null one never gets here.
    return new Prices15minFragmentInjector(daggerComponent, appComponent, new Prices15minFragmentSavedStateHandleModule(), prices15minFragment);
  }
}
