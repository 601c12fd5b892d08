/*
 * Creates the AddWelmeRenFragment subcomponent on request and hands each one the same two
 * components stored at construction.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindAddWelmeRenFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.addmeter.manual.AddWelmeRenFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builds the AddWelmeRenFragment injector from the application and activity components.
 */
public final class AddWelmeRenFragmentSubcomponentFactory implements DashboardActivityModule_BindAddWelmeRenFragment.AddWelmeRenFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl applicationComponent;

  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public AddWelmeRenFragmentSubcomponentFactory(
      ApplicationComponentImpl applicationComponentImpl,
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.applicationComponent = applicationComponentImpl;
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  @Override
  public AndroidInjector<AddWelmeRenFragment> create(AddWelmeRenFragment fragment) {
    // A null fragment throws NullPointerException here. Beyond this check the fragment is not
    // used, since the subcomponent takes only the two components and gets its fragment later
    // through inject.
    Preconditions.checkNotNull(fragment);
    return new AddWelmeRenFragmentSubcomponentImpl(applicationComponent, dashboardActivitySubcomponentImpl);
  }
}
