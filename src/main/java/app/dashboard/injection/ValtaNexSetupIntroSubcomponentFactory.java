/*
 * Creates a ValtaNexSetupIntroFragmentSubcomponentImpl per fragment from the application and
 * activity components kept since construction. The fragment is only checked and is not handed on.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindValtaNexSetupIntroFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.intro.ValtaNexSetupIntroFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class ValtaNexSetupIntroSubcomponentFactory implements DashboardActivityModule_BindValtaNexSetupIntroFragment.ValtaNexSetupIntroFragmentSubcomponent.Factory {
  /**
   * Passed unchanged to every subcomponent. Nothing here checks either component for null, so a
   * null given to the constructor is carried into each subcomponent created.
   */
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl activityComponent;

  public ValtaNexSetupIntroSubcomponentFactory(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  /**
   * Each call returns a new subcomponent. A null argument fails checkNotNull.
   */
  @Override
  public final AndroidInjector create(ValtaNexSetupIntroFragment o) {
    Preconditions.checkNotNull(o);
    return new ValtaNexSetupIntroFragmentSubcomponentImpl(appComponent, activityComponent);}
}
