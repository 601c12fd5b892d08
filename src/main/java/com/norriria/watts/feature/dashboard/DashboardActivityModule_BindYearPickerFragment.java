/*
 * Declares a Dagger subcomponent for YearPickerFragment; its Factory's create takes the fragment
 * instance and returns an injector whose inject call fills the fragment's injected fields.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.component.yearpicker.YearPickerFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = DashboardActivityModule_BindYearPickerFragment.YearPickerFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindYearPickerFragment {

    @Subcomponent
    public interface YearPickerFragmentSubcomponent extends AndroidInjector<YearPickerFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<YearPickerFragment> { }
    }
}
