/*
 * Gives the Dagger graph a SavedStateHandle for HomegridOnboardingWifiGuidanceFragment by
 * forwarding the injected fragment to the inherited provideFragment and returning its result.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle

import com.norriria.watts.feature.homegrid.presentation.onboarding.wifiguidance.HomegridOnboardingWifiGuidanceFragment

import dagger.Module
import dagger.Provides

@Module
@StabilityInferred(parameters = 0)
class HomegridSetupWifiGuidanceFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {

    /**
     * The parameter type alone decides which fragment Dagger injects here.
     */
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(fragment: HomegridOnboardingWifiGuidanceFragment): SavedStateHandle {
        return super.provideFragment(fragment)
    }
}
