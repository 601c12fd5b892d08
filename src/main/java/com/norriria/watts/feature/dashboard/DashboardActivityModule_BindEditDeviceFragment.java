/*
 * Declares a Dagger child subcomponent whose injector fills an EditDeviceFragment's fields. It
 * uses the parent component's bindings plus EditDeviceModule.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.meter.presentation.editdevice.EditDeviceFragment;
import com.norriria.watts.feature.meter.presentation.editdevice.EditDeviceModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = DashboardActivityModule_BindEditDeviceFragment.EditDeviceFragmentSubcomponent.class
)
public abstract class DashboardActivityModule_BindEditDeviceFragment {
    /**
     * EditDeviceModule's bindings exist only inside this subcomponent. If it rebinds a key the
     * parent already binds, Dagger reports a duplicate binding.
     */
    @Subcomponent(
            modules = {
                    EditDeviceModule.class,
            }
    )
    public interface EditDeviceFragmentSubcomponent extends AndroidInjector<EditDeviceFragment> {
        // The fragment passed to create becomes a binding, so providers in EditDeviceModule may
        // request it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditDeviceFragment> {}
    }
}
