/*
 * Supplies Dagger with a SavedStateHandle for a HistoryFragment by passing the fragment to
 * provideFragment.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.history.HistoryFragment
import dagger.Module
import dagger.Provides

@Module
class HistorySavedStateHandleModule : AbstractSavedStateHandleModule() {
    /**
     * Unscoped, so it runs on each request.
     */
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedState(f: HistoryFragment): SavedStateHandle = provideFragment(f)
}
