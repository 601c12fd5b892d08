/*
 * Dagger module that provides a SavedStateHandle for
 * UtilitiesOnboardingDeviceAuthorisationFragment. It hands the injected fragment to the inherited
 * provideFragment helper from AbstractSavedStateHandleModule and returns that helper's result.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.feature.meter.presentation.addmeter.providers.generic.UtilitiesOnboardingDeviceAuthorisationFragment
import dagger.Module
import dagger.Provides

@Module
class UtilitiesOnboardingDeviceAuthorisationSavedStateHandleModule : AbstractSavedStateHandleModule() {
    @ExperimentalComposeUiApi
    @Provides
    fun provideSavedStateHandle(f: UtilitiesOnboardingDeviceAuthorisationFragment): SavedStateHandle = provideFragment(f)
}
