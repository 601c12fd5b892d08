/*
 * Declares a Dagger child subcomponent for member injection of a WelmeRenReadingsFragment. It uses
 * only bindings inherited from the parent component.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.meter.presentation.readings.WelmeRenReadingsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = DashboardActivityModule_BindWelmeRenReadingsFragment.WelmeRenReadingsFragmentSubcomponent.class
)
public abstract class DashboardActivityModule_BindWelmeRenReadingsFragment {
    @Subcomponent
    public interface WelmeRenReadingsFragmentSubcomponent extends AndroidInjector<WelmeRenReadingsFragment> {
        /**
         * create binds the fragment and returns a fresh injector that fills its fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WelmeRenReadingsFragment> {}
    }
}
