/*
 * Declares a Dagger subcomponent that injects a LocationDetailsFragment, becoming a child of the
 * component installing this module.
 */
package com.norriria.watts.injection;

import com.norriria.watts.feature.location.presentation.addlocation.LocationDetailsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_BindLocationDetailsFragment.LocationDetailsFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindLocationDetailsFragment {

    /**
     * Lists no modules, so it can use only bindings its parent provides.
     */
    @Subcomponent
    public interface LocationDetailsFragmentSubcomponent 
            extends AndroidInjector<LocationDetailsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LocationDetailsFragment>{}
    }
}
