/*
 * Creates the per-fragment injector for HomegridOnboardingCollectPinFragment. It passes on the
 * shared application and activity graphs, together with a new saved-state handle module and the
 * fragment itself.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.HomegridOnboardingCollectPinFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridOnboardingCollectPinFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.collectpin.HomegridOnboardingCollectPinFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class HomegridOnboardingCollectPinComponentFactory
    implements DashboardActivityModule_BindHomegridOnboardingCollectPinFragment
    .HomegridOnboardingCollectPinFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl daggerComponent;

  public final DashboardActivitySubcomponentImpl appComponent;

  public HomegridOnboardingCollectPinComponentFactory(
      ApplicationComponentImpl daggerComponent,
      DashboardActivitySubcomponentImpl appComponent) {
    this.daggerComponent = daggerComponent;
    this.appComponent = appComponent;
  }

  @Override
  public AndroidInjector create(HomegridOnboardingCollectPinFragment collectPinFragment) {
    // Null fails the check below.
    Preconditions.checkNotNull(collectPinFragment);
    // Each call builds a new module and a new injector, so no module is shared between injectors;
    // unlike the factories whose components take no fragment, the fragment is passed on here and
    // not only checked.
    return new HomegridOnboardingCollectPinFragmentInjector(daggerComponent, appComponent, new HomegridOnboardingCollectPinFragmentSavedStateHandleModule(), collectPinFragment);
  }
}
