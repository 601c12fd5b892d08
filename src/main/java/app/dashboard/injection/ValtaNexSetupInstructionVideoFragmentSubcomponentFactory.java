package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindValtaNexSetupInstructionVideoFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.instructionvideo.ValtaNexSetupInstructionVideoFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Creates the injector for ValtaNexSetupInstructionVideoFragment. Each create call builds a new
 * subcomponent sharing the app and activity components held here.
 */
public final class ValtaNexSetupInstructionVideoFragmentSubcomponentFactory implements DashboardActivityModule_BindValtaNexSetupInstructionVideoFragment.ValtaNexSetupInstructionVideoFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl activityComponent;

  public ValtaNexSetupInstructionVideoFragmentSubcomponentFactory(
      ApplicationComponentImpl appComponent, DashboardActivitySubcomponentImpl activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final AndroidInjector create(ValtaNexSetupInstructionVideoFragment instance) {
    // The check rejects null. The fragment is only checked, never passed to the subcomponent.
    Preconditions.checkNotNull(instance);
    return new ValtaNexSetupInstructionVideoSubcomponent(appComponent, activityComponent);
  }
}
