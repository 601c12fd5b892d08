/*
 * Dagger module that supplies the SavedStateHandle for a WelmeRenChangeUnitPriceFragment by
 * handing the fragment to provideFragment, inherited from AbstractSavedStateHandleModule. The
 * matching factory calls this method.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.welmeren.settings.changeunitprice.WelmeRenChangeUnitPriceFragment
import dagger.Module
import dagger.Provides

@Module
class WelmeRenChangeUnitPriceFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: WelmeRenChangeUnitPriceFragment): SavedStateHandle = provideFragment(f)
}
