/*
 * Declares a Dagger child subcomponent whose injector fills an EditStateFragment's fields. It uses
 * only the parent component's bindings.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.notification.presentation.edit.state.EditStateFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = DashboardActivityModule_BindEditStateFragment.EditStateFragmentSubcomponent.class
)
public abstract class DashboardActivityModule_BindEditStateFragment {
    @Subcomponent
    public interface EditStateFragmentSubcomponent extends AndroidInjector<EditStateFragment> {
        /**
         * create binds the fragment and returns the injector; inject then sets that fragment's
         * fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditStateFragment> {}
    }
}
