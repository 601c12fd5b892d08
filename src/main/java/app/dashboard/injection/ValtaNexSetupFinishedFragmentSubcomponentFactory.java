package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindValtaNexSetupFinishedFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.finish.ValtaNexSetupFinishedFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Creates the injector for ValtaNexSetupFinishedFragment. Each create call returns a new
 * subcomponent, and that subcomponent builds its own view model provider.
 */
public final class ValtaNexSetupFinishedFragmentSubcomponentFactory implements DashboardActivityModule_BindValtaNexSetupFinishedFragment.ValtaNexSetupFinishedFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl activityComponent;

  public ValtaNexSetupFinishedFragmentSubcomponentFactory(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final AndroidInjector create(ValtaNexSetupFinishedFragment instance) {
    // The check fails on null. Only the two components reach the subcomponent.
    Preconditions.checkNotNull(instance);
    return new ValtaNexSetupFinishedFragmentSubcomponentImpl(appComponent, activityComponent);
  }
}
