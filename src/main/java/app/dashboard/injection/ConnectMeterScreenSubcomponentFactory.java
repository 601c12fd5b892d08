/*
 * Builds the ConnectMeterScreenFragment injector from the application and dashboard components
 * held since construction. The fragment passed to create is null-checked and then not used
 * further, since the subcomponent's constructor takes no fragment.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindInsertCardScreenFragment;
import com.norriria.watts.feature.valtanex.ui.settings.wifi.ConnectMeterScreenFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class ConnectMeterScreenSubcomponentFactory
        implements DashboardActivityModule_BindInsertCardScreenFragment.ConnectMeterScreenFragmentSubcomponent.Factory {

    public final ApplicationComponentImpl appComponent;
    public final DashboardActivitySubcomponentImpl parentComponent;

    public ConnectMeterScreenSubcomponentFactory(
        ApplicationComponentImpl appComponent,
        DashboardActivitySubcomponentImpl parentComponent
    ) {
        this.appComponent = appComponent;
        this.parentComponent = parentComponent;
    }

    @Override
    public AndroidInjector<ConnectMeterScreenFragment> create(ConnectMeterScreenFragment instance) {
        // Throws NullPointerException for a null fragment before any subcomponent is built.
        Preconditions.checkNotNull(instance);
        // Each call returns a new subcomponent, so its use-case factories are rebuilt every time.
        return new ConnectMeterScreenSubcomponent(appComponent, parentComponent);
    }
}
