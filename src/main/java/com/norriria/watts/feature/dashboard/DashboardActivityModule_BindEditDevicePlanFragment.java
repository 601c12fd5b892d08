/*
 * Declares a Dagger child subcomponent that injects an AddOrEditDevicePricePlanFragment. It draws
 * on the parent's bindings and two modules installed only here.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.AddOrEditDevicePricePlanSavedStateHandleModule;
import com.norriria.watts.feature.meter.presentation.editdevice.EditDeviceModule;
import com.norriria.watts.feature.meter.presentation.editdevice.editdeviceplan.AddOrEditDevicePricePlanFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = DashboardActivityModule_BindEditDevicePlanFragment.AddOrEditDevicePricePlanFragmentSubcomponent.class
)
public abstract class DashboardActivityModule_BindEditDevicePlanFragment {
    /**
     * EditDeviceModule is also installed by the edit-device subcomponent. Each subcomponent builds
     * its own graph, so objects provided here are not shared with that fragment's graph.
     */
    @Subcomponent(
            modules = {
                    EditDeviceModule.class,
                    AddOrEditDevicePricePlanSavedStateHandleModule.class
            }
    )
    public interface AddOrEditDevicePricePlanFragmentSubcomponent extends AndroidInjector<AddOrEditDevicePricePlanFragment> {
        // create binds the fragment instance itself, so providers in either listed module can take
        // the fragment as a parameter.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddOrEditDevicePricePlanFragment> {}
    }
}
