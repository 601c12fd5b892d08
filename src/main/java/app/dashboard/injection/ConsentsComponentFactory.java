/*
 * Creates the per-fragment injector for ConsentsFragment and hands on the application and
 * dashboard activity graphs it was built with.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindConsentsFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.privivio.ui.consents.ConsentsFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class ConsentsComponentFactory
    implements DashboardActivityModule_BindConsentsFragment.ConsentsFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl daggerComponent;

  public final DashboardActivitySubcomponentImpl appComponent;

  public ConsentsComponentFactory(
      ApplicationComponentImpl daggerComponent,
      DashboardActivitySubcomponentImpl appComponent) {
    this.daggerComponent = daggerComponent;
    this.appComponent = appComponent;
  }

  @Override
  public AndroidInjector create(ConsentsFragment arg0) {
    // A null fragment makes this throw NullPointerException. A non-null fragment is only checked
    // and not kept, because ConsentsComponent takes no fragment. Each call returns a new
    // component.
    Preconditions.checkNotNull(arg0);
    return new ConsentsComponent(daggerComponent, appComponent);
  }
}
