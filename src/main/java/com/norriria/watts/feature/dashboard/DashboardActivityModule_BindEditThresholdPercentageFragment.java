/*
 * Declares a Dagger child subcomponent that injects an EditThresholdPercentageFragment. It adds no
 * modules, so all dependencies resolve through the installing component.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.notification.presentation.edit.thresholdpercentage.EditThresholdPercentageFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = DashboardActivityModule_BindEditThresholdPercentageFragment.EditThresholdPercentageFragmentSubcomponent.class
)
public abstract class DashboardActivityModule_BindEditThresholdPercentageFragment {
    @Subcomponent
    public interface EditThresholdPercentageFragmentSubcomponent extends AndroidInjector<EditThresholdPercentageFragment> {
        /**
         * Each call to create yields a new injector whose graph holds the passed fragment as a
         * binding.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditThresholdPercentageFragment> {}
    }
}
