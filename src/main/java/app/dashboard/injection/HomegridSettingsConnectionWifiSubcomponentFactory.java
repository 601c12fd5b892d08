/*
 * Creates the injector for HomegridSettingsConnectionWifiFragment. Each create call null-checks
 * the fragment, then builds a new subcomponent from four things: the stored application and
 * dashboard components, a fresh HomegridSettingsConnectionWifiFragmentSavedStateHandleModule and
 * the fragment itself. That subcomponent is therefore bound to the given fragment instance.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.HomegridSettingsConnectionWifiFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridSettingsConnectionWifiFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings.HomegridSettingsConnectionWifiFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class HomegridSettingsConnectionWifiSubcomponentFactory
        implements DashboardActivityModule_BindHomegridSettingsConnectionWifiFragment.HomegridSettingsConnectionWifiFragmentSubcomponent.Factory {

    public final ApplicationComponentImpl appComponent;
    public final DashboardActivitySubcomponentImpl parentComponent;

    public HomegridSettingsConnectionWifiSubcomponentFactory(
        ApplicationComponentImpl appComponent,
        DashboardActivitySubcomponentImpl parentComponent
    ) {
        this.appComponent = appComponent;
        this.parentComponent = parentComponent;
    }

    @Override
    public AndroidInjector<HomegridSettingsConnectionWifiFragment> create(
        HomegridSettingsConnectionWifiFragment instance
    ) {
        // A null fragment fails here with NullPointerException, before the module is created.
        Preconditions.checkNotNull(instance);
        // A new saved-state module per call keeps fragments from sharing one module instance;
        // argument order must match the subcomponent constructor.
        return new HomegridSettingsConnectionWifiSubcomponent(
            appComponent,
            parentComponent,
            new HomegridSettingsConnectionWifiFragmentSavedStateHandleModule(),
            instance
        );
    }
}
