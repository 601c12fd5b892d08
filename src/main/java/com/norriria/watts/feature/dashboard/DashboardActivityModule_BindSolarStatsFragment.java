/*
 * Declares a Dagger subcomponent for AutomaticDeviceProductionStatsFragment, which a component
 * installing this module can build; the Factory's create takes the fragment instance and returns
 * an AndroidInjector that sets its injected members on inject.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.AutomaticDeviceProductionStatsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = DashboardActivityModule_BindSolarStatsFragment.AutomaticDeviceProductionStatsFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindSolarStatsFragment {

    @Subcomponent
    public interface AutomaticDeviceProductionStatsFragmentSubcomponent extends AndroidInjector<AutomaticDeviceProductionStatsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AutomaticDeviceProductionStatsFragment> { }
    }
}
