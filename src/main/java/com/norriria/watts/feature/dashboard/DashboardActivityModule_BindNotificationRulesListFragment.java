/*
 * Declares a Dagger child subcomponent that injects a NotificationRulesListFragment. It draws
 * every dependency from the component that installs this module.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.notification.presentation.list.NotificationRulesListFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = DashboardActivityModule_BindNotificationRulesListFragment.NotificationRulesListFragmentSubcomponent.class
)
public abstract class DashboardActivityModule_BindNotificationRulesListFragment {
    /**
     * The empty parentheses are the same as a bare annotation: no modules are added.
     */
    @Subcomponent()
    public interface NotificationRulesListFragmentSubcomponent extends AndroidInjector<NotificationRulesListFragment> {
        /**
         * create binds the fragment and returns the injector whose inject call sets its fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationRulesListFragment> {}
    }
}
