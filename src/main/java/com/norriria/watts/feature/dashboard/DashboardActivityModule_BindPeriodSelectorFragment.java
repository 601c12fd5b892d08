/*
 * Declares a Dagger child subcomponent for member injection of a PeriodSelectorFragment. It relies
 * only on bindings inherited from the parent component.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.component.periodselector.PeriodSelectorFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = DashboardActivityModule_BindPeriodSelectorFragment.PeriodSelectorFragmentSubcomponent.class
)
public abstract class DashboardActivityModule_BindPeriodSelectorFragment {
    @Subcomponent
    public interface PeriodSelectorFragmentSubcomponent extends AndroidInjector<PeriodSelectorFragment> {
        /**
         * Each created injector has the passed fragment as its only added binding.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PeriodSelectorFragment> {}
    }
}
