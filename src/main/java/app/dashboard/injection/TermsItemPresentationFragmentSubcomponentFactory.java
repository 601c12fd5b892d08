/*
 * Builds the per-fragment subcomponent for TermsItemPresentationFragment, combining the stored
 * application and dashboard components with the fragment and a newly made saved-state module. The
 * factory holds only those two components, so it can serve many create calls.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.TermsItemPresentationFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindTermsItemPresentationFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.TermsItemPresentationFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class TermsItemPresentationFragmentSubcomponentFactory implements DashboardActivityModule_BindTermsItemPresentationFragment.TermsItemPresentationFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponent;

    public final DashboardActivitySubcomponentImpl dashboardComponent;

    public TermsItemPresentationFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponentImpl;
      this.dashboardComponent = dashboardActivitySubcomponentImpl;
    }

    @Override
    public final AndroidInjector create(TermsItemPresentationFragment fragment) {
      // Null throws NullPointerException here.
      Preconditions.checkNotNull(fragment);
      // The fragment and a fresh TermsItemPresentationFragmentSavedStateHandleModule go to the
      // subcomponent together, so each fragment's saved-state handle is derived from its own
      // module instance.
      return new TermsItemPresentationFragmentSubcomponentImpl(applicationComponent, dashboardComponent, new TermsItemPresentationFragmentSavedStateHandleModule(), fragment);
    }
  }
