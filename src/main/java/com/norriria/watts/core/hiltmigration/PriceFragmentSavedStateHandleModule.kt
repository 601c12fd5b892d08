/*
 * Dagger module that gives a PriceFragment its SavedStateHandle by handing the fragment to
 * provideFragment, which it inherits from AbstractSavedStateHandleModule.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.price.PriceFragment
import dagger.Module
import dagger.Provides

@Module
class PriceFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedState(f: PriceFragment): SavedStateHandle = provideFragment(f)
}
