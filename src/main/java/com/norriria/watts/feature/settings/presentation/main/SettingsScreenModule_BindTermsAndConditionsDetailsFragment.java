/*
 * Declares a Dagger subcomponent that injects TermsAndConditionsDetailsFragment using GdprModule,
 * alongside the bindings inherited from the component that installs this module.
 */
package com.norriria.watts.feature.settings.presentation.main;

import com.norriria.watts.feature.settings.presentation.gdpr.GdprModule;
import com.norriria.watts.feature.settings.presentation.gdpr.termsandconditions.details.TermsAndConditionsDetailsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = SettingsScreenModule_BindTermsAndConditionsDetailsFragment.TermsAndConditionsDetailsFragmentSubcomponent.class
)
public abstract class SettingsScreenModule_BindTermsAndConditionsDetailsFragment {

    /**
     * GdprModule is listed here so its bindings are available to this fragment in addition to the
     * parent component's bindings.
     */
    @Subcomponent(
        modules = {GdprModule.class}
    )
    public interface TermsAndConditionsDetailsFragmentSubcomponent
        extends AndroidInjector<TermsAndConditionsDetailsFragment> {

        // Dagger implements this factory, and create returns the injector for the fragment passed
        // in.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TermsAndConditionsDetailsFragment> {
        }
    }
}
