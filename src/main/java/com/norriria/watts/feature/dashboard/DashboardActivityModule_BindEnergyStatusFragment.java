/*
 * Declares a Dagger child subcomponent that injects an EnergyStatusFragment. It extends the parent
 * component's bindings with EnergyStatusModule.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.dashboard.energystatus.EnergyStatusModule;
import com.norriria.watts.feature.dashboard.energystatus.presentation.EnergyStatusFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = DashboardActivityModule_BindEnergyStatusFragment.EnergyStatusFragmentSubcomponent.class
)
public abstract class DashboardActivityModule_BindEnergyStatusFragment {
    /**
     * EnergyStatusModule is installed only in this subcomponent, so its bindings serve this
     * fragment and stay out of the parent graph. A key the parent already binds would clash.
     */
    @Subcomponent(
            modules = {
                    EnergyStatusModule.class,
            }
    )
    public interface EnergyStatusFragmentSubcomponent extends AndroidInjector<EnergyStatusFragment> {
        // create places the fragment into the graph, so providers in EnergyStatusModule can depend
        // on it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EnergyStatusFragment> {}
    }
}
