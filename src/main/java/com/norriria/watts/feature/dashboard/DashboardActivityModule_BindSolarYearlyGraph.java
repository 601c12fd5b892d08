/*
 * Declares a Dagger subcomponent for AutomaticDeviceProductionYearlyGraphFragment, which a
 * component installing this module can build; its Factory's create receives the fragment instance
 * and returns an injector whose inject call fills the fragment's injected fields.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.yearly.AutomaticDeviceProductionYearlyGraphFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = DashboardActivityModule_BindSolarYearlyGraph.AutomaticDeviceProductionYearlyGraphFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindSolarYearlyGraph {

    @Subcomponent
    public interface AutomaticDeviceProductionYearlyGraphFragmentSubcomponent extends AndroidInjector<AutomaticDeviceProductionYearlyGraphFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AutomaticDeviceProductionYearlyGraphFragment> { }
    }
}
