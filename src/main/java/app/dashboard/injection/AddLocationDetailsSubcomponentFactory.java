/*
 * Creates the injector for an AddLocationDetailsFragment. It keeps the application and dashboard
 * components it was made with and, on create, hands them to AddLocationDetailsSubcomponent with a
 * new saved-state module and the fragment.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.AddLocationDetailsFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindAddLocationDetailsFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.addlocation.details.AddLocationDetailsFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class AddLocationDetailsSubcomponentFactory
    implements DashboardActivityModule_BindAddLocationDetailsFragment.AddLocationDetailsFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public AddLocationDetailsSubcomponentFactory(
      ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl dashboardComponent) {
    this.appComponent = appComponent;
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public AndroidInjector<AddLocationDetailsFragment> create(AddLocationDetailsFragment fragment) {
    // A null fragment fails here, before any module or subcomponent is built. Each call yields a
    // separate subcomponent with its own saved-state module, so separate fragments never share
    // one.
    Preconditions.checkNotNull(fragment);
    return new AddLocationDetailsSubcomponent(
        appComponent,
        dashboardComponent,
        new AddLocationDetailsFragmentSavedStateHandleModule(),
        fragment);
  }
}
