/*
 * Declares a Dagger subcomponent that injects a ChangeUserNameFragment, linked as a child of the
 * component installing this module.
 */
package com.norriria.watts.injection;

import com.norriria.watts.feature.settings.presentation.account.name.ChangeUserNameFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_BindChangeNameFragment.ChangeUserNameFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindChangeNameFragment {
    
    /**
     * With no modules of its own, it draws every dependency from the parent component.
     */
    @Subcomponent
    public interface ChangeUserNameFragmentSubcomponent 
            extends AndroidInjector<ChangeUserNameFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChangeUserNameFragment>{}
    }
}
