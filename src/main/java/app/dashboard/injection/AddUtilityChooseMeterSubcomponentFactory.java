/*
 * Creates the choose-meter fragment's subcomponent. create checks the fragment, then passes the
 * application component, the activity component, a new saved-state module and the fragment to the
 * subcomponent's constructor. The two components are fixed at construction and shared by every
 * subcomponent this factory makes.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.AddUtilityChooseMeterFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindAddUtilityChooseMeterFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.utility.ui.addutility.choosemeter.AddUtilityChooseMeterFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class AddUtilityChooseMeterSubcomponentFactory implements DashboardActivityModule_BindAddUtilityChooseMeterFragment.AddUtilityChooseMeterFragmentSubcomponent.Factory {
      public final ApplicationComponentImpl applicationComponentImpl;

      public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

      public AddUtilityChooseMeterSubcomponentFactory(
          ApplicationComponentImpl applicationComponentImpl,
          DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
      }

      @Override
      public AndroidInjector create(AddUtilityChooseMeterFragment addUtilityChooseMeterFragment) {
        // Null is rejected by checkNotNull.
        Preconditions.checkNotNull(addUtilityChooseMeterFragment);
        // A new saved-state module is made on each call, so no module instance is shared between
        // two fragments' subcomponents.
        return new AddUtilityChooseMeterSubcomponent(applicationComponentImpl, dashboardActivitySubcomponentImpl, new AddUtilityChooseMeterFragmentSavedStateHandleModule(), addUtilityChooseMeterFragment);
      }
    }
