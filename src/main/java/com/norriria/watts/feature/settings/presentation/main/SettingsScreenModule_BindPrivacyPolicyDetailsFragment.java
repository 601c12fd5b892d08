/*
 * Declares a Dagger subcomponent that injects PrivacyPolicyDetailsFragment using GdprModule, so it
 * can use the same GDPR bindings as the consent and privacy policy screens.
 */
package com.norriria.watts.feature.settings.presentation.main;

import com.norriria.watts.feature.settings.presentation.gdpr.GdprModule;
import com.norriria.watts.feature.settings.presentation.gdpr.privacypolicy.details.PrivacyPolicyDetailsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Installing this module in a component makes the subcomponent below its child, with access to all
 * of that component's bindings.
 */
@Module(
    subcomponents = SettingsScreenModule_BindPrivacyPolicyDetailsFragment.PrivacyPolicyDetailsFragmentSubcomponent.class
)
public abstract class SettingsScreenModule_BindPrivacyPolicyDetailsFragment {

    @Subcomponent(
        modules = {GdprModule.class}
    )
    public interface PrivacyPolicyDetailsFragmentSubcomponent
        extends AndroidInjector<PrivacyPolicyDetailsFragment> {

        // Dagger implements this factory, which builds one injector for the fragment instance
        // passed to create.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PrivacyPolicyDetailsFragment> {
        }
    }
}
