/*
 * Declares a Dagger child subcomponent that performs member injection on a
 * SelectNotificationTypeFragment. It relies only on the parent component's bindings.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.notification.presentation.createnotification.selecttype.SelectNotificationTypeFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = DashboardActivityModule_BindSelectNotificationTypeFragment.SelectNotificationTypeFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindSelectNotificationTypeFragment {
    @Subcomponent
    public interface SelectNotificationTypeFragmentSubcomponent extends AndroidInjector<SelectNotificationTypeFragment> {
        /**
         * create binds the fragment instance and returns the injector; calling inject on it sets
         * that fragment's fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectNotificationTypeFragment> {}
    }
}
