/*
 * Creates the consent-given fragment's subcomponent. create rejects a null fragment, then builds a
 * new subcomponent from the application and activity components the factory holds. The fragment is
 * not passed along.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindTelriTraConsentGivenFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent.TelriTraConsentGivenFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class TelriTraConsentGivenSubcomponentFactory implements DashboardActivityModule_BindTelriTraConsentGivenFragment.TelriTraConsentGivenFragmentSubcomponent.Factory {
      public final ApplicationComponentImpl applicationComponentImpl;

      public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

      public TelriTraConsentGivenSubcomponentFactory(
          ApplicationComponentImpl applicationComponentImpl,
          DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
      }

      @Override
      public AndroidInjector create(TelriTraConsentGivenFragment o) {
        // checkNotNull throws a NullPointerException for null, so no subcomponent is created in
        // that case.
        Preconditions.checkNotNull(o);
        // Only the two components go in; the fragment that was checked is not passed on.
        return new TelriTraConsentGivenSubcomponent(applicationComponentImpl, dashboardActivitySubcomponentImpl);
      }
    }
