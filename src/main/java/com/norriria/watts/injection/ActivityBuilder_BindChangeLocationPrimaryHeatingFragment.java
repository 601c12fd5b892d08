/*
 * Declares a Dagger subcomponent for member injection into a ChangeLocationPrimaryHeatingFragment,
 * made a child of the installing component through this module's subcomponents attribute.
 */
package com.norriria.watts.injection;

import com.norriria.watts.feature.location.presentation.changelocation.primaryheating.ChangeLocationPrimaryHeatingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_BindChangeLocationPrimaryHeatingFragment.ChangeLocationPrimaryHeatingFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindChangeLocationPrimaryHeatingFragment {
    
    /**
     * Lists no modules, so any missing binding for the fragment's dependencies must be added to
     * the parent, not here.
     */
    @Subcomponent
    public interface ChangeLocationPrimaryHeatingFragmentSubcomponent 
            extends AndroidInjector<ChangeLocationPrimaryHeatingFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChangeLocationPrimaryHeatingFragment> {
        }
    }
}
