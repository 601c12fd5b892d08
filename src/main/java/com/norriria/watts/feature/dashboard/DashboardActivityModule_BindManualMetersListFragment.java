/*
 * Declares a Dagger child subcomponent for member injection of a MetersListFragment. It uses only
 * the installing component's bindings.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.meter.presentation.meters.MetersListFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = DashboardActivityModule_BindManualMetersListFragment.MetersListFragmentSubcomponent.class
)
public abstract class DashboardActivityModule_BindManualMetersListFragment {
    /**
     * The injected type is MetersListFragment, so only that fragment class is served by this
     * injector.
     */
    @Subcomponent
    public interface MetersListFragmentSubcomponent extends AndroidInjector<MetersListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MetersListFragment> {}
    }
}
