/*
 * Dagger module that gives a WelmeRenDashboardFragment its SavedStateHandle by passing the
 * fragment to provideFragment, which it inherits from AbstractSavedStateHandleModule.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.welmeren.dashboard.WelmeRenDashboardFragment
import dagger.Module
import dagger.Provides

@Module
class WelmeRenDashboardFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: WelmeRenDashboardFragment): SavedStateHandle = provideFragment(f)
}
