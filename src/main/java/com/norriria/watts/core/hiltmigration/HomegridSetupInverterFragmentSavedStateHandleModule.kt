/*
 * Provides Dagger's SavedStateHandle for HomegridOnboardingInverterFragment by forwarding the
 * fragment to the base module's provideFragment.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.invertersetup.HomegridOnboardingInverterFragment
import dagger.Module
import dagger.Provides

@Module
class HomegridSetupInverterFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    /**
     * The opt-in marker carries the experimental Compose UI requirement over to direct Kotlin
     * callers.
     */
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: HomegridOnboardingInverterFragment): SavedStateHandle = provideFragment(f)
}
