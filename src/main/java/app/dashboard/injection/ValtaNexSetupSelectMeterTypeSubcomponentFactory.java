/*
 * Each create call null-checks the fragment and returns a new
 * ValtaNexSetupSelectMeterTypeSubcomponent. The fragment is not passed on, because that
 * subcomponent's constructor takes only the application and dashboard components.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindValtaNexSetupSelectMeterTypeFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.metertype.ValtaNexSetupSelectMeterTypeFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Creates the injector for ValtaNexSetupSelectMeterTypeFragment from the application and
 * dashboard activity components it was given.
 */
public final class ValtaNexSetupSelectMeterTypeSubcomponentFactory
    implements DashboardActivityModule_BindValtaNexSetupSelectMeterTypeFragment.ValtaNexSetupSelectMeterTypeFragmentSubcomponent.Factory {

    /**
     * Handed unchanged to every subcomponent this factory creates.
     */
    public final ApplicationComponentImpl appComponent;
    /**
     * Handed unchanged to every subcomponent this factory creates, alongside the application
     * component.
     */
    public final DashboardActivitySubcomponentImpl parentComponent;

    public ValtaNexSetupSelectMeterTypeSubcomponentFactory(
        ApplicationComponentImpl appComponent,
        DashboardActivitySubcomponentImpl parentComponent
    ) {
        this.appComponent = appComponent;
        this.parentComponent = parentComponent;
    }

    @Override
    public AndroidInjector<ValtaNexSetupSelectMeterTypeFragment> create(
        ValtaNexSetupSelectMeterTypeFragment instance
    ) {
        // Throws NullPointerException for a null fragment before any subcomponent is built.
        Preconditions.checkNotNull(instance);
        // Returns a new subcomponent on every call; nothing is shared between fragments through
        // this factory.
        return new ValtaNexSetupSelectMeterTypeSubcomponent(appComponent, parentComponent);
    }

}
