/*
 * Creates the per-fragment injector for ValtaNexSetupSerialNumberFragment from the application and
 * dashboard activity graphs it holds.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindValtaNexSetupSerialNumberFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber.ValtaNexSetupSerialNumberFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class ValtaNexSetupSerialNumberComponentFactory
    implements DashboardActivityModule_BindValtaNexSetupSerialNumberFragment
    .ValtaNexSetupSerialNumberFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl daggerComponent;

  public final DashboardActivitySubcomponentImpl appComponent;

  public ValtaNexSetupSerialNumberComponentFactory(
      ApplicationComponentImpl daggerComponent,
      DashboardActivitySubcomponentImpl appComponent) {
    this.daggerComponent = daggerComponent;
    this.appComponent = appComponent;
  }

  @Override
  public AndroidInjector create(ValtaNexSetupSerialNumberFragment arg0) {
    // A null fragment makes this throw NullPointerException. Otherwise the fragment is only
    // checked: the injector is built from the two graphs alone, and every call returns a new one.
    Preconditions.checkNotNull(arg0);
    return new ValtaNexSetupSerialNumberFragmentInjector(daggerComponent, appComponent);
  }
}
