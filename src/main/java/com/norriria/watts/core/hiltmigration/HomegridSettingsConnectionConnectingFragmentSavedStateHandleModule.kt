/*
 * Registers a Dagger provider for the SavedStateHandle of
 * HomegridSettingsConnectionConnectingFragment, delegating the conversion of the injected fragment
 * to the inherited provideFragment.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.settings.HomegridSettingsConnectionConnectingFragment
import dagger.Module
import dagger.Provides

@Module
class HomegridSettingsConnectionConnectingFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    /**
     * Because of the opt-in marker, any direct Kotlin caller must also opt in to the experimental
     * Compose UI API.
     */
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: HomegridSettingsConnectionConnectingFragment): SavedStateHandle = provideFragment(f)
}
