/*
 * Declares a Dagger child subcomponent that performs member injection on a
 * NotificationCenterFragment. It uses only the parent component's bindings.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.notificationcenter.ui.NotificationCenterFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = DashboardActivityModule_BindNotificationCenterFragment.NotificationCenterFragmentSubcomponent.class
)
public abstract class DashboardActivityModule_BindNotificationCenterFragment {
    @Subcomponent
    public interface NotificationCenterFragmentSubcomponent extends AndroidInjector<NotificationCenterFragment> {
        /**
         * Every create call returns an injector tied to the given fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationCenterFragment> {}
    }
}
