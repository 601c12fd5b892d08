/*
 * Declares a Dagger subcomponent for AutomaticDeviceProductionMonthlyGraphFragment, which a
 * component installing this module can build; its Factory's create takes one fragment instance and
 * returns an injector whose inject call fills that fragment's injected fields.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.monthly.AutomaticDeviceProductionMonthlyGraphFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = DashboardActivityModule_BindSolarDailyGraph.AutomaticDeviceProductionMonthlyGraphFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindSolarDailyGraph {

    @Subcomponent
    public interface AutomaticDeviceProductionMonthlyGraphFragmentSubcomponent extends AndroidInjector<AutomaticDeviceProductionMonthlyGraphFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AutomaticDeviceProductionMonthlyGraphFragment> { }
    }
}
