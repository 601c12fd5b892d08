/*
 * Declares a Dagger subcomponent that injects a ChangeLocationNameFragment and hangs under
 * whatever component installs this module.
 */
package com.norriria.watts.injection;

import com.norriria.watts.feature.location.presentation.changelocation.name.ChangeLocationNameFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_BindChangeLocationNameFragment.ChangeLocationNameFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindChangeLocationNameFragment {
    
    @Subcomponent
    public interface ChangeLocationNameFragmentSubcomponent 
            extends AndroidInjector<ChangeLocationNameFragment> {

        /**
         * Calling create with the fragment yields an injector whose graph includes that fragment
         * instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChangeLocationNameFragment>{}
    }
}
