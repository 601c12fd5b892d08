/*
 * Creates the subcomponent that injects HomegridSettingsConnectionConnectingFragment, passing it
 * both outer components, a new saved-state module and the fragment.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.HomegridSettingsConnectionConnectingFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridSettingsConnectionConnectingFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.settings.HomegridSettingsConnectionConnectingFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class HomegridSettingsConnectionConnectingFragmentSubcomponentFactory implements DashboardActivityModule_BindHomegridSettingsConnectionConnectingFragment.HomegridSettingsConnectionConnectingFragmentSubcomponent.Factory {
  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public final ApplicationComponentImpl applicationComponentImpl;

  public HomegridSettingsConnectionConnectingFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    // Both references are kept as given and reused for every subcomponent this factory creates.
    this.applicationComponentImpl = applicationComponentImpl;
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  @Override
  public AndroidInjector<HomegridSettingsConnectionConnectingFragment> create(
      HomegridSettingsConnectionConnectingFragment fragment) {
    // Throws NullPointerException on a null fragment before anything is built, since the fragment
    // is handed to the subcomponent on the next line.
    Preconditions.checkNotNull(fragment);
    // A new saved-state module is made per call, so each fragment's subcomponent gets its own
    // module object rather than sharing one across fragments.
    return new HomegridSettingsConnectingSubcomponentImpl(applicationComponentImpl, dashboardActivitySubcomponentImpl, new HomegridSettingsConnectionConnectingFragmentSavedStateHandleModule(), fragment);
  }
}
