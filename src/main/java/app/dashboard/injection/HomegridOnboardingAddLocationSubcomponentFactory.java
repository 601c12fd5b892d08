/*
 * Creates the injector for HomegridOnboardingAddLocationFragment. Each create call null-checks the
 * fragment and then builds a new subcomponent. The subcomponent gets the stored application and
 * dashboard components, a fresh HomegridSetupAddLocationFragmentSavedStateHandleModule and the
 * fragment itself. It is therefore bound to that exact fragment instance.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.HomegridSetupAddLocationFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridOnboardingAddLocationFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation.HomegridOnboardingAddLocationFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class HomegridOnboardingAddLocationSubcomponentFactory
        implements DashboardActivityModule_BindHomegridOnboardingAddLocationFragment.HomegridOnboardingAddLocationFragmentSubcomponent.Factory {

    public final ApplicationComponentImpl appComponent;
    public final DashboardActivitySubcomponentImpl parentComponent;

    public HomegridOnboardingAddLocationSubcomponentFactory(
        ApplicationComponentImpl appComponent,
        DashboardActivitySubcomponentImpl parentComponent
    ) {
        this.appComponent = appComponent;
        this.parentComponent = parentComponent;
    }

    @Override
    public AndroidInjector<HomegridOnboardingAddLocationFragment> create(
        HomegridOnboardingAddLocationFragment instance
    ) {
        // A null fragment fails here with NullPointerException, before any module or subcomponent
        // is created.
        Preconditions.checkNotNull(instance);
        // A new saved-state module is made per call, so no module instance is shared between
        // fragments; argument order must match the subcomponent constructor.
        return new HomegridOnboardingAddLocationSubcomponent(
            appComponent,
            parentComponent,
            new HomegridSetupAddLocationFragmentSavedStateHandleModule(),
            instance
        );
    }
}
