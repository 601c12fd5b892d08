/*
 * Declares a Dagger subcomponent for UserSettingsFragment that adds no modules of its own.
 */
package com.norriria.watts.feature.settings.presentation.main;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = SettingsScreenModule_BindSettingsFragment.UserSettingsFragmentSubcomponent.class
)
public abstract class SettingsScreenModule_BindSettingsFragment {

    /**
     * With no modules listed, every dependency of the fragment must be bound in the parent
     * component.
     */
    @Subcomponent
    public interface UserSettingsFragmentSubcomponent extends AndroidInjector<UserSettingsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserSettingsFragment> {
        }
    }
}
