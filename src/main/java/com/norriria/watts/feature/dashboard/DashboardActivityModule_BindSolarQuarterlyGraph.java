/*
 * Declares a Dagger subcomponent for AutomaticDeviceProductionQuarterlyGraphFragment, which is
 * buildable by whichever component installs this module. Its Factory's create takes the fragment
 * instance and returns an injector, and inject on that injector fills the fragment's injected
 * fields.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.quarterly.AutomaticDeviceProductionQuarterlyGraphFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = DashboardActivityModule_BindSolarQuarterlyGraph.AutomaticDeviceProductionQuarterlyGraphFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindSolarQuarterlyGraph {

    @Subcomponent
    public interface AutomaticDeviceProductionQuarterlyGraphFragmentSubcomponent
            extends AndroidInjector<AutomaticDeviceProductionQuarterlyGraphFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AutomaticDeviceProductionQuarterlyGraphFragment> { }
    }
}
