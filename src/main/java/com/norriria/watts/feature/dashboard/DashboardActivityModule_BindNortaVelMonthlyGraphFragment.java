/*
 * Declares a Dagger child subcomponent that injects a NortaVelMonthlyGraphFragment. It extends the
 * parent component's bindings with SettingsModule.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.dashboard.nortavel.presentation.stats.monthly.NortaVelMonthlyGraphFragment;
import com.norriria.watts.injection.SettingsModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = DashboardActivityModule_BindNortaVelMonthlyGraphFragment.NortaVelMonthlyGraphFragmentSubcomponent.class
)
public abstract class DashboardActivityModule_BindNortaVelMonthlyGraphFragment {
    /**
     * SettingsModule's bindings here belong to this graph alone. Objects they produce are not
     * shared with the daily graph subcomponent.
     */
    @Subcomponent(
            modules = {
                    SettingsModule.class,
            }
    )
    public interface NortaVelMonthlyGraphFragmentSubcomponent extends AndroidInjector<NortaVelMonthlyGraphFragment> {
        // create adds the fragment to the graph and returns the injector that fills its fields.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NortaVelMonthlyGraphFragment> {}
    }
}
