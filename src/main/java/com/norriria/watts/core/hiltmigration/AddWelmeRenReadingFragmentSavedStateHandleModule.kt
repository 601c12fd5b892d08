/*
 * One of the Dagger modules, one for each fragment, that share a single SavedStateHandle-building
 * routine through AbstractSavedStateHandleModule.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.welmeren.addreading.AddWelmeRenReadingFragment
import dagger.Module
import dagger.Provides

/**
 * Supplies AddWelmeRenReadingFragment's SavedStateHandle, filled from its arguments by
 * provideFragment.
 */
@Module
class AddWelmeRenReadingFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: AddWelmeRenReadingFragment): SavedStateHandle {
        return provideFragment(f)
    }
}
