/*
 * Creates the injector for PriceFragment. Each create call null-checks the fragment, then builds a
 * new PriceSubcomponent from the stored application and dashboard components, a fresh
 * PriceFragmentSavedStateHandleModule and the fragment itself.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.PriceFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindPriceFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.price.PriceFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class PriceSubcomponentFactory implements DashboardActivityModule_BindPriceFragment.PriceFragmentSubcomponent.Factory {

    public final ApplicationComponentImpl appComponent;
    public final DashboardActivitySubcomponentImpl parentComponent;

    public PriceSubcomponentFactory(
        ApplicationComponentImpl appComponent,
        DashboardActivitySubcomponentImpl parentComponent
    ) {
        this.appComponent = appComponent;
        this.parentComponent = parentComponent;
    }

    @Override
    public AndroidInjector<PriceFragment> create(PriceFragment instance) {
        // Throws NullPointerException for a null fragment before the module or subcomponent is
        // created.
        Preconditions.checkNotNull(instance);
        // A new saved-state module per call means no module instance is shared across fragments.
        return new PriceSubcomponent(
            appComponent,
            parentComponent,
            new PriceFragmentSavedStateHandleModule(),
            instance
        );
    }
}
