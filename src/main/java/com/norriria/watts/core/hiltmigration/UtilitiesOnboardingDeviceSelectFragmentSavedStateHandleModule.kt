/*
 * Dagger module that provides a SavedStateHandle for UtilitiesOnboardingDeviceSelectFragment. It
 * passes the injected fragment to the provideFragment helper inherited from
 * AbstractSavedStateHandleModule and returns that helper's result.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.feature.meter.presentation.addmeter.providers.generic.UtilitiesOnboardingDeviceSelectFragment
import dagger.Module
import dagger.Provides

@Module
class UtilitiesOnboardingDeviceSelectFragmentSavedStateHandleModule :
    AbstractSavedStateHandleModule() {

    @ExperimentalComposeUiApi
    @Provides
    fun provideSavedStateHandle(f: UtilitiesOnboardingDeviceSelectFragment): SavedStateHandle =
        provideFragment(f)
}
