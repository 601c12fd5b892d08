/*
 * Creates the subcomponent for ValtaNexCardSettingsFragment. Each create call rejects a null
 * fragment, then builds a ValtaNexCardSettingsFragmentSubcomponentImpl from the stored parents, a
 * new saved-state module and the fragment, unlike the card list injector, which takes neither
 * module nor fragment.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.ValtaNexCardSettingsFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindValtaNexCardSettingsFragment;
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardSettingsFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class ValtaNexCardSettingsSubcomponentFactory implements DashboardActivityModule_BindValtaNexCardSettingsFragment.ValtaNexCardSettingsFragmentSubcomponent.Factory {
    public final com.norriria.watts.injection.ApplicationComponentImpl appComponent;
    /**
     * Both parents are shared by reference across every subcomponent created here.
     */
    public final com.norriria.watts.injection.DashboardActivitySubcomponentImpl dashboardComponent;

    public ValtaNexCardSettingsSubcomponentFactory(com.norriria.watts.injection.ApplicationComponentImpl appComponent, com.norriria.watts.injection.DashboardActivitySubcomponentImpl dashboardComponent) {
        this.appComponent = appComponent;
        this.dashboardComponent = dashboardComponent;
    }

    @Override
    public final AndroidInjector create(ValtaNexCardSettingsFragment obj) {
        // A null argument makes checkNotNull throw before anything is constructed.
        Preconditions.checkNotNull(obj);
        // A new saved-state module per call keeps module instances apart between fragments.
        return new ValtaNexCardSettingsFragmentSubcomponentImpl(this.appComponent, this.dashboardComponent, new ValtaNexCardSettingsFragmentSavedStateHandleModule(), obj);
    }
}
