/*
 * Builds the per-fragment Dagger subcomponent for ChangeThresholdPercentageFragment. It hands that
 * subcomponent the application and dashboard activity components this factory holds, plus new
 * module instances.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.ChangeThresholdPercentageFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindChangeThresholdPercentageFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.dralavan.DralaVanModule;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun.ChangeThresholdPercentageFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class ChangeThresholdPercentageFragmentSubcomponentFactory implements DashboardActivityModule_BindChangeThresholdPercentageFragment.ChangeThresholdPercentageFragmentSubcomponent.Factory {
  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public final ApplicationComponentImpl applicationComponentImpl;

  public ChangeThresholdPercentageFragmentSubcomponentFactory(
      ApplicationComponentImpl applicationComponentImpl,
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    // Both references are kept as given and passed unchanged to every subcomponent this factory
    // creates.
    this.applicationComponentImpl = applicationComponentImpl;
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  @Override
  public AndroidInjector<ChangeThresholdPercentageFragment> create(ChangeThresholdPercentageFragment fragment) {
    // A null fragment throws NullPointerException before any subcomponent is built, because the
    // fragment is passed into the subcomponent below.
    Preconditions.checkNotNull(fragment);
    // New SavedStateHandle and DralaVan module objects are made on each call, so subcomponents
    // built for different fragments never share module instances.
    return new ChangeThresholdPercentageFragmentSubcomponentImpl(applicationComponentImpl, dashboardActivitySubcomponentImpl, new ChangeThresholdPercentageFragmentSavedStateHandleModule(), new DralaVanModule(), fragment);
  }
}
