/*
 * Declares a Dagger subcomponent for PrivacyPolicyDetailsUserDataFragment that uses
 * SettingsUserDataModule rather than GdprModule. Bindings the fragment needs must come from that
 * module or from the component that installs this one.
 */
package com.norriria.watts.feature.settings.presentation.main;

import com.norriria.watts.feature.settings.presentation.gdpr.userdata.PrivacyPolicyDetailsUserDataFragment;
import com.norriria.watts.feature.settings.presentation.gdpr.userdata.SettingsUserDataModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Naming the subcomponent in the module annotation is what attaches it to the installing
 * component's graph.
 */
@Module(
    subcomponents = SettingsScreenModule_BindPrivacyPolicyDetailsUserDataFragment.PrivacyPolicyDetailsUserDataFragmentSubcomponent.class
)
public abstract class SettingsScreenModule_BindPrivacyPolicyDetailsUserDataFragment {

    @Subcomponent(
        modules = {SettingsUserDataModule.class}
    )
    public interface PrivacyPolicyDetailsUserDataFragmentSubcomponent
        extends AndroidInjector<PrivacyPolicyDetailsUserDataFragment> {

        // Dagger implements this factory, and create takes the fragment and returns the injector
        // for that instance.
        @Subcomponent.Factory
        interface Factory
            extends AndroidInjector.Factory<PrivacyPolicyDetailsUserDataFragment> {
        }
    }
}
