/*
 * Declares a Dagger child component that injects a ChangeLocationResidentsFragment, attached
 * beneath whichever component installs this module.
 */
package com.norriria.watts.injection;

import com.norriria.watts.feature.location.presentation.changelocation.residents.ChangeLocationResidentsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_BindChangeLocationResidentsFragment.ChangeLocationResidentsFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindChangeLocationResidentsFragment {

    @Subcomponent
    public interface ChangeLocationResidentsFragmentSubcomponent
            extends AndroidInjector<ChangeLocationResidentsFragment> {

        /**
         * The fragment passed to create is bound inside the subcomponent, so its own dependencies
         * can receive it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChangeLocationResidentsFragment>{}
    }
}
