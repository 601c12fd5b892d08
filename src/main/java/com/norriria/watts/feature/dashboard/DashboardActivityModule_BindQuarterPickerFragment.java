/*
 * Declares a Dagger child subcomponent that injects a QuarterPickerFragment. It draws all bindings
 * from the component that installs this module.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.component.quarterpicker.QuarterPickerFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = DashboardActivityModule_BindQuarterPickerFragment.QuarterPickerFragmentSubcomponent.class
)
public abstract class DashboardActivityModule_BindQuarterPickerFragment {
    @Subcomponent
    public interface QuarterPickerFragmentSubcomponent extends AndroidInjector<QuarterPickerFragment> {
        /**
         * Each create call returns a new injector bound to the given fragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<QuarterPickerFragment> {}
    }
}
