/*
 * Each create call null-checks the fragment and returns a new
 * ValtaNexSetupSelectLocationSubcomponent. The fragment itself is not passed on, because that
 * subcomponent's constructor takes only the two components.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindValtaNexSetupSelectLocationFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation.ValtaNexSetupSelectLocationFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builds the injector for ValtaNexSetupSelectLocationFragment from the application and dashboard
 * activity components it was given at construction.
 */
public final class ValtaNexSetupSelectLocationSubcomponentFactory
        implements DashboardActivityModule_BindValtaNexSetupSelectLocationFragment.ValtaNexSetupSelectLocationFragmentSubcomponent.Factory {

    /**
     * Handed unchanged to every subcomponent this factory creates.
     */
    public final ApplicationComponentImpl appComponent;
    /**
     * Handed unchanged to every subcomponent; it supplies the fragment's Android injector at
     * inject time.
     */
    public final DashboardActivitySubcomponentImpl parentComponent;

    public ValtaNexSetupSelectLocationSubcomponentFactory(
        ApplicationComponentImpl appComponent,
        DashboardActivitySubcomponentImpl parentComponent
    ) {
        this.appComponent = appComponent;
        this.parentComponent = parentComponent;
    }

    @Override
    public AndroidInjector<ValtaNexSetupSelectLocationFragment> create(ValtaNexSetupSelectLocationFragment instance) {
        // Throws NullPointerException for a null fragment before any subcomponent is built.
        Preconditions.checkNotNull(instance);
        // A new subcomponent per call, so both view model factories are rebuilt for each fragment.
        return new ValtaNexSetupSelectLocationSubcomponent(appComponent, parentComponent);
    }
}
