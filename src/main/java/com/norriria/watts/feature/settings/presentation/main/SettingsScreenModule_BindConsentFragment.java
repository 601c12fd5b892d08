/*
 * Declares a Dagger subcomponent that injects ConsentFragment, with the GdprModule bindings
 * available on top of those of its parent component.
 */
package com.norriria.watts.feature.settings.presentation.main;

import com.norriria.watts.feature.settings.presentation.gdpr.GdprModule;
import com.norriria.watts.feature.settings.presentation.gdpr.consent.ConsentFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Listing the subcomponent here makes it a child of any component that installs this module.
 */
@Module(
    subcomponents = SettingsScreenModule_BindConsentFragment.ConsentFragmentSubcomponent.class
)
public abstract class SettingsScreenModule_BindConsentFragment {

    @Subcomponent(
        modules = {GdprModule.class}
    )
    public interface ConsentFragmentSubcomponent extends AndroidInjector<ConsentFragment> {

        // Dagger implements this factory, and its create method takes the fragment and returns the
        // injector for it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConsentFragment> {
        }
    }
}
