/*
 * Declares a Dagger child subcomponent that injects a NortaVelDailyGraphFragment. It adds
 * SettingsModule to the bindings inherited from the parent component.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.dashboard.nortavel.presentation.stats.daily.NortaVelDailyGraphFragment;
import com.norriria.watts.injection.SettingsModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = DashboardActivityModule_BindNortaVelDailyGraphFragment.NortaVelDailyGraphFragmentSubcomponent.class
)
public abstract class DashboardActivityModule_BindNortaVelDailyGraphFragment {
    /**
     * SettingsModule is also installed by the monthly graph subcomponent. Each subcomponent
     * resolves it within its own graph, so the two fragments get separate provided objects.
     */
    @Subcomponent(
            modules = {
                    SettingsModule.class,
            }
    )
    public interface NortaVelDailyGraphFragmentSubcomponent extends AndroidInjector<NortaVelDailyGraphFragment> {
        // create binds the given fragment and returns its injector.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NortaVelDailyGraphFragment> {}
    }
}
