/*
 * Declares a Dagger subcomponent for SelectMeterTypeFragment; its Factory's create takes the
 * fragment instance and returns an AndroidInjector whose inject call fills that fragment's
 * injected fields from the parent's bindings.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.valtanex.ui.onboarding.metertype.SelectMeterTypeFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = DashboardActivityModule_BindValtaNexSelectMeterTypeFragment.SelectMeterTypeFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindValtaNexSelectMeterTypeFragment {

    @Subcomponent
    public interface SelectMeterTypeFragmentSubcomponent extends AndroidInjector<SelectMeterTypeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectMeterTypeFragment> { }
    }
}
