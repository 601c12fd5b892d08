/*
 * Creates the injector for a TestingPageFragment. After a null check, the stored application and
 * dashboard components are passed to a new TestingPageFragmentSubcomponentImpl, once per create
 * call.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindTestingPageFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.testingpage.TestingPageFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class TestingPageSubcomponentFactory
    implements DashboardActivityModule_BindTestingPageFragment.TestingPageFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public TestingPageSubcomponentFactory(
      ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl dashboardComponent) {
    this.appComponent = appComponent;
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public AndroidInjector<TestingPageFragment> create(TestingPageFragment fragment) {
    // The fragment is checked but not passed on; only the two components reach the new
    // subcomponent's constructor.
    Preconditions.checkNotNull(fragment);
    return new TestingPageFragmentSubcomponentImpl(appComponent, dashboardComponent);
  }
}
