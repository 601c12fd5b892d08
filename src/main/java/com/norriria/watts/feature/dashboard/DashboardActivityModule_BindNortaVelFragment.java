/*
 * Declares a Dagger child subcomponent for member injection of a NortaVelFragment. It relies only
 * on bindings from the installing component.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.dashboard.nortavel.presentation.NortaVelFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = DashboardActivityModule_BindNortaVelFragment.NortaVelFragmentSubcomponent.class
)
public abstract class DashboardActivityModule_BindNortaVelFragment {
    @Subcomponent
    public interface NortaVelFragmentSubcomponent extends AndroidInjector<NortaVelFragment> {
        /**
         * A fresh injector is built for each fragment passed to create.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NortaVelFragment> {}
    }
}
