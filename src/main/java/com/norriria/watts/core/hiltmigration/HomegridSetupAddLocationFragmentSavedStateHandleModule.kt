/*
 * Registers Dagger's SavedStateHandle for HomegridOnboardingAddLocationFragment, produced by
 * handing the fragment to the inherited provideFragment.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation.HomegridOnboardingAddLocationFragment
import dagger.Module
import dagger.Provides

@Module
class HomegridSetupAddLocationFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    /**
     * Because of the opt-in marker, direct Kotlin callers must opt in to experimental Compose UI
     * API.
     */
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: HomegridOnboardingAddLocationFragment): SavedStateHandle = provideFragment(f)
}
