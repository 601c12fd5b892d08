/*
 * Maps a RemoveValtaNexScreenFragment to its injector using only the application and dashboard
 * components stored in the factory. No module instances are created along the way.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindRemoveValtaNexFragment;
import com.norriria.watts.feature.valtanex.ui.settings.remove.RemoveValtaNexScreenFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Creates a RemoveValtaNexScreenSubcomponent for each create call.
 */
public final class RemoveValtaNexSubcomponentFactory implements DashboardActivityModule_BindRemoveValtaNexFragment.RemoveValtaNexScreenFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl applicationComponentImpl;

  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public RemoveValtaNexSubcomponentFactory(
      ApplicationComponentImpl applicationComponentImpl,
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.applicationComponentImpl = applicationComponentImpl;
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  @Override
  public final AndroidInjector<RemoveValtaNexScreenFragment> create(
      RemoveValtaNexScreenFragment instance) {
    // The fragment is checked for null but is not passed on. The subcomponent is built from the
    // two components alone, so the returned injector does not hold the fragment.
    Preconditions.checkNotNull(instance);
    // A fresh subcomponent is returned on each call, and none is reused across fragments.
    return new RemoveValtaNexScreenSubcomponent(applicationComponentImpl, dashboardActivitySubcomponentImpl);
  }
}
