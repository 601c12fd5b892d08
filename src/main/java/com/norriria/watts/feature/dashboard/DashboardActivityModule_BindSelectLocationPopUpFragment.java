/*
 * Declares a Dagger child subcomponent that injects a SelectLocationPopUpFragment. It adds no
 * modules, so dependencies come from the installing component.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.location.presentation.selectlocation.SelectLocationPopUpFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = DashboardActivityModule_BindSelectLocationPopUpFragment.SelectLocationPopUpFragmentSubcomponent.class
)
public abstract class DashboardActivityModule_BindSelectLocationPopUpFragment {
    @Subcomponent
    public interface SelectLocationPopUpFragmentSubcomponent extends AndroidInjector<SelectLocationPopUpFragment> {
        /**
         * Every injector from create has the given fragment bound and is separate from earlier
         * ones.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectLocationPopUpFragment> {}
    }
}
