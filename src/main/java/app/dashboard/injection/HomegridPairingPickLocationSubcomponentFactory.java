/*
 * Creates the subcomponent for HomegridPairingPickLocationFragment. Each create call rejects a
 * null fragment, then builds a HomegridPairingPickLocationFragmentSubcomponentImpl from the stored
 * parents, a new saved-state module and the fragment.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.HomegridPairingPickLocationFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridPairingPickLocationFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.HomegridPairingPickLocationFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class HomegridPairingPickLocationSubcomponentFactory implements DashboardActivityModule_BindHomegridPairingPickLocationFragment.HomegridPairingPickLocationFragmentSubcomponent.Factory {
    public final com.norriria.watts.injection.ApplicationComponentImpl appComponent;
    /**
     * Both parents are shared by reference across every subcomponent created here.
     */
    public final com.norriria.watts.injection.DashboardActivitySubcomponentImpl dashboardComponent;

    public HomegridPairingPickLocationSubcomponentFactory(com.norriria.watts.injection.ApplicationComponentImpl appComponent, com.norriria.watts.injection.DashboardActivitySubcomponentImpl dashboardComponent) {
        this.appComponent = appComponent;
        this.dashboardComponent = dashboardComponent;
    }

    @Override
    public final AndroidInjector create(HomegridPairingPickLocationFragment obj) {
        // A null argument makes checkNotNull throw before the subcomponent is built.
        Preconditions.checkNotNull(obj);
        // A new saved-state module per call keeps module instances separate between fragments, and
        // the fragment is passed so saved state can be read from it.
        return new HomegridPairingPickLocationFragmentSubcomponentImpl(this.appComponent, this.dashboardComponent, new HomegridPairingPickLocationFragmentSavedStateHandleModule(), obj);
    }
}
