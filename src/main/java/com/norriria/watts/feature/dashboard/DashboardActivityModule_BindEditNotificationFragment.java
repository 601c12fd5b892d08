/*
 * Declares a Dagger child subcomponent for member injection of an EditNotificationFragment. It
 * relies entirely on bindings inherited from the component that installs this module.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.notification.presentation.edit.EditNotificationFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = DashboardActivityModule_BindEditNotificationFragment.EditNotificationFragmentSubcomponent.class
)
public abstract class DashboardActivityModule_BindEditNotificationFragment {
    /**
     * With no modules listed, the only binding added here is the fragment passed to the factory.
     */
    @Subcomponent
    public interface EditNotificationFragmentSubcomponent extends AndroidInjector<EditNotificationFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditNotificationFragment> {}
    }
}
