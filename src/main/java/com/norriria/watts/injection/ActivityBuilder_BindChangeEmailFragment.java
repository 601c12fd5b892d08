/*
 * Declares a Dagger subcomponent that injects a ChangeUserEmailFragment, becoming a child of any
 * component that installs this module.
 */
package com.norriria.watts.injection;

import com.norriria.watts.feature.settings.presentation.account.email.ChangeUserEmailFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_BindChangeEmailFragment.ChangeUserEmailFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindChangeEmailFragment {
    
    /**
     * No modules are listed, so injection relies entirely on bindings the parent supplies.
     */
    @Subcomponent
    public interface ChangeUserEmailFragmentSubcomponent 
            extends AndroidInjector<ChangeUserEmailFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChangeUserEmailFragment>{}
    }
}
