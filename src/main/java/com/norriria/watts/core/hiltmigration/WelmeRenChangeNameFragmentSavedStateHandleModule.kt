/*
 * Dagger module that supplies the SavedStateHandle for a WelmeRenChangeNameFragment by passing the
 * fragment to the inherited provideFragment helper. The matching factory calls this method.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.welmeren.settings.changename.WelmeRenChangeNameFragment
import dagger.Module
import dagger.Provides

@Module
class WelmeRenChangeNameFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: WelmeRenChangeNameFragment): SavedStateHandle = provideFragment(f)
}
