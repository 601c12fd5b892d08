/*
 * Declares a Dagger subcomponent injecting a ChangePasswordFragment, which becomes a child of the
 * component that installs this module.
 */
package com.norriria.watts.injection;

import com.norriria.watts.feature.settings.presentation.account.password.ChangePasswordFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindChangePasswordFragment {
    
    @Subcomponent
    public interface ChangePasswordFragmentSubcomponent 
            extends AndroidInjector<ChangePasswordFragment> {

        /**
         * create takes the fragment instance and binds it within the new subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChangePasswordFragment>{}
    }
}
