/*
 * Builds the injector for one AddPricePlanFragment. create() null-checks the fragment, then passes
 * the two stored components, a new saved-state-handle module and the fragment itself to
 * AddPricePlanSubcomponentImpl. The factory holds no state besides the two components set at
 * construction.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.AddPricePlanFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindAddPricePlanFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.AddPricePlanFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class AddPricePlanFragmentSubcomponentFactory implements DashboardActivityModule_BindAddPricePlanFragment.AddPricePlanFragmentSubcomponent.Factory {
    /**
     * Holds the ApplicationComponentImpl from the constructor's first argument, and create()
     * passes it to the subcomponent first.
     */
    public final ApplicationComponentImpl activityComponent;
    public final DashboardActivitySubcomponentImpl applicationComponent;

    public AddPricePlanFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.activityComponent = applicationComponentImpl;
        this.applicationComponent = dashboardActivitySubcomponentImpl;
    }

    @Override
    public final AndroidInjector create(AddPricePlanFragment addPricePlanFragment) {
        // A null argument is rejected by checkNotNull on the next line with NullPointerException.
        Preconditions.checkNotNull(addPricePlanFragment);
        // A new AddPricePlanFragmentSavedStateHandleModule is made on every call, so no two
        // subcomponents share one.
        return new AddPricePlanSubcomponentImpl(this.activityComponent, this.applicationComponent, new AddPricePlanFragmentSavedStateHandleModule(), addPricePlanFragment);
    }
}
