/*
 * Dagger module that gives ChangeThresholdValueFragment a SavedStateHandle built by
 * provideFragment from the fragment's argument Bundle.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.ChangeThresholdValueFragment
import dagger.Module
import dagger.Provides

@Module
class ChangeThresholdValueFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: ChangeThresholdValueFragment): SavedStateHandle {
        return provideFragment(f)
    }
}
