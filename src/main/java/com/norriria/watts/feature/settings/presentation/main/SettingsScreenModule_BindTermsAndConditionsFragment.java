/*
 * Declares a Dagger subcomponent that injects TermsAndConditionsFragment, adding the GdprModule
 * bindings to those of the parent component that installs this module.
 */
package com.norriria.watts.feature.settings.presentation.main;

import com.norriria.watts.feature.settings.presentation.gdpr.GdprModule;
import com.norriria.watts.feature.settings.presentation.gdpr.termsandconditions.main.TermsAndConditionsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = SettingsScreenModule_BindTermsAndConditionsFragment.TermsAndConditionsFragmentSubcomponent.class
)
public abstract class SettingsScreenModule_BindTermsAndConditionsFragment {

    @Subcomponent(
        modules = {GdprModule.class}
    )
    public interface TermsAndConditionsFragmentSubcomponent
        extends AndroidInjector<TermsAndConditionsFragment> {

        // Dagger implements this factory, whose create method takes the fragment and returns the
        // AndroidInjector that fills its injected fields.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TermsAndConditionsFragment> {
        }
    }
}
