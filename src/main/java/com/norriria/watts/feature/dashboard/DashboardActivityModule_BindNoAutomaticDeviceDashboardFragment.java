/*
 * Declares a Dagger child subcomponent that injects a NoAutomaticDeviceDashboardFragment. It adds
 * AutomaticDeviceDashboardModule on top of the parent component's bindings.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.dashboard.automaticdevice.AutomaticDeviceDashboardModule;
import com.norriria.watts.feature.dashboard.automaticdevice.NoAutomaticDeviceDashboardFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = DashboardActivityModule_BindNoAutomaticDeviceDashboardFragment.NoAutomaticDeviceDashboardFragmentSubcomponent.class
)
public abstract class DashboardActivityModule_BindNoAutomaticDeviceDashboardFragment {
    /**
     * AutomaticDeviceDashboardModule's bindings are scoped to this subcomponent's graph. Another
     * subcomponent installing it would receive its own separate objects.
     */
    @Subcomponent(
            modules = {
                    AutomaticDeviceDashboardModule.class,
            }
    )
    public interface NoAutomaticDeviceDashboardFragmentSubcomponent extends AndroidInjector<NoAutomaticDeviceDashboardFragment> {
        // The fragment passed to create is bound in the graph, so the module's providers may
        // request it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NoAutomaticDeviceDashboardFragment> {}
    }
}
