/*
 * Declares a Dagger subcomponent for AutomaticDeviceProductionDailyGraphFragment, which a
 * component installing this module can build; its Factory's create receives the fragment instance
 * and returns an AndroidInjector whose inject call sets the fragment's injected members.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.daily.AutomaticDeviceProductionDailyGraphFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = DashboardActivityModule_BindSolarHourlyGraph.AutomaticDeviceProductionDailyGraphFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindSolarHourlyGraph {

    @Subcomponent
    public interface AutomaticDeviceProductionDailyGraphFragmentSubcomponent extends AndroidInjector<AutomaticDeviceProductionDailyGraphFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AutomaticDeviceProductionDailyGraphFragment> { }
    }
}
