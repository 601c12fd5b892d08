/*
 * Declares a Dagger subcomponent that injects PrivacyPolicyFragment with the GdprModule bindings
 * plus everything its parent component provides.
 */
package com.norriria.watts.feature.settings.presentation.main;

import com.norriria.watts.feature.settings.presentation.gdpr.GdprModule;
import com.norriria.watts.feature.settings.presentation.gdpr.privacypolicy.main.PrivacyPolicyFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = SettingsScreenModule_BindPrivacyPolicyFragment.PrivacyPolicyFragmentSubcomponent.class
)
public abstract class SettingsScreenModule_BindPrivacyPolicyFragment {

    @Subcomponent(
        modules = {GdprModule.class}
    )
    public interface PrivacyPolicyFragmentSubcomponent
        extends AndroidInjector<PrivacyPolicyFragment> {

        // Dagger implements this factory; create takes the fragment and returns an AndroidInjector
        // that fills its injected members.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PrivacyPolicyFragment> {
        }
    }
}
