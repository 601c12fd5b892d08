/*
 * Declares a Dagger child component that injects a HelsingorSelectDeviceFragment, attached under
 * whichever component installs this module.
 */
package com.norriria.watts.injection;

import com.norriria.watts.feature.meter.presentation.addmeter.providers.helsingor.HelsingorSelectDeviceFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_BindHelsingorSelectDeviceFragment.HelsingorSelectDeviceFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindHelsingorSelectDeviceFragment {

    @Subcomponent
    public interface HelsingorSelectDeviceFragmentSubcomponent
            extends AndroidInjector<HelsingorSelectDeviceFragment> {

        /**
         * Its create method receives the fragment and binds that instance into the subcomponent's
         * graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HelsingorSelectDeviceFragment> {
        }
    }
}
