/*
 * Declares a Dagger child component that injects a HelpFragment, attached to any component
 * installing this module.
 */
package com.norriria.watts.injection;

import com.norriria.watts.feature.help.HelpFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_BindHelpFragment.HelpFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindHelpFragment {
    
    @Subcomponent
    public interface HelpFragmentSubcomponent 
            extends AndroidInjector<HelpFragment> {

        /**
         * create binds the passed fragment instance inside the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HelpFragment>{}
    }
}
