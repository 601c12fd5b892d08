/*
 * Declares a Dagger child component for member injection into a NovafosSelectDeviceFragment, made
 * a child of the component that installs this module.
 */
package com.norriria.watts.injection;

import com.norriria.watts.feature.meter.presentation.addmeter.providers.novafos.NovafosSelectDeviceFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_BindNovafosSelectDeviceFragment.NovafosSelectDeviceFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindNovafosSelectDeviceFragment {

    /**
     * No modules are listed, so all of the fragment's dependencies come from the parent
     * component's bindings.
     */
    @Subcomponent
    public interface NovafosSelectDeviceFragmentSubcomponent
            extends AndroidInjector<NovafosSelectDeviceFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NovafosSelectDeviceFragment> {
        }
    }
}
