/*
 * Creates the injector for an AddLocationIntroFragment. On every create call, the application and
 * dashboard components given at construction are passed to
 * AddLocationIntroFragmentSubcomponentImpl with a fresh
 * AddLocationIntroFragmentSavedStateHandleModule and the fragment.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.AddLocationIntroFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindAddLocationIntroFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.addlocation.intro.AddLocationIntroFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class AddLocationIntroSubcomponentFactory
    implements DashboardActivityModule_BindAddLocationIntroFragment.AddLocationIntroFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public AddLocationIntroSubcomponentFactory(
      ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl dashboardComponent) {
    this.appComponent = appComponent;
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public AndroidInjector<AddLocationIntroFragment> create(AddLocationIntroFragment fragment) {
    // A null fragment is rejected by Dagger's Preconditions before anything is allocated. A new
    // saved-state module is made per call, so separate calls never share a module instance.
    Preconditions.checkNotNull(fragment);
    return new AddLocationIntroFragmentSubcomponentImpl(
        appComponent,
        dashboardComponent,
        new AddLocationIntroFragmentSavedStateHandleModule(),
        fragment);
  }
}
