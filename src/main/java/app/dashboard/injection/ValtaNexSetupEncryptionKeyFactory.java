/*
 * Produces a new ValtaNexSetupEncryptionKeySubcomponent for each create call and keeps no state
 * beyond the two components.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindValtaNexSetupEncryptionKeyFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.encryptionkey.ValtaNexSetupEncryptionKeyFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builds the injector for a ValtaNexSetupEncryptionKeyFragment from the two held components.
 */
public final class ValtaNexSetupEncryptionKeyFactory implements DashboardActivityModule_BindValtaNexSetupEncryptionKeyFragment.ValtaNexSetupEncryptionKeyFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl appComponent;
    public final DashboardActivitySubcomponentImpl screenComponent;
    public ValtaNexSetupEncryptionKeyFactory(ApplicationComponentImpl appComponent, DashboardActivitySubcomponentImpl screenComponent) {
        // Stored unchanged; every subcomponent built by this factory receives these same two
        // component references.
        this.appComponent = appComponent;
        this.screenComponent = screenComponent;
    }

    @Override
    public final AndroidInjector create(ValtaNexSetupEncryptionKeyFragment instance) {
        // Throws NullPointerException on a null fragment; the fragment is not passed on, as the
        // subcomponent's constructor takes only the two components.
        Preconditions.checkNotNull(instance);
        return new ValtaNexSetupEncryptionKeySubcomponent(appComponent, screenComponent);
    }
}
