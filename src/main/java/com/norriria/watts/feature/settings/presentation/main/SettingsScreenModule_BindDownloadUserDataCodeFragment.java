/*
 * Declares a Dagger child component that injects DownloadUserDataCodeFragment, with the
 * SettingsUserDataModule bindings added to those inherited from the installing component.
 */
package com.norriria.watts.feature.settings.presentation.main;

import com.norriria.watts.feature.settings.presentation.gdpr.userdata.DownloadUserDataCodeFragment;
import com.norriria.watts.feature.settings.presentation.gdpr.userdata.SettingsUserDataModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = SettingsScreenModule_BindDownloadUserDataCodeFragment.DownloadUserDataCodeFragmentSubcomponent.class
)
public abstract class SettingsScreenModule_BindDownloadUserDataCodeFragment {

    @Subcomponent(
        modules = {SettingsUserDataModule.class}
    )
    public interface DownloadUserDataCodeFragmentSubcomponent
        extends AndroidInjector<DownloadUserDataCodeFragment> {

        // Dagger implements this factory; its create method receives the fragment and returns a
        // new subcomponent instance that fills that fragment's injected members.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DownloadUserDataCodeFragment> {
        }
    }
}
