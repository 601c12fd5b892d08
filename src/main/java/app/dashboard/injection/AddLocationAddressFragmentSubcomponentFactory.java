/*
 * Builds the per-fragment subcomponent for AddLocationAddressFragment by pairing the stored
 * application and dashboard components with the fragment and a fresh saved-state module. The
 * factory keeps no state between calls, so one instance can serve any number of create calls.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.AddLocationAddressFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindAddLocationAddressFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.addlocation.address.AddLocationAddressFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class AddLocationAddressFragmentSubcomponentFactory implements DashboardActivityModule_BindAddLocationAddressFragment.AddLocationAddressFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponent;

    public final DashboardActivitySubcomponentImpl dashboardComponent;

    public AddLocationAddressFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponentImpl;
      this.dashboardComponent = dashboardActivitySubcomponentImpl;
    }

    @Override
    public final AndroidInjector create(AddLocationAddressFragment fragment) {
      // Null fails here with NullPointerException.
      Preconditions.checkNotNull(fragment);
      // A new AddLocationAddressFragmentSavedStateHandleModule is made on every call, so no two
      // fragment subcomponents share a saved-state module. The fragment itself is handed on so the
      // subcomponent can build providers from it.
      return new AddLocationAddressFragmentSubcomponentImpl(applicationComponent, dashboardComponent, new AddLocationAddressFragmentSavedStateHandleModule(), fragment);
    }
  }
