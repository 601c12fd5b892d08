/*
 * Creates the injector for HomegridSettingsDeviceSettingsFragment. The create method checks the
 * fragment for null. It then passes the fragment, both held components and a new saved-state
 * handle module to a HomegridSettingsDeviceSettingsSubcomponent, so the resulting injector is tied
 * to that one fragment.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.HomegridSettingsDeviceSettingsFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridSettingsDeviceSettingsFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridSettingsDeviceSettingsFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class HomegridSettingsDeviceSettingsFragmentInjectorFactory
        implements DashboardActivityModule_BindHomegridSettingsDeviceSettingsFragment
                .HomegridSettingsDeviceSettingsFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl appComponent;

    public final DashboardActivitySubcomponentImpl dashboardComponent;

    public HomegridSettingsDeviceSettingsFragmentInjectorFactory(
            ApplicationComponentImpl appComponent,
            DashboardActivitySubcomponentImpl dashboardComponent) {
        this.appComponent = appComponent;
        this.dashboardComponent = dashboardComponent;
    }

    @Override
    public AndroidInjector<HomegridSettingsDeviceSettingsFragment> create(
            HomegridSettingsDeviceSettingsFragment fragment) {
        // Throws NullPointerException on a null fragment before the module is constructed.
        Preconditions.checkNotNull(fragment);
        // A new subcomponent and module are made per call, so injectors are not shared between
        // fragments.
        return new HomegridSettingsDeviceSettingsSubcomponent(
                appComponent,
                dashboardComponent,
                new HomegridSettingsDeviceSettingsFragmentSavedStateHandleModule(),
                fragment);
    }
}
