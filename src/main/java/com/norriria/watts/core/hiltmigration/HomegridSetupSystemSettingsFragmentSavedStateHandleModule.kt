/*
 * Supplies Dagger with the SavedStateHandle for HomegridOnboardingSystemSettingsFragment by
 * passing the injected fragment to provideFragment from the base class.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.systemsettings.HomegridOnboardingSystemSettingsFragment
import dagger.Module
import dagger.Provides

@Module
class HomegridSetupSystemSettingsFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    /**
     * The opt-in annotation makes direct Kotlin callers opt in to experimental Compose UI API as
     * well.
     */
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: HomegridOnboardingSystemSettingsFragment): SavedStateHandle = provideFragment(f)
}
