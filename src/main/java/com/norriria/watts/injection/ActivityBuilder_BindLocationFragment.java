/*
 * Declares a Dagger subcomponent that injects a LocationFragment under whichever component
 * installs this module.
 */
package com.norriria.watts.injection;

import com.norriria.watts.feature.location.presentation.changelocation.LocationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_BindLocationFragment.LocationFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindLocationFragment {

    @Subcomponent
    public interface LocationFragmentSubcomponent 
            extends AndroidInjector<LocationFragment> {

        /**
         * create binds the given fragment instance inside the new subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LocationFragment>{}
    }
}
