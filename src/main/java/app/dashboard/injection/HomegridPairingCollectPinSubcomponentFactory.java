/*
 * Creates injectors for HomegridPairingCollectPinFragment. create() null-checks the fragment, then
 * returns a new HomegridPairingCollectPinSubcomponent built from the two components kept since
 * construction, a new saved-state module and the fragment itself. The factory holds no other
 * state, so one call does not affect another.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.HomegridPairingCollectPinFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridPairingCollectPinFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.collectpin.HomegridPairingCollectPinFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class HomegridPairingCollectPinSubcomponentFactory
    implements DashboardActivityModule_BindHomegridPairingCollectPinFragment.HomegridPairingCollectPinFragmentSubcomponent.Factory {
  /**
   * Shared by every subcomponent this factory returns; the field is final, so it is assigned only
   * by the constructor.
   */
  public final ApplicationComponentImpl applicationComponentImpl;

  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public HomegridPairingCollectPinSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.applicationComponentImpl = applicationComponentImpl;
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  /**
   * A wrong fragment type throws ClassCastException. Null fails checkNotNull with
   * NullPointerException. Each call gets its own new saved-state module.
   */
  @Override
  public final AndroidInjector create(HomegridPairingCollectPinFragment fragment) {
    // The check runs before anything is constructed, so a null fragment stops here and neither a
    // module nor a subcomponent is made.
    Preconditions.checkNotNull(fragment);
    return new HomegridPairingCollectPinSubcomponent(applicationComponentImpl, dashboardActivitySubcomponentImpl, new HomegridPairingCollectPinFragmentSavedStateHandleModule(), fragment);
  }
}
