/*
 * Dagger module that gives a WelmeRenSettingsFragment its SavedStateHandle by passing the fragment
 * to provideFragment, which it inherits from AbstractSavedStateHandleModule.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.welmeren.settings.WelmeRenSettingsFragment
import dagger.Module
import dagger.Provides

@Module
class WelmeRenSettingsFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: WelmeRenSettingsFragment): SavedStateHandle = provideFragment(f)
}
