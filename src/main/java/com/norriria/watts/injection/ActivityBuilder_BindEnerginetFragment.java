/*
 * Declares a Dagger subcomponent that injects an EnerginetFragment under whichever component
 * installs this module.
 */
package com.norriria.watts.injection;

import com.norriria.watts.feature.energinet.ui.EnerginetFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_BindEnerginetFragment.EnerginetFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindEnerginetFragment {

    /**
     * Having no modules, it resolves every dependency from parent bindings.
     */
    @Subcomponent
    public interface EnerginetFragmentSubcomponent
            extends AndroidInjector<EnerginetFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EnerginetFragment> {
        }
    }
}
