/*
 * Builds the injector for SupportInboxFragment from the stored application and dashboard
 * components.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindSupportInboxFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.support.inbox.SupportInboxFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class SupportInboxSubcomponentFactory implements DashboardActivityModule_BindSupportInboxFragment.SupportInboxFragmentSubcomponent.Factory {
    /**
     * Assigned once in the constructor and passed to every injector created.
     */
    public final ApplicationComponentImpl appComponent;

    /**
     * Likewise shared by all created injectors.
     */
    public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

    public SupportInboxSubcomponentFactory(ApplicationComponentImpl appComponentImpl, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
      this.appComponent = appComponentImpl;
      this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(SupportInboxFragment instance) {
      // The fragment is only null-checked here and throws a NullPointerException if absent.
      Preconditions.checkNotNull(instance);
      // SupportInboxFragmentSubcomponentImpl receives the two components alone, with no fragment
      // instance and no saved-state module.
      return new SupportInboxFragmentSubcomponentImpl(appComponent, dashboardActivitySubcomponentImpl);
    }
  }
