/*
 * Declares a Dagger child subcomponent that performs member injection on a NewItemMenuFragment. It
 * resolves everything through the parent component.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.dashboard.add.NewItemMenuFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = DashboardActivityModule_BindNewItemMenuFragment.NewItemMenuFragmentSubcomponent.class
)
public abstract class DashboardActivityModule_BindNewItemMenuFragment {
    @Subcomponent
    public interface NewItemMenuFragmentSubcomponent extends AndroidInjector<NewItemMenuFragment> {
        /**
         * create binds the fragment and returns an injector that fills its fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewItemMenuFragment> {}
    }
}
