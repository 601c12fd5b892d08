/*
 * Declares a Dagger child component performing member injection on a
 * LocationHeatingOptionsFragment, registered through this module's subcomponents attribute.
 */
package com.norriria.watts.injection;

import com.norriria.watts.feature.location.presentation.addlocation.LocationHeatingOptionsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_BindLocationHeatingOptionsFragment.LocationHeatingOptionsFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindLocationHeatingOptionsFragment {
    
    /**
     * With no modules of its own, every dependency of the fragment must be bound in the parent
     * component.
     */
    @Subcomponent
    public interface LocationHeatingOptionsFragmentSubcomponent 
            extends AndroidInjector<LocationHeatingOptionsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LocationHeatingOptionsFragment>{}
    }
}
