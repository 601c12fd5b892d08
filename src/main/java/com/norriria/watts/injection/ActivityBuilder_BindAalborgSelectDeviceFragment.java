/*
 * Declares a Dagger subcomponent for member injection into an AalborgSelectDeviceFragment,
 * attached as a child of the component that installs this module.
 */
package com.norriria.watts.injection;

import com.norriria.watts.feature.meter.presentation.addmeter.providers.aalborg.AalborgSelectDeviceFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_BindAalborgSelectDeviceFragment.AalborgSelectDeviceFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindAalborgSelectDeviceFragment {

    /**
     * With no modules of its own, every dependency the fragment needs must already be bound in the
     * parent component.
     */
    @Subcomponent
    public interface AalborgSelectDeviceFragmentSubcomponent
            extends AndroidInjector<AalborgSelectDeviceFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AalborgSelectDeviceFragment> {
        }
    }
}
