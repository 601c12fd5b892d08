/*
 * Injects TestingPageFragment with only two members: an injector value from the dashboard activity
 * subcomponent and the application logger. No providers are linked at construction and no view
 * model factory is set.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindTestingPageFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.testingpage.TestingPageFragment;

import dagger.android.support.DaggerFragment_MembersInjector;

public final class TestingPageFragmentSubcomponentImpl implements DashboardActivityModule_BindTestingPageFragment.TestingPageFragmentSubcomponent {
  public final ApplicationComponentImpl applicationComponent;

  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public TestingPageFragmentSubcomponentImpl(
      ApplicationComponentImpl applicationComponentImpl,
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.applicationComponent = applicationComponentImpl;
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  @Override
  public void inject(final TestingPageFragment fragment) {
    injectTestingPageFragment(fragment);
  }

  private TestingPageFragment injectTestingPageFragment(TestingPageFragment instance) {
    // The injector value is requested from the activity subcomponent on each inject call rather
    // than kept in this class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dashboardActivitySubcomponentImpl.a());
    // The logger is fetched from the application component's provider at inject time, once per
    // injected fragment.
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) applicationComponent.loggerProvider.get());
    return instance;
  }
}
