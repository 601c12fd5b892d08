/*
 * Hands ValtaNexCardSettingsFragment to the inherited provideFragment helper and publishes the
 * returned handle through @Provides. The provider also carries the ExperimentalComposeUiApi opt-in
 * marker, as its sibling modules do.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardSettingsFragment
import dagger.Module
import dagger.Provides

/**
 * Dagger module that supplies the SavedStateHandle for ValtaNexCardSettingsFragment.
 */
@Module
internal class ValtaNexCardSettingsFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: ValtaNexCardSettingsFragment): SavedStateHandle = this.provideFragment(f)
}
