/*
 * Dagger module that gives ChangeThresholdPercentageFragment the SavedStateHandle of its current
 * navigation entry, with the fragment's arguments copied in.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun.ChangeThresholdPercentageFragment
import dagger.Module
import dagger.Provides

@Module
class ChangeThresholdPercentageFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: ChangeThresholdPercentageFragment): SavedStateHandle {
        return provideFragment(f)
    }
}
