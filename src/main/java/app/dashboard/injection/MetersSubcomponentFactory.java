/*
 * Creates the subcomponent for MetersFragment. Each create call rejects a null fragment and builds
 * a MetersFragmentSubcomponentImpl from the stored parent components, a new saved-state module and
 * the fragment.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.MetersFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindMetersFragment;
import com.norriria.watts.velvonex.feature.meters.MetersFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class MetersSubcomponentFactory implements DashboardActivityModule_BindMetersFragment.MetersFragmentSubcomponent.Factory {
    public final com.norriria.watts.injection.ApplicationComponentImpl appComponent;
    /**
     * Both parents are shared by reference across every subcomponent created here.
     */
    public final com.norriria.watts.injection.DashboardActivitySubcomponentImpl dashboardComponent;

    public MetersSubcomponentFactory(com.norriria.watts.injection.ApplicationComponentImpl appComponent, com.norriria.watts.injection.DashboardActivitySubcomponentImpl dashboardComponent) {
        this.appComponent = appComponent;
        this.dashboardComponent = dashboardComponent;
    }

    @Override
    public final AndroidInjector create(MetersFragment obj) {
        // A null argument makes checkNotNull throw.
        Preconditions.checkNotNull(obj);
        // The fragment goes to the subcomponent, which lets saved state be tied to it; the module
        // is new per call, so module instances are never shared between fragments.
        return new MetersFragmentSubcomponentImpl(this.appComponent, this.dashboardComponent, new MetersFragmentSavedStateHandleModule(), obj);
    }
}
