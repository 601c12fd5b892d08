/*
 * Dagger module that gives a Prices15minFragment its SavedStateHandle by handing the fragment to
 * provideFragment, which it inherits from AbstractSavedStateHandleModule.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.price.Prices15minFragment
import dagger.Module
import dagger.Provides

@Module
class Prices15minFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedState(f: Prices15minFragment): SavedStateHandle = provideFragment(f)
}
