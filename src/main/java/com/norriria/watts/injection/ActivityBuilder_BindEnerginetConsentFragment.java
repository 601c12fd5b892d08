/*
 * Declares a Dagger subcomponent that injects an EnerginetConsentFragment, made a child of the
 * component installing this module.
 */
package com.norriria.watts.injection;

import com.norriria.watts.feature.energinet.ui.EnerginetConsentFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_BindEnerginetConsentFragment.EnerginetConsentFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindEnerginetConsentFragment {

    @Subcomponent
    public interface EnerginetConsentFragmentSubcomponent
            extends AndroidInjector<EnerginetConsentFragment> {

        /**
         * The fragment given to create is bound into the subcomponent for use by its bindings.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EnerginetConsentFragment> {
        }
    }
}
