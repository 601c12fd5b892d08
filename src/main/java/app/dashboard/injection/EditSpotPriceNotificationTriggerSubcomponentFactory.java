/*
 * Creates the spot-price notification-trigger edit fragment's subcomponent. create checks the
 * fragment for null. It then passes the fragment, the factory's application and activity
 * components, a new saved-state module and a new DralaVanModule to the subcomponent's constructor.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.EditSpotPriceNotificationTriggerFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindEditSpotPriceNotificationTriggerFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.dralavan.DralaVanModule;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.spotprices.EditSpotPriceNotificationTriggerFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class EditSpotPriceNotificationTriggerSubcomponentFactory implements DashboardActivityModule_BindEditSpotPriceNotificationTriggerFragment.EditSpotPriceNotificationTriggerFragmentSubcomponent.Factory {
      /**
       * Set once by the constructor and handed unchanged to every subcomponent this factory
       * creates.
       */
      public final ApplicationComponentImpl applicationComponentImpl;

      public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

      /**
       * Takes both components ready-made; nothing is built until create is called.
       */
      public EditSpotPriceNotificationTriggerSubcomponentFactory(
          ApplicationComponentImpl applicationComponentImpl,
          DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
      }

      @Override
      public AndroidInjector create(EditSpotPriceNotificationTriggerFragment editSpotPriceNotificationTriggerFragment) {
        // Null fails at checkNotNull.
        Preconditions.checkNotNull(editSpotPriceNotificationTriggerFragment);
        // The saved-state and DralaVanModule instances are fresh on every call. Two
        // fragments' subcomponents share only the application and activity components.
        return new EditSpotPriceNotificationTriggerSubcomponent(applicationComponentImpl, dashboardActivitySubcomponentImpl, new EditSpotPriceNotificationTriggerFragmentSavedStateHandleModule(), new DralaVanModule(), editSpotPriceNotificationTriggerFragment);
      }
    }
