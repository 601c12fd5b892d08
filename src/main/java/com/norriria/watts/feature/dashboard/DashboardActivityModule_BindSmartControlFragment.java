/*
 * Declares a Dagger child subcomponent that injects a SmartControlFragment. It resolves all
 * dependencies through the component that installs this module.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.smartcontrol.SmartControlFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = DashboardActivityModule_BindSmartControlFragment.SmartControlFragmentSubcomponent.class
)
public abstract class DashboardActivityModule_BindSmartControlFragment {
    @Subcomponent
    public interface SmartControlFragmentSubcomponent extends AndroidInjector<SmartControlFragment> {
        /**
         * Each create call builds a new graph holding the given fragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SmartControlFragment> {}
    }
}
