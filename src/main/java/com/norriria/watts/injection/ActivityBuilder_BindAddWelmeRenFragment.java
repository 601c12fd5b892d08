/*
 * Declares a Dagger child component that injects an AddWelmeRenFragment's fields, registered
 * through this module's subcomponents attribute.
 */
package com.norriria.watts.injection;

import com.norriria.watts.feature.meter.presentation.addmeter.providers.manual.AddWelmeRenFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_BindAddWelmeRenFragment.AddWelmeRenFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindAddWelmeRenFragment {

    @Subcomponent
    public interface AddWelmeRenFragmentSubcomponent
            extends AndroidInjector<AddWelmeRenFragment> {

        /**
         * Creating the subcomponent requires the fragment instance, which then becomes a binding
         * inside it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddWelmeRenFragment> {
        }
    }
}
