/*
 * Declares a Dagger child component that performs member injection on a ChooseUtilityFragment,
 * attached under whichever component installs this module.
 */
package com.norriria.watts.injection;

import com.norriria.watts.feature.meter.presentation.addmeter.ChooseUtilityFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_BindChooseUtilityFragment.ChooseUtilityFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindChooseUtilityFragment {
    
    /**
     * No modules are listed, so only parent bindings are available.
     */
    @Subcomponent
    public interface ChooseUtilityFragmentSubcomponent 
            extends AndroidInjector<ChooseUtilityFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChooseUtilityFragment>{}
    }
}
