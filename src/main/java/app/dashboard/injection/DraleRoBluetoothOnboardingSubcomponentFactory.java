/*
 * Turns a DraleRoBluetoothOnboardingFragment into its injector by building a
 * DraleRoBluetoothOnboardingSubcomponentImpl from the two components captured at construction. The
 * fragment given to create() is not passed on, so each call yields a subcomponent built only from
 * those same two components.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindDraleRoBluetoothOnboardingFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.onboarding.DraleRoBluetoothOnboardingFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Creates the subcomponent for DraleRoBluetoothOnboardingFragment. The fragment is
 * only type-checked and null-checked here.
 */
public final class DraleRoBluetoothOnboardingSubcomponentFactory implements DashboardActivityModule_BindDraleRoBluetoothOnboardingFragment.DraleRoBluetoothOnboardingFragmentSubcomponent.Factory {
    /**
     * Receives the ApplicationComponentImpl argument, and create() passes it to the subcomponent
     * first.
     */
    public final ApplicationComponentImpl activityComponent;
    public final DashboardActivitySubcomponentImpl applicationComponent;

    public DraleRoBluetoothOnboardingSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.activityComponent = applicationComponentImpl;
        this.applicationComponent = dashboardActivitySubcomponentImpl;
    }

    @Override
    public final AndroidInjector create(DraleRoBluetoothOnboardingFragment o) {
        // A null fragment fails here with NullPointerException before any subcomponent is created.
        Preconditions.checkNotNull(o);
        return new DraleRoBluetoothOnboardingSubcomponentImpl(this.activityComponent, this.applicationComponent);
    }
}
