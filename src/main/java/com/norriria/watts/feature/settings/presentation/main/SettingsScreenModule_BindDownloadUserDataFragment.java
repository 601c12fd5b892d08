/*
 * Declares a Dagger subcomponent for DownloadUserDataFragment that draws on
 * SettingsUserDataModule, the same module used for the download code fragment, plus its parent's
 * bindings.
 */
package com.norriria.watts.feature.settings.presentation.main;

import com.norriria.watts.feature.settings.presentation.gdpr.userdata.DownloadUserDataFragment;
import com.norriria.watts.feature.settings.presentation.gdpr.userdata.SettingsUserDataModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = SettingsScreenModule_BindDownloadUserDataFragment.DownloadUserDataFragmentSubcomponent.class
)
public abstract class SettingsScreenModule_BindDownloadUserDataFragment {

    @Subcomponent(
        modules = {SettingsUserDataModule.class}
    )
    public interface DownloadUserDataFragmentSubcomponent
        extends AndroidInjector<DownloadUserDataFragment> {

        // create takes the fragment to be injected, and the returned AndroidInjector writes its
        // injected fields when inject is called.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DownloadUserDataFragment> {
        }
    }
}
