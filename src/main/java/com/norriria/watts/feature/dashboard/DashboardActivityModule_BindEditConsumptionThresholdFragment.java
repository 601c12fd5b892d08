/*
 * Declares a Dagger child subcomponent that fills the injected fields of an
 * EditConsumptionThresholdFragment. It joins the graph of whichever component installs this
 * module.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.notification.presentation.edit.consumptionthreshold.EditConsumptionThresholdFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = DashboardActivityModule_BindEditConsumptionThresholdFragment.EditConsumptionThresholdFragmentSubcomponent.class
)
public abstract class DashboardActivityModule_BindEditConsumptionThresholdFragment {
    /**
     * The subcomponent has no modules of its own, so every dependency of the fragment must come
     * from the parent graph. If one is missing, the build fails.
     */
    @Subcomponent
    public interface EditConsumptionThresholdFragmentSubcomponent extends AndroidInjector<EditConsumptionThresholdFragment> {
        /**
         * Each create call binds the given fragment into a new graph and returns that graph's
         * injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditConsumptionThresholdFragment> {}
    }
}
