/*
 * Creates AddMeterMainSubcomponent instances for the dashboard's AddMeterMainFragment by passing
 * on the two parent components it stores. Each create call returns a new subcomponent, and the
 * fragment argument only has to be non-null.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindAddMeterMainFragment;
import com.norriria.watts.velvonex.feature.addmeter.AddMeterMainFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class AddMeterMainSubcomponentFactory implements DashboardActivityModule_BindAddMeterMainFragment.AddMeterMainFragmentSubcomponent.Factory {
    public final com.norriria.watts.injection.ApplicationComponentImpl appComponent;
    /**
     * Both parents are held by reference and shared by every subcomponent this factory creates.
     */
    public final com.norriria.watts.injection.DashboardActivitySubcomponentImpl dashboardComponent;

    public AddMeterMainSubcomponentFactory(com.norriria.watts.injection.ApplicationComponentImpl appComponent, com.norriria.watts.injection.DashboardActivitySubcomponentImpl dashboardComponent) {
        this.appComponent = appComponent;
        this.dashboardComponent = dashboardComponent;
    }

    @Override
    public final AndroidInjector create(AddMeterMainFragment obj) {
        // The fragment is only null-checked. A null argument fails here,
        // and the subcomponent does not receive the fragment.
        Preconditions.checkNotNull(obj);
        // No saved-state module is built here, matching AddMeterMainSubcomponent, whose view model
        // gets only the fetch-providers and default-location providers.
        return new AddMeterMainSubcomponent(this.appComponent, this.dashboardComponent);
    }
}
