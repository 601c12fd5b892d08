/*
 * Dagger module that gives an InsightFragment its SavedStateHandle by passing the fragment to
 * provideFragment, which it inherits from AbstractSavedStateHandleModule.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.insight.InsightFragment
import dagger.Module
import dagger.Provides

@Module
class InsightSavedStateHandleModule : AbstractSavedStateHandleModule() {
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedState(f: InsightFragment): SavedStateHandle = provideFragment(f)
}
