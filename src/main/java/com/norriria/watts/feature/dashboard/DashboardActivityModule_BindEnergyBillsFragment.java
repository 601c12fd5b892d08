/*
 * Declares a Dagger child subcomponent that performs member injection on an EnergyBillsFragment.
 * It uses only bindings inherited from its parent component.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.energy.settings.bills.EnergyBillsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = DashboardActivityModule_BindEnergyBillsFragment.EnergyBillsFragmentSubcomponent.class
)
public abstract class DashboardActivityModule_BindEnergyBillsFragment {
    @Subcomponent
    public interface EnergyBillsFragmentSubcomponent extends AndroidInjector<EnergyBillsFragment> {
        /**
         * The factory takes the fragment instance and returns the injector that fills its fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EnergyBillsFragment> {}
    }
}
