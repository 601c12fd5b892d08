/*
 * Declares a Dagger child subcomponent that injects a PowerzonesFragment. All of its dependencies
 * resolve through the installing component.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.dashboard.powerzones.presentation.PowerzonesFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = DashboardActivityModule_BindPowerzonesFragment.PowerzonesFragmentSubcomponent.class
)
public abstract class DashboardActivityModule_BindPowerzonesFragment {
    @Subcomponent
    public interface PowerzonesFragmentSubcomponent extends AndroidInjector<PowerzonesFragment> {
        /**
         * create binds the given fragment and returns the injector for it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PowerzonesFragment> {}
    }
}
