/*
 * Builds the injector for the profile password screen from the stored application and activity
 * components. The fragment given to create() is only null-checked, and the returned subcomponent
 * is built without it.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindProfilePasswordFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.profile.password.ProfilePasswordFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfilePasswordSubcomponentFactory implements DashboardActivityModule_BindProfilePasswordFragment.ProfilePasswordFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public ProfilePasswordSubcomponentFactory(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.appComponent = appComponent;
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  @Override
  public AndroidInjector<ProfilePasswordFragment> create(ProfilePasswordFragment arg) {
    // A null fragment throws NullPointerException here, before any subcomponent exists.
    Preconditions.checkNotNull(arg);
    // Only the two stored components are passed; the fragment does not reach the subcomponent's
    // constructor.
    return new ProfilePasswordSubcomponent(appComponent, dashboardActivitySubcomponentImpl);
  }
}
