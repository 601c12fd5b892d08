/*
 * Turns a TelriTraConsentFragment into its injector by building a TelriTraConsentSubcomponentImpl
 * from the two components stored at construction. Because the fragment is not passed on, every
 * call builds a subcomponent from those same two components.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindTelriTraConsentFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent.TelriTraConsentFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Creates the subcomponent for TelriTraConsentFragment. The fragment is only type-checked and
 * null-checked here.
 */
public final class TelriTraConsentFragmentSubcomponentFactory implements DashboardActivityModule_BindTelriTraConsentFragment.TelriTraConsentFragmentSubcomponent.Factory {
    /**
     * Holds the ApplicationComponentImpl from the constructor's first argument, and create()
     * passes it to the subcomponent first.
     */
    public final ApplicationComponentImpl activityComponent;
    public final DashboardActivitySubcomponentImpl applicationComponent;

    public TelriTraConsentFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.activityComponent = applicationComponentImpl;
        this.applicationComponent = dashboardActivitySubcomponentImpl;
    }

    @Override
    public final AndroidInjector create(TelriTraConsentFragment o) {
        // A null fragment fails here with NullPointerException before any subcomponent is built.
        Preconditions.checkNotNull(o);
        return new TelriTraConsentSubcomponentImpl(this.activityComponent, this.applicationComponent);
    }
}
